/*
 * Supplies the HttpLoggingInterceptor by routing get() through provideInstance to
 * RetrofitModule.getHttpLoggingInterceptor, rejecting a null result with a NullPointerException.
 */
package art.wordcloud.text.collage.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_GetHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  /**
   * The factory keeps no interceptor of its own, so each get() asks the module again; with
   * getHttpLoggingInterceptor as shown, that yields a new interceptor set to BODY level.
   */
  private final RetrofitModule module;

  public RetrofitModule_GetHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(RetrofitModule module) {
    return proxyGetHttpLoggingInterceptor(module);
  }

  public static RetrofitModule_GetHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_GetHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyGetHttpLoggingInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.getHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

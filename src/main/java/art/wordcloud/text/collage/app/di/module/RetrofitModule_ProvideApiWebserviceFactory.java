package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The type Retrofit module provide api webservice factory.
 */
@SuppressWarnings("all")
public final class RetrofitModule_ProvideApiWebserviceFactory implements Factory<ApiWebService> { 
  private final RetrofitModule module;

  /**
   * Resolved at get() time, so requesting the web service pulls in the Retrofit instance and,
   * through it, its client.
   */
  private final Provider<Retrofit> restAdapterProvider;

  public RetrofitModule_ProvideApiWebserviceFactory(RetrofitModule module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public ApiWebService get() {
    return provideInstance(module, restAdapterProvider);
  }

  /**
   * Provide instance api web service.
   *
   * @param module              the module
   * @param restAdapterProvider the rest adapter provider
   * @return the api web service
   */
  public static ApiWebService provideInstance(RetrofitModule module, Provider<Retrofit> restAdapterProvider) {
    // Every call resolves the Retrofit provider and calls provideApiWebservice again; this factory
    // keeps no instance.
    return proxyProvideApiWebservice(module, restAdapterProvider.get());
  }

  /**
   * Create retrofit module provide api webservice factory.
   *
   * @param module              the module
   * @param restAdapterProvider the rest adapter provider
   * @return the retrofit module provide api webservice factory
   */
  public static RetrofitModule_ProvideApiWebserviceFactory create(RetrofitModule module, Provider<Retrofit> restAdapterProvider) {
    // Equivalent to the constructor; no provider is touched here.
    return new RetrofitModule_ProvideApiWebserviceFactory(module, restAdapterProvider);
  }

  /**
   * Proxy provide api webservice api web service.
   *
   * @param instance the instance
   * @param restAdapter the rest adapter
   * @return the api web service
   */
  public static ApiWebService proxyProvideApiWebservice(RetrofitModule instance, Retrofit restAdapter) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiWebservice(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

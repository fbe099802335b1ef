/*
 * Supplies the ExecutorService binding by routing get() through provideInstance to
 * proxyProvideExecutorService, which asks AppModule for the service.
 */
package art.wordcloud.text.collage.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AppModule_ProvideExecutorServiceFactory
    implements Factory<ExecutorService> {
  private final AppModule module;

  public AppModule_ProvideExecutorServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideInstance(module);
  }

  public static ExecutorService provideInstance(AppModule module) {
    return proxyProvideExecutorService(module);
  }

  public static AppModule_ProvideExecutorServiceFactory create(AppModule module) {
    return new AppModule_ProvideExecutorServiceFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below when
   * provideExecutorService returns null, so a null never reaches an injection site; the check runs
   * on every call because nothing is cached.
   */
  public static ExecutorService proxyProvideExecutorService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

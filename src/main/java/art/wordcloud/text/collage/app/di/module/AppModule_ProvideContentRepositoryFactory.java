/*
 * Dagger factory for ContentRepository. get() resolves the web service, the content DAO and an
 * executor from three providers, passes them in that order to AppModule.provideContentRepository
 * and rejects a null result. No result is cached, so every get() resolves all three providers
 * again and builds through the module anew. create constructs the factory, and
 * proxyProvideContentRepository calls the module method with values already in hand.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.repositories.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvideContentRepositoryFactory
    implements Factory<ContentRepository> {
  private final AppModule module;

  /**
   * Each provider is held, not its value; all three are resolved fresh on every get().
   */
  private final Provider<ApiWebService> webserviceProvider;

  private final Provider<ContentDao> contentDaoProvider;

  /**
   * Resolving this provider once per get() means each repository built here gets whatever Executor
   * that provider returns at that moment.
   */
  private final Provider<Executor> executorProvider;

  public AppModule_ProvideContentRepositoryFactory(
      AppModule module,
      Provider<ApiWebService> webserviceProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.webserviceProvider = webserviceProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ContentRepository get() {
    return provideInstance(module, webserviceProvider, contentDaoProvider, executorProvider);
  }

  public static ContentRepository provideInstance(
      AppModule module,
      Provider<ApiWebService> webserviceProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<Executor> executorProvider) {
    // Arguments are resolved left to right: web service, then DAO, then executor. A failure in an
    // earlier provider skips the later ones and the module call.
    return proxyProvideContentRepository(
        module, webserviceProvider.get(), contentDaoProvider.get(), executorProvider.get());
  }

  public static AppModule_ProvideContentRepositoryFactory create(
      AppModule module,
      Provider<ApiWebService> webserviceProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<Executor> executorProvider) {
    return new AppModule_ProvideContentRepositoryFactory(
        module, webserviceProvider, contentDaoProvider, executorProvider);
  }

  /**
   * Passes the three values straight to the module in declared order. The types all differ, so a
   * misordered call fails to compile.
   */
  public static ContentRepository proxyProvideContentRepository(
      AppModule instance, ApiWebService webservice, ContentDao contentDao, Executor executor) {
    // A null repository raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideContentRepository(webservice, contentDao, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

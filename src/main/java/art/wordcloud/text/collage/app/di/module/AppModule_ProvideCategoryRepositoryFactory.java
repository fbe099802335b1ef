/*
 * Dagger factory that assembles a WordRepository. get() resolves nine providers, feeds their
 * values and the module to AppModule.provideCategoryRepository, then rejects a null result. The
 * module method takes ten dependency arguments but only nine providers are held, because one
 * ApiWebService provider fills both web-service parameters. Nothing is cached, so each get()
 * resolves every provider again and calls the module anew.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.dao.PaletteDao;
import art.wordcloud.text.collage.app.dao.ShapeDao;
import art.wordcloud.text.collage.app.dao.WordContentDao;
import art.wordcloud.text.collage.app.dao.WordDao;
import art.wordcloud.text.collage.app.repositories.WordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvideCategoryRepositoryFactory implements Factory<WordRepository> {
  private final AppModule module;

  /**
   * Serves both ApiWebService parameters of the module method; the second one has no provider of
   * its own.
   */
  private final Provider<ApiWebService> jobManagerAndWebserviceProvider;

  private final Provider<CategoryDao> catDaoProvider;

  private final Provider<ContentDao> contentDaoProvider;

  private final Provider<PaletteDao> paletteDaoProvider;

  private final Provider<WordDao> wordDaoProvider;

  private final Provider<WordContentDao> wordContentDaoProvider;

  private final Provider<ShapeDao> shapeDaoProvider;

  /**
   * Executor and ExecutorService come from separate providers, so the repository receives two
   * distinct values.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public AppModule_ProvideCategoryRepositoryFactory(
      AppModule module,
      Provider<ApiWebService> jobManagerAndWebserviceProvider,
      Provider<CategoryDao> catDaoProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<PaletteDao> paletteDaoProvider,
      Provider<WordDao> wordDaoProvider,
      Provider<WordContentDao> wordContentDaoProvider,
      Provider<ShapeDao> shapeDaoProvider,
      Provider<Executor> executorProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.module = module;
    this.jobManagerAndWebserviceProvider = jobManagerAndWebserviceProvider;
    this.catDaoProvider = catDaoProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.paletteDaoProvider = paletteDaoProvider;
    this.wordDaoProvider = wordDaoProvider;
    this.wordContentDaoProvider = wordContentDaoProvider;
    this.shapeDaoProvider = shapeDaoProvider;
    this.executorProvider = executorProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public WordRepository get() {
    return provideInstance(
        module,
        jobManagerAndWebserviceProvider,
        catDaoProvider,
        contentDaoProvider,
        paletteDaoProvider,
        wordDaoProvider,
        wordContentDaoProvider,
        shapeDaoProvider,
        executorProvider,
        executorServiceProvider);
  }

  /**
   * Providers are resolved in argument order, so an exception from any get() aborts the rest
   * before the module method runs.
   */
  public static WordRepository provideInstance(
      AppModule module,
      Provider<ApiWebService> jobManagerAndWebserviceProvider,
      Provider<CategoryDao> catDaoProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<PaletteDao> paletteDaoProvider,
      Provider<WordDao> wordDaoProvider,
      Provider<WordContentDao> wordContentDaoProvider,
      Provider<ShapeDao> shapeDaoProvider,
      Provider<Executor> executorProvider,
      Provider<ExecutorService> executorServiceProvider) {
    // jobManagerAndWebserviceProvider.get() is called twice, once for the first argument and once
    // for the eighth. If that provider does not cache, the two arguments can be different objects.
    return proxyProvideCategoryRepository(
        module,
        jobManagerAndWebserviceProvider.get(),
        catDaoProvider.get(),
        contentDaoProvider.get(),
        paletteDaoProvider.get(),
        wordDaoProvider.get(),
        wordContentDaoProvider.get(),
        shapeDaoProvider.get(),
        jobManagerAndWebserviceProvider.get(),
        executorProvider.get(),
        executorServiceProvider.get());
  }

  /**
   * Static entry point with the same nine-provider order as the constructor; it builds the factory
   * without resolving anything.
   */
  public static AppModule_ProvideCategoryRepositoryFactory create(
      AppModule module,
      Provider<ApiWebService> jobManagerAndWebserviceProvider,
      Provider<CategoryDao> catDaoProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<PaletteDao> paletteDaoProvider,
      Provider<WordDao> wordDaoProvider,
      Provider<WordContentDao> wordContentDaoProvider,
      Provider<ShapeDao> shapeDaoProvider,
      Provider<Executor> executorProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new AppModule_ProvideCategoryRepositoryFactory(
        module,
        jobManagerAndWebserviceProvider,
        catDaoProvider,
        contentDaoProvider,
        paletteDaoProvider,
        wordDaoProvider,
        wordContentDaoProvider,
        shapeDaoProvider,
        executorProvider,
        executorServiceProvider);
  }

  /**
   * Positional pass-through to the module method. The two ApiWebService slots share a type, and an
   * ExecutorService also fits an Executor slot, so swapped arguments would still compile; keep
   * this order aligned with AppModule.
   */
  public static WordRepository proxyProvideCategoryRepository(
      AppModule instance,
      ApiWebService jobManagerAndWebservice,
      CategoryDao catDao,
      ContentDao contentDao,
      PaletteDao paletteDao,
      WordDao wordDao,
      WordContentDao wordContentDao,
      ShapeDao shapeDao,
      ApiWebService webservice,
      Executor executor,
      ExecutorService executorService) {
    // A null repository becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCategoryRepository(
            jobManagerAndWebservice,
            catDao,
            contentDao,
            paletteDao,
            wordDao,
            wordContentDao,
            shapeDao,
            webservice,
            executor,
            executorService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

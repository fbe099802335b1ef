/*
 * Dagger factory for WordRepository that holds nine providers for the repository's ten constructor
 * parameters. One ApiWebService provider feeds both web service parameters, so each build reads it
 * twice; the other providers map one-to-one. create wraps the providers, and newWordRepository
 * takes ready instances.
 */
package art.wordcloud.text.collage.app.repositories;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.dao.PaletteDao;
import art.wordcloud.text.collage.app.dao.ShapeDao;
import art.wordcloud.text.collage.app.dao.WordContentDao;
import art.wordcloud.text.collage.app.dao.WordDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class WordRepository_Factory implements Factory<WordRepository> {
  /**
   * Supplies both the first and the eighth constructor argument of WordRepository.
   */
  private final Provider<ApiWebService> apiWebServiceAndWebserviceProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<ContentDao> contentDaoProvider;

  private final Provider<PaletteDao> paletteDaoProvider;

  private final Provider<WordDao> wordDaoProvider;

  /**
   * Holds the WordContentDao provider, passed as the sixth constructor argument.
   */
  private final Provider<WordContentDao> wordContentaoProvider;

  private final Provider<ShapeDao> shapeDaoProvider;

  /**
   * The Executor goes to the repository's fire-and-forget tasks and refreshes; the ExecutorService
   * in the next field goes to its blocking saves.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  /**
   * Keeps the providers in the order the constructor expects.
   */
  public WordRepository_Factory(Provider<ApiWebService> apiWebServiceAndWebserviceProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ContentDao> contentDaoProvider,
      Provider<PaletteDao> paletteDaoProvider, Provider<WordDao> wordDaoProvider,
      Provider<WordContentDao> wordContentaoProvider, Provider<ShapeDao> shapeDaoProvider,
      Provider<Executor> executorProvider, Provider<ExecutorService> executorServiceProvider) {
    this.apiWebServiceAndWebserviceProvider = apiWebServiceAndWebserviceProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.paletteDaoProvider = paletteDaoProvider;
    this.wordDaoProvider = wordDaoProvider;
    this.wordContentaoProvider = wordContentaoProvider;
    this.shapeDaoProvider = shapeDaoProvider;
    this.executorProvider = executorProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public WordRepository get() {
    // Each call resolves every provider again and returns a new WordRepository.
    return provideInstance(apiWebServiceAndWebserviceProvider, categoryDaoProvider, contentDaoProvider, paletteDaoProvider, wordDaoProvider, wordContentaoProvider, shapeDaoProvider, executorProvider, executorServiceProvider);
  }

  public static WordRepository provideInstance(
      Provider<ApiWebService> apiWebServiceAndWebserviceProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ContentDao> contentDaoProvider,
      Provider<PaletteDao> paletteDaoProvider, Provider<WordDao> wordDaoProvider,
      Provider<WordContentDao> wordContentaoProvider, Provider<ShapeDao> shapeDaoProvider,
      Provider<Executor> executorProvider, Provider<ExecutorService> executorServiceProvider) {
    // The shared web service provider's get is called twice, once for the first parameter and once
    // for the eighth; whether both calls yield the same object depends on how that provider is
    // bound. Both parameters have the same type, so the compiler would not catch them swapped, but
    // here both come from one provider.
    return new WordRepository(apiWebServiceAndWebserviceProvider.get(), categoryDaoProvider.get(), contentDaoProvider.get(), paletteDaoProvider.get(), wordDaoProvider.get(), wordContentaoProvider.get(), shapeDaoProvider.get(), apiWebServiceAndWebserviceProvider.get(), executorProvider.get(), executorServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static WordRepository_Factory create(
      Provider<ApiWebService> apiWebServiceAndWebserviceProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ContentDao> contentDaoProvider,
      Provider<PaletteDao> paletteDaoProvider, Provider<WordDao> wordDaoProvider,
      Provider<WordContentDao> wordContentaoProvider, Provider<ShapeDao> shapeDaoProvider,
      Provider<Executor> executorProvider, Provider<ExecutorService> executorServiceProvider) {
    return new WordRepository_Factory(apiWebServiceAndWebserviceProvider, categoryDaoProvider, contentDaoProvider, paletteDaoProvider, wordDaoProvider, wordContentaoProvider, shapeDaoProvider, executorProvider, executorServiceProvider);
  }

  /**
   * Unlike provideInstance, this takes the two web service arguments separately, so a caller can
   * pass different objects.
   */
  public static WordRepository newWordRepository(ApiWebService webservice,
      CategoryDao categoryDao, ContentDao contentDao, PaletteDao paletteDao, WordDao wordDao,
      WordContentDao wordContentDao, ShapeDao shapeDao, ApiWebService apiWebService,
      Executor executor, ExecutorService executorService) {
    return new WordRepository(webservice, categoryDao, contentDao, paletteDao, wordDao, wordContentDao, shapeDao, apiWebService, executor, executorService);
  }
}

/*
 * Dagger factory that builds a ContentRepository from three providers. get reads each provider on
 * every call and passes the results to the constructor, while the static helpers let callers build
 * either the factory or the repository directly.
 */
package art.wordcloud.text.collage.app.repositories;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.ContentDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<ApiWebService> webserviceProvider;

  private final Provider<ContentDao> contentDaoProvider;

  private final Provider<Executor> executorProvider;

  public ContentRepository_Factory(
      Provider<ApiWebService> webserviceProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<Executor> executorProvider) {
    this.webserviceProvider = webserviceProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call constructs a new ContentRepository from fresh provider reads.
   */
  @Override
  public ContentRepository get() {
    return provideInstance(webserviceProvider, contentDaoProvider, executorProvider);
  }

  public static ContentRepository provideInstance(Provider<ApiWebService> webserviceProvider,
      Provider<ContentDao> contentDaoProvider, Provider<Executor> executorProvider) {
    // Argument order matches the constructor: web service, DAO, executor.
    return new ContentRepository(webserviceProvider.get(), contentDaoProvider.get(), executorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static ContentRepository_Factory create(Provider<ApiWebService> webserviceProvider,
      Provider<ContentDao> contentDaoProvider, Provider<Executor> executorProvider) {
    return new ContentRepository_Factory(webserviceProvider, contentDaoProvider, executorProvider);
  }

  /**
   * Skips the providers and passes ready instances straight to the constructor.
   */
  public static ContentRepository newContentRepository(ApiWebService webservice,
      ContentDao contentDao, Executor executor) {
    return new ContentRepository(webservice, contentDao, executor);
  }
}

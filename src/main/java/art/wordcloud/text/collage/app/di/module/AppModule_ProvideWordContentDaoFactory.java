/*
 * Produces a WordContentDao by resolving the WordCloudDatabase from its provider and handing it to
 * AppModule.provideWordContentDao; get() and provideInstance lead into proxyProvideWordContentDao,
 * which refuses a null result.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.WordContentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWordContentDaoFactory
    implements Factory<WordContentDao> {
  private final AppModule module;

  /**
   * The database is requested from this provider inside provideInstance, so it is resolved per
   * get() call rather than once at construction.
   */
  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideWordContentDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WordContentDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static WordContentDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return proxyProvideWordContentDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideWordContentDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return new AppModule_ProvideWordContentDaoFactory(module, databaseProvider);
  }

  /**
   * Callable directly with a database already in hand, skipping the provider; the module method is
   * invoked on every call and nothing is cached.
   */
  public static WordContentDao proxyProvideWordContentDao(
      AppModule instance, WordCloudDatabase database) {

    // A null from provideWordContentDao throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWordContentDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for CategoryDao. Each get() pulls the database from its provider, hands it to
 * AppModule.provideCategoryDao and rejects a null result. The factory stores no result, so
 * repeated get() calls repeat both steps. proxyProvideCategoryDao lets code that already holds a
 * database call the module method directly.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final AppModule module;

  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideCategoryDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static CategoryDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    // The database is resolved before the module method; if its provider throws, the DAO lookup
    // never happens.
    return proxyProvideCategoryDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideCategoryDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    return new AppModule_ProvideCategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao proxyProvideCategoryDao(
      AppModule instance, WordCloudDatabase database) {
    // A null DAO raises NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideCategoryDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

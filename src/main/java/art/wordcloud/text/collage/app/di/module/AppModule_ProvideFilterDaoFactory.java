/*
 * Builds a FilterDao by first resolving the WordCloudDatabase from its provider and then passing
 * it to AppModule.provideFilterDao; get(), provideInstance and proxyProvideFilterDao form that
 * chain, and a null result is rejected.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.FilterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFilterDaoFactory
    implements Factory<FilterDao> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a database so the database is obtained lazily, once per get()
   * call, not when the factory is constructed.
   */
  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideFilterDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FilterDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static FilterDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return proxyProvideFilterDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideFilterDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return new AppModule_ProvideFilterDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideFilterDao returns null.
   */
  public static FilterDao proxyProvideFilterDao(AppModule instance, WordCloudDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideFilterDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

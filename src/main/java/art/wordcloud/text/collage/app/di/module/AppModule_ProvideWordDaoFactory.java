/*
 * Produces a WordDao: get() pulls the WordCloudDatabase from its provider, passes it to
 * AppModule.provideWordDao, and turns a null result into an exception.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.WordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWordDaoFactory implements Factory<WordDao> {
  private final AppModule module;

  /**
   * Resolved only when a WordDao is requested, once per get() call, not when the factory is built.
   */
  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideWordDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WordDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static WordDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return proxyProvideWordDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideWordDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return new AppModule_ProvideWordDaoFactory(module, databaseProvider);
  }

  /**
   * checkNotNull makes a null from provideWordDao fail with NullPointerException and the message
   * below.
   */
  public static WordDao proxyProvideWordDao(AppModule instance, WordCloudDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideWordDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

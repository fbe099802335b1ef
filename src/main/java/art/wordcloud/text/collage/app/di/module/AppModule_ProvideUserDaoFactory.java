/*
 * Produces a UserDao: the WordCloudDatabase comes from its provider at call time,
 * AppModule.provideUserDao builds the DAO from it, and a null DAO raises an exception.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  /**
   * Nothing is fetched at construction; provideInstance calls get() on this provider every time a
   * UserDao is requested.
   */
  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideUserDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static UserDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return proxyProvideUserDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return new AppModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  /**
   * Static entry point taking a ready database; a null from provideUserDao becomes a
   * NullPointerException with the message below.
   */
  public static UserDao proxyProvideUserDao(AppModule instance, WordCloudDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

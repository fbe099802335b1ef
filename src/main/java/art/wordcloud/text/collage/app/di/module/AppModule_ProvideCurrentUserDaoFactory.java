/*
 * Dagger factory for CurrentUserDao. Each get() obtains the database from its provider, passes it
 * to AppModule.provideCurrentUserDao and checks the result for null. The factory holds only the
 * module and the provider, so repeated get() calls redo the lookup. The static create and proxy
 * methods let callers build the factory or invoke the module directly.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.CurrentUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrentUserDaoFactory
    implements Factory<CurrentUserDao> {
  private final AppModule module;

  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideCurrentUserDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CurrentUserDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static CurrentUserDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    // The database is obtained before the DAO; an exception from the database provider ends the
    // call early.
    return proxyProvideCurrentUserDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideCurrentUserDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    return new AppModule_ProvideCurrentUserDaoFactory(module, databaseProvider);
  }

  public static CurrentUserDao proxyProvideCurrentUserDao(
      AppModule instance, WordCloudDatabase db) {
    // A null DAO from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCurrentUserDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for ContentDao. On each get() it takes the database from its provider, calls
 * AppModule.provideContentDao and refuses a null result. It keeps no instance, so each call
 * repeats the database lookup and the module call. create and proxyProvideContentDao offer a
 * static way to build the factory or call the module method directly.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.ContentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentDaoFactory implements Factory<ContentDao> {
  private final AppModule module;

  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideContentDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ContentDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    // Database first, module second; a throwing database provider stops the call before the DAO is
    // requested.
    return proxyProvideContentDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideContentDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {
    return new AppModule_ProvideContentDaoFactory(module, databaseProvider);
  }

  public static ContentDao proxyProvideContentDao(AppModule instance, WordCloudDatabase database) {
    // A null return raises NullPointerException with the message below rather than handing null
    // on.
    return Preconditions.checkNotNull(
        instance.provideContentDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

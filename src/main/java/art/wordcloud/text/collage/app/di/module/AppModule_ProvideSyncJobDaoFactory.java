/*
 * Produces a SyncJobDao by resolving the WordCloudDatabase from its provider and passing it to
 * AppModule.provideSyncJobDao; get(), provideInstance and the static proxy form that chain and a
 * null result is rejected.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.SyncJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncJobDaoFactory implements Factory<SyncJobDao> {
  private final AppModule module;

  /**
   * Kept as a Provider so the database is looked up lazily, once for every get() call.
   */
  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideSyncJobDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SyncJobDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static SyncJobDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return proxyProvideSyncJobDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideSyncJobDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return new AppModule_ProvideSyncJobDaoFactory(module, databaseProvider);
  }

  /**
   * The module method must not return null; checkNotNull throws NullPointerException with the
   * message below if it does.
   */
  public static SyncJobDao proxyProvideSyncJobDao(AppModule instance, WordCloudDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSyncJobDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a ShapeDao: get() pulls the WordCloudDatabase from its provider, hands it to
 * AppModule.provideShapeDao, and rejects a null result before returning it.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.ShapeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShapeDaoFactory implements Factory<ShapeDao> {
  private final AppModule module;

  /**
   * Resolved only inside provideInstance, so each get() asks the provider for the database again
   * before building the DAO.
   */
  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvideShapeDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShapeDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ShapeDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return proxyProvideShapeDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideShapeDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return new AppModule_ProvideShapeDaoFactory(module, databaseProvider);
  }

  /**
   * A null from provideShapeDao raises NullPointerException with the message below instead of
   * being injected.
   */
  public static ShapeDao proxyProvideShapeDao(AppModule instance, WordCloudDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideShapeDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

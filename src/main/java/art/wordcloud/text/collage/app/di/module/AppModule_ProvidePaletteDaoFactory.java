/*
 * Produces a PaletteDao in two steps: get() resolves the WordCloudDatabase through its provider,
 * then AppModule.providePaletteDao turns that database into the DAO, with a null result turned
 * into an exception.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.dao.PaletteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaletteDaoFactory
    implements Factory<PaletteDao> {
  private final AppModule module;

  /**
   * A Provider, not the database itself, so the database is fetched on each get() and nothing is
   * resolved at construction time.
   */
  private final Provider<WordCloudDatabase> databaseProvider;

  public AppModule_ProvidePaletteDaoFactory(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaletteDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static PaletteDao provideInstance(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return proxyProvidePaletteDao(module, databaseProvider.get());
  }

  public static AppModule_ProvidePaletteDaoFactory create(
      AppModule module, Provider<WordCloudDatabase> databaseProvider) {

    return new AppModule_ProvidePaletteDaoFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance when the database is already at hand; a null from
   * providePaletteDao raises NullPointerException.
   */
  public static PaletteDao proxyProvidePaletteDao(AppModule instance, WordCloudDatabase database) {
    return Preconditions.checkNotNull(
        instance.providePaletteDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

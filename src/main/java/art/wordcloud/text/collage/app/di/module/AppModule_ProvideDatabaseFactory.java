/*
 * Dagger factory for the Room database. Each get() reads the WordCloudApp from its provider and
 * calls AppModule.provideDatabase, which builds a new database object, then null-checks it.
 * Nothing is cached here, so two get() calls on this factory yield two separate database objects.
 * create builds the factory, and proxyProvideDatabase runs the module method with an app already
 * in hand.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.WordCloudDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<WordCloudDatabase> {
  private final AppModule module;

  private final Provider<WordCloudApp> applicationProvider;

  public AppModule_ProvideDatabaseFactory(
      AppModule module, Provider<WordCloudApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WordCloudDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static WordCloudDatabase provideInstance(
      AppModule module, Provider<WordCloudApp> applicationProvider) {
    // The app is resolved first and serves as the context for the database builder.
    return proxyProvideDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(
      AppModule module, Provider<WordCloudApp> applicationProvider) {
    return new AppModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  public static WordCloudDatabase proxyProvideDatabase(AppModule instance, WordCloudApp context) {
    // A null database raises NullPointerException with the message below, so null never reaches
    // the DAO providers.
    return Preconditions.checkNotNull(
        instance.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

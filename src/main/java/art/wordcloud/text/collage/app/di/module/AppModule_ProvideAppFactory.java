/*
 * Dagger factory for the Application binding. Each get() reads the WordCloudApp from its provider,
 * passes it to AppModule.provideApp and null-checks the result before returning it. Nothing is
 * cached here, so every get() repeats the lookup and the module call. create and the static
 * helpers let callers build the factory or run the module method without holding an instance.
 */
package art.wordcloud.text.collage.app.di.module;

import android.app.Application;

import art.wordcloud.text.collage.app.WordCloudApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFactory implements Factory<Application> {
  private final AppModule module;

  /**
   * The provider is held and asked again on every get(); the app itself is never stored.
   */
  private final Provider<WordCloudApp> applicationProvider;

  public AppModule_ProvideAppFactory(AppModule module, Provider<WordCloudApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, applicationProvider);
  }

  public static Application provideInstance(
      AppModule module, Provider<WordCloudApp> applicationProvider) {
    // Resolves the app first, so a failing provider stops the chain before provideApp runs.
    return proxyProvideApp(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppFactory create(
      AppModule module, Provider<WordCloudApp> applicationProvider) {
    return new AppModule_ProvideAppFactory(module, applicationProvider);
  }

  /**
   * A null from provideApp becomes a NullPointerException with the message below, so null never
   * enters the graph.
   */
  public static Application proxyProvideApp(AppModule instance, WordCloudApp wordCloudApp) {
    return Preconditions.checkNotNull(
        instance.provideApp(wordCloudApp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger members injector that fills TextFilesFragment's viewModelFactory field. injectMembers
 * asks the provider for a factory on each call and assigns it through the static helper, which can
 * also be called with a factory directly.
 */
package art.wordcloud.text.collage.app.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextFilesFragment_MembersInjector implements MembersInjector<TextFilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TextFilesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TextFilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TextFilesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TextFilesFragment instance) {
    // The provider is queried per injection, so the provider's own scoping decides whether
    // fragments share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TextFilesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, so both classes must stay in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}

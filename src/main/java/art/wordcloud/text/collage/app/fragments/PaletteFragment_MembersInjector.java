/*
 * Supplies PaletteFragment with its view model factory. create wraps a provider, and injectMembers
 * asks that provider for a factory and writes it straight into the fragment's package-private
 * field.
 */
package art.wordcloud.text.collage.app.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaletteFragment_MembersInjector implements MembersInjector<PaletteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaletteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaletteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaletteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaletteFragment instance) {
    // Takes a new value from the provider on each call and overwrites the field each time the
    // fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaletteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

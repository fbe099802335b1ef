/*
 * Sets FontsFragment's viewModelFactory field from a Provider. Each injectMembers call asks the
 * provider for a value and assigns it through the static helper, which can also set the field
 * directly.
 */
package art.wordcloud.text.collage.app.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontsFragment_MembersInjector implements MembersInjector<FontsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FontsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FontsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FontsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FontsFragment instance) {
    // The provider is asked again on each injection; whether the factory is shared depends on that
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FontsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets MenusFragment's viewModelFactory field from a Provider. injectMembers asks the provider
 * once per call and assigns through the static helper, which can also set the field directly.
 */
package art.wordcloud.text.collage.app.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenusFragment_MembersInjector implements MembersInjector<MenusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MenusFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MenusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MenusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenusFragment instance) {
    // Each injection asks the provider again, so sharing of the factory is up to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      MenusFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

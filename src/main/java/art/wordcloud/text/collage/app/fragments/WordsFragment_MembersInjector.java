/*
 * Sets WordsFragment's viewModelFactory field from a Provider. injectMembers asks the provider
 * once per call and assigns through the static helper, which can also set the field directly.
 */
package art.wordcloud.text.collage.app.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordsFragment_MembersInjector implements MembersInjector<WordsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WordsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WordsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WordsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WordsFragment instance) {
    // Each injection asks the provider again; whether the factory is shared is up to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      WordsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

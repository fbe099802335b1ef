package art.wordcloud.text.collage.app.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Canvas fragment members injector.
 */
@SuppressWarnings("all")
public final class CanvasFragment_MembersInjector implements MembersInjector<CanvasFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CanvasFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Create members injector.
   *
   * @param viewModelFactoryProvider the view model factory provider
   * @return the members injector
   */
  public static MembersInjector<CanvasFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CanvasFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CanvasFragment instance) {
    // A fresh factory is taken from the provider on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Inject view model factory.
   *
   * @param instance         the instance
   * @param viewModelFactory the view model factory
   */
  public static void injectViewModelFactory(CanvasFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, so viewModelFactory in CanvasFragment must stay
    // non-private and in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

package art.wordcloud.text.collage.app.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorListActivity_MembersInjector implements MembersInjector<ColorListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ColorListActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ColorListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ColorListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ColorListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ColorListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package art.wordcloud.text.collage.app.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorEditorActivity_MembersInjector implements MembersInjector<ColorEditorActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ColorEditorActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ColorEditorActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ColorEditorActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ColorEditorActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ColorEditorActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package art.wordcloud.text.collage.app.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWordActivity_MembersInjector implements MembersInjector<EditWordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditWordActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditWordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditWordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditWordActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      EditWordActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

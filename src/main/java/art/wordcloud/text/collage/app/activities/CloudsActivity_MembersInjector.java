package art.wordcloud.text.collage.app.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudsActivity_MembersInjector implements MembersInjector<CloudsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CloudsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CloudsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CloudsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CloudsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CloudsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

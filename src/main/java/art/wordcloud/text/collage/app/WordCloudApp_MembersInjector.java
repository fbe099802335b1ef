/*
 * Fills four injector fields of WordCloudApp: those for activities, broadcast receivers, content
 * providers and services. Each field has its own Provider, kept from construction. injectMembers
 * asks each provider for a value at injection time and stores it through a matching static setter.
 * The setters can also be called directly to assign a single field without an injector instance.
 */
package art.wordcloud.text.collage.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WordCloudApp_MembersInjector implements MembersInjector<WordCloudApp> {
  /**
   * Providers are stored unresolved, so values are fetched only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingBroadcastReceiverProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      dispatchingProviderInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      dispatchingServiceInjectorProvider;

  public WordCloudApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingBroadcastReceiverProvider = dispatchingBroadcastReceiverProvider;
    this.dispatchingProviderInjectorProvider = dispatchingProviderInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
  }

  /**
   * Factory with the same effect as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<WordCloudApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    return new WordCloudApp_MembersInjector(
        dispatchingAndroidInjectorProvider,
        dispatchingBroadcastReceiverProvider,
        dispatchingProviderInjectorProvider,
        dispatchingServiceInjectorProvider);
  }

  @Override
  public void injectMembers(WordCloudApp instance) {
    // Calls get() once per provider on every injection; the four assignments are independent, so
    // their order does not matter.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingBroadcastReceiver(instance, dispatchingBroadcastReceiverProvider.get());
    injectDispatchingProviderInjector(instance, dispatchingProviderInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      WordCloudApp instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Assigns the field directly, so WordCloudApp must keep these fields non-private and in this
    // package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingBroadcastReceiver(
      WordCloudApp instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiver) {
    instance.dispatchingBroadcastReceiver = dispatchingBroadcastReceiver;
  }

  public static void injectDispatchingProviderInjector(
      WordCloudApp instance,
      DispatchingAndroidInjector<ContentProvider> dispatchingProviderInjector) {
    instance.dispatchingProviderInjector = dispatchingProviderInjector;
  }

  public static void injectDispatchingServiceInjector(
      WordCloudApp instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }
}

/*
 * Fills five dependency fields of an EditorActivity from Dagger providers. The constructor or
 * create() keeps one Provider per field. injectMembers then calls get() on each one and passes the
 * value to a static setter, which assigns the activity's field directly, so those fields cannot be
 * private. Values are fetched again on every injectMembers call, so whether the executor, client
 * or DAO is shared with other objects depends on how each binding is scoped, not on this class.
 */
package art.wordcloud.text.collage.app.activities;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.app.dao.ContentDao;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {
  /**
   * Each provider is held unresolved, so nothing it supplies is obtained until injectMembers runs.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ContentDao> contentDaoProvider;

  public EditorActivity_MembersInjector(
      Provider<Executor> executorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ContentDao> contentDaoProvider) {
    this.executorProvider = executorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.clientProvider = clientProvider;
    this.contentDaoProvider = contentDaoProvider;
  }

  /**
   * Builds the injector with the same argument order as the constructor and returns it as a
   * MembersInjector, so callers see only injectMembers and the static setters.
   */
  public static MembersInjector<EditorActivity> create(
      Provider<Executor> executorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ContentDao> contentDaoProvider) {
    return new EditorActivity_MembersInjector(
        executorProvider,
        dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider,
        clientProvider,
        contentDaoProvider);
  }

  /**
   * Fields are assigned in a fixed order: executor, fragment injector, view-model factory, HTTP
   * client, DAO. If one provider's get() throws, the fields after it stay unset on the instance.
   */
  @Override
  public void injectMembers(EditorActivity instance) {
    injectExecutor(instance, executorProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectClient(instance, clientProvider.get());
    injectContentDao(instance, contentDaoProvider.get());
  }

  /**
   * Static, so a single field can be set alone without building the injector or any of its
   * providers.
   */
  public static void injectExecutor(EditorActivity instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectDispatchingAndroidInjector(
      EditorActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(
      EditorActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectClient(EditorActivity instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectContentDao(EditorActivity instance, ContentDao contentDao) {
    instance.contentDao = contentDao;
  }
}

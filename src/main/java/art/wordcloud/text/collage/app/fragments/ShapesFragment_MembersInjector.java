/*
 * Fills ShapesFragment's four injected fields from providers: executor, apiWebService, categoryDao
 * and viewModelFactory. injectMembers asks each provider once per call, in that order, and assigns
 * each value through its own static helper. The helpers can also be called alone to set a single
 * field. The constructor only stores the providers, so nothing is created until injectMembers
 * runs.
 */
package art.wordcloud.text.collage.app.fragments;

import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.CategoryDao;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ShapesFragment_MembersInjector implements MembersInjector<ShapesFragment> {
  private final Provider<Executor> executorProvider;

  private final Provider<ApiWebService> apiWebServiceProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them; values are fetched later, when a fragment is
   * injected.
   */
  public ShapesFragment_MembersInjector(
      Provider<Executor> executorProvider,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.executorProvider = executorProvider;
    this.apiWebServiceProvider = apiWebServiceProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<ShapesFragment> create(
      Provider<Executor> executorProvider,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShapesFragment_MembersInjector(
        executorProvider, apiWebServiceProvider, categoryDaoProvider, viewModelFactoryProvider);
  }

  /**
   * The providers are asked again for each fragment; whether instances are shared between
   * fragments depends on the providers.
   */
  @Override
  public void injectMembers(ShapesFragment instance) {
    injectExecutor(instance, executorProvider.get());
    injectApiWebService(instance, apiWebServiceProvider.get());
    injectCategoryDao(instance, categoryDaoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectExecutor(ShapesFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectApiWebService(ShapesFragment instance, ApiWebService apiWebService) {
    instance.apiWebService = apiWebService;
  }

  public static void injectCategoryDao(ShapesFragment instance, CategoryDao categoryDao) {
    instance.categoryDao = categoryDao;
  }

  public static void injectViewModelFactory(
      ShapesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Builds the application's dependency graph and hands its objects to the app, its activities and
 * its fragments through Dagger's Android injection. A Builder collects the WordCloudApp instance,
 * and the constructor runs initialize once to wire every Provider field in dependency order. The
 * wiring runs from the networking chain and the database DAOs, through the two repositories, to a
 * single FactoryViewModel. inject(WordCloudApp) installs dispatching injectors on the app, which
 * look up a per-class subcomponent builder in a 14-entry map. Each subcomponent then copies shared
 * objects from this outer component into one activity or fragment, and most of those objects sit
 * behind DoubleCheck, so each is created at most once per component.
 */
package art.wordcloud.text.collage.app.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.WordCloudApp_MembersInjector;
import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.activities.CloudsActivity;
import art.wordcloud.text.collage.app.activities.CloudsActivity_MembersInjector;
import art.wordcloud.text.collage.app.activities.ColorEditorActivity;
import art.wordcloud.text.collage.app.activities.ColorEditorActivity_MembersInjector;
import art.wordcloud.text.collage.app.activities.ColorListActivity;
import art.wordcloud.text.collage.app.activities.ColorListActivity_MembersInjector;
import art.wordcloud.text.collage.app.activities.EditWordActivity;
import art.wordcloud.text.collage.app.activities.EditWordActivity_MembersInjector;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.activities.EditorActivity_MembersInjector;
import art.wordcloud.text.collage.app.activities.ImagesActivity;
import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.dao.PaletteDao;
import art.wordcloud.text.collage.app.dao.ShapeDao;
import art.wordcloud.text.collage.app.dao.WordContentDao;
import art.wordcloud.text.collage.app.dao.WordDao;
import art.wordcloud.text.collage.app.di.module.ActivityModule_ContributeCloudsActivity;
import art.wordcloud.text.collage.app.di.module.ActivityModule_ContributeColorEditorActivity;
import art.wordcloud.text.collage.app.di.module.ActivityModule_ContributeColorListActivity;
import art.wordcloud.text.collage.app.di.module.ActivityModule_ContributeEditWordActivity;
import art.wordcloud.text.collage.app.di.module.ActivityModule_ContributeEditorActivity;
import art.wordcloud.text.collage.app.di.module.ActivityModule_ContributeImagesActivity;
import art.wordcloud.text.collage.app.di.module.AppModule;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideCategoryDaoFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideCategoryRepositoryFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideContentDaoFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideContentRepositoryFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideDatabaseFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideExecutorFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideExecutorServiceFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvidePaletteDaoFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideShapeDaoFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideWordContentDaoFactory;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideWordDaoFactory;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributeAddWordFragment;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributeCanvasFragment;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributeFontsFragment;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributeLibraryFragment;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributeMenusFragment;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributePaletteFragment;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributeTextFilesFragment;
import art.wordcloud.text.collage.app.di.module.FragmentModule_ContributeToggleMenuFragment;
import art.wordcloud.text.collage.app.di.module.RetrofitModule;
import art.wordcloud.text.collage.app.di.module.RetrofitModule_GetHttpLoggingInterceptorFactory;
import art.wordcloud.text.collage.app.di.module.RetrofitModule_GetOkHttpCleintFactory;
import art.wordcloud.text.collage.app.di.module.RetrofitModule_GetRetrofitFactory;
import art.wordcloud.text.collage.app.di.module.RetrofitModule_ProvideApiWebserviceFactory;
import art.wordcloud.text.collage.app.fragments.CanvasFragment;
import art.wordcloud.text.collage.app.fragments.CanvasFragment_MembersInjector;
import art.wordcloud.text.collage.app.fragments.FontsFragment;
import art.wordcloud.text.collage.app.fragments.FontsFragment_MembersInjector;
import art.wordcloud.text.collage.app.fragments.MenusFragment;
import art.wordcloud.text.collage.app.fragments.MenusFragment_MembersInjector;
import art.wordcloud.text.collage.app.fragments.PaletteFragment;
import art.wordcloud.text.collage.app.fragments.PaletteFragment_MembersInjector;
import art.wordcloud.text.collage.app.fragments.ShapesFragment;
import art.wordcloud.text.collage.app.fragments.ShapesFragment_MembersInjector;
import art.wordcloud.text.collage.app.fragments.TextFilesFragment;
import art.wordcloud.text.collage.app.fragments.TextFilesFragment_MembersInjector;
import art.wordcloud.text.collage.app.fragments.ToggleMenuFragment;
import art.wordcloud.text.collage.app.fragments.WordsFragment;
import art.wordcloud.text.collage.app.fragments.WordsFragment_MembersInjector;
import art.wordcloud.text.collage.app.repositories.ContentRepository;
import art.wordcloud.text.collage.app.repositories.WordRepository;
import art.wordcloud.text.collage.app.view_models.FactoryViewModel;
import art.wordcloud.text.collage.app.view_models.FactoryViewModel_Factory;
import art.wordcloud.text.collage.app.view_models.WordViewModel;
import art.wordcloud.text.collage.app.view_models.WordViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Every Provider is an instance field, so each scoped object lives as long as this component
 * object. A second component built from a new Builder would have its own DoubleCheck wrappers, and
 * so its own database, HTTP client and repositories.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * There are fourteen subcomponent-builder providers, six for activities and eight for fragments.
   * Each get() returns a new builder, so a builder serves one injection and never carries a seed
   * instance over to the next.
   */
  private Provider<ActivityModule_ContributeImagesActivity.ImagesActivitySubcomponent.Builder>
      imagesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCloudsActivity.CloudsActivitySubcomponent.Builder>
      cloudsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditorActivity.EditorActivitySubcomponent.Builder>
      editorActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeColorEditorActivity.ColorEditorActivitySubcomponent
          .Builder>
      colorEditorActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeColorListActivity.ColorListActivitySubcomponent.Builder>
      colorListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditWordActivity.EditWordActivitySubcomponent.Builder>
      editWordActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeCanvasFragment.CanvasFragmentSubcomponent.Builder>
      canvasFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFontsFragment.FontsFragmentSubcomponent.Builder>
      fontsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMenusFragment.MenusFragmentSubcomponent.Builder>
      menusFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributePaletteFragment.PaletteFragmentSubcomponent.Builder>
      paletteFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddWordFragment.WordsFragmentSubcomponent.Builder>
      wordsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLibraryFragment.ShapesFragmentSubcomponent.Builder>
      shapesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeTextFilesFragment.TextFilesFragmentSubcomponent.Builder>
      textFilesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeToggleMenuFragment.ToggleMenuFragmentSubcomponent
          .Builder>
      toggleMenuFragmentSubcomponentBuilderProvider;

  /**
   * The network chain runs from the interceptor to the client, from the client to Retrofit, and
   * from Retrofit to the ApiWebService. initialize wraps all four in DoubleCheck, so the client
   * that EditorActivity receives is the same object Retrofit was built on.
   */
  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> getOkHttpCleintProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<ApiWebService> provideApiWebserviceProvider;

  /**
   * Wraps the application object given to the Builder; InstanceFactory returns that same object on
   * every get(), and it is the only input the database provider takes.
   */
  private Provider<WordCloudApp> appProvider;

  /**
   * Holds the single database instance; all six DAO providers below read from this provider, so
   * every DAO comes from one database object.
   */
  private Provider<WordCloudDatabase> provideDatabaseProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<ContentDao> provideContentDaoProvider;

  private Provider<PaletteDao> providePaletteDaoProvider;

  private Provider<WordDao> provideWordDaoProvider;

  private Provider<WordContentDao> provideWordContentDaoProvider;

  private Provider<ShapeDao> provideShapeDaoProvider;

  /**
   * These two are typed as the concrete factory classes and are not wrapped in DoubleCheck. Each
   * get() therefore calls the AppModule method again instead of returning a cached object.
   */
  private AppModule_ProvideExecutorFactory provideExecutorProvider;

  private AppModule_ProvideExecutorServiceFactory provideExecutorServiceProvider;

  private Provider<WordRepository> provideCategoryRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  /**
   * This one is unscoped: every get() constructs a new WordViewModel from the category repository,
   * the executor, the executor service and the content repository.
   */
  private WordViewModel_Factory wordViewModelProvider;

  /**
   * Maps each ViewModel class to its provider, with WordViewModel as the only key.
   * FactoryViewModel receives this map, and a request for any other ViewModel class finds no entry
   * in it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One FactoryViewModel serves the whole component and is passed to every activity and fragment
   * whose injector sets a viewModelFactory.
   */
  private Provider<FactoryViewModel> factoryViewModelProvider;

  /**
   * Kept after initialize because EditorActivity and ShapesFragment injection call the executor
   * module method directly on it, rather than going through provideExecutorProvider.
   */
  private AppModule appModule;

  /**
   * The constructor is private, so callers go through builder(). By the time this runs, build()
   * has filled in default modules and checked that the app is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. Call app(...) before build(), or build() throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, keyed by the concrete activity or fragment class, with the
   * provider of that class's subcomponent builder as the value. The capacity 14 matches the 14
   * puts: 6 activities plus 8 fragments. The raw (Provider) casts are needed because, under Java
   * generics, a Provider of one specific Builder is not a Provider<AndroidInjector.Factory<?>>,
   * even though each Builder is such a factory.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
        .put(ImagesActivity.class, (Provider) imagesActivitySubcomponentBuilderProvider)
        .put(CloudsActivity.class, (Provider) cloudsActivitySubcomponentBuilderProvider)
        .put(EditorActivity.class, (Provider) editorActivitySubcomponentBuilderProvider)
        .put(ColorEditorActivity.class, (Provider) colorEditorActivitySubcomponentBuilderProvider)
        .put(ColorListActivity.class, (Provider) colorListActivitySubcomponentBuilderProvider)
        .put(EditWordActivity.class, (Provider) editWordActivitySubcomponentBuilderProvider)
        .put(CanvasFragment.class, (Provider) canvasFragmentSubcomponentBuilderProvider)
        .put(FontsFragment.class, (Provider) fontsFragmentSubcomponentBuilderProvider)
        .put(MenusFragment.class, (Provider) menusFragmentSubcomponentBuilderProvider)
        .put(PaletteFragment.class, (Provider) paletteFragmentSubcomponentBuilderProvider)
        .put(WordsFragment.class, (Provider) wordsFragmentSubcomponentBuilderProvider)
        .put(ShapesFragment.class, (Provider) shapesFragmentSubcomponentBuilderProvider)
        .put(TextFilesFragment.class, (Provider) textFilesFragmentSubcomponentBuilderProvider)
        .put(ToggleMenuFragment.class, (Provider) toggleMenuFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Returns a new dispatching injector on each call, over the class-keyed map. The three empty
   * maps add no string-keyed or type-specific bindings, so lookup goes by the instance's class
   * only. For example, injecting a CloudsActivity finds CloudsActivity.class, gets a new
   * CloudsActivitySubcomponentBuilder, seeds it with the activity, builds it and injects.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  /**
   * Uses the same activity-and-fragment map as the activity injector. None of its keys is a
   * BroadcastReceiver class, so this injector holds no factory for any receiver.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Also shares the activity-and-fragment map; no key there is a ContentProvider class, so no
   * content provider has a factory in this injector.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Again uses the shared map, where no key is a Service class, so no service has a factory here.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Runs once, from the constructor, and assigns every Provider field. Order matters: each
   * create(...) receives the current value of the dependency field, so a field must be assigned
   * before any field that lists it, or the factory would hold null. The order is interceptor,
   * client, Retrofit and web service, then app, database, DAOs, executors, repositories,
   * WordViewModel, the ViewModel map and finally FactoryViewModel.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The fourteen builder providers are anonymous classes. Each returns a new instance of a
    // non-static inner builder class, which needs this component as its enclosing instance, so
    // they are created here rather than statically.
    this.imagesActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeImagesActivity.ImagesActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeImagesActivity.ImagesActivitySubcomponent.Builder get() {
            return new ImagesActivitySubcomponentBuilder();
          }
        };
    this.cloudsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeCloudsActivity.CloudsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeCloudsActivity.CloudsActivitySubcomponent.Builder get() {
            return new CloudsActivitySubcomponentBuilder();
          }
        };
    this.editorActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeEditorActivity.EditorActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeEditorActivity.EditorActivitySubcomponent.Builder get() {
            return new EditorActivitySubcomponentBuilder();
          }
        };
    this.colorEditorActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeColorEditorActivity.ColorEditorActivitySubcomponent
                    .Builder>() {
          @Override
          public ActivityModule_ContributeColorEditorActivity.ColorEditorActivitySubcomponent.Builder
              get() {
            return new ColorEditorActivitySubcomponentBuilder();
          }
        };
    this.colorListActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeColorListActivity.ColorListActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeColorListActivity.ColorListActivitySubcomponent.Builder
              get() {
            return new ColorListActivitySubcomponentBuilder();
          }
        };
    this.editWordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeEditWordActivity.EditWordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeEditWordActivity.EditWordActivitySubcomponent.Builder
              get() {
            return new EditWordActivitySubcomponentBuilder();
          }
        };
    this.canvasFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeCanvasFragment.CanvasFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeCanvasFragment.CanvasFragmentSubcomponent.Builder get() {
            return new CanvasFragmentSubcomponentBuilder();
          }
        };
    this.fontsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeFontsFragment.FontsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeFontsFragment.FontsFragmentSubcomponent.Builder get() {
            return new FontsFragmentSubcomponentBuilder();
          }
        };
    this.menusFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeMenusFragment.MenusFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeMenusFragment.MenusFragmentSubcomponent.Builder get() {
            return new MenusFragmentSubcomponentBuilder();
          }
        };
    this.paletteFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributePaletteFragment.PaletteFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributePaletteFragment.PaletteFragmentSubcomponent.Builder get() {
            return new PaletteFragmentSubcomponentBuilder();
          }
        };
    this.wordsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeAddWordFragment.WordsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeAddWordFragment.WordsFragmentSubcomponent.Builder get() {
            return new WordsFragmentSubcomponentBuilder();
          }
        };
    this.shapesFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeLibraryFragment.ShapesFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeLibraryFragment.ShapesFragmentSubcomponent.Builder get() {
            return new ShapesFragmentSubcomponentBuilder();
          }
        };
    this.textFilesFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeTextFilesFragment.TextFilesFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeTextFilesFragment.TextFilesFragmentSubcomponent.Builder
              get() {
            return new TextFilesFragmentSubcomponentBuilder();
          }
        };
    this.toggleMenuFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeToggleMenuFragment.ToggleMenuFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeToggleMenuFragment.ToggleMenuFragmentSubcomponent.Builder
              get() {
            return new ToggleMenuFragmentSubcomponentBuilder();
          }
        };
    // DoubleCheck caches the first result of the wrapped factory and returns it on every later
    // get(). It locks on that first call, so concurrent first callers still share one instance,
    // which makes every DoubleCheck provider here a single object per component.
    this.getHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_GetHttpLoggingInterceptorFactory.create(builder.retrofitModule));
    // The client's factory holds the interceptor provider, so the interceptor is created only when
    // the client is first requested.
    this.getOkHttpCleintProvider =
        DoubleCheck.provider(
            RetrofitModule_GetOkHttpCleintFactory.create(
                builder.retrofitModule, getHttpLoggingInterceptorProvider));
    // Retrofit is built on the cached client, so any later call that reuses
    // getOkHttpCleintProvider shares the same connection setup.
    this.getRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_GetRetrofitFactory.create(builder.retrofitModule, getOkHttpCleintProvider));
    // The web service is built from the cached Retrofit instance. Both repositories and
    // ShapesFragment receive this one object.
    this.provideApiWebserviceProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideApiWebserviceFactory.create(
                builder.retrofitModule, getRetrofitProvider));
    // Builder.build() has already rejected a missing app, so this factory wraps a real object.
    this.appProvider = InstanceFactory.create(builder.app);
    // No get() runs during initialize, so the database is built from the app object only when the
    // first DAO, repository or injection asks for it.
    this.provideDatabaseProvider =
        DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(builder.appModule, appProvider));
    // Each of the six DAO providers is its own DoubleCheck, so each DAO is fetched from the
    // database once and then reused. CategoryDao also goes straight into ShapesFragment, and
    // ContentDao into EditorActivity.
    this.provideCategoryDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideCategoryDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.provideContentDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideContentDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.providePaletteDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidePaletteDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.provideWordDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideWordDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.provideWordContentDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideWordContentDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.provideShapeDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideShapeDaoFactory.create(builder.appModule, provideDatabaseProvider));
    // These are left unscoped, unlike the DAOs. The WordRepository, ContentRepository and
    // WordViewModel factories each call get() on them and receive whatever AppModule returns on
    // that call.
    this.provideExecutorProvider = AppModule_ProvideExecutorFactory.create(builder.appModule);
    this.provideExecutorServiceProvider =
        AppModule_ProvideExecutorServiceFactory.create(builder.appModule);
    // The WordRepository takes the web service, all six DAOs and both executors. It is scoped, so
    // every WordViewModel built later shares one repository.
    this.provideCategoryRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideCategoryRepositoryFactory.create(
                builder.appModule,
                provideApiWebserviceProvider,
                provideCategoryDaoProvider,
                provideContentDaoProvider,
                providePaletteDaoProvider,
                provideWordDaoProvider,
                provideWordContentDaoProvider,
                provideShapeDaoProvider,
                provideExecutorProvider,
                provideExecutorServiceProvider));
    // Uses the same ApiWebService and ContentDao objects as the WordRepository, so both
    // repositories work through one client and one DAO.
    this.provideContentRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideContentRepositoryFactory.create(
                builder.appModule,
                provideApiWebserviceProvider,
                provideContentDaoProvider,
                provideExecutorProvider));
    // Not wrapped in DoubleCheck, so the map entry below yields a new WordViewModel per request.
    this.wordViewModelProvider =
        WordViewModel_Factory.create(
            provideCategoryRepositoryProvider,
            provideExecutorProvider,
            provideExecutorServiceProvider,
            provideContentRepositoryProvider);
    // The capacity 1 matches the single put. Adding a ViewModel means adding a put here with its
    // own factory and raising the count.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(WordViewModel.class, (Provider) wordViewModelProvider)
            .build();
    // Assigned last because it needs the map provider. FactoryViewModel is created from that map
    // the first time any injection asks for it.
    this.factoryViewModelProvider =
        DoubleCheck.provider(
            FactoryViewModel_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Copied out of the Builder so the inner subcomponents can reach the module after the Builder
    // is gone.
    this.appModule = builder.appModule;
  }

  /**
   * Called with the application instance; it delegates to injectWordCloudApp, and the returned
   * instance is dropped.
   */
  @Override
  public void inject(WordCloudApp app) {
    injectWordCloudApp(app);
  }

  /**
   * Sets four dispatching injectors on the app: one each for activities, broadcast receivers,
   * content providers and services. Each getter builds its own map and injector, so one call
   * creates four maps and four injectors, all sharing the same subcomponent-builder providers.
   */
  private WordCloudApp injectWordCloudApp(WordCloudApp instance) {
    WordCloudApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    WordCloudApp_MembersInjector.injectDispatchingBroadcastReceiver(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    WordCloudApp_MembersInjector.injectDispatchingProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    WordCloudApp_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Collects the three inputs. Only the app has a setter here, so build() always supplies the two
   * modules.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private WordCloudApp app;

    private Builder() {}

    @Override
    public AppComponent build() {
      // With no setter for either module on this Builder, both of these default branches always
      // run.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The app has no default. It is checked after the modules are filled in, and a missing app
      // fails with the class's canonical name in the message.
      if (app == null) {
        throw new IllegalStateException(WordCloudApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder app(WordCloudApp app) {
      // Preconditions.checkNotNull throws NullPointerException on a null app, so a null is
      // rejected here in the setter rather than later in build().
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }

  /**
   * All fourteen subcomponent builders follow the same contract: the dispatching injector passes
   * the target to seedInstance, then calls build(), then calls inject on the result.
   */
  private final class ImagesActivitySubcomponentBuilder
      extends ActivityModule_ContributeImagesActivity.ImagesActivitySubcomponent.Builder {
    private ImagesActivity seedInstance;

    @Override
    public ActivityModule_ContributeImagesActivity.ImagesActivitySubcomponent build() {
      // build() needs seedInstance to have run first; without it, this throws
      // IllegalStateException naming ImagesActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(ImagesActivity.class.getCanonicalName() + " must be set");
      }
      return new ImagesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImagesActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The constructor ignores the builder it is given, so the seed is only checked for presence and
   * is never read.
   */
  private final class ImagesActivitySubcomponentImpl
      implements ActivityModule_ContributeImagesActivity.ImagesActivitySubcomponent {
    private ImagesActivitySubcomponentImpl(ImagesActivitySubcomponentBuilder builder) {}

    /**
     * The body is empty: ImagesActivity receives no members from this graph, so injection succeeds
     * and changes nothing.
     */
    @Override
    public void inject(ImagesActivity activity) {}
  }

  /**
   * Follows the same seed-then-build contract as the ImagesActivity builder;
   * cloudsActivitySubcomponentBuilderProvider hands out a new instance for every injection.
   */
  private final class CloudsActivitySubcomponentBuilder
      extends ActivityModule_ContributeCloudsActivity.CloudsActivitySubcomponent.Builder {
    private CloudsActivity seedInstance;

    @Override
    public ActivityModule_ContributeCloudsActivity.CloudsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CloudsActivity.class.getCanonicalName() + " must be set");
      }
      return new CloudsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CloudsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CloudsActivitySubcomponentImpl
      implements ActivityModule_ContributeCloudsActivity.CloudsActivitySubcomponent {
    private CloudsActivitySubcomponentImpl(CloudsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CloudsActivity activity) {
      injectCloudsActivity(activity);
    }

    /**
     * Sets only the view-model factory, taken from the outer component's scoped provider, so every
     * CloudsActivity gets the same FactoryViewModel object.
     */
    private CloudsActivity injectCloudsActivity(CloudsActivity instance) {
      CloudsActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Seeded and checked like the other activity builders. The subcomponent it builds is the only
   * one here that also supplies a fragment injector.
   */
  private final class EditorActivitySubcomponentBuilder
      extends ActivityModule_ContributeEditorActivity.EditorActivitySubcomponent.Builder {
    private EditorActivity seedInstance;

    @Override
    public ActivityModule_ContributeEditorActivity.EditorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditorActivity.class.getCanonicalName() + " must be set");
      }
      return new EditorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditorActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Besides its own members, this gives EditorActivity a DispatchingAndroidInjector<Fragment> that
   * it can use to inject fragments.
   */
  private final class EditorActivitySubcomponentImpl
      implements ActivityModule_ContributeEditorActivity.EditorActivitySubcomponent {
    private EditorActivitySubcomponentImpl(EditorActivitySubcomponentBuilder builder) {}

    /**
     * Builds the same 14-entry map as the outer method, read from the outer provider fields.
     * Fragment keys resolve to the outer subcomponent builders, so a fragment injected through
     * EditorActivity gets the same shared objects as one injected elsewhere.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
          .put(ImagesActivity.class, (Provider) imagesActivitySubcomponentBuilderProvider)
          .put(CloudsActivity.class, (Provider) cloudsActivitySubcomponentBuilderProvider)
          .put(EditorActivity.class, (Provider) editorActivitySubcomponentBuilderProvider)
          .put(ColorEditorActivity.class, (Provider) colorEditorActivitySubcomponentBuilderProvider)
          .put(ColorListActivity.class, (Provider) colorListActivitySubcomponentBuilderProvider)
          .put(EditWordActivity.class, (Provider) editWordActivitySubcomponentBuilderProvider)
          .put(CanvasFragment.class, (Provider) canvasFragmentSubcomponentBuilderProvider)
          .put(FontsFragment.class, (Provider) fontsFragmentSubcomponentBuilderProvider)
          .put(MenusFragment.class, (Provider) menusFragmentSubcomponentBuilderProvider)
          .put(PaletteFragment.class, (Provider) paletteFragmentSubcomponentBuilderProvider)
          .put(WordsFragment.class, (Provider) wordsFragmentSubcomponentBuilderProvider)
          .put(ShapesFragment.class, (Provider) shapesFragmentSubcomponentBuilderProvider)
          .put(TextFilesFragment.class, (Provider) textFilesFragmentSubcomponentBuilderProvider)
          .put(ToggleMenuFragment.class, (Provider) toggleMenuFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Creates a new injector on each call, over the class-keyed map only. A fragment whose class
     * is not one of the eight fragment keys has no factory here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap(),
          Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @Override
    public void inject(EditorActivity activity) {
      injectEditorActivity(activity);
    }

    /**
     * Fills five members: an executor from AppModule, a fragment injector, the shared
     * FactoryViewModel, the shared OkHttpClient and the shared ContentDao.
     */
    private EditorActivity injectEditorActivity(EditorActivity instance) {
      // Calls the module method directly, so the executor comes from appModule on each injection
      // rather than from a cached provider. This relies on initialize having copied appModule into
      // the outer field.
      EditorActivity_MembersInjector.injectExecutor(
          instance, AppModule_ProvideExecutorFactory.proxyProvideExecutor(appModule));
      // Built fresh for this injection, with a new map of its own.
      EditorActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      EditorActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      // This is the same OkHttpClient that backs Retrofit, because getOkHttpCleintProvider is a
      // DoubleCheck. If nothing has requested it yet, this call creates the client and its
      // interceptor.
      EditorActivity_MembersInjector.injectClient(
          instance, DaggerAppComponent.this.getOkHttpCleintProvider.get());
      // The same ContentDao object that the ContentRepository and WordRepository receive.
      EditorActivity_MembersInjector.injectContentDao(
          instance, DaggerAppComponent.this.provideContentDaoProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a missing seed with the ColorEditorActivity name, the same way as the other builders.
   */
  private final class ColorEditorActivitySubcomponentBuilder
      extends ActivityModule_ContributeColorEditorActivity.ColorEditorActivitySubcomponent.Builder {
    private ColorEditorActivity seedInstance;

    @Override
    public ActivityModule_ContributeColorEditorActivity.ColorEditorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ColorEditorActivity.class.getCanonicalName() + " must be set");
      }
      return new ColorEditorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ColorEditorActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Like most subcomponents here, this ignores its builder and needs nothing from the seed.
   */
  private final class ColorEditorActivitySubcomponentImpl
      implements ActivityModule_ContributeColorEditorActivity.ColorEditorActivitySubcomponent {
    private ColorEditorActivitySubcomponentImpl(ColorEditorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ColorEditorActivity activity) {
      injectColorEditorActivity(activity);
    }

    /**
     * Sets only the shared FactoryViewModel, so this activity's view models come from the same
     * factory and map as every other screen's.
     */
    private ColorEditorActivity injectColorEditorActivity(ColorEditorActivity instance) {
      ColorEditorActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same seed-then-build checks, failing with the ColorListActivity name when no seed
   * was given.
   */
  private final class ColorListActivitySubcomponentBuilder
      extends ActivityModule_ContributeColorListActivity.ColorListActivitySubcomponent.Builder {
    private ColorListActivity seedInstance;

    @Override
    public ActivityModule_ContributeColorListActivity.ColorListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ColorListActivity.class.getCanonicalName() + " must be set");
      }
      return new ColorListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ColorListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ColorListActivitySubcomponentImpl
      implements ActivityModule_ContributeColorListActivity.ColorListActivitySubcomponent {
    private ColorListActivitySubcomponentImpl(ColorListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ColorListActivity activity) {
      injectColorListActivity(activity);
    }

    /**
     * Sets only the shared FactoryViewModel.
     */
    private ColorListActivity injectColorListActivity(ColorListActivity instance) {
      ColorListActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Applies the same seed check, with EditWordActivity named in the error.
   */
  private final class EditWordActivitySubcomponentBuilder
      extends ActivityModule_ContributeEditWordActivity.EditWordActivitySubcomponent.Builder {
    private EditWordActivity seedInstance;

    @Override
    public ActivityModule_ContributeEditWordActivity.EditWordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditWordActivity.class.getCanonicalName() + " must be set");
      }
      return new EditWordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditWordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class EditWordActivitySubcomponentImpl
      implements ActivityModule_ContributeEditWordActivity.EditWordActivitySubcomponent {
    private EditWordActivitySubcomponentImpl(EditWordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EditWordActivity activity) {
      injectEditWordActivity(activity);
    }

    /**
     * Sets only the view-model factory, which gives this activity the shared FactoryViewModel.
     */
    private EditWordActivity injectEditWordActivity(EditWordActivity instance) {
      EditWordActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Starts the fragment builders: same contract as the activity builders, but seeded with a
   * fragment.
   */
  private final class CanvasFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCanvasFragment.CanvasFragmentSubcomponent.Builder {
    private CanvasFragment seedInstance;

    @Override
    public FragmentModule_ContributeCanvasFragment.CanvasFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CanvasFragment.class.getCanonicalName() + " must be set");
      }
      return new CanvasFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CanvasFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class CanvasFragmentSubcomponentImpl
      implements FragmentModule_ContributeCanvasFragment.CanvasFragmentSubcomponent {
    private CanvasFragmentSubcomponentImpl(CanvasFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CanvasFragment fragment) {
      injectCanvasFragment(fragment);
    }

    /**
     * Gives CanvasFragment the same FactoryViewModel its host screens receive.
     */
    private CanvasFragment injectCanvasFragment(CanvasFragment instance) {
      CanvasFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Applies the same seed check, naming FontsFragment in the error.
   */
  private final class FontsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFontsFragment.FontsFragmentSubcomponent.Builder {
    private FontsFragment seedInstance;

    @Override
    public FragmentModule_ContributeFontsFragment.FontsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FontsFragment.class.getCanonicalName() + " must be set");
      }
      return new FontsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FontsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class FontsFragmentSubcomponentImpl
      implements FragmentModule_ContributeFontsFragment.FontsFragmentSubcomponent {
    private FontsFragmentSubcomponentImpl(FontsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FontsFragment fragment) {
      injectFontsFragment(fragment);
    }

    /**
     * Sets only the shared FactoryViewModel.
     */
    private FontsFragment injectFontsFragment(FontsFragment instance) {
      FontsFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Applies the same seed check, naming MenusFragment in the error.
   */
  private final class MenusFragmentSubcomponentBuilder
      extends FragmentModule_ContributeMenusFragment.MenusFragmentSubcomponent.Builder {
    private MenusFragment seedInstance;

    @Override
    public FragmentModule_ContributeMenusFragment.MenusFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MenusFragment.class.getCanonicalName() + " must be set");
      }
      return new MenusFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenusFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MenusFragmentSubcomponentImpl
      implements FragmentModule_ContributeMenusFragment.MenusFragmentSubcomponent {
    private MenusFragmentSubcomponentImpl(MenusFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MenusFragment fragment) {
      injectMenusFragment(fragment);
    }

    /**
     * Sets only the shared FactoryViewModel.
     */
    private MenusFragment injectMenusFragment(MenusFragment instance) {
      MenusFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Applies the same seed check, naming PaletteFragment in the error.
   */
  private final class PaletteFragmentSubcomponentBuilder
      extends FragmentModule_ContributePaletteFragment.PaletteFragmentSubcomponent.Builder {
    private PaletteFragment seedInstance;

    @Override
    public FragmentModule_ContributePaletteFragment.PaletteFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PaletteFragment.class.getCanonicalName() + " must be set");
      }
      return new PaletteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaletteFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class PaletteFragmentSubcomponentImpl
      implements FragmentModule_ContributePaletteFragment.PaletteFragmentSubcomponent {
    private PaletteFragmentSubcomponentImpl(PaletteFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PaletteFragment fragment) {
      injectPaletteFragment(fragment);
    }

    /**
     * Sets only the shared FactoryViewModel.
     */
    private PaletteFragment injectPaletteFragment(PaletteFragment instance) {
      PaletteFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Bound under FragmentModule_ContributeAddWordFragment but keyed in the map by
   * WordsFragment.class, so it is WordsFragment instances that reach this builder.
   */
  private final class WordsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAddWordFragment.WordsFragmentSubcomponent.Builder {
    private WordsFragment seedInstance;

    @Override
    public FragmentModule_ContributeAddWordFragment.WordsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WordsFragment.class.getCanonicalName() + " must be set");
      }
      return new WordsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class WordsFragmentSubcomponentImpl
      implements FragmentModule_ContributeAddWordFragment.WordsFragmentSubcomponent {
    private WordsFragmentSubcomponentImpl(WordsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(WordsFragment fragment) {
      injectWordsFragment(fragment);
    }

    /**
     * Sets only the shared FactoryViewModel.
     */
    private WordsFragment injectWordsFragment(WordsFragment instance) {
      WordsFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Bound under FragmentModule_ContributeLibraryFragment but keyed in the map by
   * ShapesFragment.class, so ShapesFragment instances arrive here.
   */
  private final class ShapesFragmentSubcomponentBuilder
      extends FragmentModule_ContributeLibraryFragment.ShapesFragmentSubcomponent.Builder {
    private ShapesFragment seedInstance;

    @Override
    public FragmentModule_ContributeLibraryFragment.ShapesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShapesFragment.class.getCanonicalName() + " must be set");
      }
      return new ShapesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShapesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ShapesFragmentSubcomponentImpl
      implements FragmentModule_ContributeLibraryFragment.ShapesFragmentSubcomponent {
    private ShapesFragmentSubcomponentImpl(ShapesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ShapesFragment fragment) {
      injectShapesFragment(fragment);
    }

    /**
     * Fills four members: an executor straight from AppModule, plus the shared ApiWebService,
     * CategoryDao and FactoryViewModel.
     */
    private ShapesFragment injectShapesFragment(ShapesFragment instance) {
      // Like EditorActivity, this calls the executor module method directly on the stored
      // appModule.
      ShapesFragment_MembersInjector.injectExecutor(
          instance, AppModule_ProvideExecutorFactory.proxyProvideExecutor(appModule));
      // The shared web service. Requesting it here builds the whole interceptor, client and
      // Retrofit chain if nothing has asked for it yet.
      ShapesFragment_MembersInjector.injectApiWebService(
          instance, DaggerAppComponent.this.provideApiWebserviceProvider.get());
      // The same CategoryDao object that the WordRepository receives.
      ShapesFragment_MembersInjector.injectCategoryDao(
          instance, DaggerAppComponent.this.provideCategoryDaoProvider.get());
      ShapesFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Applies the same seed check, naming TextFilesFragment in the error.
   */
  private final class TextFilesFragmentSubcomponentBuilder
      extends FragmentModule_ContributeTextFilesFragment.TextFilesFragmentSubcomponent.Builder {
    private TextFilesFragment seedInstance;

    @Override
    public FragmentModule_ContributeTextFilesFragment.TextFilesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TextFilesFragment.class.getCanonicalName() + " must be set");
      }
      return new TextFilesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TextFilesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class TextFilesFragmentSubcomponentImpl
      implements FragmentModule_ContributeTextFilesFragment.TextFilesFragmentSubcomponent {
    private TextFilesFragmentSubcomponentImpl(TextFilesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TextFilesFragment fragment) {
      injectTextFilesFragment(fragment);
    }

    /**
     * Sets only the shared FactoryViewModel.
     */
    private TextFilesFragment injectTextFilesFragment(TextFilesFragment instance) {
      TextFilesFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.factoryViewModelProvider.get());
      return instance;
    }
  }

  /**
   * The last of the fourteen builders; it applies the same seed check, naming ToggleMenuFragment.
   */
  private final class ToggleMenuFragmentSubcomponentBuilder
      extends FragmentModule_ContributeToggleMenuFragment.ToggleMenuFragmentSubcomponent.Builder {
    private ToggleMenuFragment seedInstance;

    @Override
    public FragmentModule_ContributeToggleMenuFragment.ToggleMenuFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ToggleMenuFragment.class.getCanonicalName() + " must be set");
      }
      return new ToggleMenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ToggleMenuFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Ignores its builder, like the other subcomponents.
   */
  private final class ToggleMenuFragmentSubcomponentImpl
      implements FragmentModule_ContributeToggleMenuFragment.ToggleMenuFragmentSubcomponent {
    private ToggleMenuFragmentSubcomponentImpl(ToggleMenuFragmentSubcomponentBuilder builder) {}

    /**
     * The body is empty: ToggleMenuFragment receives no members from this graph, so injection
     * succeeds and changes nothing.
     */
    @Override
    public void inject(ToggleMenuFragment fragment) {}
  }
}

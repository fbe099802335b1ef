/*
 * Root Dagger component for the application. It merges the listed modules into one graph, and its
 * builder takes the WordCloudApp instance that AppModule builds the database and the Application
 * binding from. Calling inject on the built component fills the app's injectable members. Bindings
 * marked @Singleton are created once per component instance.
 */
package art.wordcloud.text.collage.app.di.component;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.di.module.ActivityModule;
import art.wordcloud.text.collage.app.di.module.AppModule;
import art.wordcloud.text.collage.app.di.module.FragmentModule;
import art.wordcloud.text.collage.app.di.module.RetrofitModule;
import art.wordcloud.text.collage.app.di.scopes.ApplicationScope;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidSupportInjectionModule.class, ActivityModule.class, FragmentModule.class, AppModule.class,
        RetrofitModule.class})
@Singleton
@ApplicationScope
public interface AppComponent extends AndroidInjector<WordCloudApp> {

    /* Binds the application instance into the component graph */
    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(). The same object then answers every WordCloudApp request
         * in the graph.
         */
        @BindsInstance
        Builder app(WordCloudApp wordCloudApp);

        AppComponent build();
    }

    @Override
    void inject(WordCloudApp wordCloudApp);
}

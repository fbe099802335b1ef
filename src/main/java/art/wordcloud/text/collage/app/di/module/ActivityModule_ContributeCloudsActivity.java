/*
 * Dagger module declaring a subcomponent whose injector fills CloudsActivity members. The
 * subcomponent installs FragmentModule, so fragment bindings resolve while that activity is
 * injected.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.activities.CloudsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCloudsActivity.CloudsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCloudsActivity {
    /**
     * Private constructor on an abstract class: Dagger reads only the annotations, and nothing can
     * instantiate the class.
     */
    private ActivityModule_ContributeCloudsActivity() {}

    @Subcomponent(modules = FragmentModule.class)
    public interface CloudsActivitySubcomponent extends AndroidInjector<CloudsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CloudsActivity> {}
    }
}

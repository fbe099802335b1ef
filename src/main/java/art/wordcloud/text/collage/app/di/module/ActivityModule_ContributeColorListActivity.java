/*
 * Dagger module that registers one subcomponent, able to inject ColorListActivity. That
 * subcomponent pulls in FragmentModule, so the activity's injection can use the fragment bindings
 * too.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.activities.ColorListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeColorListActivity.ColorListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeColorListActivity {
    /**
     * Blocks instantiation; Dagger uses the class only through its annotations.
     */
    private ActivityModule_ContributeColorListActivity() {
    }

    @Subcomponent(modules = FragmentModule.class)
    public interface ColorListActivitySubcomponent extends AndroidInjector<ColorListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ColorListActivity> {
        }
    }
}

/*
 * Declares a Dagger subcomponent for injecting ColorEditorActivity, built through an
 * AndroidInjector builder. Installing FragmentModule in it makes fragment bindings reachable from
 * that activity's graph.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.activities.ColorEditorActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeColorEditorActivity.ColorEditorActivitySubcomponent.class)
public abstract class ActivityModule_ContributeColorEditorActivity {
    /**
     * The class cannot be instantiated; it exists only to carry the module annotation.
     */
    private ActivityModule_ContributeColorEditorActivity() {}

    @Subcomponent(modules = FragmentModule.class)
    public interface ColorEditorActivitySubcomponent extends AndroidInjector<ColorEditorActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ColorEditorActivity> {}
    }
}

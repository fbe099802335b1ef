/*
 * Dagger module whose only content is a subcomponent for injecting EditorActivity. It installs
 * FragmentModule, which exposes fragment bindings during that activity's injection.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.activities.EditorActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeEditorActivity.EditorActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditorActivity {
    /**
     * The private constructor keeps this annotation-only class from being instantiated.
     */
    private ActivityModule_ContributeEditorActivity() {}

    @Subcomponent(modules = FragmentModule.class)
    public interface EditorActivitySubcomponent extends AndroidInjector<EditorActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditorActivity> {}
    }
}

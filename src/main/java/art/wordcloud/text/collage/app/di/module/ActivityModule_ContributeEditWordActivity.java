/*
 * Declares a Dagger subcomponent that injects EditWordActivity. FragmentModule is installed inside
 * it, so fragment bindings are in scope whenever that activity is injected.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.activities.EditWordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeEditWordActivity.EditWordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditWordActivity {
    /**
     * No instances are possible; only the annotation on the class matters.
     */
    private ActivityModule_ContributeEditWordActivity() {}

    @Subcomponent(modules = FragmentModule.class)
    public interface EditWordActivitySubcomponent extends AndroidInjector<EditWordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditWordActivity> {}
    }
}

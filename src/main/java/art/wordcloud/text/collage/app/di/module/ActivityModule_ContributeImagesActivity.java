/*
 * Registers a Dagger subcomponent that fills ImagesActivity members. With FragmentModule installed
 * in it, fragment bindings are available while that activity is injected.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.activities.ImagesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeImagesActivity.ImagesActivitySubcomponent.class)
public abstract class ActivityModule_ContributeImagesActivity {
    /**
     * Annotation-only holder; the private constructor keeps it from being instantiated.
     */
    private ActivityModule_ContributeImagesActivity() {}

    @Subcomponent(modules = FragmentModule.class)
    public interface ImagesActivitySubcomponent extends AndroidInjector<ImagesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImagesActivity> {}
    }
}

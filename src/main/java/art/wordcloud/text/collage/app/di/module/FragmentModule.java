/*
 * Declares a Dagger module with no bindings, so it adds nothing.
 */
package art.wordcloud.text.collage.app.di.module;

@dagger.Module
public abstract class FragmentModule {
}

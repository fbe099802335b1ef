/*
 * Abstract Dagger module with no bindings and no included modules, so installing it adds nothing.
 */
package art.wordcloud.text.collage.app.di.module;

@dagger.Module
public abstract class ActivityModule {
}

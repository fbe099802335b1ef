package art.wordcloud.text.collage.app.di.module;

import dagger.Module;

/**
 * The type View model module.
 */
@Module
public abstract class ViewModelModule {
}

package art.wordcloud.text.collage.app.di.qualifier;

import javax.inject.Qualifier;

/**
 * Identifies a context that is the same lifecycle as the application context.
 */
@Qualifier
public @interface ApplicationContext {
}

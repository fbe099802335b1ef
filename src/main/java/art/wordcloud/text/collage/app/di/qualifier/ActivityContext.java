package art.wordcloud.text.collage.app.di.qualifier;

import javax.inject.Qualifier;

/**
 * Identifies a context that is the same lifecycle as an activity.
 */
@Qualifier
public @interface ActivityContext {
}

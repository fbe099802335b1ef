/*
 * Subclasses AndroidX FileProvider without changes, so all behavior comes from the library class.
 */
package art.wordcloud.text.collage.app;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
    public GenericFileProvider() {

    }
}

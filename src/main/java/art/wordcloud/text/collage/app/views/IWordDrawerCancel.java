/*
 * Lets word drawing code ask whether its current drawing was canceled.
 */
package art.wordcloud.text.collage.app.views;

public interface IWordDrawerCancel {
    boolean isDrawingCanceled();
}

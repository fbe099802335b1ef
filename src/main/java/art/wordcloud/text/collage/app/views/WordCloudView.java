/*
 * Zoomable image view that renders a word cloud through a DrawTask; content and progress bar are
 * stored by their setters and used only when redraw starts a fresh task.
 */
package art.wordcloud.text.collage.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import art.wordcloud.text.collage.app.cloud.WordContent;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class WordCloudView extends ImageViewTouch {
    WordContent mContent;
    private ProgressBar mProgressBar;
    /**
     * Built during field initialization, when the progress bar is still null and no content is
     * set.
     */
    private DrawTask mTask = new DrawTask(this, mProgressBar, null);

    public WordCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
    }

    public WordCloudView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
    }

    public void setContent(WordContent content) {
        mContent = content;
    }

    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    public void cancel() {
        mTask.cancel(true);
    }

    public void redraw() {
        // The previous task is canceled before a new one is built with the current content and
        // progress bar.
        mTask.cancel(true);
        mTask = new DrawTask(this, mProgressBar, mContent);
        mTask.execute();
    }
}

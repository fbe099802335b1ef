/*
 * Renders a WordContent into a bitmap on the given executor each time an observer becomes active.
 * It posts the bitmap unless cancel was called in the meantime.
 */
package art.wordcloud.text.collage.app.livedata;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.cloud.WordDrawer;
import art.wordcloud.text.collage.app.views.IWordDrawerCancel;

import java.util.concurrent.Executor;

public class DrawLiveData extends LiveData<Bitmap> implements IWordDrawerCancel {
    private WordContent mContent;
    private WordDrawer mDrawer;
    Executor executor;
    /**
     * Volatile so that a cancel from another thread is seen by the drawing thread. The drawer
     * polls it through isDrawingCanceled, because this object is passed to draw.
     */
    volatile boolean isCanceled=false;
    public DrawLiveData(WordContent content, Executor executor) {
        mContent = content;
        this.executor = executor;
        if (content != null) {
            mDrawer = new WordDrawer(content);
        }
        isCanceled = false;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Reset on each activation so that a cancel from an earlier run does not suppress this
        // one.
        isCanceled=false;
        executor.execute(() -> {
            mDrawer.draw(this);
            // The content receives the bitmap even when the run was canceled; only the posting is
            // skipped.
            mContent.initBitmap(mDrawer.getBitmap());
            if(!isCanceled){
                postValue(mDrawer.getBitmap());
            }
        });
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }

    public void cancel(){
        isCanceled=true;
    }

    @Override
    public boolean isDrawingCanceled() {
        return isCanceled;
    }
}

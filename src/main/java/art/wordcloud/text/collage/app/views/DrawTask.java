package art.wordcloud.text.collage.app.views;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.cloud.WordDrawer;

/**
 * Draws the cloud of one WordContent off the main thread and shows it in the WordCloudView. The
 * progress bar is shown while drawing. Progress bar and content may be null; a task without
 * content draws nothing.
 */
public class DrawTask extends AsyncTask<Void, Void, Bitmap> {
    private final WordCloudView mView;
    private final ProgressBar mProgressBar;
    private final WordContent mContent;

    /**
     * The task holds the view and the progress bar until it finishes. An AsyncTask can be executed
     * only once.
     */
    public DrawTask(WordCloudView view, ProgressBar progressBar, WordContent content) {
        mView = view;
        mProgressBar = progressBar;
        mContent = content;
    }

    @Override
    protected void onPreExecute() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        if (mContent == null) {
            // The null result still reaches onPostExecute, which hands null to the view.
            return null;
        }
        WordDrawer drawer = new WordDrawer(mContent);
        // The drawer stops placing words once this task is cancelled, e.g. by a newer redraw.
        drawer.draw(new IWordDrawerCancel() {
            @Override
            public boolean isDrawingCanceled() {
                return isCancelled();
            }
        });
        return drawer.getBitmap();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (mView != null) {
            // This runs on the main thread. A cancelled task skips this method, so neither the
            // view nor the bar is updated by it.
            mView.setImageBitmap(bitmap);
        }
        // The content keeps the bitmap, which is what gets saved for "my clouds".
        if (mContent != null) {
            mContent.initBitmap(bitmap);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}

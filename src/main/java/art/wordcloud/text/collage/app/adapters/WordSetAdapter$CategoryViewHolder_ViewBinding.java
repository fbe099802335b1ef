/*
 * Binds a word set row's holder to its views. The constructor looks up five required child views
 * of source by id, checks that each has the expected type, and stores it in the matching field of
 * target. unbind then nulls those fields again. Target is kept only until unbind, so each binding
 * can be released once.
 */
package art.wordcloud.text.collage.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import art.wordcloud.text.collage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WordSetAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private WordSetAdapter.CategoryViewHolder target;

    @UiThread
    public WordSetAdapter$CategoryViewHolder_ViewBinding(WordSetAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordSetAdapter.CategoryViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the holder's fields are never
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.title = null;
        target.more = null;
        target.delete = null;
        target.cardView = null;
    }
}

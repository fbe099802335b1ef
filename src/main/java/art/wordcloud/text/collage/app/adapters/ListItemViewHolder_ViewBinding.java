/*
 * Fills a ListItemViewHolder's title, detail and base fields from a row view and clears them again
 * on unbind. Each lookup is required, so a row layout that lacks one of these ids, or holds a view
 * of another type there, fails in the constructor rather than at first use.
 */
package art.wordcloud.text.collage.app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.wordcloud.text.collage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListItemViewHolder_ViewBinding implements Unbinder {
    private ListItemViewHolder target;

    @UiThread
    public ListItemViewHolder_ViewBinding(ListItemViewHolder listItemViewHolder, View view) {
        this.target = listItemViewHolder;
        listItemViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        listItemViewHolder.detail = Utils.findRequiredViewAsType(view, R.id.detail, "field 'detail'", TextView.class);
        listItemViewHolder.base = Utils.findRequiredViewAsType(view, R.id.base, "field 'base'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ListItemViewHolder listItemViewHolder = this.target;
        // A binding can be unbound once; a second call finds target already null and throws.
        if (listItemViewHolder != null) {
            this.target = null;
            listItemViewHolder.title = null;
            listItemViewHolder.detail = null;
            listItemViewHolder.base = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

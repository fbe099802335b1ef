/*
 * Connects the fields of PackAdapter.CategoryViewHolder to the views of one pack row, and clears
 * them on unbind. Title, price, the four thumbnail slots, the paid badge and base must exist with
 * the stated types. The more and progress views are looked up as optional, so a layout without
 * them leaves those fields null instead of failing.
 */
package art.wordcloud.text.collage.app.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import art.wordcloud.text.collage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PackAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private PackAdapter.CategoryViewHolder target;

    /**
     * Drops the holder reference and nulls every bound field, so the holder no longer references
     * the row's views. Calling it twice throws, because the first call already set target to null.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PackAdapter.CategoryViewHolder categoryViewHolder = this.target;
        if (categoryViewHolder != null) {
            this.target = null;
            categoryViewHolder.title = null;
            categoryViewHolder.price = null;
            categoryViewHolder.one = null;
            categoryViewHolder.two = null;
            categoryViewHolder.three = null;
            categoryViewHolder.four = null;
            categoryViewHolder.paid = null;
            categoryViewHolder.more = null;
            categoryViewHolder.progress = null;
            categoryViewHolder.base = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PackAdapter$CategoryViewHolder_ViewBinding(PackAdapter.CategoryViewHolder categoryViewHolder, View view) {
        this.target = categoryViewHolder;
        categoryViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        categoryViewHolder.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
        categoryViewHolder.one = Utils.findRequiredViewAsType(view, R.id.one, "field 'one'", AppCompatImageView.class);
        categoryViewHolder.two = Utils.findRequiredViewAsType(view, R.id.two, "field 'two'", AppCompatImageView.class);
        categoryViewHolder.three = Utils.findRequiredViewAsType(view, R.id.three, "field 'three'", AppCompatImageView.class);
        categoryViewHolder.four = Utils.findRequiredViewAsType(view, R.id.four, "field 'four'", AppCompatImageView.class);
        categoryViewHolder.paid = Utils.findRequiredViewAsType(view, R.id.paid, "field 'paid'", AppCompatImageView.class);
        // Optional lookups return null rather than throwing when the id is absent, which is why
        // more and progress are marked @Nullable in the holder.
        categoryViewHolder.more = Utils.findOptionalViewAsType(view, R.id.more, "field 'more'", TextView.class);
        categoryViewHolder.progress = Utils.findOptionalViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        categoryViewHolder.base = Utils.findRequiredViewAsType(view, R.id.base, "field 'base'", RelativeLayout.class);
    }
}

/*
 * Binds the image field of ShapePackAdapter.ViewHolder to the row's sticker_preview view, failing
 * at construction if that id is missing or is not an ImageView, and nulls the field on unbind. A
 * second unbind throws because target is already null.
 */
package art.wordcloud.text.collage.app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.wordcloud.text.collage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShapePackAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShapePackAdapter.ViewHolder target;

    @UiThread
    public ShapePackAdapter$ViewHolder_ViewBinding(ShapePackAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.image = Utils.findRequiredViewAsType(view, R.id.sticker_preview, "field 'image'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShapePackAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.image = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

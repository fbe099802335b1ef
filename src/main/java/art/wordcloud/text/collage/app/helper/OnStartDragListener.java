/*
 * Callback a view holder uses to ask that a drag start on it.
 */
package art.wordcloud.text.collage.app.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}

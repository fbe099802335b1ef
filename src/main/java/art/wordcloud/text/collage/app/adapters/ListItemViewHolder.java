/*
 * Holds the base layout and the title and detail text views of one list row, which ButterKnife
 * looks up in the row view when the holder is built.
 */
package art.wordcloud.text.collage.app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ListItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.base)
    public RelativeLayout base;
    @BindView(R.id.detail)
    public TextView detail;
    @BindView(R.id.title)
    public TextView title;

    public ListItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

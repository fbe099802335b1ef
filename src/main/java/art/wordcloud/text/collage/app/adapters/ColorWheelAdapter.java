/*
 * Lists palettes as ColorWheel items and marks the one equal to the palette field as active.
 * Tapping a wheel makes its palette current, rebinds every item, passes the palette to the
 * container's onPaletteSelected and logs an event carrying the index. A long tap passes the
 * palette to onPaletteLongSelected without changing the current choice.
 */
package art.wordcloud.text.collage.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.Events;
import art.wordcloud.text.collage.app.cloud.IPaletteViewContainer;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.views.ColorWheel;
import art.wordcloud.text.collage.app.word.IColorFactory;

import java.util.List;

public class ColorWheelAdapter extends RecyclerView.Adapter<ColorWheelAdapter.DefaultViewHolder> {
    private List<Palette> mDataset;
    private IPaletteViewContainer mPaletteContainer;
    IColorFactory colorProvider;
    /**
     * The current choice, compared with equals against each item during binding; while it is null,
     * binding leaves each wheel's isActive untouched.
     */
    Palette palette;

    public ColorWheelAdapter(Palette palette, List<Palette> myDataset, IPaletteViewContainer paletteContainer) {
        mDataset = myDataset;
        mPaletteContainer = paletteContainer;
        this.palette = palette;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View container = inflater.inflate(R.layout.color_wheel_list_item, parent, false);
        return new DefaultViewHolder(container);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        ColorWheel mView = holder.mView;
        if (palette != null) {
            // Only the item equal to the current palette is flagged; every other bound wheel is
            // explicitly cleared, since holders are reused.
            if (palette.equals(mDataset.get(position))) {
                mView.isActive = true;
            } else {
                mView.isActive = false;

            }
        }
        mView.setPalette(mDataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    class DefaultViewHolder extends RecyclerView.ViewHolder {
        public ColorWheel mView;

        public DefaultViewHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.wheel);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position as last laid out, where the other adapters here use
                    // getAdapterPosition.
                    int pos = getLayoutPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // The wheels are rebound so the ring moves to the tapped one.
                        palette = mDataset.get(pos);
                        notifyDataSetChanged();
                        mPaletteContainer.onPaletteSelected(mDataset.get(pos));


                        // The event name carries the index, so a tap on the third wheel logs
                        // "WHEEL_CLICK_2".
                        Events.logEvent("WHEEL_CLICK_"+pos );
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = getLayoutPosition();
                    if (pos != RecyclerView.NO_POSITION) {

                        mPaletteContainer.onPaletteLongSelected(mDataset.get(pos));
                    }

                    // Returning true at any position consumes the long press, so a click never
                    // fires after it.
                    return true;
                }
            });
        }
    }
}

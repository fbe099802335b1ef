/*
 * Backs the palette list screen. Each row shows one Palette in a ColorListView with edit and
 * delete icons, and rows can be dragged or swiped away through the ItemTouchHelperAdapter
 * callbacks. Each row gets two marks: setActive follows currentPosition, while setSelection
 * compares the palette's serialized form with the string stored under PALETTE_SETTING. Tapping a
 * row moves currentPosition and reports the palette through onPaletteUpdated, while the icons
 * report through onPaletteSelected and onPaletteLongSelected. Swaps and removals act on the list
 * passed to the constructor, since mDataset holds that same reference.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.cloud.IPaletteViewContainer;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.helper.ItemTouchHelperAdapter;
import art.wordcloud.text.collage.app.helper.ItemTouchHelperViewHolder;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.views.ColorListView;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Palette list with drag reordering and swipe dismissal; currentPosition is the index of the
 * highlighted row, separate from the saved palette preference.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.PaletteListViewHolder> implements ItemTouchHelperAdapter {
    private List<Palette> mDataset;
    /**
     * Receives all three palette callbacks raised from the row holders.
     */
    private IPaletteViewContainer mPaletteContainer;
    int currentPosition = 0;

    /**
     * currentPosition must be a valid index into myDataset before getCurrentPalette is used.
     */
    public ColorListAdapter(List<Palette> myDataset, int currentPosition, IPaletteViewContainer container, RecyclerView recyclerView) {
        mDataset = myDataset;
        this.currentPosition = currentPosition;
        mPaletteContainer = container;
    }

    @Override
    public void onItemDismiss(int position) {
        // The list is changed before notifyItemRemoved, so the count RecyclerView reads afterwards
        // already matches.
        mDataset.remove(position);
        notifyItemRemoved(position);
        // When the highlighted last row goes, the new last row takes the highlight.
        if (currentPosition >= mDataset.size() && currentPosition > 0) {
            // Example: with 3 palettes and row 2 highlighted, dismissing row 2 leaves size 2, so
            // the highlight moves to row 1.
            currentPosition = mDataset.size() - 1;
            notifyItemChanged(currentPosition);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A source index past the end is ignored but still reported as handled, so no swap happens
        // for that move.
        if (mDataset.size() <= fromPosition) return true;
        // Collections.swap exchanges only these two entries, so every other row keeps its index.
        Collections.swap(mDataset, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Both rows are rebound after the swap so each redraws its active state; currentPosition is
        // an index, so the highlight stays on whichever palette now sits there.
        notifyItemChanged(toPosition);
        notifyItemChanged(fromPosition);
        return true;
    }

    public Palette getCurrentPalette() {
        return mDataset.get(currentPosition);
    }

    /**
     * Loads the drawable and darkens it with a dark-gray MULTIPLY color filter. A BitmapDrawable
     * hands back its own bitmap. A vector drawable is drawn at its intrinsic size onto a new
     * ARGB_8888 bitmap. A null drawable, or any other type, ends in the IllegalArgumentException.
     */
    public static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        if (drawable != null)
            drawable.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds cover the whole canvas so the vector fills the bitmap that was sized from it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            // The caller receives a mutable copy with the same config as the rendered bitmap.
            return bitmap.copy(bitmap.getConfig(), true);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }


    /**
     * The palette's own serialized string is passed as the fallback value, so whenever that
     * fallback comes back the row counts as selected. Otherwise a row is selected only when its
     * serialization equals the stored string.
     */
    private boolean isActive(Palette palette) {
        String savedSetting = Palette.doserialize(palette);
        PrefsHelper prefsHelper = PrefsHelper.getInstance();
        String prevSetting = prefsHelper.getString(PrefsHelper.PALETTE_SETTING, savedSetting);
        return (prevSetting.equals(savedSetting));
    }

    @Override
    public PaletteListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View container = inflater.inflate(R.layout.palette_list_item, parent, false);
        return new PaletteListViewHolder(container);
    }

    @Override
    public void onBindViewHolder(PaletteListViewHolder holder, int position) {
        // The selection mark comes from the stored preference, independent of currentPosition; the
        // log line further down serializes the palette a second time.
        holder.sampleView.setPalette(mDataset.get(position));
        holder.sampleView.setSelection(isActive(mDataset.get(position)));
        holder.sampleView.setPaletteVerticalMargin((int) holder.sampleView.getResources().getDimension(R.dimen.margin_right_twice));

        // Both branches set the flag because holders are recycled and would otherwise keep the
        // active state of a row they showed before.
        if (position == currentPosition) {
            holder.sampleView.setActive(true);
        } else
            holder.sampleView.setActive(false);
        Timber.tag(ColorListAdapter.class.getSimpleName()).e("bindHolder isActive " + isActive(mDataset.get(position)));

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class PaletteListViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public RelativeLayout mView;
        public ColorListView sampleView;

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
            // Resets the row background to transparent when the touch helper releases the row;
            // onItemSelected above makes no change.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        public PaletteListViewHolder(View v) {
            super(v);
            mView = (RelativeLayout) v;

            ImageView edit = v.findViewById(R.id.edit);
            edit.setClickable(true);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        Timber.tag(ColorListAdapter.class.getSimpleName()).e("OnPaletteClickListener edit clicked");
                        // Edit acts on the palette of the tapped row.
                        mPaletteContainer.onPaletteSelected(mDataset.get(getAdapterPosition()));
                    }
                }
            });

            ImageView delete = v.findViewById(R.id.delete);
            delete.setClickable(true);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        Timber.tag(ColorListAdapter.class.getSimpleName()).e("OnPaletteClickListener edit clicked");
                        // Delete reports the tapped row's palette, through the long-select
                        // callback.
                        mPaletteContainer.onPaletteLongSelected(mDataset.get(getAdapterPosition()));
                    }
                }
            });


            sampleView = v.findViewById(R.id.color_list_item);
            sampleView.setClickable(true);
            sampleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Timber.tag(ColorListAdapter.class.getSimpleName()).e("onClick: ");
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        Timber.tag(ColorListAdapter.class.getSimpleName()).e("OnPaletteClickListener clicked");

                        // The old index is kept so that both rows are rebound: the previous one
                        // drops its active mark and the tapped one gains it. For example, moving
                        // from row 1 to row 4 rebinds only rows 1 and 4.
                        int prevPosition = currentPosition;
                        currentPosition = getAdapterPosition();
                        notifyItemChanged(prevPosition);
                        notifyItemChanged(currentPosition);
                        // The container is told after the rebind is requested, and it receives the
                        // palette now at the new currentPosition.
                        mPaletteContainer.onPaletteUpdated(mDataset.get(currentPosition));
                    }

                }
            });
        }
    }
}

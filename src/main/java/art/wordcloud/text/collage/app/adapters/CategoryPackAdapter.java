/*
 * Turns one CategoryWithPack into a flat list by walking its packs in order, giving each pack a
 * title row followed by one row per content. Each position is mapped back to a pack index and an
 * in-pack index by rescanning the packs from the start, so every lookup is linear in the number of
 * packs and reads the current category field. Click handlers resolve their target from
 * getAdapterPosition at click time. If packs change without a notify call, the row count and the
 * lookups no longer agree.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.interfaces.ShapeHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import timber.log.Timber;

/**
 * One category's packs in a grid: each pack is a full-width title row (type 9) followed by its
 * contents' thumbnails, one per cell (type 10). A title click reports the pack's id, a thumbnail
 * click stamps the pack's pack_type and status onto that content and reports it.
 */
public class CategoryPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the difference between these two values matters: getItemViewType returns one of them,
     * and onCreateViewHolder branches on TYPE_PACK alone.
     */
    static final int TYPE_PACK = 9;
    static final int TYPE_CONTENT = 10;

    String TAG = CategoryPackAdapter.class.getSimpleName();
    LayoutInflater layoutInflater;
    CategoryWithPack category;
    ShapeHandler shapeHandler;

    public CategoryPackAdapter(Context context, ShapeHandler shapeHandler, CategoryWithPack categoryWithPack) {
        this.category = categoryWithPack;
        this.shapeHandler = shapeHandler;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Pack at or before the row: rows run pack, its contents, next pack, its contents...
     */
    private int packIndexOf(int position) {
        List<CategoryWithContents> packs = category.packs;
        int row = 0;
        for (int i = 0; i < packs.size(); i++) {
            // Each pack's block is 1 + contentCount rows. Example: packs with 2 and 3 contents
            // fill rows 0–2 and 3–6. For position 4, pack 0 fails 4 < 3 and row moves to 3, then
            // pack 1 passes 4 < 7.
            int next = row + 1 + contentCount(packs.get(i));
            if (position < next) {
                return i;
            }
            row = next;
        }
        return -1;
    }

    /**
     * Index of the row inside its pack: -1 for the pack's title row, else the content index.
     */
    private int contentIndexOf(int position) {
        List<CategoryWithContents> packs = category.packs;
        int row = 0;
        for (int i = 0; i < packs.size(); i++) {
            int next = row + 1 + contentCount(packs.get(i));
            if (position < next) {
                // Offset into the block minus the title row. With the packs above, position 4
                // gives 4 − 3 − 1 = 0, which is pack 1's first content, and position 3 gives −1,
                // which is its title.
                return position - row - 1;
            }
            row = next;
        }
        return -1;
    }

    /**
     * Null contents count as zero, so such a pack still takes exactly one row, its title.
     */
    private static int contentCount(CategoryWithContents pack) {
        return pack.contents != null ? pack.contents.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative in-pack index marks a title row. Positions past the end also get TYPE_PACK,
        // because the lookup returns -1 for them too.
        return contentIndexOf(position) < 0 ? TYPE_PACK : TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        if (category == null || category.packs == null) {
            return 0;
        }
        int count = 0;
        for (CategoryWithContents pack : category.packs) {
            // Example: packs with 2, 0 and 3 contents give 3 + 1 + 4 = 8 rows.
            count += 1 + contentCount(pack);
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PACK) {
            TextView title = new TextView(viewGroup.getContext());
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 12dp to pixels for this display. At a density of 2 that is 24, and the int
            // cast drops any fraction.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, viewGroup.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, padding);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return new PackViewHolder(title);
        }
        return new ContentViewHolder(this.layoutInflater.inflate(R.layout.sticker_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both row kinds need the owning pack, found with the same scan. A pack whose Category has
        // no Title shows null text.
        CategoryWithContents pack = category.packs.get(packIndexOf(position));
        if (holder instanceof PackViewHolder) {
            ((PackViewHolder) holder).title.setText(pack.category.title != null ? pack.category.title.getTitle() : null);
        } else {
            ImageView image = ((ContentViewHolder) holder).image;
            // Same drawing as ShapePackAdapter: the thumbnail is stretched to the cell.
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // Default options of noTransformation stop Glide from adding a crop of its own, so the
            // FIT_XY scale type alone decides how the thumb fills the cell.
            Glide.with(image).applyDefaultRequestOptions(RequestOptions.noTransformation()).load(pack.contents.get(contentIndexOf(position)).thumb).into(image);
        }
    }

    class PackViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        PackViewHolder(View view) {
            super(view);
            // The holder's view is the bare TextView built in onCreateViewHolder, so it is cast
            // rather than looked up.
            title = (TextView) view;
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The position is read at click time. NO_POSITION, which is seen while the
                        // adapter is updating, and a missing handler both make the click a no-op.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION && shapeHandler != null) {
                            CategoryWithContents pack = category.packs.get(packIndexOf(getAdapterPosition()));
                            shapeHandler.onCategoryClicked(pack.category.id);
                        }
                    } catch (Exception e) {
                        // Any failure, such as an index miss, is logged and swallowed, so a click
                        // cannot crash the list.
                        Timber.tag(TAG).e("onCategoryClicked: exception " + e);
                    }
                }
            });
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ContentViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.sticker_preview);
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && shapeHandler != null) {
                            CategoryWithContents pack = category.packs.get(packIndexOf(position));
                            // As in ShapePackAdapter: the shared Content takes the pack's
                            // pack_type and status, so a paid pack's lock follows its shapes.
                            Content content = pack.contents.get(contentIndexOf(position));
                            // These writes change the Content object held in the pack's own list,
                            // so the new values stay on it for every later reader of that list.
                            content.pack_type = pack.category.pack_type;
                            content.status = pack.category.status;
                            shapeHandler.onContentClicked(content);
                        }
                    } catch (Exception e) {
                        Timber.tag(TAG).e("onContentClicked: exception " + e);
                    }
                }
            });
        }
    }
}

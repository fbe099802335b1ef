/*
 * Shows each content item of a single CategoryWithContents as a thumbnail cell and reports taps to
 * a ShapeHandler. The item count and each bound position come straight from packs.contents, so
 * that list must not be null. On a tap, the tapped Content is given its category's pack_type and
 * status before it is passed to the handler.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.interfaces.ShapeHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import timber.log.Timber;

public class ShapePackAdapter extends RecyclerView.Adapter<ShapePackAdapter.ViewHolder> {
    LayoutInflater layoutInflater;
    CategoryWithContents packs;
    ShapeHandler shapeHandler;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Defers to the default, so every row shares one view type and the single sticker_image
        // layout.
        return super.getItemViewType(i);
    }

    public ShapePackAdapter(Context context, ShapeHandler shapeHandler, CategoryWithContents categoryWithContents) {
        this.packs = categoryWithContents;
        this.shapeHandler = shapeHandler;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(this.layoutInflater.inflate(R.layout.sticker_image, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // FIT_XY stretches the thumbnail to fill the cell without keeping its aspect ratio.
        // noTransformation stops Glide from cropping or fitting the image first, so only the
        // view's scale type decides how it fits.
        viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(viewHolder.image).applyDefaultRequestOptions(RequestOptions.noTransformation()).load(this.packs.contents.get(i).thumb).into(viewHolder.image);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.packs.contents.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sticker_preview)
        ImageView image;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setClickable(true);
            // The listener is set once per holder; the row it acts on is resolved at click time
            // through getAdapterPosition.
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    ShapePackAdapter.ViewHolder.this.onItemClick(view2);
                }
            });
        }

        void onItemClick(View view) {
            try {
                // Ignores the click when the holder has no current row (NO_POSITION) or when there
                // is no handler.
                if (getAdapterPosition() != RecyclerView.NO_POSITION && ShapePackAdapter.this.shapeHandler != null) {
                    Content content = ShapePackAdapter.this.packs.contents.get(getAdapterPosition());
                    // These fields are written onto the Content object itself, not onto a copy, so
                    // the change is visible to anything else that holds it, not only to the
                    // handler.
                    content.pack_type = ShapePackAdapter.this.packs.category.pack_type;
                    content.status = ShapePackAdapter.this.packs.category.status;
                    ShapePackAdapter.this.shapeHandler.onContentClicked(content);
                }
            } catch (Exception e) {
                Timber.tag("FilterViewHolder").e("instantiateItem: exception " + e);
            }
        }
    }
}

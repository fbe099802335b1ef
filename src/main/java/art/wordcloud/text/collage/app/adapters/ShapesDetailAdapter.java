/*
 * Shows every content item of one CategoryWithContents as a square thumbnail and reports taps on
 * them to a ShapeHandler. Each Content's status is copied from its category three times: at
 * construction, on each bind and on click. This way the handler always receives a Content whose
 * status matches the category at that moment. Thumbnails load through Glide, with one icon used as
 * the placeholder, error and fallback image.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.interfaces.ShapeHandler;
import art.wordcloud.text.collage.app.views.SquareImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ShapesDetailAdapter extends RecyclerView.Adapter<ShapesDetailAdapter.ShapeDetailViewHolder> {
    private final LayoutInflater layoutInflater;
    RequestOptions options;
    ShapeHandler shapeHandler;
    @NonNull
    private CategoryWithContents stickerPack;

    public ShapesDetailAdapter(Context context, ShapeHandler shapeHandler, CategoryWithContents categoryWithContents) {
        this.layoutInflater = LayoutInflater.from(context);
        this.shapeHandler = shapeHandler;
        this.stickerPack = categoryWithContents;
        // The same ic_fav drawable shows while a thumbnail loads, when the load fails, and when
        // thumb is null, because the fallback covers a null model.
        this.options = new RequestOptions().error(R.drawable.ic_fav).fallback(R.drawable.ic_fav).placeholder(R.drawable.ic_fav);
        // Stamping every item up front sets status even on items that are never bound or clicked.
        // A null contents list throws here.
        for (Content content : this.stickerPack.contents) {
            content.status = this.stickerPack.category.status;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ShapeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShapeDetailViewHolder(this.layoutInflater.inflate(R.layout.sticker_image, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ShapeDetailViewHolder shapeDetailViewHolder, int i) {
        // Setting status again on bind means a change to the category's status after construction
        // reaches the item when its row is shown.
        this.stickerPack.contents.get(i).status = this.stickerPack.category.status;
        Glide.with(shapeDetailViewHolder.stickerPreviewView).load(this.stickerPack.contents.get(i).thumb).apply(this.options).into(shapeDetailViewHolder.stickerPreviewView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.stickerPack.contents.size();
    }

    class ShapeDetailViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView stickerPreviewView;

        ShapeDetailViewHolder(View view) {
            super(view);
            // sticker_preview must be a SquareImageView in this layout, or the assignment throws
            // ClassCastException.
            this.stickerPreviewView = view.findViewById(R.id.sticker_preview);
            view.setClickable(true);
            // As in the other adapters, the row is resolved at click time through
            // getAdapterPosition, so a recycled holder acts on its current item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    // Clicks on a holder without a current row (NO_POSITION), or with no handler,
                    // are ignored.
                    if (ShapeDetailViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION && ShapesDetailAdapter.this.shapeHandler != null) {
                        Content content = ShapesDetailAdapter.this.stickerPack.contents.get(ShapeDetailViewHolder.this.getAdapterPosition());
                        content.status = ShapesDetailAdapter.this.stickerPack.category.status;
                        ShapesDetailAdapter.this.shapeHandler.onContentClicked(content);
                    }
                }
            });
        }
    }
}

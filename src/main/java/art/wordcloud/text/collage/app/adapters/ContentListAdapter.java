/*
 * Shows a list of contents as thumbnails, loading each thumb with Glide under shared request
 * options that show one icon while loading, on error and for a null source. Contents with
 * pack_type 1 get a badge whose look depends on status. Tapping an item passes its Content to the
 * ShapeHandler.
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
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.interfaces.ShapeHandler;
import art.wordcloud.text.collage.app.views.SquareImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ShapeDetailViewHolder> {

    ShapeHandler shapeHandler;
    @NonNull
    private List<Content> contents;
    private final LayoutInflater layoutInflater;
    RequestOptions options;

    public ContentListAdapter(Context context, ShapeHandler shapeHandler, List<Content> contents) {
        this.layoutInflater = LayoutInflater.from(context);
        this.shapeHandler = shapeHandler;
        this.contents = contents;
        // Built once and applied to every load, so placeholder, error and null-model cases all
        // show the same icon.
        options = new RequestOptions()
                .error(R.drawable.ic_fav)
                .fallback(R.drawable.ic_fav)
                .placeholder(R.drawable.ic_fav);
    }


    @NonNull
    @Override
    public ShapeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShapeDetailViewHolder(layoutInflater.inflate(R.layout.sticker_image, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ShapeDetailViewHolder holder, int position) {
        Content content = contents.get(position);
        // Glide.with(view) scopes the request to the view's host, and loading into the same view
        // replaces any earlier request for it, so a recycled holder does not keep an old
        // thumbnail.
        Glide.with(holder.stickerPreviewView).load(contents.get(position).thumb).apply(options).into(holder.stickerPreviewView);

        // pack_type is a nullable boxed value, so the null check must come first; comparing null
        // with 1 would unbox and throw.
        if (content.pack_type != null && content.pack_type == 1) {
            holder.paid.setVisibility(View.VISIBLE);
            // Status 2 shows the grey check on the purchased background, and any other status
            // shows the coin icon on the gold background.
            if (content.status == 2) {
                holder.paid.setImageResource(R.drawable.ic_check_circle_grey);
                holder.paid.setBackgroundResource(R.drawable.purchased_bg);
            } else {
                holder.paid.setBackgroundResource(R.drawable.gold_bg);
                holder.paid.setImageResource(R.drawable.ic_monetization_on);

            }
        } else
            holder.paid.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    class ShapeDetailViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView stickerPreviewView;
        ImageView paid;

        ShapeDetailViewHolder(View itemView) {
            super(itemView);
            stickerPreviewView = itemView.findViewById(R.id.sticker_preview);
            paid = itemView.findViewById(R.id.paid);
            itemView.setClickable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // With no handler set, the tap does nothing.
                        if (shapeHandler != null) {
                            Content content = contents.get(getAdapterPosition());
                            shapeHandler.onContentClicked(content);
                        }
                    }
                }
            });
        }
    }
}

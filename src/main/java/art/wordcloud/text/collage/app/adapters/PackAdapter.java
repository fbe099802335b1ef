/*
 * Shows a list of categories as rows, each with the category title and up to four content
 * thumbnails loaded through the shared Glide RequestManager. onBindViewHolder takes the
 * CategoryWithContents at the row's position and stores its Category on the holder. It then clears
 * the thumbnail slots, reloads them and sets the English title. A click on a row reads the
 * Category stored by the last bind and passes its id to the ShapeHandler, if one was given. The
 * list is kept by reference, so after changing it the caller must notify the adapter.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.Category;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.interfaces.ShapeHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.List;

import timber.log.Timber;

public class PackAdapter extends RecyclerView.Adapter<PackAdapter.CategoryViewHolder> {
    String TAG = PackAdapter.class.getSimpleName();
    RequestManager glide;
    LayoutInflater layoutInflater;
    /**
     * Rows map one to one onto this list: its size is the item count, and position i binds
     * posts.get(i).
     */
    List<CategoryWithContents> posts;
    ShapeHandler shapeHandler;
    int type = 0;

    public PackAdapter(Context context, ShapeHandler shapeHandler, RequestManager requestManager, List<CategoryWithContents> list, int type) {
        this.posts = list;
        this.type = type;
        this.shapeHandler = shapeHandler;
        // The AppTheme style is applied to the context before the inflater is made from it, so
        // pack_item rows inflate with that theme's attributes. This also changes the theme of the
        // caller's context.
        context.setTheme(R.style.AppTheme);
        this.layoutInflater = LayoutInflater.from(context);
        this.glide = requestManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Timber.tag(this.TAG).e("onCreateViewHolder: type " + this.type);
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params from pack_item are applied.
        return new CategoryViewHolder(this.layoutInflater.inflate(R.layout.pack_item, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, int i) {
        CategoryWithContents categoryWithContents = this.posts.get(i);
        // The category is kept on the holder because the click listener, set once per holder,
        // reads it at click time instead of looking it up by position.
        categoryViewHolder.setItem(categoryWithContents.category);
        List<Content> contents = categoryWithContents.contents;
        // A recycled row may show another category's thumbnails: every slot is emptied first.
        this.glide.clear(categoryViewHolder.one);
        this.glide.clear(categoryViewHolder.two);
        this.glide.clear(categoryViewHolder.three);
        this.glide.clear(categoryViewHolder.four);
        if (contents != null) {
            // Contents fill slots one to four in order, and items past the fourth are not shown. A
            // null thumb starts no load, so that slot stays empty.
            if (contents.size() > 0 && categoryWithContents.contents.get(0).thumb != null) {
                this.glide.load(categoryWithContents.contents.get(0).thumb).into(categoryViewHolder.one);
            }
            if (categoryWithContents.contents.size() > 1 && categoryWithContents.contents.get(1).thumb != null) {
                this.glide.load(categoryWithContents.contents.get(1).thumb).into(categoryViewHolder.two);
            }
            if (categoryWithContents.contents.size() > 2 && categoryWithContents.contents.get(2).thumb != null) {
                this.glide.load(categoryWithContents.contents.get(2).thumb).into(categoryViewHolder.three);
            }
            if (categoryWithContents.contents.size() > 3 && categoryWithContents.contents.get(3).thumb != null) {
                this.glide.load(categoryWithContents.contents.get(3).thumb).into(categoryViewHolder.four);
            }
        }
        // The title always uses the English field, whatever the device locale.
        categoryViewHolder.title.setText(categoryWithContents.category.title.en);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.posts.size();
    }

    /**
     * Holds one pack row's views together with the Category last bound into it. The more and
     * progress views may be absent from the layout.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.base)
        RelativeLayout base;
        Category category;
        @BindView(R.id.four)
        AppCompatImageView four;
        @BindView(R.id.more)
        @Nullable
        TextView more;
        @BindView(R.id.one)
        AppCompatImageView one;
        @BindView(R.id.paid)
        AppCompatImageView paid;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.progress)
        @Nullable
        ProgressBar progress;
        @BindView(R.id.three)
        AppCompatImageView three;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.two)
        AppCompatImageView two;

        public void setItem(Category category) {
            this.category = category;
        }

        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Clicks are wired once per holder at creation, not on each bind. A recycled holder
            // keeps this listener and uses whatever category setItem stored last.
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder has no current row (NO_POSITION), so the click is dropped.
                    if (CategoryViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Any exception here, such as one from a null category or title, is logged
                        // and swallowed, so it does not propagate out of the click.
                        try {
                            Timber.tag(PackAdapter.this.TAG).e(": sending stickers for " + CategoryViewHolder.this.category.title.en + " id " + CategoryViewHolder.this.category.id);
                            if (PackAdapter.this.shapeHandler != null) {
                                PackAdapter.this.shapeHandler.onCategoryClicked(CategoryViewHolder.this.category.id);
                            }
                        } catch (Exception e) {
                            Timber.tag("FilterViewHolder").e("instantiateItem: exception " + e);
                        }
                    }
                }
            });
        }
    }
}

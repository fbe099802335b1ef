/*
 * Supplies a ViewPager with one page per category in posts. Each page inflates a recycler layout,
 * fills it with a CategoryPackAdapter for that category and lays it out on a three-column grid.
 * instantiateItem adds the page to the container and returns the inflated view itself as the page
 * key, which isViewFromObject compares by identity and destroyItem removes. The page title is read
 * from the same category entry, so titles follow the order of posts.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;
import art.wordcloud.text.collage.app.interfaces.ShapeHandler;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.List;

import timber.log.Timber;

public class CategoryAdapter extends PagerAdapter {
    /**
     * Held weakly and read through get() each time a page or its grid is built.
     */
    WeakReference<Context> context;
    LayoutInflater layoutInflater;
    List<CategoryWithPack> posts;
    /**
     * Read only by getCount, where a non-empty list adds one to the page count.
     */
    List<CategoryWithContents> featuredPacks;
    ShapeHandler shapeHandler;

    public CategoryAdapter(Context context, ShapeHandler handler, List<CategoryWithPack> posts) {
        this.context = new WeakReference<>(context);
        this.posts = posts;
        this.shapeHandler = handler;
        this.layoutInflater = LayoutInflater.from(context);

        Glide.with(context);

    }

    String TAG = CategoryAdapter.class.getSimpleName();

    @Override
    public int getCount() {
        if (featuredPacks != null && featuredPacks.size() > 0) {
            return posts.size() + 1;
        } else {
            return posts.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the root view itself as the
        // key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added explicitly, so the page stays in the
        // container until destroyItem removes it.
        View layout = layoutInflater.inflate(R.layout.fragment_recycler, container, false);
        container.addView(layout);

        RecyclerView recyclerView = layout.findViewById(R.id.recycler);
        CategoryWithPack category = posts.get(position);
        final CategoryPackAdapter packAdapter = new CategoryPackAdapter(context.get(), shapeHandler, category);
        recyclerView.setAdapter(packAdapter);

        // Three columns: with the span lookup below, a pack row fills all three and each content
        // item takes one, so contents fall three to a row beneath their pack.
        GridLayoutManager layoutManager = new GridLayoutManager(context.get(), 3);

        // pack rows span the full width, content items take one column
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (packAdapter.getItemViewType(position)) {
                    case CategoryPackAdapter.TYPE_PACK:
                        return 3;
                    case CategoryPackAdapter.TYPE_CONTENT:
                        return 1;
                    default:
                        return -1;
                }

            }
        });

        recyclerView.setLayoutManager(layoutManager);


        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Timber.tag(TAG).e("destroyItem: ");
        // The object is the view returned by instantiateItem, so the cast holds and removal
        // detaches exactly that page.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Uses the category at the same index that instantiateItem used to build the page.
        return posts.get(position).category.title.getTitle();
    }
}

/*
 * Supplies a ViewPager with one ImageView per drawable resource id. Each view is built when the
 * pager asks for a page and removed when the pager drops it. The ids are copied into a list at
 * construction, so the page count stays at that length.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {
    Context mContext;
    private List<Integer> mImageIds;
    List<ImageView> mImageViews = new ArrayList<>();

    public ImageAdapter(Context context, int[] imageIds) {
        mContext = context;
        mImageIds = new ArrayList<>();
        for (int id : imageIds) mImageIds.add(id);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are keyed by the ImageView itself, since instantiateItem returns the same view it
        // adds to the container.
        return view == obj;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.mImageIds.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        ImageView imageView = new ImageView(this.mContext);
        // CENTER_INSIDE scales an image down to fit the page but never enlarges it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(this.mImageIds.get(i));
        viewGroup.addView(imageView, 0);
        this.mImageViews.add(imageView);
        return imageView;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((ImageView) obj);
    }
}

package art.wordcloud.text.collage.app.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Palette swatch of a palette list row (palette_list_item); draws like BackgroundColorView.
 */
public class ColorListView extends BackgroundColorView {

    /**
     * Each constructor passes straight to BackgroundColorView, so the view can be inflated from
     * XML.
     */
    public ColorListView(Context context) {
        super(context);
    }

    public ColorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

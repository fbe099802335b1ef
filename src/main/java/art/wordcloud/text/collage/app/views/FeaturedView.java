package art.wordcloud.text.collage.app.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FeaturedView extends RelativeLayout {
    public FeaturedView(Context context) {
        super(context);
    }

    public FeaturedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeaturedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FeaturedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is derived from the height spec (twice its size, same mode), so the
        // parent's width spec is ignored and the width follows the height.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(2 * MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces whatever size super measured with the derived sizes.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }
}

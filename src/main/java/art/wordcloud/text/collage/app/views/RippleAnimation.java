/*
 * Animation that resizes a view's layout width from startWidth toward targetWidth as interpolated
 * time runs from 0 to 1, laying the view out again on each frame.
 */
package art.wordcloud.text.collage.app.views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RippleAnimation extends Animation {

    public static final int CLOSE_ANIMATION = 1;
    public static final int START_ANIMATION = 2;
    private View view;
    private final int targetWidth;
    private int startWidth;
    private final int animationType;

    public RippleAnimation(View view, int targetWidth, int startWidth, int animationType) {
        this.view = view;
        this.targetWidth = targetWidth;
        this.startWidth = startWidth;
        this.animationType = animationType;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        int valueWidth = 0;
        switch (animationType) {
            case CLOSE_ANIMATION:
                // Both cases compute the same linear blend, e.g. start 100, target 300 and time
                // 0.5 give 200, with the cast dropping any fraction; any other animationType
                // leaves the width at 0.
                valueWidth = (int) (startWidth - (startWidth - this.targetWidth) * interpolatedTime);
                break;
            case START_ANIMATION:
                valueWidth = (int) (startWidth + (this.targetWidth - startWidth) * interpolatedTime);
                break;
        }
        view.getLayoutParams().width = valueWidth;
        // Writing the layout params alone does not resize the view; the layout request applies the
        // new width.
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

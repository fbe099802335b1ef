/*
 * Draws a left-pointing arrow as one stroked path inside the drawable's bounds, with a
 * round-capped line whose width and default size scale with screen density. The path is rebuilt
 * from the current bounds on every draw. Alpha and colour filter both go to the single paint and
 * trigger a redraw.
 */
package art.wordcloud.text.collage.app.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import art.wordcloud.text.collage.R;

/**
 * Back arrow for the action bar's home button, drawn with lines in the title colour.
 */
public class DrawerArrowDrawable extends Drawable {
    private static final float SIZE_DP = 24f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int mSize;

    public DrawerArrowDrawable(Resources resources) {
        float density = resources.getDisplayMetrics().density;
        // 24 dp rounded to pixels, for example 48 px at density 2, used for both intrinsic width
        // and height.
        mSize = Math.round(SIZE_DP * density);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(2f * density);
        mPaint.setColor(resources.getColor(R.color.colorTitle));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float w = bounds.width();
        // The shaft is inset by 20% of the width on each side: for bounds 48 px wide at left 0 it
        // runs from 9.6 to 38.4.
        float left = bounds.left + w * 0.2f;
        float right = bounds.right - w * 0.2f;
        float cy = bounds.exactCenterY();
        // The head size comes from the width alone (14.4 px for 48 px bounds), so on bounds wider
        // than tall the head strokes can reach past the top and bottom.
        float head = w * 0.3f;

        // The path is reused across draws, so without the reset each draw would add another arrow
        // to it.
        mPath.reset();
        // Shaft, then the two strokes of the head meeting at its left end.
        mPath.moveTo(right, cy);
        mPath.lineTo(left, cy);
        // moveTo starts a new subpath, so the head is not joined to the shaft's right end.
        mPath.moveTo(left + head, cy - head);
        mPath.lineTo(left, cy);
        mPath.lineTo(left + head, cy + head);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

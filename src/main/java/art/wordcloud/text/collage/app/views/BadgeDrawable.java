/*
 * Draws a red filled circle with a white bold count near the top-right of the drawable's bounds,
 * sized from the shorter side. setCount stores the number as text, turns drawing off for counts of
 * zero or less and asks the host to redraw. draw returns at once while the badge is turned off.
 */
package art.wordcloud.text.collage.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import art.wordcloud.text.collage.R;

/**
 * Red circular badge showing a count in its top right corner
 */
public class BadgeDrawable extends Drawable {
    private Paint mBadgePaint;
    private Paint mTextPaint;
    private Rect mTxtRect = new Rect();

    private String mCount = "";

    private boolean mWillDraw = false;

    private float mTextSize;

    public BadgeDrawable(Context context) {
        super();
        // The badge_size dimension sets the text size, not the circle size.
        mTextSize = context.getResources().getDimension(R.dimen.badge_size);

        mBadgePaint = new Paint();
        mBadgePaint.setColor(Color.RED);
        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mWillDraw) return;

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // The radius is a quarter of the shorter side minus half a pixel. For example, 48x48
        // bounds give (24 - 1) / 2 = 11.5 and a centre at (35.5, 12.5), so the circle sits 1 px in
        // from the top and right edges.
        float radius = ((Math.min(width, height) / 2) - 1) / 2;
        float centerX = width - radius - 1;
        float centerY = radius + 1;

        canvas.drawCircle(centerX, centerY, radius, mBadgePaint);

        // mTxtRect is reused across draws. Half its height is added to the baseline so the digits
        // centre vertically on the circle.
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect );
        float textHeight = mTxtRect.bottom - mTxtRect.top;
        float textY = centerY + (textHeight / 2f);

        canvas.drawText(mCount, centerX, textY, mTextPaint);
    }

    public void setCount(int count) {
        mCount = Integer.toString(count);
        // Counts of zero or less keep the text but stop the badge from drawing.
        mWillDraw = (count > 0);

        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}

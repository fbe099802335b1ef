/*
 * Image view that, after drawing its image, outlines the area inside its padding with a stroked,
 * anti-aliased rectangle. Every constructor calls init, so the border paint exists before
 * setBorderColor or onDraw use it.
 */
package art.wordcloud.text.collage.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class BorderImageView extends ImageView {
    protected Paint mBorderPaint;
    protected float mRadius = 18f;
    private int mColor = Color.BLACK;

    public BorderImageView(Context context) {
        super(context);
        init();
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setBorderColor(int color) {
        mColor = color;
        // Only the paint changes here; the new colour shows the next time the view draws.
        mBorderPaint.setColor(mColor);
    }

    private void init() {
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // The image is drawn first so the border lands on top of it.
        super.onDraw(canvas);
        float sx = getPaddingStart();
        float sy = getPaddingTop();
        float ex = getWidth() - getPaddingEnd();
        float ey = getHeight() - getPaddingBottom();
        canvas.drawRect(sx, sy, ex, ey, mBorderPaint);
    }
}

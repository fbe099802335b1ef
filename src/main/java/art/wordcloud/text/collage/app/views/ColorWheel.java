package art.wordcloud.text.collage.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.Palette;

import java.util.List;

/**
 * Round swatch of a palette: a disc in the palette's background colour with its colours as equal
 * pie slices inside. When isActive is set a ring is drawn around it.
 */
public class ColorWheel extends View {
    /**
     * Read on the next draw; setPalette redraws.
     */
    public boolean isActive;

    /**
     * When this is null, nothing is drawn. A palette whose background or colours are null has
     * those parts skipped.
     */
    private Palette mPalette;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public ColorWheel(Context context) {
        super(context);
        init();
    }

    public ColorWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.FILL);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // The ring width is also the margin onDraw leaves around the disc.
        mRingPaint.setStrokeWidth(getResources().getDimension(R.dimen.active_stroke_width));
        mRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

    public void setPalette(Palette palette) {
        mPalette = palette;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPalette == null) {
            return;
        }
        float ringWidth = mRingPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room is left for the ring, so the disc keeps its size whether active or not.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringWidth;
        // A view no wider than twice the ring width has no room for the disc, so nothing is drawn.
        if (radius <= 0) {
            return;
        }

        if (mPalette.getBackground() != null) {
            mPaint.setColor(mPalette.getBackground());
            canvas.drawCircle(cx, cy, radius, mPaint);
        }

        // The slices sit inside the disc, so a rim of background colour shows around them.
        List<Integer> colors = mPalette.getColors();
        if (colors != null && colors.size() > 0) {
            // Example: a 100 px view with a 4 px ring gives a disc of radius 46 and slices of
            // radius 36.8.
            float inner = radius * 0.8f;
            mOval.set(cx - inner, cy - inner, cx + inner, cy + inner);
            float sweep = 360f / colors.size();
            for (int i = 0; i < colors.size(); i++) {
                mPaint.setColor(colors.get(i));
                // Starting at -90 puts the first slice at the top, and slices follow clockwise.
                // With 4 colours each slice sweeps 90 degrees.
                canvas.drawArc(mOval, -90f + i * sweep, sweep, true, mPaint);
            }
        }

        if (isActive) {
            // A stroke is centred on its path. At radius plus half the width, the ring's inner
            // edge meets the disc and its outer edge reaches the view's edge.
            canvas.drawCircle(cx, cy, radius + ringWidth / 2f, mRingPaint);
        }
    }
}

/*
 * Paints a colour swatch inside an ImageView and layers state markers on top of it. The swatch is
 * either one colour or a palette; setColor and setPalette each clear the other's field. A palette
 * shows as its background colour with a row of stripes, one per palette colour. Translucent
 * colours get a checkerboard underneath. Then come the border, the active outline, the selection
 * icon and the edit icon. getColor reduces the current state to one colour, and each light-or-dark
 * choice for those markers uses it. The ImageView's own content is drawn over everything.
 */
package art.wordcloud.text.collage.app.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.word.ColorHelper;

import timber.log.Timber;

public class BackgroundColorView extends ImageView {
    private Bitmap mIconDark;
    private Bitmap mIconLight;
    private Bitmap mIconSelection;
    private Paint mPaint;
    private Paint mCheckerboardPaint;
    private Paint mBorderPaint;
    private Paint mBorderPaintWhite;
    private Paint mActivePaintBlack;
    private Paint mActivePaintWhite;
    private Palette mPalette;
    /**
     * Starts as white and becomes null once setPalette runs, since each colour setter clears the
     * other's field.
     */
    private Integer mColor = Color.WHITE;
    private boolean mSkipColor;
    private boolean mDrawBorder;
    private boolean mIsActive;
    private boolean mIsSelected;
    /**
     * A negative value centres the icons horizontally. Zero or more puts the icon centre that many
     * pixels left of the right edge.
     */
    private int mIconRightMargin = -1;
    /**
     * Pixel inset at the top and bottom of the colour stripes only. The checkerboard and the
     * palette background still cover the full height.
     */
    private int mPaletteVerticalMargin = 0;
    private float mRadius = 0;

    public BackgroundColorView(Context context) {
        super(context);
        init();
    }

    public BackgroundColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Replaces any single colour. onDraw then paints the palette background plus one stripe per
     * palette colour.
     */
    public void setPalette(Palette palette) {
        mPalette = palette;
        mColor = null;
        invalidate();
    }

    public void setColor(int color) {
        mColor = color;
        mPalette = null;
        invalidate();
    }

    /**
     * A palette swatch has no single colour: its background stands for it.
     */
    public int getColor() {
        // Falls back to white when neither a colour nor a palette is set.
        return mColor != null ? mColor : (mPalette == null ? Color.WHITE : mPalette.getBackground());
    }

    /**
     * When true, onDraw skips the checkerboard, background and stripes and draws only the border,
     * outline and icons. This setter and the plain setters below do not invalidate, so a change
     * shows on the next redraw.
     */
    public void setSkipColor(boolean skip) {
        mSkipColor = skip;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public float getRadius() {
        return mRadius;
    }

    public void setDrawBorder(boolean draw) {
        mDrawBorder = draw;
    }

    public boolean getDrawBorder() {
        return mDrawBorder;
    }

    public void setShowEditIconRightMargin(int margin) {
        mIconRightMargin = margin;
    }

    public void setPaletteVerticalMargin(int margin) {
        mPaletteVerticalMargin = margin;
    }

    public void setIcon(Bitmap darkIcon, Bitmap lightIcon){
        mIconDark = darkIcon;
        mIconLight = lightIcon;
    }

    public void setSelectionIcon(Bitmap icon){
        mIconSelection = icon;
    }

    /**
     * Redraws only when the state actually changes; setSelection follows the same rule.
     */
    public void setActive(boolean active) {
        if(active == mIsActive)
            return;

        mIsActive = active;
        invalidate();
    }

    public void setSelection(boolean selection){
        if(selection == mIsSelected)
            return;

        mIsSelected = selection;
        invalidate();
    }

    public boolean getSelection() {
        return mIsSelected;
    }

    public boolean getActive() {
        return mIsActive;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float height = getHeight();
        float width = getWidth();

        if (!mSkipColor) {
            // Translucent colors are drawn over a checkerboard
            if (mColor != null && Color.alpha(mColor) < 255) {
                canvas.drawRect(0, 0, width, height, mCheckerboardPaint);
            } else if (mPalette != null && Color.alpha(mPalette.getBackground()) < 255) {
                canvas.drawRect(0, 0, width, height, mCheckerboardPaint);
            }

            // The palette background fills the whole view, including the side gaps and vertical
            // insets that the stripes leave uncovered.
            if (mPalette != null) {
                mPaint.setColor(mPalette.getBackground());
                canvas.drawRect(0, 0, width, height, mPaint);
            }

            // A palette gets one extra stripe-width of gap, split half on each side. For example,
            // 4 colours in a 500 px view give itemWidth 100 and leftOffset 50, so the stripes run
            // 50–150 up to 350–450. A single colour has gap 0 and one stripe across the full
            // width.
            int colorCount = mPalette != null ? mPalette.getColors().size() : 1;
            float gap = mPalette != null ? 1 : 0;
            float itemWidth = width / (colorCount + gap);
            float top = mPaletteVerticalMargin;
            float bottom = height - mPaletteVerticalMargin;
            float leftOffset = mPalette != null ? itemWidth / 2 : 0;
            for (int i = 0; i < colorCount; i++) {
                float left = leftOffset + i * itemWidth;
                float right = leftOffset + (i + 1) * itemWidth;
                // The cast unboxes the palette's list entry to an ARGB int for the paint.
                mPaint.setColor(mPalette != null ? (int) mPalette.getColors().get(i) : mColor);

                if (mPalette != null) {
                    canvas.drawRect(left, top, right, bottom, mPaint);
                } else {
                    canvas.drawRect(left, top, right, bottom, mPaint);
                }
            }
        }

        // A palette swatch has no single colour: its background decides light or dark.
        int color = getColor();
        // The border is a stroke, white on dark colours and black on light ones, so it stays
        // visible against the swatch.
        if (mDrawBorder) {
            if (ColorHelper.isDark(color)) {
                canvas.drawRect(0, 0, width, height, mBorderPaintWhite);
            }
            else {
                canvas.drawRect(0, 0, width, height, mBorderPaint);
            }
        }

        if(mIsActive) {
            // The active outline is inset by the stroke_margin dimension on every side, which
            // keeps it inside the view bounds.
            float margin = getResources().getDimension(R.dimen.stroke_margin);
            if(ColorHelper.isDark(color)) {
                canvas.drawRect(margin, margin, width - margin, height - margin, mActivePaintWhite);
            }
            else {
                canvas.drawRect(margin, margin, width - margin, height - margin, mActivePaintBlack);
            }

            Timber.tag(BackgroundColorView.class.getSimpleName()).e("isActive");
        }

        if(mIsSelected && (mIconSelection != null)) {
            // The icon centre sits at width minus the right margin when that margin is
            // non-negative, otherwise at the view centre. For example, width 200, margin 40 and a
            // 24 px icon give x = 160 - 12 = 148. The icon is always centred vertically.
            int x = (int) (mIconRightMargin >= 0 ? width - mIconRightMargin : width / 2f) - mIconSelection.getWidth() / 2;
            int y = (int) (height / 2f - mIconSelection.getHeight() / 2);
            if(getSelection()) {
                canvas.drawBitmap(mIconSelection, x, y, mActivePaintBlack);
            }
        }

        // The edit icon draws only when both variants are set. The light bitmap goes on dark
        // colours and the dark one on light colours, positioned using the dark bitmap's size.
        if((mIconDark != null) && (mIconLight != null)) {
            int x = (int) (mIconRightMargin >= 0 ? width - mIconRightMargin : width / 2f) - mIconDark.getWidth() / 2;
            int y = (int) (height / 2f - mIconDark.getHeight() / 2);

            if(ColorHelper.isDark(color)) {
                canvas.drawBitmap(mIconLight, x, y, mActivePaintWhite);
            }
            else {
                canvas.drawBitmap(mIconDark, x, y, mActivePaintBlack);
            }
        }

        // The ImageView's drawable is drawn last, on top of the swatch and icons.
        super.onDraw(canvas);
    }

    /**
     * Every constructor calls this, so each Paint is built once and onDraw allocates none. The
     * border is on by default.
     */
    private void init() {
        mDrawBorder = true;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // Checkerboard made of 10 px squares.
        mCheckerboardPaint = createCheckerBoard(10);

        // Only the active outline paints get this stroke width; the border paints keep the default
        // width.
        float strokeWidth = getResources().getDimension(R.dimen.active_stroke_width);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);

        mBorderPaintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaintWhite.setColor(Color.WHITE);
        mBorderPaintWhite.setStyle(Paint.Style.STROKE);

        mActivePaintBlack = new Paint(Paint.ANTI_ALIAS_FLAG);
        mActivePaintBlack.setColor(Color.BLACK);
        mActivePaintBlack.setStyle(Paint.Style.STROKE);
        mActivePaintBlack.setStrokeWidth(strokeWidth);

        mActivePaintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        mActivePaintWhite.setColor(Color.WHITE);
        mActivePaintWhite.setStyle(Paint.Style.STROKE);
        mActivePaintWhite.setStrokeWidth(strokeWidth);
    }

    /**
     * Builds a square tile 2*size pixels wide with faint dark squares top-left and bottom-right
     * and transparency elsewhere. The REPEAT shader tiles it over any rectangle drawn with the
     * returned paint; for size 10 the tile is 20x20 px.
     */
    private Paint createCheckerBoard(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempPaint.setStyle(Paint.Style.FILL);
        tempPaint.setColor(0x22000000);

        Canvas bitmapCanvas = new Canvas(bitmap);
        Rect checkerRect = new Rect(0, 0, size, size);
        bitmapCanvas.drawRect(checkerRect, tempPaint);
        // Moves the square diagonally into the bottom-right quadrant of the tile.
        checkerRect.offset(size, size);
        bitmapCanvas.drawRect(checkerRect, tempPaint);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        return paint;
    }
}

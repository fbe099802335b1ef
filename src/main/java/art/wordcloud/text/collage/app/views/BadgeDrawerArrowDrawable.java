/*
 * Draws the navigation drawer toggle's arrow or hamburger first. While enabled, it then adds a red
 * circle with optional short text over the icon's top-right area. The circle and text positions
 * are fractions of the current bounds, so they scale with the icon. Each setter changes a paint or
 * the text and asks for a redraw only when the new value differs from the old one.
 */
package art.wordcloud.text.collage.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import art.wordcloud.text.collage.R;

public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
    private Paint backgroundPaint;
    private Paint textPaint;
    private String text;
    private boolean enabled = true;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is fixed once, at 30% of the intrinsic height; later bound changes do not
        // resize it.
        textPaint.setTextSize(getIntrinsicHeight() * 0.3f);

        // Tints the arrow bars, not the badge.
        setColor(context.getResources().getColor(R.color.colorTitle));
    }

    @Override
    public void draw(Canvas c) {
        // The arrow is drawn before the badge so the badge covers it.
        super.draw(c);

        if (!enabled) return;

        Rect bounds = getBounds();
        // The circle is centred 85% across and 15% down, with a radius of 30% of the width. For
        // example, 40x40 bounds give a 12 px radius centred at (34, 6), which reaches past the top
        // edge of the bounds.
        float centerX = bounds.width() * 0.85f;
        float centerY = bounds.height() * 0.15f;

        c.drawCircle(centerX, centerY, bounds.width() * 0.3f, backgroundPaint);

        // Null or empty text draws the circle alone.
        if (text != null && text.length() != 0) {
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            c.drawText(text, centerX, centerY + textBounds.height()/2, textPaint);
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidateSelf();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String txt) {
        // A null current value is handled first so equals is never called on null. Passing null
        // later also counts as a change and triggers a redraw.
        if (text == null) {
            text = txt;
            invalidateSelf();
        } else if (!text.equals(txt)) {
            text = txt;
            invalidateSelf();
        }
    }

    public String getText() {
        return text;
    }

    public void setBackgroundColor(int color) {
        if (backgroundPaint.getColor() != color) {
            backgroundPaint.setColor(color);
            invalidateSelf();
        }
    }

    public int getBackgroundColor() {
        return backgroundPaint.getColor();
    }

    public void setTextColor(int color) {
        if (textPaint.getColor() != color) {
            textPaint.setColor(color);
            invalidateSelf();
        }
    }

    public int getTextColor() {
        return textPaint.getColor();
    }
}

/*
 * Static helpers for packed ARGB ints: random colors drawn from one shared Random, a darkness
 * test, and source-over blending of a color onto an opaque background, which makeNonTransparent
 * uses to flatten translucent colors onto white.
 */
package art.wordcloud.text.collage.app.word;

import android.graphics.Color;

import java.util.Random;

/**
 * Used to create random colors
 */
public class ColorHelper
{
    //region Private members
    static Random mRandom = new Random ();
    //endregion

    //region Public methods
     static public int getRandomColor()
    {
        // Opaque, because the overload below keeps alpha at 255 when transparency is false.
        return ColorHelper.getRandomColor(false);
    }

    static public int getRandomColor(boolean transparency)
    {
        int alfa = 255;

        if (transparency)
        {
            // Alpha comes from the same draw as the channels, so it falls in 0..254 and a color
            // made with transparency is never fully opaque.
            alfa = ColorHelper.getRandomColorComponent();
        }

        return android.graphics.Color.argb(
                alfa,
                ColorHelper.getRandomColorComponent(),
                ColorHelper.getRandomColorComponent(),
                ColorHelper.getRandomColorComponent());
    }

    static public boolean isDark(int color)
    {
        // Dark means alpha above 105 and every channel below 105: opaque (30, 30, 30) is dark,
        // (30, 30, 200) is not, and a color with alpha 105 or less never counts as dark.
        int darkLimit = 105;

        return Color.alpha(color) > darkLimit &&
                Color.red(color) < darkLimit &&
                Color.green(color) < darkLimit &&
                Color.blue(color) < darkLimit;

    }

    static public boolean isTransparent(int color)
    {
        return Color.alpha(color) < 255;
    }

    public static int makeNonTransparent(int color) {
        int alpha = Color.alpha(color);
        // Fully transparent becomes plain white, fully opaque is returned as is, and anything
        // between is composited over white.
        switch (alpha) {
            case 0:
                return Color.WHITE;
            case 255:
                return color;
            default:
                return blend(Color.red(color), Color.green(color), Color.blue(color), alpha, Color.WHITE);
        }
    }

    public static int blend(int foreground, int background) {
        return blend(Color.red(foreground), Color.green(foreground), Color.blue(foreground), Color.alpha(foreground), background);
    }

    public static int blend(int red, int green, int blue, int alfa, int background) {
        // Alpha is scaled to 0..1 and mixes each channel with the background's: red 200 at alfa
        // 128 over white gives 200 × 0.502 + 255 × 0.498 ≈ 227.4, rounded to 227.
        double alpha = alfa / 255.0;
        int r = (int) Math.round(red * alpha + Color.red(background) * (1 - alpha));
        int g = (int) Math.round(green * alpha + Color.green(background) * (1 - alpha));
        int b = (int) Math.round(blue * alpha + Color.blue(background) * (1 - alpha));
        // The background's own alpha is ignored and the result is always fully opaque.
        return Color.rgb(r, g, b);
    }
    //endregion

    //region Private methods
    private static int getRandomColorComponent()
    {
        // nextInt(255) yields 0 to 254, so a channel is never 255.
        return mRandom.nextInt(255);
    }
    //endregion
}

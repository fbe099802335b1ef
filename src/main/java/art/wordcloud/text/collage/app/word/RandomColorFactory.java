/*
 * Hands out a random color for each word from the palette's colors, skipping fully transparent
 * ones. init copies the usable colors into a list and must run after construction and after each
 * palette change; until then, or when no color is usable, getColor returns gray. The word and font
 * arguments are not used in choosing.
 */
package art.wordcloud.text.collage.app.word;

import android.graphics.Color;

import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Palette;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picks random colors from a palette
 */
public class RandomColorFactory implements IColorFactory
{
    //region Private members

    Palette mColorPalette;
    Random mRandom = new Random ();
    /**
     * Filled only by init; the constructor leaves it empty.
     */
    List<Integer> mColors;
    //endregion

    //region Constructors
    public RandomColorFactory(Palette palette)
    {
        mColorPalette = palette;

        mColors = new ArrayList<>();
    }
    //endregion

    //region Interface Implementation
    @Override
    public void setColorPalette(Palette palette) {
        // Does not rebuild mColors, so the old colors stay in use until init runs.
        mColorPalette = palette;
    }

    @Override
    public Palette getColorPalette() {
        return mColorPalette;
    }

    @Override
    public void init()
    {
        mColors.clear();

        if (mColorPalette == null)
        {
            // A missing palette is replaced by a one-color white palette, which getColorPalette
            // then returns.
            mColorPalette = new Palette(new int[] { Color.WHITE }, Color.parseColor("#000000"));
        }

        if (mColorPalette.getColors() != null)
        {
            for (Integer intVal : mColorPalette.getColors())
            {
                // Fully transparent entries are dropped, so TRANSPARENT is never handed out; if
                // every entry is transparent the list stays empty and gray is returned.
                if (Color.alpha(intVal) > 0)
                {
                    mColors.add(intVal);
                }
            }
        }
    }

    @Override
    public Integer getColor(String word, FontProperties font)
    {
        if (mColors != null && mColors.size() > 0)
        {
            // Uniform pick over the usable colors.
            return mColors.get(mRandom.nextInt(mColors.size()));
        }

        return Color.GRAY;
    }

    @Override
    public Integer getColor()
    {
        if (mColors != null && mColors.size() > 0)
        {
            // Same uniform pick as the overload above.
            return mColors.get(mRandom.nextInt(mColors.size()));
        }

        return Color.GRAY;
    }

    //endregion
}

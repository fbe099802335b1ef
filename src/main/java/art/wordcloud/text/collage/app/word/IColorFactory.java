/*
 * Contract for the source of each word's color, backed by a palette; the shown implementation
 * rebuilds its colors in init, so a new palette takes effect only after init.
 */
package art.wordcloud.text.collage.app.word;

import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Palette;

public interface IColorFactory
{
    Integer getColor(String word, FontProperties font);
    Integer getColor();
    void init();
    void setColorPalette(Palette palette);
    Palette getColorPalette();
}

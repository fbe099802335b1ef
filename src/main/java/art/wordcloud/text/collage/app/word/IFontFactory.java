/*
 * Contract for whatever hands out the font for the next word.
 */
package art.wordcloud.text.collage.app.word;

import art.wordcloud.text.collage.app.database.entity.FontProperties;

public interface IFontFactory {

    FontProperties getFont();
}

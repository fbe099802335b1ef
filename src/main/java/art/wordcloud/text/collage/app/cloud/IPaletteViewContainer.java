/*
 * Three callbacks through which a holder receives a Palette when it is updated, selected or
 * long-selected.
 */
package art.wordcloud.text.collage.app.cloud;

import art.wordcloud.text.collage.app.database.entity.Palette;

public interface IPaletteViewContainer {
    void onPaletteUpdated(Palette palette);

    void onPaletteSelected(Palette palette);

    void onPaletteLongSelected(Palette palette);
}

/*
 * Keeps the user's chosen subset of a fixed font list and hands out a random font from it on each
 * getFont call, falling back to the common font when nothing is chosen. Choices can be toggled one
 * at a time or restored from a collection of font names, and are read back as names. Membership
 * checks depend on how FontProperties defines equality.
 */
package art.wordcloud.text.collage.app.word;

import art.wordcloud.text.collage.app.database.entity.FontProperties;

import java.util.Collection;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import timber.log.Timber;

public class FontFactory implements IFontFactory{

    private FontProperties[] mFonts;
    private Random mRandom = new Random();
    private FontProperties mCommonFont;
    /**
     * A copy-on-write set, so the loop in getFont iterates over a snapshot and does not fail if
     * the selection changes meanwhile; iteration follows insertion order.
     */
    private CopyOnWriteArraySet<FontProperties> mSelectedFonts= new CopyOnWriteArraySet<>();

    public FontFactory(FontProperties[] fonts, FontProperties commonFont) {
        mFonts = fonts;
        mCommonFont = commonFont;
    }

    public boolean isFontSelected(FontProperties font) {
        // Logs at error level on every call and queries the set a second time for the message.
        Timber.tag(FontFactory.class.getSimpleName()).e("isFontSelected: " + font.mFontName + " isSelected " + mSelectedFonts.contains(font));
        return mSelectedFonts.contains(font);
    }

    /**
     * Toggles the font and returns true when it is selected after the call.
     */
    public boolean selectOrUnselectFont(FontProperties font) {
        if (isFontSelected(font)){
            mSelectedFonts.remove(font);
            return false;
        } else {
            mSelectedFonts.add(font);
            return true;
        }
    }

    /**
     * Only names are returned, so two selected fonts with the same name collapse into one entry.
     */
    public Set<String> getSelectedFonts() {
        Set<String> nameList = new HashSet<>();
        for (FontProperties font: mSelectedFonts){
            nameList.add(font.mFontName);
        }
        return nameList;
    }

    /**
     * Names are matched against mFonts only, so names with no font in that array are dropped; a
     * null collection just leaves the selection empty.
     */
    public void setSelectedFonts(Collection<String> fontsNames) {
        mSelectedFonts.clear();
        if (fontsNames == null){
            return;
        }
        for (FontProperties font: mFonts){
            if (fontsNames.contains(font.mFontName)) {
                mSelectedFonts.add(font);
            }
        }
    }

    @Override
    public FontProperties getFont() {

        if (mSelectedFonts.size()==0){
            return mCommonFont;
        }

        // generate an index and return the selected font
        int index = mRandom.nextInt(mSelectedFonts.size());
        for (FontProperties font: mSelectedFonts){
            if (index==0){
                return font;
            }
            index--;
        }
        // Reached only if the set shrank between the size check and the iteration snapshot.
        return mCommonFont;
    }
}

/*
 * Reads and writes single typed values in SharedPreferences through a lazily created singleton,
 * with the public static strings supplying the keys. Every key is stored in its own private
 * preferences file named "mb" plus the key. Each setter clears that file before putting the value,
 * so a file holds only its one entry. The getters return the given default when the key is absent,
 * except getStringSet, which returns null.
 */
package art.wordcloud.text.collage.app.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import art.wordcloud.text.collage.app.WordCloudApp;

import java.util.Set;

/**
 * Storage Access Helper (SharedPreferences)
 */
public class PrefsHelper {
    /**
     * Key constants, each mapping to a separate file. TEMP_IMAGE_NAME holds a file name rather
     * than a key. Pairs that differ only by an OLD, DEPRECATED or New marker, such as
     * NEW_SHAPE_OLD and NEW_SHAPE, are distinct keys in distinct files, so their values never
     * overlap.
     */
    public static String SPECIAL_PREFERENCES = "WordCloud_SpecialPreferences";
    public static String CURRENT_PREFERENCES = "WordCloud_SharedPreferences";
    public static String SAVED_ITEMS_PREFERENCES = "WordCloud_SharedPreferencesSavedItems";
    public static String WORDS_DEPRECATED = "WordCloud_Words";
    public static String WORDS = "WordCloud_Words_New";
    public static String ALLOW_FILL = "WordCloud_AllowFill";
    public static String VERTICAL_RATIO = "WordCloud_Vertical";
    public static String FONTS = "WordCloud_Fonts";
    /**
     * SIZE0 to SIZE9 are ten separate keys, one per index, and each has its own file.
     */
    public static String SIZE0 = "WordSize0";
    public static String SIZE1 = "WordSize1";
    public static String SIZE2 = "WordSize2";
    public static String SIZE3 = "WordSize3";
    public static String SIZE4 = "WordSize4";
    public static String SIZE5 = "WordSize5";
    public static String SIZE6 = "WordSize6";
    public static String SIZE7 = "WordSize7";
    public static String SIZE8 = "WordSize8";
    public static String SIZE9 = "WordSize9";
    public static String NEW_SHAPE_OLD = "WordCloud_Shape";
    public static String NEW_SHAPE = "WordCloud_Shape_New";
    public static String PALETTE_SETTING = "WordCloud_Palette";
    public static String SAVED_PALETTES = "WordCloud_SavedPalettesList";
    public static String SAVED_PALETTES_IN_ROOM = "WordCloud_SavedPalettesList_in_room";
    public static String SMALLER_THUMBNAILS = "WordCloud_SmallerThumbnails";
    public static String SAVED_STRINGS_OLD = "WordCloud_SavedStringsNew";
    public static String SAVED_STRINGS = "WordCloud_SavedStringsCloud";
    public static String CANVAS_WIDTH = "WordCloud_CanvasWidth";
    public static String CANVAS_HEIGHT = "WordCloud_CanvasHeight";
    public static String BORDER_WIDTH = "WordCloud_BorderWidth";
    public static String IMAGE_SIZE_IS_NEW = "WordCloud_ImageSizeIsNew";
    public static String CURRENT_COLOR = "WordCloud_CurrentColor";
    public static String CURRENT_WORD_CONTENT = "WordCloud_CurrentWordContentNew";
    public static String BACKGROUND = "WordCloud_Background";
    /**
     * The private constructor leaves getInstance as the only way to obtain an object, so this
     * field is already set whenever an accessor below runs through it.
     */
    private static PrefsHelper instance;
    public static String PALETTES_ALLOW_ALPHA = "WordCloud_PalettesAllowAlpha";

    public static String TEMP_IMAGE_NAME = "WordCloud_temp.png";
    public static String BIGGEST_SIZE_COUNT = "WordCloud_BiggestSizeCount";
    public static String CURRENT_PALETTE = "WordCloud_current_palette";

    public static String NEW_STRING = "WordCloud_NewString";

    private PrefsHelper() {

    }


    /**
     * Synchronized so that two threads calling it for the first time at once cannot create two
     * objects.
     */
    public static synchronized PrefsHelper getInstance() {
        if (instance == null) {
            instance = new PrefsHelper();
        }
        return instance;
    }


    @SuppressLint("InlinedApi")
    private SharedPreferences getSP(String key) {

        return WordCloudApp.getAppContext().getSharedPreferences("mb" + key, Context.MODE_PRIVATE);
    }


    /**
     * Get Shared Preference as Boolean.
     */
    public boolean getBoolean(String key, Boolean defaultvalue) {

        return instance.getSP(key).getBoolean(key, defaultvalue);
    }

    /**
     * Set Shared Preference.
     */
    public void putBoolean(String key, Boolean value) {
        // The editor applies clear before any put, whatever the call order, so every other entry
        // in this key's file is removed and the new value survives.
        SharedPreferences.Editor editor = instance.getSP(key).edit();
        editor.clear();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, so the value is on disk when the
        // setter returns.
        editor.commit();
        editor.apply();
    }


    /**
     * Get Shared Preference as int.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public int getInt(String key, int defaultValue) {

        return instance.getSP(key).getInt(key, defaultValue);
    }

    /**
     * Set Shared Preference.
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = instance.getSP(key).edit();
        editor.clear();
        editor.putInt(key, value);
        editor.commit();
        editor.apply();
    }


    @SuppressWarnings("unused")
    public long getLong(String key, long defaultValue) {

        return instance.getSP(key).getLong(key, defaultValue);
    }

    /**
     * Set Shared Preference.
     */
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = instance.getSP(key).edit();
        editor.clear();
        editor.putLong(key, value);
        editor.commit();
        editor.apply();
    }


    public float getFloatPrefs(String key, float defaultValue) {

        return instance.getSP(key).getFloat(key, defaultValue);
    }

    /**
     * Set Shared Preference.
     */
    public void setFloatPrefs(String key, float value) {
        SharedPreferences.Editor editor = instance.getSP(key).edit();
        editor.clear();
        editor.putFloat(key, value);
        editor.commit();
        editor.apply();
    }

    /**
     * Get Shared Preference as String.
     */
    public String getString(String key, String defaultValue) {
        return instance.getSP(key).getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = instance.getSP(key).edit();
        editor.clear();
        editor.putString(key, value);
        editor.commit();
        editor.apply();
    }


    @SuppressWarnings("unused")
    public Set<String> getStringSet(String key) {
        // Returns null, not an empty set, when the key has never been stored.
        return instance.getSP(key).getStringSet(key, null);
    }


    public void putStringSet(String key, Set<String> set) {
        SharedPreferences.Editor editor = instance.getSP(key).edit();
        editor.clear();
        editor.putStringSet(key, set);
        editor.commit();
        editor.apply();
    }
}

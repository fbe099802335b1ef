/*
 * Builds typefaces from FontProperties and caches each one it loads, keyed by the properties
 * object. A font comes from the app's assets, from a file in the system font directory, or from a
 * family name; when loading yields null or throws, a shared common typeface is returned instead.
 */
package art.wordcloud.text.collage.app.views;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.word.Fonts;

import java.io.File;
import java.util.HashMap;

import timber.log.Timber;

public class TypefaceFactory {
    private Typeface mCommonTypeface;
    private HashMap<FontProperties, Typeface> mTypefaces = new HashMap<>();
    private AssetManager mAssetManager;

    public TypefaceFactory(AssetManager assetManager) {
        mAssetManager = assetManager;
    }

    public Typeface getTypeface(FontProperties fontProperties) {
        try {
            // Cache hits depend on how FontProperties implements equality and hashing.
            if (mTypefaces.containsKey(fontProperties)) {
                return mTypefaces.get(fontProperties);
            }
            Typeface typeface;
            if (fontProperties.mIsFromResource) {
                // The asset path is appFonts, then the font folder, then the file name, joined by
                // the platform separator.
                typeface = Typeface.createFromAsset(mAssetManager, "appFonts" + File.separator + fontProperties.mFontFolder + File.separator
                        + fontProperties.mFontName);
            } else if (fontProperties.mIsFromFile) {
                typeface = Typeface.createFromFile("/system/fonts/" + fontProperties.mFontName);
            } else {
                typeface = Typeface.create(fontProperties.mFontName, Typeface.NORMAL);
            }
            if (typeface == null) {
                if (mCommonTypeface == null) {
                    mCommonTypeface = Typeface.create(Fonts.getCommonFont().mFontName, Typeface.NORMAL);
                }
                // The fallback is not put in the map, so the same properties are tried again on
                // the next call.
                return mCommonTypeface;
            }
            mTypefaces.put(fontProperties, typeface);
            return typeface;
        } catch (Exception e) {
            // A null fontProperties also ends here, since reading its fields throws.
            Timber.tag(TypefaceFactory.class.getSimpleName()).e("getTypeface: exception " + e);
            if (mCommonTypeface == null) {
                mCommonTypeface = Typeface.create(Fonts.getCommonFont().mFontName, Typeface.NORMAL);
            }
            return mCommonTypeface;

        }
    }
}

/*
 * Holds every setting of one word cloud (words, palette, fonts, size buckets, rotation, canvas
 * size, shape and flags) and serves as a Room row in "word_contents", a Gson object limited to
 * @Expose fields and an Android Parcelable. The no-argument and list constructors call init(),
 * which reads each setting from PrefsHelper with a fallback default and builds the color, font,
 * size and rotation factories, then joins them into one WordProvider. Most setters change both the
 * field or factory and the matching preference key, so the next instance built by init() starts
 * from the last choice. The Parcel constructor rebuilds the factories from parceled values plus
 * preferences and must read in the same order writeToParcel writes. Words reach the WordProvider
 * only when prepare() is called.
 */
package art.wordcloud.text.collage.app.cloud;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.converter.DateDeserializer;
import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.shapes.PathShape;
import art.wordcloud.text.collage.app.shapes.SquareShape;
import art.wordcloud.text.collage.app.views.TypefaceFactory;
import art.wordcloud.text.collage.app.word.FontFactory;
import art.wordcloud.text.collage.app.word.Fonts;
import art.wordcloud.text.collage.app.word.IColorFactory;
import art.wordcloud.text.collage.app.word.ISizeFactory;
import art.wordcloud.text.collage.app.word.NewWordParser;
import art.wordcloud.text.collage.app.word.RandomColorFactory;
import art.wordcloud.text.collage.app.word.RandomSizeFactory;
import art.wordcloud.text.collage.app.word.VerticalRotationFactory;
import art.wordcloud.text.collage.app.word.WordProvider;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

@Entity(tableName = "word_contents")
public class WordContent implements Parcelable {
    /**
     * Built in init() and in the Parcel constructor from the VERTICAL_RATIO preference;
     * setRotation later replaces its ratio, and getRotation reads the answer from here rather than
     * from mRotation.
     */
    @Ignore
    VerticalRotationFactory mRotationProvider;
    /**
     * Wraps the current palette; getColorPalette asks this factory, not mColorPalette, so both
     * must be kept in step through setColorPalette.
     */
    @Ignore
    IColorFactory mColorProvider;
    /**
     * Never created by init(); it stays null until initTypefaceFactory is called, and the copy
     * constructor shares the same instance.
     */
    @Ignore
    public TypefaceFactory mTypefaceFactory;
    /**
     * Built over Fonts.getFontsArray() with the common font; it owns the live font selection that
     * getFonts, setFonts and selectOrUnselectFont work on.
     */
    @Ignore
    FontFactory mFontProvider;
    /**
     * Holds the size buckets; init() fills ten of them from SIZE0 to SIZE9 (defaults 120, 95, 90,
     * 85, 80, 70, 60, 50, 40, 30) plus a biggest-size count that defaults to 3.
     */
    @Ignore
    public ISizeFactory mSizeProvider;

    /**
     * Still null when a constructor runs init(), so the first RandomColorFactory is built with a
     * null palette until setColorPalette supplies one.
     */
    @Ignore
    public Palette mColorPalette;
    /**
     * init() falls back to a SquareShape when this is null; getDrawingWidth, getDrawingHeight,
     * initShape and saveToPreferences all dereference it.
     */
    @Ignore
    public PathShape mShape;
    /**
     * Set only through initBitmap; it takes part in equals and hashCode even though it is not
     * stored.
     */
    @Ignore
    public Bitmap mBitmap;
    /**
     * Kept by reference: setWords, the list constructor and the copy constructor never copy the
     * list, so outside changes to it show up here.
     */
    @Ignore
    public List<Word> mWords;
    /**
     * Combines the four factories; it is rebuilt at the end of init() and of the Parcel
     * constructor, and it receives mWords only through prepare().
     */
    @Ignore
    WordProvider mWordProvider;

    /**
     * Database id of the chosen shape; 0 is the default and no code here changes it.
     */
    @Expose
    @SerializedName("mWordShapeid")
    public Long wordShapeId = 0L;
    @Expose
    @SerializedName("mPaletteid")
    public Long paletteId = 0L;
    @Expose
    @SerializedName("mWordsSetid")
    public Long wordSetId = 0L;
    /**
     * Integer flag that starts at 0; here it is only copied, compared, hashed and printed.
     */
    @Expose
    @SerializedName("mIsSavedAsCloud")
    public Integer mIsSavedAsCloud = 0;
    /**
     * Room fills this on insert; while it is 0, the autoGenerate key tells Room to assign a new
     * id.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    @SerializedName("id")
    public long id;
    /**
     * Written by setRotation and the copy constructor, but init() does not restore it from
     * preferences; getRotation derives its value from the rotation provider instead.
     */
    @Expose
    @SerializedName("mRotation")
    public boolean mRotation;
    @Expose
    @SerializedName("mBackground")
    public boolean mBackGround;
    @Expose
    @SerializedName("mAllowFill")
    public boolean mAllowFill;
    /**
     * Gson leaves static fields out by default, so these defaults never enter the JSON;
     * DefaultBorderWidth is the fallback for the BORDER_WIDTH preference in init().
     */
    @Expose(serialize = false)
    public static int DefaultBorderWidth = 10;
    @Expose(serialize = false)
    public static int NoBorderWidth = 0;
    /**
     * Restored in init() from BORDER_WIDTH with a default of 10, and written back by
     * setBorderWidth and saveToPreferences.
     */
    @Expose
    @SerializedName("mBorderWidth")
    public int mBorderWidth;
    /**
     * Fallbacks for CANVAS_HEIGHT and CANVAS_WIDTH in init(), giving a 1200 by 1200 canvas when no
     * size has been saved.
     */
    @Expose(serialize = false)
    public static int DefaultCanvasHeight = 1200;
    @Expose(serialize = false)
    public static int DefaultCanvasWidth = 1200;
    @Expose
    @SerializedName("mCanvasHeight")
    public int mCanvasHeight;
    @Expose
    @SerializedName("mCanvasWidth")
    public int mCanvasWidth;
    /**
     * Only assigned by setImage, the copy constructor and the Parcel constructor.
     */
    @Expose
    @SerializedName("mImage")
    public String mImage;
    /**
     * Starts true from IMAGE_SIZE_IS_NEW and turns false for good the first time setImageSize
     * runs.
     */
    @Expose
    @SerializedName("mImageSizeSelectionIsNew")
    public boolean mImageSizeSelectionIsNew;
    @Expose
    @SerializedName("mTimestamp")
    public long mTimestamp;

    /**
     * init() seeds three font names when this is null; selectOrUnselectFont replaces it with the
     * provider's current selection after every toggle.
     */
    @Expose
    @SerializedName("mFonts")
    public Set<String> mFonts;

    /**
     * Room converts this through DateConverter and Gson reads it through DateDeserializer; it is
     * not parceled, so an instance from a Parcel has null here.
     */
    @Expose
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    @TypeConverters({DateConverter.class})
    @JsonAdapter(DateDeserializer.class)
    public Date created_at;

    /**
     * Lets Android rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<WordContent> CREATOR = new Creator<WordContent>() {
        @Override
        public WordContent createFromParcel(Parcel in) {
            return new WordContent(in);
        }

        @Override
        public WordContent[] newArray(int size) {
            return new WordContent[size];
        }
    };
    /**
     * Instance field used as the Timber tag; it also takes part in equals and hashCode.
     */
    public String TAG = WordContent.class.getSimpleName();

    /**
     * Builds every factory from preferences, so getters that call into a factory work right after
     * construction.
     */
    public WordContent() {
        init();
    }

    /**
     * Stores the list without pushing it into the WordProvider; call prepare() before the provider
     * needs the words.
     */
    public WordContent(List<Word> mWords) {
        this.mWords = mWords;
        init();
    }

    /**
     * Shallow copy: factories, words list, font set, bitmap and shape are shared with the source,
     * so a setter on one instance changes the factory the other also uses. The id is not copied,
     * so the copy keeps 0.
     */
    public WordContent(WordContent wordContent) {
        mBackGround = wordContent.mBackGround;
        mAllowFill = wordContent.mAllowFill;
        mBitmap = wordContent.mBitmap;
        mBorderWidth = wordContent.mBorderWidth;
        mCanvasHeight = wordContent.mCanvasHeight;
        mCanvasWidth = wordContent.mCanvasWidth;
        mColorProvider = wordContent.mColorProvider;
        mFontProvider = wordContent.mFontProvider;
        mImage = wordContent.mImage;
        mImageSizeSelectionIsNew = wordContent.mImageSizeSelectionIsNew;
        mRotationProvider = wordContent.mRotationProvider;
        mRotation = wordContent.mRotation;
        paletteId = wordContent.paletteId;
        mColorPalette = wordContent.mColorPalette;
        wordShapeId = wordContent.wordShapeId;
        mShape = wordContent.mShape;
        mSizeProvider = wordContent.mSizeProvider;
        mTimestamp = wordContent.mTimestamp;
        mTypefaceFactory = wordContent.mTypefaceFactory;
        mWordProvider = wordContent.mWordProvider;
        wordSetId = wordContent.wordSetId;
        mIsSavedAsCloud = wordContent.mIsSavedAsCloud;
        mWords = wordContent.mWords;
        mFonts = wordContent.mFonts;
        created_at = wordContent.created_at;
        TAG = wordContent.TAG;
    }

    /**
     * The read order must match writeToParcel field for field; a single swap shifts every later
     * value. Fields not written there (id, database ids, background, dates) keep their
     * defaults.
     */
    protected WordContent(Parcel in) {
        TAG = WordContent.class.getSimpleName();
        // Every read below matches one write in writeToParcel, in the same position.
        mAllowFill = in.readByte() != 0;
        mBorderWidth = in.readInt();
        mCanvasHeight = in.readInt();
        mCanvasWidth = in.readInt();
        mImage = in.readString();
        mImageSizeSelectionIsNew = in.readByte() != 0;
        // writeToParcel writes the shape twice; this first copy is read to keep the stream aligned
        // and is replaced by the second read further down.
        mShape = in.readParcelable(PathShape.class.getClassLoader());
        mTimestamp = in.readLong();
        mWords = new ArrayList<>();
        in.readList(mWords, Word.class.getClassLoader());
        // setWords also writes the words as JSON into the WORDS preference, so rebuilding from a
        // Parcel overwrites the stored words.
        setWords(mWords);
        int ratio = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.VERTICAL_RATIO, VerticalRotationFactory.DEFAULT_HORIZONTAL_TO_VERTICAL_RATIO);
        // Must exist before setRotation, which calls into it; the ratio from preferences is then
        // replaced by the parceled flag, giving the default ratio for true and 0 for false.
        this.mRotationProvider = new VerticalRotationFactory(ratio);
        this.setRotation(in.readByte() != 0);
        Palette palette = in.readParcelable(Palette.class.getClassLoader());
        // The color factory must be created before setColorPalette, which calls into it and also
        // stores the serialized palette under PALETTE_SETTING.
        this.mColorProvider = new RandomColorFactory(palette);
        this.setColorPalette(palette);
        // The array is sized from the count written just before it, since readStringArray fills an
        // array of the same length.
        String[] fontNames = new String[in.readInt()];
        in.readStringArray(fontNames);
        Set<String> fonts = new HashSet<>();
        // The HashSet drops repeated names, so a parcel holding "A", "A" yields one font.
        Collections.addAll(fonts, fontNames);
        // The font factory must exist before setFonts passes the parceled selection to it.
        this.mFontProvider = new FontFactory(Fonts.getFontsArray(), Fonts.getCommonFont());
        mFonts = fonts;
        setFonts(mFonts);
        mShape = in.readParcelable(PathShape.class.getClassLoader());
        // Size buckets are not parceled; they come from preferences, the same way init() reads
        // them.
        int size0 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE0, 120);
        int size1 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE1, 95);
        int size2 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE2, 90);
        int size3 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE3, 85);
        int size4 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE4, 80);
        int size5 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE5, 70);
        int size6 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE6, 60);
        int size7 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE7, 50);
        int size8 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE8, 40);
        int size9 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE9, 30);

        int biggestSizeCount = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.BIGGEST_SIZE_COUNT, 3);
        this.mSizeProvider = new RandomSizeFactory(biggestSizeCount,
                size0, size1, size2, size3, size4,
                size5, size6, size7, size8, size9);
        // Built last, once all four factories exist; words are not handed over here.
        this.mWordProvider = new WordProvider(this.mColorProvider, this.mFontProvider, this.mSizeProvider, this.mRotationProvider);
    }

    @Override
    public @NonNull
    String toString() {
        // Shows only id, image and the saved flag, not the word list or settings.
        return "WordContent{" +
                "id=" + id +
                ", mImage='" + mImage + '\'' +
                ", mIsSavedAsCloud=" + mIsSavedAsCloud +
                '}';
    }

    /**
     * Compares the factories, bitmap and TAG as well as the stored columns, so two instances with
     * the same stored values can still be unequal when their factories differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || WordContent.class != o.getClass()) return false;

        WordContent that = (WordContent) o;

        if (id != that.id) return false;
        if (mBackGround != that.mBackGround) return false;
        if (mAllowFill != that.mAllowFill) return false;
        if (mBorderWidth != that.mBorderWidth) return false;
        if (mCanvasHeight != that.mCanvasHeight) return false;
        if (mCanvasWidth != that.mCanvasWidth) return false;
        if (mImageSizeSelectionIsNew != that.mImageSizeSelectionIsNew)
            return false;
        if (mRotation != that.mRotation) return false;
        if (mTimestamp != that.mTimestamp) return false;
        if (mBitmap != null ? !mBitmap.equals(that.mBitmap) : that.mBitmap != null)
            return false;
        if (mColorProvider != null ? !mColorProvider.equals(that.mColorProvider) : that.mColorProvider != null)
            return false;
        if (mFontProvider != null ? !mFontProvider.equals(that.mFontProvider) : that.mFontProvider != null)
            return false;
        if (mImage != null ? !mImage.equals(that.mImage) : that.mImage != null)
            return false;
        if (mRotationProvider != null ? !mRotationProvider.equals(that.mRotationProvider) : that.mRotationProvider != null)
            return false;
        if (paletteId != null ? !paletteId.equals(that.paletteId) : that.paletteId != null)
            return false;
        if (mColorPalette != null ? !mColorPalette.equals(that.mColorPalette) : that.mColorPalette != null)
            return false;
        if (wordShapeId != null ? !wordShapeId.equals(that.wordShapeId) : that.wordShapeId != null)
            return false;
        if (mShape != null ? !mShape.equals(that.mShape) : that.mShape != null)
            return false;
        if (mSizeProvider != null ? !mSizeProvider.equals(that.mSizeProvider) : that.mSizeProvider != null)
            return false;
        if (mTypefaceFactory != null ? !mTypefaceFactory.equals(that.mTypefaceFactory) : that.mTypefaceFactory != null)
            return false;
        if (mWordProvider != null ? !mWordProvider.equals(that.mWordProvider) : that.mWordProvider != null)
            return false;
        if (wordSetId != null ? !wordSetId.equals(that.wordSetId) : that.wordSetId != null)
            return false;
        if (mIsSavedAsCloud != null ? !mIsSavedAsCloud.equals(that.mIsSavedAsCloud) : that.mIsSavedAsCloud != null)
            return false;
        if (mWords != null ? !mWords.equals(that.mWords) : that.mWords != null)
            return false;
        if (mFonts != null ? !mFonts.equals(that.mFonts) : that.mFonts != null)
            return false;
        if (created_at != null ? !created_at.equals(that.created_at) : that.created_at != null)
            return false;
        return TAG != null ? TAG.equals(that.TAG) : that.TAG == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; a long is folded by XOR of its halves, so id 0x100000005
        // gives 5 ^ 1 = 4. Since every setter changes a hashed field, an instance placed in a hash
        // set or map must not be changed afterwards.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (mBackGround ? 1 : 0);
        result = 31 * result + (mAllowFill ? 1 : 0);
        result = 31 * result + (mBitmap != null ? mBitmap.hashCode() : 0);
        result = 31 * result + mBorderWidth;
        result = 31 * result + mCanvasHeight;
        result = 31 * result + mCanvasWidth;
        result = 31 * result + (mColorProvider != null ? mColorProvider.hashCode() : 0);
        result = 31 * result + (mFontProvider != null ? mFontProvider.hashCode() : 0);
        result = 31 * result + (mImage != null ? mImage.hashCode() : 0);
        result = 31 * result + (mImageSizeSelectionIsNew ? 1 : 0);
        result = 31 * result + (mRotationProvider != null ? mRotationProvider.hashCode() : 0);
        result = 31 * result + (mRotation ? 1 : 0);
        result = 31 * result + (paletteId != null ? paletteId.hashCode() : 0);
        result = 31 * result + (mColorPalette != null ? mColorPalette.hashCode() : 0);
        result = 31 * result + (wordShapeId != null ? wordShapeId.hashCode() : 0);
        result = 31 * result + (mShape != null ? mShape.hashCode() : 0);
        result = 31 * result + (mSizeProvider != null ? mSizeProvider.hashCode() : 0);
        result = 31 * result + (int) (mTimestamp ^ (mTimestamp >>> 32));
        result = 31 * result + (mTypefaceFactory != null ? mTypefaceFactory.hashCode() : 0);
        result = 31 * result + (mWordProvider != null ? mWordProvider.hashCode() : 0);
        result = 31 * result + (wordSetId != null ? wordSetId.hashCode() : 0);
        result = 31 * result + (mIsSavedAsCloud != null ? mIsSavedAsCloud.hashCode() : 0);
        result = 31 * result + (mWords != null ? mWords.hashCode() : 0);
        result = 31 * result + (mFonts != null ? mFonts.hashCode() : 0);
        result = 31 * result + (created_at != null ? created_at.hashCode() : 0);
        result = 31 * result + (TAG != null ? TAG.hashCode() : 0);
        return result;
    }

    /**
     * The only place mTypefaceFactory is assigned apart from the copy constructor.
     */
    public void initTypefaceFactory(TypefaceFactory typefaceFactory) {
        mTypefaceFactory = typefaceFactory;
    }

    public Bitmap bitmap() {
        return mBitmap;
    }

    /**
     * Shares the given bitmap without copying it.
     */
    public void initBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Reads every setting from preferences with a fallback default and builds the factories. Order
     * matters: mFonts is seeded before setFonts uses it, setFonts needs mFontProvider, and the
     * WordProvider is built last from the four finished factories.
     */
    public void init() {
        int ratio = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.VERTICAL_RATIO, VerticalRotationFactory.DEFAULT_HORIZONTAL_TO_VERTICAL_RATIO);
        int size0 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE0, 120);
        int size1 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE1, 95);
        int size2 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE2, 90);
        int size3 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE3, 85);
        int size4 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE4, 80);
        int size5 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE5, 70);
        int size6 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE6, 60);
        int size7 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE7, 50);
        int size8 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE8, 40);
        int size9 = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE9, 30);
        // A null set means no fonts were given yet; three fixed picks from Fonts become the
        // default selection.
        if (mFonts == null) {
            mFonts = new HashSet<>();
            mFonts.add(Fonts.getInterestingFont1().mFontName);
            mFonts.add(Fonts.getInterestingFont2().mFontName);
            mFonts.add(Fonts.getInterestingFont3().mFontName);
        }
        int biggestSizeCount = art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().getInt(art.wordcloud.text.collage.app.helper.PrefsHelper.BIGGEST_SIZE_COUNT, 3);

        mAllowFill = PrefsHelper.getInstance().getBoolean(PrefsHelper.ALLOW_FILL, true);

        mBackGround = PrefsHelper.getInstance().getBoolean(PrefsHelper.BACKGROUND, false);

        mBorderWidth = PrefsHelper.getInstance().getInt(PrefsHelper.BORDER_WIDTH, DefaultBorderWidth);
        mCanvasWidth = PrefsHelper.getInstance().getInt(PrefsHelper.CANVAS_WIDTH, DefaultCanvasWidth);
        mCanvasHeight = PrefsHelper.getInstance().getInt(PrefsHelper.CANVAS_HEIGHT, DefaultCanvasHeight);
        mImageSizeSelectionIsNew = PrefsHelper.getInstance().getBoolean(PrefsHelper.IMAGE_SIZE_IS_NEW, true);

        // Receives mColorPalette as it stands, which is null when called from a constructor.
        mColorProvider = new RandomColorFactory(mColorPalette);
        FontProperties[] fontsArray = Fonts.getFontsArray();
        mFontProvider = new FontFactory(fontsArray, Fonts.getCommonFont());
        setFonts(mFonts);
        mRotationProvider = new VerticalRotationFactory(ratio);
        // An existing shape is kept; only a missing one is replaced, so a later init() call does
        // not reset a chosen shape.
        if (mShape == null) {
            mShape = new SquareShape();
        }
        // The first argument is how many of the biggest size the factory may hand out; the ten
        // values follow in bucket order.
        mSizeProvider = new RandomSizeFactory(biggestSizeCount,
                size0, size1, size2, size3, size4,
                size5, size6, size7, size8, size9);
        mWordProvider = new WordProvider(mColorProvider, mFontProvider, mSizeProvider, mRotationProvider);
    }

    /**
     * Does nothing while mWords is null; needed after any constructor or setWords before the
     * provider can use the words.
     */
    public void prepare() {
        if (mWords != null) {
            mWordProvider.setWords(mWords);
        }
    }

    public void setString(String string) {
        // Parses with the characters newline, comma and semicolon, then goes through setWords so
        // the result also lands in the WORDS preference.
        mWords = art.wordcloud.text.collage.app.word.NewWordParser.parse(string, "\n,;");
        setWords(mWords);
    }

    public List<Word> getWords() {
        return mWords;
    }

    public void setWords(List<Word> words) {
        mWords = words;
        String str = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create()
                .toJson(mWords);
        art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().putString(art.wordcloud.text.collage.app.helper.PrefsHelper.WORDS, str);
    }

    public Palette getColorPalette() {
        // Reads from the color factory, so it reflects the last setColorPalette call even if
        // mColorPalette was changed directly.
        return mColorProvider.getColorPalette();
    }

    /**
     * Updates the factory first, then the field, then stores Palette.doserialize(palette) under
     * PALETTE_SETTING, so the next init() can start from it.
     */
    public void setColorPalette(Palette palette) {
        mColorProvider.setColorPalette(palette);
        mColorPalette = palette;
        art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().putString(art.wordcloud.text.collage.app.helper.PrefsHelper.PALETTE_SETTING, Palette.doserialize(palette));
    }


    public boolean getRotation() {
        // A ratio of 0 means no vertical words, so setRotation(false) makes this return false.
        return mRotationProvider.getHorizontalToVerticalRatio() > 0;
    }

    public void setRotation(boolean rotation) {
        // true stores DEFAULT_HORIZONTAL_TO_VERTICAL_RATIO in both the provider and
        // VERTICAL_RATIO; false stores 0 in both.
        int ratio = rotation ? VerticalRotationFactory.DEFAULT_HORIZONTAL_TO_VERTICAL_RATIO : 0; //allow vertical writing
        mRotation = rotation;
        mRotationProvider.setHorizontalToVerticalRatio(ratio);
        art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().putInt(art.wordcloud.text.collage.app.helper.PrefsHelper.VERTICAL_RATIO, ratio);
    }

    public boolean getBackground() {
        return mBackGround;
    }

    /**
     * Also stored under BACKGROUND, which init() reads with a default of false.
     */
    public void setBackground(boolean background) {
        mBackGround = background;
        PrefsHelper.getInstance().putBoolean(PrefsHelper.BACKGROUND, background);
    }

    public boolean getAllowFill() {
        return mAllowFill;
    }

    /**
     * Also stored under ALLOW_FILL, which init() reads with a default of true.
     */
    public void setAllowFill(boolean allowFill) {
        mAllowFill = allowFill;
        PrefsHelper.getInstance().putBoolean(PrefsHelper.ALLOW_FILL, allowFill);
    }

    public int getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        PrefsHelper.getInstance().putInt(PrefsHelper.BORDER_WIDTH, mBorderWidth);
    }

    /**
     * Returns one size per bucket in bucket order, for example ten entries from 120 down to 30
     * with the default preferences.
     */
    public List<Integer> getSizes() {
        int bucketsCount = mSizeProvider.getBucketsCount();
        List<Integer> result = new ArrayList<>(bucketsCount);
        for (int i = 0; i < bucketsCount; i++) {
            result.add(mSizeProvider.getSize(i));
        }
        return result;
    }

    /**
     * Hands each value to the provider by list position but, unlike setSize, writes nothing to
     * preferences; saveToPreferences stores them later.
     */
    public void setSizes(List<Integer> sizes) {
        for (int i = 0; i < sizes.size(); i++) {
            mSizeProvider.setSize(i, sizes.get(i));
        }
    }

    public int getSize(int index) {
        return mSizeProvider.getSize(index);
    }

    /**
     * The provider is updated for any index, but the preference is written only for 0 to 9, where
     * getSizePreferenceName returns a key.
     */
    public void setSize(int index, int value) {
        mSizeProvider.setSize(index, value);
        String prefName = getSizePreferenceName(index);
        if (prefName != null) {
            PrefsHelper.getInstance().putInt(prefName, value);
        }
    }

    /**
     * Returns null for any index outside 0 to 9.
     */
    public String getSizePreferenceName(int index) {
        String prefName = null;
        switch (index) {
            case 0:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE0;
                break;
            case 1:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE1;
                break;
            case 2:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE2;
                break;
            case 3:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE3;
                break;
            case 4:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE4;
                break;
            case 5:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE5;
                break;
            case 6:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE6;
                break;
            case 7:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE7;
                break;
            case 8:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE8;
                break;
            case 9:
                prefName = art.wordcloud.text.collage.app.helper.PrefsHelper.SIZE9;
                break;
        }
        return prefName;
    }

    /**
     * Reads the live selection from the font factory, not mFonts.
     */
    public Set<String> getFonts() {
        return mFontProvider.getSelectedFonts();
    }

    /**
     * Changes only the factory's selection; mFonts is left as it was.
     */
    public void setFonts(Collection<String> fonts) {
        mFontProvider.setSelectedFonts(fonts);
    }

    /**
     * After the toggle, the whole selected set goes to mFonts, which is stored with the content.
     */
    public boolean selectOrUnselectFont(art.wordcloud.text.collage.app.database.entity.FontProperties font) {
        // The toggle result from the font factory is returned after mFonts has been refreshed from
        // the factory.
        boolean selected = mFontProvider.selectOrUnselectFont(font);
        mFonts = getFonts();
        return selected;
    }

    public boolean isFontSelected(art.wordcloud.text.collage.app.database.entity.FontProperties font) {
        return mFontProvider.isFontSelected(font);
    }


    public PathShape shape() {
        return mShape;
    }

    /**
     * Does not call initShape; the new shape keeps whatever size it already had.
     */
    public void setShape(PathShape shape) {
        mShape = shape;
    }

    public int getBiggestSizeCount() {
        return mSizeProvider.getBiggestSizeCount();
    }

    /**
     * Stores the provider's value read back after the set, so whatever the provider keeps is what
     * goes to BIGGEST_SIZE_COUNT.
     */
    public void setBiggestSizeCount(int count) {
        mSizeProvider.setBiggestSizeCount(count);
        PrefsHelper.getInstance().putInt(PrefsHelper.BIGGEST_SIZE_COUNT, mSizeProvider.getBiggestSizeCount());
    }

    public boolean isImageSizeSelectionNew() {
        return mImageSizeSelectionIsNew;
    }

    /**
     * Saves both sides, then clears the "new" flag both in memory and under IMAGE_SIZE_IS_NEW; the
     * flag is only ever turned false here.
     */
    public void setImageSize(int w, int h) {
        mCanvasWidth = w;
        mCanvasHeight = h;
        PrefsHelper.getInstance().putInt(PrefsHelper.CANVAS_WIDTH, mCanvasWidth);
        PrefsHelper.getInstance().putInt(PrefsHelper.CANVAS_HEIGHT, mCanvasHeight);
        if (mImageSizeSelectionIsNew) {
            PrefsHelper.getInstance().putBoolean(PrefsHelper.IMAGE_SIZE_IS_NEW, false);
            mImageSizeSelectionIsNew = false;
        }
    }

    /**
     * Unlike setImageSize, this leaves the "new" flag untouched.
     */
    public void setCanvasWidth(int w) {
        mCanvasWidth = w;
        PrefsHelper.getInstance().putInt(PrefsHelper.CANVAS_WIDTH, mCanvasWidth);
    }

    public void setCanvasHeight(int h) {
        mCanvasHeight = h;
        PrefsHelper.getInstance().putInt(PrefsHelper.CANVAS_HEIGHT, mCanvasHeight);
    }

    public int getCanvasWidth() {
        return mCanvasWidth;
    }

    public int getCanvasHeight() {
        return mCanvasHeight;
    }

    /**
     * A shape width of 0 or less falls back to the canvas width: shape width 0 with canvas 1200
     * gives 1200, shape width 800 gives 800.
     */
    public int getDrawingWidth() {
        return mShape.getWidth() > 0 ? mShape.getWidth() : mCanvasWidth;
    }

    /**
     * Same fallback as getDrawingWidth, using the shape height and canvas height.
     */
    public int getDrawingHeight() {
        return mShape.getHeight() > 0 ? mShape.getHeight() : mCanvasHeight;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public WordProvider getWordProvider() {
        return mWordProvider;
    }

    public IColorFactory colorProvider() {
        return mColorProvider;
    }

    /**
     * A shape whose svgs is null is swapped for a SquareShape before being sized to the canvas;
     * the call is logged at error level on every run.
     */
    public PathShape initShape() {
        Timber.tag(TAG).e("initShape: called ");
        if (this.mShape.svgs == null)
            this.mShape = new SquareShape();
        this.mShape.initShape(mCanvasWidth, mCanvasHeight);
        return this.shape();
    }

    public TypefaceFactory typefaceFactory() {
        return mTypefaceFactory;
    }

    /**
     * Writes the settings back under the keys init() reads, so the next instance restores them.
     */
    public void saveToPreferences() {
        // Stores the words the same way setWords does, with only @Expose fields of each Word.
        String str = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create()
                .toJson(mWords);
        art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().putString(art.wordcloud.text.collage.app.helper.PrefsHelper.WORDS, str);
        Timber.tag(TAG).v("gson saving  " + str);

        // Takes the palette from the color factory, matching what getColorPalette returns.
        PrefsHelper.getInstance().putString(PrefsHelper.PALETTE_SETTING, Palette.doserialize(getColorPalette()));
        PrefsHelper.getInstance().putInt(PrefsHelper.VERTICAL_RATIO, mRotationProvider.getHorizontalToVerticalRatio());
        // Each bucket index is turned into its key through getSizePreferenceName, which has keys
        // for 0 to 9 only.
        for (int i = 0; i < mSizeProvider.getBucketsCount(); i++)
            PrefsHelper.getInstance().putInt(getSizePreferenceName(i), mSizeProvider.getSize(i));
        // Stores the factory's selection rather than mFonts; NEW_SHAPE then keeps only the shape's
        // icon name.
        PrefsHelper.getInstance().putStringSet(PrefsHelper.FONTS, getFonts());
        PrefsHelper.getInstance().putString(PrefsHelper.NEW_SHAPE, mShape.getIconName());
        PrefsHelper.getInstance().putInt(PrefsHelper.BIGGEST_SIZE_COUNT, mSizeProvider.getBiggestSizeCount());
        PrefsHelper.getInstance().putBoolean(PrefsHelper.ALLOW_FILL, mAllowFill);
        PrefsHelper.getInstance().putInt(PrefsHelper.BORDER_WIDTH, mBorderWidth);

        PrefsHelper.getInstance().putInt(PrefsHelper.CANVAS_WIDTH, mCanvasWidth);
        PrefsHelper.getInstance().putInt(PrefsHelper.CANVAS_HEIGHT, mCanvasHeight);
    }

    public void removeDeprecatedTags() {
        // Overwrites the older words key with an empty string instead of reading it.
        art.wordcloud.text.collage.app.helper.PrefsHelper.getInstance().putString(art.wordcloud.text.collage.app.helper.PrefsHelper.WORDS_DEPRECATED, "");
    }


    @Override
    public int describeContents() {
        // No file descriptors are parceled, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mAllowFill ? 1 : 0));
        dest.writeInt(mBorderWidth);
        dest.writeInt(mCanvasHeight);
        dest.writeInt(mCanvasWidth);
        dest.writeString(mImage);
        dest.writeByte((byte) (mImageSizeSelectionIsNew ? 1 : 0));
        dest.writeParcelable(mShape, flags);
        dest.writeLong(mTimestamp);
        dest.writeList(mWords);
        // Rotation is written from the provider's ratio, not from mRotation, and the palette from
        // the color factory.
        dest.writeByte((byte) (this.getRotation() ? 1 : 0));
        dest.writeParcelable(this.getColorPalette(), flags);
        // The count goes first so the Parcel constructor can size its array before
        // readStringArray.
        dest.writeInt(this.getFonts().size());
        dest.writeStringArray(this.getFonts().toArray(new String[0]));
        // Second copy of the shape; the Parcel constructor keeps this one as the final value.
        dest.writeParcelable(mShape, flags);
    }
}

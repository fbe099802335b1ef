/*
 * Room row in the words table for one word of a word cloud, with its text, colour, font, style,
 * size and rotation. It can also be passed between Android components as a Parcelable. The Parcel
 * carries only the appearance fields, so word_id, order and word_set_id come back as zero after a
 * transfer. equals and hashCode use the same appearance fields (except the font), not the keys.
 * Sorting uses order, through compareTo.
 */
package art.wordcloud.text.collage.app.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(
        tableName = "words",
        indices = {@Index(value = "word_set_id", unique = false)}
)
public class Word implements Parcelable, Comparable<Word> {

    // Room generates the key on insert when it is left at zero.
    @Expose
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "word_id")
    @SerializedName("word_id")
    public long word_id;

    @Expose
    @NonNull
    @ColumnInfo(name = "mOrder")
    @SerializedName("mOrder")
    public int order;

    // Non-unique index, because many words share one word_set_id.
    @Expose
    @ColumnInfo(name = "word_set_id")
    @SerializedName("word_set_id")
    public long word_set_id;

    // The font's own fields become extra columns in this row, each named with the word_font_
    // prefix.
    @Expose
    @SerializedName("mFontId")
    @Embedded(prefix = "word_font_")
    public FontProperties mFont;

    @Expose
    @SerializedName("mAdditionalFill")
    public boolean mAdditionalFill;

    @Expose
    @SerializedName("mWord")
    public String mWord;

    @Expose
    @SerializedName("mColor")
    public Integer mColor;

    // Starts at -1 until it is set; the -1 survives both parcelling and JSON that lacks the key.
    @Expose
    @SerializedName("mRotationAngle")
    public int mRotationAngle = -1;

    @Expose
    @SerializedName("mSize")
    public int mSize = -1;

    @Expose
    @SerializedName("isUserEdited")
    public boolean isUserEdited = false;

    @Expose
    @SerializedName("mFontStyle")
    public Integer fontStyle;

    public Word() {

    }

    // Reads must follow the exact order and types written by writeToParcel; any mismatch shifts
    // every later value. Because readValue returns null for a written null, a null colour or style
    // round-trips as null.
    protected Word(Parcel in) {
        mAdditionalFill = in.readByte() != 0;
        mColor = (Integer) in.readValue(Integer.class.getClassLoader());
        mFont = in.readParcelable(FontProperties.class.getClassLoader());
        mRotationAngle = in.readInt();
        mSize = in.readInt();
        mWord = in.readString();
        fontStyle = (Integer) in.readValue(Integer.class.getClassLoader());
        isUserEdited = in.readByte() != 0;

    }

    public Word(String mWord) {
        this.mWord = mWord;
        // A word built from text alone starts with the normal font style, while the no-arg
        // constructor leaves fontStyle null.
        this.fontStyle = FontStyle.NORMAL;
    }

    @Override
    public int compareTo(@NonNull Word o) {
        // Sorts by ascending order. For example, order 2 against order 5 gives -3, so the first
        // word comes first.
        return this.order - o.order;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        // Exact class match, so any subclass instance is never equal to a Word.
        if (o == null || Word.class != o.getClass())
            return false;

        Word word = (Word) o;

        if (mAdditionalFill != word.mAdditionalFill) return false;
        if (mRotationAngle != word.mRotationAngle) return false;
        if (mSize != word.mSize) return false;
        if (isUserEdited != word.isUserEdited) return false;
        if (mColor != null ? !mColor.equals(word.mColor) : word.mColor != null) return false;
        if (mWord != null ? !mWord.equals(word.mWord) : word.mWord != null)
            return false;
        return fontStyle == word.fontStyle;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, with the usual 31 multiplier, so equal words get
        // equal hashes. word_id, order, word_set_id and mFont are left out.
        int result = (mAdditionalFill ? 1 : 0);
        result = 31 * result + (mColor != null ? mColor.hashCode() : 0);
        result = 31 * result + mRotationAngle;
        result = 31 * result + mSize;
        result = 31 * result + (mWord != null ? mWord.hashCode() : 0);
        result = 31 * result + (fontStyle != null ? fontStyle.hashCode() : 0);
        result = 31 * result + (isUserEdited ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Title{" +
                "mAdditionalFill=" + mAdditionalFill +
                ", mColor=" + mColor +
                ", mFont=" + mFont +
                ", mRotationAngle=" + mRotationAngle +
                ", mSize=" + mSize +
                ", mWord='" + mWord + '\'' +
                ", fontStyle=" + fontStyle +
                ", isUserEdited=" + isUserEdited +
                '}';
    }

    public boolean isUserEdited() {
        return isUserEdited;
    }

    public void setUserEdited(boolean userEdited) {
        isUserEdited = userEdited;
    }

    public void setmAdditionalFill(boolean mAdditionalFill) {
        this.mAdditionalFill = mAdditionalFill;
    }

    public Integer getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(Integer fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setColor(Integer color) {
        mColor = color;
    }

    public void setmFont(FontProperties mFont) {
        this.mFont = mFont;
    }

    public void setmRotationAngle(int mRotationAngle) {
        this.mRotationAngle = mRotationAngle;
    }

    public void setSize(int mSize) {
        this.mSize = mSize;
    }

    public void setWord(String mWord) {
        this.mWord = mWord;
    }

    public String getWord() {
        return mWord;
    }

    public FontProperties getFont() {
        return mFont;
    }

    public int getSize() {
        return mSize;
    }

    public Integer getColor() {
        return mColor;
    }

    public int getRotationAngle() {
        return mRotationAngle;
    }

    public boolean isAdditionalFill() {
        return mAdditionalFill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0, and read back as nonzero equals true.
        dest.writeByte((byte) (mAdditionalFill ? 1 : 0));
        dest.writeValue(mColor);
        // writeParcelable accepts a null font and the reader returns null for it.
        dest.writeParcelable(mFont, flags);
        dest.writeInt(mRotationAngle);
        dest.writeInt(mSize);
        dest.writeString(mWord);
        dest.writeValue(fontStyle);
        dest.writeByte((byte) (isUserEdited ? 1 : 0));

    }

    // Android looks up this static field by name to rebuild Words, and arrays of Words, from a
    // Parcel.
    public static final Creator<Word> CREATOR = new Creator<Word>() {
        @Override
        public Word createFromParcel(Parcel in) {
            return new Word(in);
        }

        @Override
        public Word[] newArray(int size) {
            return new Word[size];
        }
    };
}

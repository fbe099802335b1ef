/*
 * Describes one font by its name, its folder and whether it comes from app resources or from a
 * file. The same description is stored in the Room table "fonts" and passed between Android
 * components as a Parcelable, with CREATOR rebuilding instances through the protected Parcel
 * constructor. equals and hashCode cover the name, folder and both flags but not font_id, so a
 * loaded row equals a freshly built one with the same description.
 */
package art.wordcloud.text.collage.app.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "fonts",
        indices = {@Index(value = "font_id", unique = true)})
public class FontProperties implements Parcelable {
    // A boxed Integer with autoGenerate: when font_id is null on insert, Room lets SQLite assign
    // the id. Both public constructors leave it null.
    @SerializedName("font_id")
    @ColumnInfo(name = "font_id")
    @PrimaryKey(autoGenerate = true)
    @NonNull
    @Expose
    public Integer font_id;


    @SerializedName("mFontName")
    @Expose
    public String mFontName;

    @SerializedName("mIsFromResource")
    @Expose
    public boolean mIsFromResource;

    @SerializedName("mIsFromFile")
    @Expose
    public boolean mIsFromFile;

    @SerializedName("mFontFolder")
    @Expose
    public String mFontFolder;

    // Empty constructor for Room and Gson, which fill the fields afterwards.
    public FontProperties() {
    }

    // Leaves font_id null, so a font built here gets its id only when Room inserts it.
    public FontProperties(String mFontName, String mFontFolder, boolean mIsFromResource, boolean mIsFromFile) {
        this.mFontName = mFontName;
        this.mFontFolder = mFontFolder;
        this.mIsFromResource = mIsFromResource;
        this.mIsFromFile = mIsFromFile;
    }

    @Override
    public String toString() {
        return "FontProperties{" +
                "mFontName='" + mFontName + '\'' +
                ", mIsFromResource=" + mIsFromResource +
                ", mIsFromFile=" + mIsFromFile +
                '}';
    }

    // font_id is deliberately left out, so two fonts with different ids but the same name, folder
    // and flags are equal.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || FontProperties.class != obj.getClass())
            return false;

        FontProperties that = (FontProperties) obj;

        if (mIsFromResource != that.mIsFromResource) return false;
        if (mIsFromFile != that.mIsFromFile) return false;
        if (mFontName != null ? !mFontName.equals(that.mFontName) : that.mFontName != null)
            return false;
        return mFontFolder != null ? mFontFolder.equals(that.mFontFolder) : that.mFontFolder == null;

    }

    // Combines the same four fields as equals with the factor 31. For example, null name and
    // folder with both flags true gives 0, then 0, then 31*0+1=1, then 31*1+1=32.
    @Override
    public int hashCode() {
        int result = mFontName != null ? mFontName.hashCode() : 0;
        result = 31 * result + (mFontFolder != null ? mFontFolder.hashCode() : 0);
        result = 31 * result + (mIsFromResource ? 1 : 0);
        result = 31 * result + (mIsFromFile ? 1 : 0);
        return result;

    }

    // Returns 0 because the object holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the name, two flag bytes, the folder and the id. The Parcel constructor must read
    // them back in this exact order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mFontName);
        dest.writeByte(this.mIsFromResource ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsFromFile ? (byte) 1 : (byte) 0);
        dest.writeString(this.mFontFolder);
        // writeValue also carries a null id, which the constructor reads back as null through
        // readValue.
        dest.writeValue(this.font_id);
    }

    // Reads the name, flags, folder and id; a flag byte other than 0 becomes true.
    protected FontProperties(Parcel in) {
        this.mFontName = in.readString();
        this.mIsFromResource = in.readByte() != 0;
        this.mIsFromFile = in.readByte() != 0;
        this.mFontFolder = in.readString();
        this.font_id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<FontProperties> CREATOR = new Creator<FontProperties>() {
        @Override
        public FontProperties createFromParcel(Parcel source) {
            return new FontProperties(source);
        }

        @Override
        public FontProperties[] newArray(int size) {
            return new FontProperties[size];
        }
    };
}

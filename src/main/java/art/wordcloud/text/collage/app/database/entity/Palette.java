/*
 * Holds a colour palette: a list of colour ints, a background colour and a stroke colour. It is
 * stored in the Room table "palettes", exchanged as JSON through Gson and passed between
 * components as a Parcelable. The constructors build the colour list from another palette, a List,
 * an int array or a single colour, and setColor edits it by position. equals and hashCode cover
 * the id, background, stroke, colours and created_at, so the same colours under different ids are
 * not equal. The static helpers turn one palette or a list into JSON and back, returning null on
 * any exception.
 */
package art.wordcloud.text.collage.app.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.converter.DateDeserializer;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Entity(tableName = "palettes",
        indices = {@Index(value = "palette_id", unique = true)})
public class Palette implements android.os.Parcelable{

    // autoGenerate on a primitive long: Room treats 0 as unset and lets SQLite assign the id,
    // which is why new palettes start at 0.
    @Expose
    @SerializedName("palette_id")
    @ColumnInfo(name = "palette_id")
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long palette_id = 0;

    // Package-private with no column name, so Room stores it under the column mBackground.
    @Expose
    @SerializedName("background")
    Integer mBackground;

    @SerializedName("stroke")
    @Expose
    public Integer mStroke;

    // Private, so Room and callers reach it through getColors and setColors.
    @Expose
    @SerializedName("colors")
    private List<Integer> mColors;

    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    @TypeConverters(DateConverter.class)
    @Expose
    @JsonAdapter(DateDeserializer.class)
    public Date created_at;

    // Copies the colours one by one into a new list, so later edits to one palette do not reach
    // the other, and copies the background; stroke, id and created_at keep their defaults. A null
    // source leaves both the colours and the background null. A non-null source must have a
    // non-null colour list.
    public Palette(Palette palette) {
        if (palette != null) {
            mColors = new ArrayList<>();
            for (int i = 0; i < palette.getColors().size(); i++) {
                mColors.add(palette.getColors().get(i));
            }
            this.mBackground = palette.getBackground();
        }
    }

    // Keeps the given list itself rather than a copy, so the caller's later changes to that list
    // show in the palette.
    public Palette(List<Integer> mColors, Integer background) {
        this.setColors(mColors);
        this.mBackground = background;
    }

    // Boxes each int into a new list; for example, colours {5, 7} with background 9 give the list
    // [5, 7] and background 9.
    public Palette(int[] mColors, int background) {
        this.mColors = new ArrayList<>();
        for (int color : mColors) {
            this.mColors.add(color);
        }
        this.mBackground = background;
    }

    // Builds a one-colour palette by passing a one-element array to the array constructor.
    public Palette(int color, int background) {
        this(new int[]{color}, background);
    }

    // Sets the background to 0 but leaves the colour list null until setColors is called.
    public Palette() {
        mBackground = new Integer(0);
    }


    public void setColors(List<Integer> colors) {
        this.mColors = colors;
    }

    // A position equal to the list size appends; a smaller one replaces. With two colours,
    // setColor(2, c) adds a third and setColor(1, c) overwrites the second. The position must not
    // exceed the size, because List.add accepts at most the size as its index.
    public void setColor(int position, int color) {
        if (position >= mColors.size())
            mColors.add(position, color);
        else
            mColors.set(position, color);
    }


    public List<Integer> getColors() {
        return mColors;
    }

    public Integer getBackground() {
        return mBackground;
    }

    public void setBackground(Integer mBackground) {
        this.mBackground = mBackground;
    }

    // Same effect as setBackground, but takes a primitive int.
    public void updateBackgroundColor(int color) {
        mBackground = color;
    }


    // Compares every stored field, including palette_id and created_at, so a palette read back
    // from the database may differ from its unsaved copy.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || Palette.class != obj.getClass())
            return false;

        Palette palette = (Palette) obj;

        if (palette_id != palette.palette_id) return false;
        if (mBackground != null ? !mBackground.equals(palette.mBackground) : palette.mBackground != null)
            return false;
        if (mStroke != null ? !mStroke.equals(palette.mStroke) : palette.mStroke != null)
            return false;
        if (mColors != null ? !mColors.equals(palette.mColors) : palette.mColors != null)
            return false;
        return created_at != null ? created_at.equals(palette.created_at) : palette.created_at == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its high and low halves, then mixes in the
        // other fields with the factor 31 in the same order that equals checks them.
        int result = (int) (palette_id ^ (palette_id >>> 32));
        result = 31 * result + (mBackground != null ? mBackground.hashCode() : 0);
        result = 31 * result + (mStroke != null ? mStroke.hashCode() : 0);
        result = 31 * result + (mColors != null ? mColors.hashCode() : 0);
        result = 31 * result + (created_at != null ? created_at.hashCode() : 0);
        return result;
    }

    // Prints only the id, background and colours, not stroke or created_at.
    @Override
    public String toString() {
        return "Palette{" +
                "palette_id=" + palette_id +
                ", mBackground=" + mBackground +
                ", mColors=" + mColors +
                '}';
    }

    // Makes a new Gson on each call and returns null if serialisation throws.
    public static String doserialize(Palette who) {
        try {
            Gson gson = new Gson();
            return gson.toJson(who);
        } catch (Exception e) {
            return null;
        }
    }


    // The TypeToken keeps the element type List<Palette> for Gson when it writes the list.
    public static String doserialize(List<Palette> who) {
        try {
            Gson gSon = new Gson();
            Type listType = new TypeToken<List<Palette>>(){}.getType();
            return gSon.toJson(who, listType);
        } catch (Exception e) {
            return null;
        }
    }

    // Returns null when the text is not valid Palette JSON or Gson throws, so callers must check
    // for null.
    public static Palette dodeserialize(String who) {
        try {
            Gson g = new Gson();
            return g.fromJson(who, Palette.class);
        } catch (Exception e) {
            return null;
        }

    }

    // Uses the same TypeToken as the list serialiser so each element is rebuilt as a Palette;
    // returns null on any exception.
    public static List<Palette> deserializeList(String who) {
        try {
            Gson g = new Gson();
            Type listType = new TypeToken<List<Palette>>(){}.getType();
            return g.fromJson(who, listType);
        } catch (Exception e) {
            return null;
        }
    }

    // Rebuilds palettes through the protected Parcel constructor.
    public static final Parcelable.Creator<Palette> CREATOR = new Parcelable.Creator<Palette>() {
        public Palette createFromParcel(Parcel source) {
            return new Palette(source);
        }

        public Palette[] newArray(int size) {
            return new Palette[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the id, background, stroke, colours and created_at, in that order. writeValue carries
    // a null background or stroke, and a null date is written as -1 milliseconds.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.palette_id);
        dest.writeValue(this.mBackground);
        dest.writeValue(this.mStroke);
        dest.writeList(this.mColors);
        dest.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
    }

    // Reads the fields back in the writer's order into a fresh list; the value -1 becomes a null
    // created_at.
    protected Palette(Parcel in) {
        this.palette_id = in.readLong();
        this.mBackground = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mStroke = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mColors = new ArrayList<Integer>();
        in.readList(this.mColors, Integer.class.getClassLoader());
        long tmpCreated_at = in.readLong();
        this.created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
    }
}

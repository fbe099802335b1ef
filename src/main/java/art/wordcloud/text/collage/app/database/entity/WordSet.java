/*
 * Room row in the word_sets table that names a set of words. It is read from JSON by Gson and can
 * be passed between components as a Parcelable. Only id and mWordSetName go into the Parcel, so
 * created_at and is_user_created are null after a transfer.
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

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Entity(
        tableName = "word_sets",
        indices = {@Index(value = "id", unique = true)}
)
public class WordSet implements Parcelable {

    // Room generates the key on insert when it is left at zero; the index on id repeats the
    // primary key's uniqueness.
    @Expose
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("mWordSetName")
    @ColumnInfo(name = "mWordSetName")
    public String mWordSetName;

    // JSON dates go through DateDeserializer, and the column is stored through DateConverter.
    @Expose
    @SerializedName("created_at")
    @JsonAdapter(DateDeserializer.class)
    @ColumnInfo(name = "created_at")
    @TypeConverters(DateConverter.class)
    public Date created_at;

    // Boxed, so the value is null when the JSON has no is_user_created key.
    @Expose
    @ColumnInfo(name = "is_user_created")
    @SerializedName("is_user_created")
    public Integer is_user_created;

    public WordSet() {
    }


    protected WordSet(Parcel in) {
        // id is written as a boxed Long
        id = (Long) in.readValue(Long.class.getClassLoader());
        mWordSetName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The long is boxed to a Long here, which is why the reader casts readValue to Long;
        // writeLong on one side only would desynchronise the stream.
        dest.writeValue(id);
        dest.writeString(mWordSetName);
    }

    public static final Creator<WordSet> CREATOR = new Creator<WordSet>() {
        @Override
        public WordSet createFromParcel(Parcel in) {
            return new WordSet(in);
        }

        @Override
        public WordSet[] newArray(int size) {
            return new WordSet[size];
        }
    };

}

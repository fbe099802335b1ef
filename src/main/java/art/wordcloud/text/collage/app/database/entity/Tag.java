/*
 * Room row in the tags table that maps a tag name to an integer key. Gson fills that key from the
 * JSON id field, and Room generates it on insert when it is left at zero.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tags")
public class Tag {

    @Expose
    @SerializedName("name")
    public String name;

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "tag_id")
    @SerializedName("id")
    public int tag_id;

    @Override
    public String toString() {
        return "Tag{" +
                "id=" + tag_id +
                ", name='" + name + '\'' +
                '}';
    }
}

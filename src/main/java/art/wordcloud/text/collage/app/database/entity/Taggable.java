/*
 * Room row in the taggables table that links a tag_id to a content_id string. Both columns are
 * indexed so lookups from either side avoid a full scan, and Room generates the row's own long
 * key.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(
        tableName = "taggables",
        indices = {@Index(value = "tag_id"), @Index(value = "content_id")}
)
public class Taggable {

    @Expose
    @ColumnInfo(name = "content_id")
    @SerializedName("content_id")
    public String content_id;

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "taggable_id")
    @SerializedName("taggable_id")
    public long taggable_id;

    // There is no @Expose here, unlike content_id, so a Gson limited to exposed fields skips the
    // tag link.
    @ColumnInfo(name = "tag_id")
    @SerializedName("tag_id")
    public int tag_id;

    // Only the generated key is printed; the linked tag and content ids do not appear.
    @Override
    public String toString() {
        return "Taggable{" +
                "id=" + taggable_id +
                '}';
    }
}

/*
 * Room entity that stores a post id, a user id, a content string and an integer job type under a
 * key that Room generates on insert.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@Entity
public class SyncJob implements Serializable {

    public String post_id;
    public String user_id;
    public String content;
    public Integer jobType;

    /**
     * The key is a boxed Integer, so a new row can leave it null and Room then assigns the next
     * value.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;

}

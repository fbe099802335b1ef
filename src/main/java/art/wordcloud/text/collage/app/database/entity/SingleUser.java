/*
 * Gson wrapper for a response whose data key holds one User; the field stays null when the key is
 * absent.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleUser {
    @SerializedName("data")
    @Expose
    public User user=null;
}

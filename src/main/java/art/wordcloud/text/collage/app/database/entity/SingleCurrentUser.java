/*
 * Gson wrapper for a response whose data key holds the signed-in CurrentUser; the field stays null
 * when that key is absent.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleCurrentUser {
    @SerializedName("data")
    @Expose
    public CurrentUser user = null;
}

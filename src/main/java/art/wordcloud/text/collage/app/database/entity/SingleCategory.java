/*
 * Gson wrapper for a response whose data key holds a single category; the field stays null when
 * that key is absent.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class SingleCategory {
    @SerializedName("data")
    @Expose
    public Category category=null;
}

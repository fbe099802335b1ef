/*
 * Gson model for pagination details: the path, the current page and the from/to item range as
 * integers, while per_page is read as a String.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("current_page")
    @Expose
    public Integer currentPage;
    @SerializedName("from")
    @Expose
    public Integer from;
    @SerializedName("to")
    @Expose
    public Integer to;
    @SerializedName("per_page")
    @Expose
    public String perPage;
}

/*
 * Gson wrapper for a page of contents: the data list with pagination meta and links; data stays
 * null when the JSON has no data key.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentResponse {

    @SerializedName("data")
    @Expose
    public List<Content> data = null;
    @SerializedName("meta")
    @Expose
    public Meta meta;
    @SerializedName("links")
    @Expose
    public Link links;
}

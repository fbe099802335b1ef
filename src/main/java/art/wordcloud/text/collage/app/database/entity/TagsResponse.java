/*
 * Gson model of a paged reply: the data array becomes Tag objects, and the links and meta objects
 * are parsed into their own types.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsResponse {

    /**
     * Stays null when the JSON has no data key.
     */
    @SerializedName("data")
    @Expose
    public List<Tag> data = null;

    @SerializedName("links")
    @Expose
    public Link links;

    @SerializedName("meta")
    @Expose
    public Meta meta;

}

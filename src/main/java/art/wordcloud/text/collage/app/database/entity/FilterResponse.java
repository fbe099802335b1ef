/*
 * Gson wrapper for a page of filters: the JSON data array is read into filters and the links
 * object into html, alongside meta.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterResponse {
    @SerializedName("links")
    @Expose
    public Link html;
    @SerializedName("data")
    @Expose
    public List<Filter> filters = null;
    @SerializedName("meta")
    @Expose
    public Meta meta;
}

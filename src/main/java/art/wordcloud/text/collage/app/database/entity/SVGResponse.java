/*
 * Gson wrapper for a page of SVG paths: data holds SVGPath objects from the svgandroid library,
 * alongside pagination meta and links.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.larvalabs.svgandroid.SVGPath;

import java.util.List;

public class SVGResponse {

    @SerializedName("data")
    @Expose
    public List<SVGPath> data = null;
    @SerializedName("meta")
    @Expose
    public Meta meta;
    @SerializedName("links")
    @Expose
    public Link links;
}

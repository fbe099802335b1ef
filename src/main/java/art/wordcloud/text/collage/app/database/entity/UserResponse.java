/*
 * Gson model of a paged user list: data fills users, links fills html, and meta is parsed into its
 * own type.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserResponse {

    @SerializedName("data")
    @Expose
    public List<User> users = null;

    @SerializedName("links")
    @Expose
    public Link html;

    @SerializedName("meta")
    @Expose
    public Meta meta;


}

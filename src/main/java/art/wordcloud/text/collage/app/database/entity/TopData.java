/*
 * Gson model that groups several lists from one reply. The filters, top4Posts, top4PopularPosts
 * and top4users objects are each parsed by their own response type.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopData {

    @SerializedName("filters")
    @Expose
    public FilterResponse filters;

    @SerializedName("top4Posts")
    @Expose
    public CategoryResponse top4Posts;

    @SerializedName("top4PopularPosts")
    @Expose
    public CategoryResponse top4PopularPosts;

    @SerializedName("top4users")
    @Expose
    public UserResponse top4users;

}

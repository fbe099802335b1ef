/*
 * Gson model of a token reply: the token type, the access token string, an integer expires_at
 * value and the CurrentUser it belongs to.
 */
package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("token_type")
    @Expose
    public String tokenType;

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    @SerializedName("expires_at")
    @Expose
    public Integer expiresAt;

    @SerializedName("user")
    @Expose
    public CurrentUser user;

}

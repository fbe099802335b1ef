/*
 * Room entity "currentuser" that extends User with a session token and three login flags. The
 * flags are stored under "currentuser_" column names and start as false. toString prints the
 * session fields followed by the User fields the class inherits.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "currentuser")
public class CurrentUser extends User {

    /**
     * Has no SerializedName, so Gson matches it to the JSON key "token" by field name, and Room
     * stores it in a column of the same name.
     */
    public String token;
    @SerializedName("isfacebook")
    @ColumnInfo(name = "currentuser_isfacebook")
    public boolean isFacebook = false;
    @SerializedName("isgoogle")
    @ColumnInfo(name = "currentuser_isgoogle")
    public boolean isGoogle = false;
    @SerializedName("islogin")
    @ColumnInfo(name = "currentuser_isLogin")
    public boolean isLogin = false;

    @Override
    public String toString() {
        return "CurrentUser{" +
                "token='" + token + '\'' +
                ", isFacebook=" + isFacebook +
                ", isGoogle=" + isGoogle +
                ", isLogin=" + isLogin +
                ", user_id='" + id + '\'' +
                ", photo='" + photo + '\'' +
                ", name='" + name + '\'' +
                ", username='" + username + '\'' +
                ", bio='" + bio + '\'' +
                ", link='" + link + '\'' +
                ", location='" + location + '\'' +
                ", likes=" + likes +
                ", followers=" + followers +
                ", followings=" + followings +
                ", status=" + status +
                ", created_date=" + created_date +
                ", lastRefresh=" + lastRefresh +
                '}';
    }
}

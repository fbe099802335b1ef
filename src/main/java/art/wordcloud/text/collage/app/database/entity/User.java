/*
 * Room row in the users table that Gson also builds from a user JSON object. Most fields map to a
 * JSON key and a prefixed column. The follow and block flags, status and lastRefresh are set
 * locally or by the full constructor, so they do not depend on @Expose parsing. created_date is
 * read from JSON through DateDeserializer and stored through DateConverter.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.converter.DateDeserializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

@Entity(
        tableName = "users",
        indices = {@Index(value = "id", unique = true)}
)
public class User implements Serializable {

    public User() {
    }

    // Sets every stored field except post_id and status. post_id stays null and status keeps its
    // default of 0, and createDate lands in created_date.
    public User(@NonNull String id, String photo, String name, String username, String bio, String link, String location, Integer likes, Integer posts, Integer followers, Integer followings, boolean isFollowing, boolean isBlocked, Date lastRefresh, Date createDate) {
        this.id = id;
        this.photo = photo;
        this.name = name;
        this.username = username;
        this.bio = bio;
        this.link = link;
        this.location = location;
        this.likes = likes;
        this.posts = posts;
        this.followers = followers;
        this.followings = followings;
        this.isFollowing = isFollowing;
        this.isBlocked = isBlocked;
        this.lastRefresh = lastRefresh;
        this.created_date = createDate;
    }

    // The primary key is a non-null string taken from the JSON user_id key, not from an id key.
    @Expose
    @SerializedName("user_id")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;

    // Neither constructor sets this field, so it is filled only by Gson or by direct assignment.
    @Expose
    @SerializedName("post_id")
    @ColumnInfo(name = "post_id")
    public String post_id;

    @Expose
    @SerializedName("photo")
    @ColumnInfo(name = "user_photo")
    public String photo;

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "user_name")
    public String name;

    @Expose
    @SerializedName("username")
    @ColumnInfo(name = "user_username")
    public String username;

    @Expose
    @SerializedName("bio")
    @ColumnInfo(name = "user_bio")
    public String bio;

    @Expose
    @SerializedName("link")
    @ColumnInfo(name = "user_link")
    public String link;

    @Expose
    @SerializedName("location")
    @ColumnInfo(name = "user_location")
    public String location;

    @Expose
    @SerializedName("likes")
    @ColumnInfo(name = "user_likes")
    public Integer likes;

    @Expose
    @SerializedName("posts")
    @ColumnInfo(name = "user_posts")
    public Integer posts;

    @Expose
    @SerializedName("followers")
    @ColumnInfo(name = "user_followers")
    public Integer followers;

    // The JSON key is following (singular), but the field and its column are plural.
    @Expose
    @SerializedName("following")
    @ColumnInfo(name = "user_followings")
    public Integer followings;

    // These two flags have no @Expose, so a Gson that parses only exposed fields keeps them at
    // false.
    @SerializedName("followed")
    @ColumnInfo(name = "post_is_followed")
    public boolean isFollowing = false;

    @SerializedName("blocked")
    @ColumnInfo(name = "post_is_blocked")
    public boolean isBlocked = false;

    // Local-only state: there is no JSON key, it starts at 0, and neither constructor changes it.
    @ColumnInfo(name = "user_status")
    public Integer status = 0;

    @Expose
    @JsonAdapter(DateDeserializer.class)
    @SerializedName("created_date")
    @ColumnInfo(name = "user_server_create_date")
    @TypeConverters(DateConverter.class)
    public Date created_date;

    // There is no Gson annotation here, so the value is never read from the user JSON and is set
    // only in code or through the constructor's lastRefresh argument.
    @ColumnInfo(name = "user_last_refresh")
    public Date lastRefresh;

    // The primary key is printed under the label user_id, which matches its JSON key.
    @Override
    public String toString() {
        return "User{" +
                "user_id='" + id + '\'' +
                ", post_id='" + post_id + '\'' +
                ", photo='" + photo + '\'' +
                ", name='" + name + '\'' +
                ", username='" + username + '\'' +
                ", bio='" + bio + '\'' +
                ", link='" + link + '\'' +
                ", location='" + location + '\'' +
                ", likes=" + likes +
                ", posts=" + posts +
                ", followers=" + followers +
                ", followings=" + followings +
                ", isFollowing=" + isFollowing +
                ", isBlocked=" + isBlocked +
                ", status=" + status +
                ", created_date=" + created_date +
                ", lastRefresh=" + lastRefresh +
                '}';
    }

}

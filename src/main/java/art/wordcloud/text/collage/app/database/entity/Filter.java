/*
 * Room entity stored in a table named after the class, keyed by the JSON filter_id, with url and
 * photo kept under renamed columns. lastRefresh has no Gson annotation.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Entity
public class Filter {

    @SerializedName("filter_id")
    @Expose
    @PrimaryKey
    @NonNull
    public String filterid;
    @ColumnInfo(name = "filter_url")
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("photo")
    @ColumnInfo(name = "filter_photo")
    @Expose
    public String photo;
    @SerializedName("title")
    @Expose
    public String title;
    public Date lastRefresh;
}

/*
 * Maps one item of a category both to Gson JSON and to the Room table "contents". A foreign key
 * ties category_id to a category's id with cascade delete, so deleting a category row also deletes
 * its contents rows. tags and svgs come only from JSON and are ignored by Room, so they are null
 * after a database load. As with Category, equals and hashCode use only the id, and getType marks
 * the item as CONTENT for Pageable lists.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import art.wordcloud.text.collage.app.database.constants.Ints;
import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.converter.DateDeserializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * The non-unique category_id index serves the foreign key and the lookups by parent in
 * CategoryWithContents; many contents share one category.
 */
@Entity(tableName = "contents",
        indices = {@Index(value = "id", unique = true),
                @Index(value = "category_id", unique = false)},
        foreignKeys = @ForeignKey(entity =
        Category.class, parentColumns = "id",
                childColumns = "category_id", onDelete = ForeignKey.CASCADE))
public class Content implements Pageable, Serializable {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @Expose
    public String id;
    @SerializedName("photo")
    @ColumnInfo(name = "photo")
    @Expose
    public String photo;
    @Expose
    @Nullable
    @SerializedName("thumb")
    @ColumnInfo(name = "thumb")
    public String thumb;
    // Foreign key column pointing at a category's id; unlike its neighbours it has no @Expose and
    // no @NonNull, so Room treats it as nullable.
    @SerializedName("category_id")
    @ColumnInfo(name = "category_id")
    public String categoryId;
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    @TypeConverters(DateConverter.class)
    @Expose
    @JsonAdapter(DateDeserializer.class)
    public Date created_date;
    public @TypeConverters(DateConverter.class)
    Date lastRefresh;
    // New objects start with status 1 unless a loader sets another value.
    @ColumnInfo(name = "status")
    public Integer status = 1;
    @SerializedName("pack_type")
    @ColumnInfo(name = "pack_type")
    @Expose
    public Integer pack_type;
    @SerializedName("pack_cost")
    @ColumnInfo(name = "pack_cost")
    @Expose
    public String pack_cost;
    // Stored in the price column, separate from pack_cost, and carries no Gson annotations.
    @ColumnInfo(name = "price")
    public String pack_price;
    // Ignored by Room, so tags and svgs are present only on objects built from JSON.
    @SerializedName("tags")
    @Expose
    @Ignore
    public TagsResponse tags;
    @SerializedName("svgs")
    @Expose
    @Ignore
    public SVGResponse svgs;

    // The exact class check means a subclass instance never equals a Content; after it, only the
    // ids are compared.
    @Override
    public  boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || Content.class != obj.getClass())
            return false;

        Content content = (Content) obj;
        return id.equals(content.id);
    }

    @Override
    public int getType() {
        return Ints.CONTENT;
    }

    // Hashes the id only, matching equals.
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Content{" +
                "id='" + id + '\'' +
                ", photo='" + photo + '\'' +
                ", thumb='" + thumb + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", created_date=" + created_date +
                ", lastRefresh=" + lastRefresh +
                ", status=" + status +
                ", pack_type=" + pack_type +
                ", pack_cost='" + pack_cost + '\'' +

                ", pack_price='" + pack_price + '\'' +
                ", tags=" + tags +
                ", svgs=" + svgs +
                '}';
    }
}

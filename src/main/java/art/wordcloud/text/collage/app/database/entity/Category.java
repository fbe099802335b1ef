/*
 * Maps one category both to Gson JSON and to the Room table "categories". Each row points to a
 * parent category through its category_id column, so categories can nest as packs. The title's
 * fields are embedded in the same row, while contents and packs come only from JSON and are
 * ignored by Room. Identity is the id alone: equals, hashCode and the DiffUtil item test all
 * compare ids. getType tags the object for lists that mix it with Content through Pageable.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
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
import java.util.List;
import java.util.Objects;

/**
 * The non-unique index on category_id serves lookups of children by parent, such as the relation
 * in CategoryWithPack; many children can share one parent.
 */
@Entity(tableName = "categories",
        indices = {@Index(value = "category_id", unique = false)})
public class Category implements Pageable, Serializable {
    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;
    @SerializedName("category_id")
    @ColumnInfo(name = "category_id")
    @Expose
    @NonNull
    public String parentId;
    @SerializedName("photo")
    @Expose
    public String photo;
    // Embedded, so the Title's own fields become columns of this row, prefixed with
    // "category_title_", rather than living in a separate table.
    @SerializedName("title")
    @Embedded(prefix = "category_title_")
    @Expose
    public Title title;
    @SerializedName("type")
    @Expose
    public Integer type;
    // Ignored by Room, so a category loaded from the database has null contents and packs;
    // toString handles the null contents by printing "words not avail".
    @SerializedName("contents")
    @Expose
    @Ignore
    public ContentResponse contents;
    @SerializedName("packs")
    @Expose
    @Ignore
    public CategoryResponse packs;
    @SerializedName("pack_type")
    @ColumnInfo(name = "pack_type")
    @Expose
    public Integer pack_type;
    @SerializedName("is_featured")
    @Expose
    public Integer is_featured;
    @SerializedName("pack_cost")
    @ColumnInfo(name = "pack_cost")
    @Expose
    public String pack_cost;
    @ColumnInfo(name = "create_date")
    @SerializedName("created_date")
    @TypeConverters(DateConverter.class)
    @Expose
    @JsonAdapter(DateDeserializer.class)
    public Date created_date;
    // Stored in the price column, separate from pack_cost, and carries no Gson annotations, unlike
    // the JSON fields around it.
    @ColumnInfo(name = "price")
    public String pack_price;
    // Stored through DateConverter; it has no Gson annotation, so it is not one of the JSON keys
    // mapped in this class.
    public @TypeConverters(DateConverter.class)
    Date lastRefresh;
    // New objects start with status 1 unless a loader sets another value.
    @ColumnInfo(name = "status")
    public Integer status = 1;

    // Two categories are equal when their ids match; title, photo, cost and every other field are
    // ignored here.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            Category category = (Category) obj;
            return id.equals(category.id);
        }
    }

    // Hashes the id only, consistent with equals, so a category with a null id cannot be hashed;
    // the field is declared @NonNull.
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        String content = "words not avail";
        if (contents != null && contents.data != null)
            content = contents.data.toString();
        return "Category{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", photo='" + photo + '\'' +
                ", type=" + type +
                ", words=" + content +
                ", packs=" + packs +
                ", pack_cost=" + pack_cost +
                ", created_date=" + created_date +
                ", lastRefresh=" + lastRefresh +
                '}';
    }

    @Override
    public int getType() {
        return Ints.CATEGORY;
    }

    // Adapters use this to tell moved rows from new ones by id (areItemsTheSame) before deciding
    // whether a kept row must be rebound (areContentsTheSame).
    public static DiffUtil.ItemCallback<Category> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<Category>() {

        @Override
        public boolean areItemsTheSame(@NonNull Category oldItem,
                                       @NonNull Category newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Category oldItem,
                                          @NonNull Category newItem) {
            // Same id, and the title, photo and cost a row shows are unchanged.
            return oldItem.equals(newItem) && Objects.equals(oldItem.photo, newItem.photo)
                    && Objects.equals(oldItem.pack_cost, newItem.pack_cost)
                    && Objects.equals(oldItem.title == null ? null : oldItem.title.getTitle(),
                    newItem.title == null ? null : newItem.title.getTitle());
        }
    };
}

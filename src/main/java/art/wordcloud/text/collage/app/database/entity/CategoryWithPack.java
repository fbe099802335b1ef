/*
 * Room relation result for a parent category and its child categories, the rows whose category_id
 * equals its id. Each child is loaded as CategoryWithContents, so its contents come along too.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public
class CategoryWithPack {
    @Embedded
    public Category category;

    @Relation(parentColumn = "id", entityColumn = "category_id",
            entity = Category.class)
    public List<CategoryWithContents> packs;

    @Override
    public String toString() {
        return "CategoryWithPack{" +
                "set=" + category +
                ", packs=" + packs +
                '}';
    }
}

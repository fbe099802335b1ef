/*
 * Room relation result that pairs one category row with the contents rows whose category_id equals
 * that category's id; it is Serializable so the pair can be passed whole.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.List;

public
class CategoryWithContents implements Serializable {
    @Embedded
    public Category category;
    @Relation(parentColumn = "id", entityColumn = "category_id")
    public List<Content> contents;

    @Override
    public String toString() {
        return "CategoryWithContents{" +
                "set=" + category +
                ", words=" + contents +
                '}';
    }
}

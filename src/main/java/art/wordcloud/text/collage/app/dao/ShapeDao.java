/*
 * Declares the Room queries over the word_shapes table. Shapes are saved with replace-on-conflict,
 * and can be deleted, counted, or fetched either once or as LiveData that follows table changes.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import art.wordcloud.text.collage.app.shapes.PathShape;

import java.util.List;

@Dao
public interface ShapeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long save(PathShape shape);

    /**
     * Saves every given shape in one transaction and returns their ids in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    Long[] save(PathShape... shapes);

    @Query("DELETE  FROM word_shapes WHERE id = :id")
    void delete(Long id);

    @Query("SELECT count(id) FROM word_shapes")
    Integer getCount();

    @Query("SELECT * FROM word_shapes WHERE id = :id")
    PathShape get(Long id);

    @Query("SELECT * FROM word_shapes WHERE id = :id")
    LiveData<PathShape> load(Long id);

    @Query("SELECT * FROM word_shapes")
    LiveData<List<PathShape>> loadAllShapes();
}

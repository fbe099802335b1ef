/*
 * Declares the reads and writes for the palettes table. Saves replace conflicting rows and return
 * row ids, reads come back either blocking or as LiveData that follows table changes, and deletes
 * remove rows by key.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import art.wordcloud.text.collage.app.database.entity.Palette;

import java.util.List;

@Dao
public interface PaletteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long save(Palette tag);

    /**
     * The batch saves as a unit, so either every palette in the list is written or none is.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> save(List<Palette> tags);

    @Query("SELECT * FROM palettes WHERE palette_id = :id")
    LiveData<Palette> load(Long id);

    @Query("SELECT * FROM palettes WHERE palette_id = :id")
    Palette get(Long id);

    @Query("SELECT * FROM palettes")
    List<Palette> getAllPalettes();

    /**
     * Sorts by created_at, newest first.
     */
    @Query("SELECT * FROM palettes ORDER BY created_at DESC")
    LiveData<List<Palette>> loadPalettes();

    @Delete
    void delete(Palette tag);

    @Delete
    void delete(List<Palette> tags);
}

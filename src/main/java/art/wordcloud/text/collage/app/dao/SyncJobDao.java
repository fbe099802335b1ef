/*
 * Declares SyncJob storage: save replaces any row with a conflicting key, and loadAll returns
 * every distinct row at once.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import art.wordcloud.text.collage.app.database.entity.SyncJob;

import java.util.List;

@Dao
public interface SyncJobDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(SyncJob syncJob);

    @Query("SELECT DISTINCT * FROM SyncJob")
    List<SyncJob> loadAll();

}

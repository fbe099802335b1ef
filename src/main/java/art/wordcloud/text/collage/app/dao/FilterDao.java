/*
 * Declares Room queries over Filter rows. It offers inserts that replace on conflict, observable
 * reads of every row or of one by filterid, and blocking lookups for a row refreshed after a given
 * time.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import art.wordcloud.text.collage.app.database.entity.Filter;

import java.util.Date;
import java.util.List;

@Dao
public interface FilterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Filter filter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<Filter> filters);

    @Query("SELECT DISTINCT * FROM filter")
    LiveData<List<Filter>> loadAll();

    @Query("SELECT * FROM filter WHERE filterid = :filterId")
    LiveData<Filter> load(String filterId);

    /**
     * Returns null when no row has a lastRefresh later than the cutoff.
     */
    @Query("SELECT * FROM filter WHERE  lastRefresh > :lastRefreshMax LIMIT 1")
    Filter hasFilter(Date lastRefreshMax);

    @Query("SELECT * FROM filter WHERE filterid = :filterId AND lastRefresh > :lastRefreshMax LIMIT 1")
    Filter hasFilter(String filterId, Date lastRefreshMax);
}

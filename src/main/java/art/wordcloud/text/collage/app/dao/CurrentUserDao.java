/*
 * Room access to the currentuser table, used as if it held one user: reads take the first row,
 * save replaces a row on key conflict and clear empties the table.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import art.wordcloud.text.collage.app.database.entity.CurrentUser;

@Dao
public interface CurrentUserDao {

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM currentuser LIMIT 1")
    CurrentUser hasUser();

    @Query("SELECT * FROM currentuser LIMIT 1")
    LiveData<CurrentUser> load();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(CurrentUser user);


    @Query("DELETE FROM currentuser")
    void clear();



}

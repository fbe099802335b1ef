/*
 * Room data-access methods for the users table: plain lookups by id, freshness checks against the
 * stored last-refresh time, replace-on-conflict saves, live queries for one user or the top users,
 * and a full wipe.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import art.wordcloud.text.collage.app.database.entity.User;

import java.util.Date;
import java.util.List;

@Dao
public interface UserDao {

  @Query("SELECT * FROM users WHERE id = :userId LIMIT 1")
  User get(String userId);

  /**
   * Returns a matching user only if its last refresh is strictly later than lastRefreshMax, so a
   * null result means no fresh enough row exists.
   */
  @Query("SELECT * FROM users WHERE user_status = :userStatus AND user_last_refresh > :lastRefreshMax LIMIT 1")
  User hasUser(int userStatus, Date lastRefreshMax);

  @Query("SELECT * FROM users WHERE id = :userId AND user_last_refresh > :lastRefreshMax LIMIT 1")
  User hasUser(String userId, Date lastRefreshMax);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void save(User user);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void save(List<User> users);

  @Query("SELECT * FROM users WHERE id = :userId")
  LiveData<User> load(String userId);

  /**
   * At most four rows, highest user_likes first.
   */
  @Query("SELECT * FROM users WHERE user_status = :userStatus ORDER BY user_likes DESC LIMIT 4 ")
  LiveData<List<User>> loadTopUsers(int userStatus);

  @Query("DELETE FROM users")
  void clear();
}

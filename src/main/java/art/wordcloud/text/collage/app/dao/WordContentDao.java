/*
 * Room data-access methods for word_contents rows: insert-or-replace saves that hand back row ids,
 * live and direct reads by id, a live list filtered on the mIsSavedAsCloud column, a row count and
 * deletes.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import art.wordcloud.text.collage.app.cloud.WordContent;

import java.util.List;

@Dao
public interface WordContentDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long save(WordContent content);

  /**
   * Ids come back in the same order as the arguments.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long[] save(WordContent... content);

  @Query("SELECT * FROM word_contents WHERE id = :id")
  LiveData<WordContent> load(Long id);

  @Query("SELECT * FROM word_contents WHERE id = :id")
  WordContent get(Long id);

  /**
   * The parameter is matched against mIsSavedAsCloud, and results are sorted by created_at, oldest
   * first.
   */
  @Query("SELECT * FROM word_contents WHERE mIsSavedAsCloud = :setId ORDER BY created_at")
  LiveData<List<WordContent>> getAllSavedCloud(Integer setId);

  @Query("SELECT count(id) FROM word_contents")
  Integer getCount();

  /**
   * Matches on the row id, so the list holds at most one element.
   */
  @Query("SELECT * FROM word_contents WHERE id = :setId")
  LiveData<List<WordContent>> loadWordFromSet(Long setId);

  @Delete
  void delete(WordContent content);

  @Transaction
  @Delete
  void delete(List<WordContent> contents);
}

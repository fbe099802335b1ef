/*
 * Room data-access methods for word sets and their words: insert-or-replace saves that return row
 * ids, live and blocking reads of single rows or whole tables, set-with-words relation reads, and
 * deletes. Relation queries run inside a transaction so that a set and the words loaded for it
 * come from one consistent snapshot. Words within a set are ordered by the mOrder column.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;

import java.util.List;

@Dao
public interface WordDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long saveWordSet(WordSet wordSet);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  @Transaction
  Long[] saveWordSets(List<WordSet> wordSets);

  /**
   * REPLACE deletes a row whose key conflicts and inserts this one, so the returned id is that of
   * the new row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long save(Word word);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  @androidx.room.Transaction
  Long[] save(Word... word);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  @androidx.room.Transaction
  List<Long> save(List<Word> words);

  @Query("SELECT * FROM words WHERE word_id = :id")
  LiveData<Word> load(Long id);

  @Query("SELECT * FROM word_sets WHERE id = :id")
  LiveData<WordSet> loadWordSet(Long id);

  /**
   * Loads the set row, then its related words in the same transaction; the LiveData emits again
   * when either table changes.
   */
  @Query("SELECT * FROM word_sets WHERE id = :setId")
  @androidx.room.Transaction
  LiveData<WordSetWithWords> loadWordFromSet(Long setId);

  @Query("SELECT * FROM word_sets ORDER BY created_at")
  @androidx.room.Transaction
  LiveData<List<WordSetWithWords>> loadAllWordSetsWithWords();

  /**
   * Blocking version of the live query above; it must not be called on the main thread.
   */
  @Query("SELECT * FROM word_sets ORDER BY created_at")
  @androidx.room.Transaction
  List<WordSetWithWords> getAllWordSetsWithWords();

  @Query("SELECT * FROM words")
  List<Word> getAllWords();

  /**
   * Sorts by mOrder, the column added in the version 1 to 2 migration.
   */
  @Query("SELECT * FROM words WHERE word_set_id = :setId order by mOrder")
  List<Word> getWordFromSet(Long setId);

  @Query("SELECT * FROM word_sets")
  LiveData<List<WordSet>> loadWordSets();

  @Query("SELECT * FROM word_sets")
  List<WordSet> getAllWordsSets();

  @Delete
  void deleteWordSet(WordSet wordSet);

  @Delete
  void deleteWordSets(List<WordSet> wordSets);

  @Delete
  void delete(Word word);

  @Transaction
  @Delete
  void delete(List<Word> words);
}

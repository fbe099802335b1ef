/*
 * Stores and reads words and word sets in SQLite through Room, mapping each row to a Word, WordSet
 * or WordSetWithWords object by hand. The constructor builds one insert adapter and one delete
 * adapter for each entity, and the write methods run them inside their own transaction. Blocking
 * reads return lists or objects on the caller's thread. LiveData reads hand a Callable to the
 * invalidation tracker, which runs it again whenever a table it watches changes. Reads of sets
 * with their words take two steps: they first collect the set ids from the parent cursor, then
 * fill each set's list through one batched IN query on words.
 */
package art.wordcloud.text.collage.app.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements WordDao on top of one RoomDatabase. Every method shares the four adapters built in
 * the constructor and the database's transaction and invalidation tracker, so this object holds no
 * per-call state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  // Every query, transaction and LiveData registration in this class goes through this database.
  // The constructor hands it to each adapter so that the adapters compile their statements against
  // the same connection.
  private final RoomDatabase __db;

  // Writes Word rows with INSERT OR REPLACE. Saving a Word whose word_id already exists therefore
  // replaces that row instead of failing on a key conflict.
  private final EntityInsertionAdapter __insertionAdapterOfWord;

  // Writes WordSet rows with INSERT OR REPLACE. As with words, saving a set again under an
  // existing id overwrites the stored row.
  private final EntityInsertionAdapter __insertionAdapterOfWordSet;

  // Deletes Word rows by word_id alone. None of the other fields take part in the match.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWord;

  // Deletes WordSet rows by id alone, matching on the key column only.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWordSet;

  // The adapters are anonymous subclasses created once here and reused on every write. Their bind
  // methods must fill the placeholders in exactly the column order their SQL lists.
  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWord = new EntityInsertionAdapter<Word>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a word_id of 0 into NULL, which lets SQLite pick a new key for an
        // integer primary key column. Any other id targets that key, and OR REPLACE overwrites an
        // existing row that has it. The fifteen columns here must stay in step with the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `words`(`word_id`,`word_set_id`,`mAdditionalFill`,`mColor`,`mRotationAngle`,`mSize`,`mWord`,`fontStyle`,`isUserEdited`,`mOrder`,`word_font_font_id`,`word_font_mFontName`,`word_font_mFontFolder`,`word_font_mIsFromResource`,`word_font_mIsFromFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Word value) {
        // Placeholders are 1-based and follow the column list in createQuery, so index 1 is
        // word_id and index 15 is word_font_mIsFromFile. Reordering one side without the other
        // stores values in the wrong columns without any error.
        stmt.bindLong(1, value.word_id);
        stmt.bindLong(2, value.word_set_id);
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. The readers turn them back
        // into booleans with a != 0 test.
        _tmp = value.mAdditionalFill ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // mColor is a boxed Integer that may be null. Testing for null first stores SQL NULL
        // instead of unboxing a null, which would throw.
        if (value.mColor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.mColor);
        }
        // Rotation angle and size are bound directly with no null check, so this code always
        // writes a number to these columns.
        stmt.bindLong(5, value.mRotationAngle);
        stmt.bindLong(6, value.mSize);
        if (value.mWord == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mWord);
        }
        // fontStyle is nullable like mColor, and a missing style is stored as NULL.
        if (value.fontStyle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.fontStyle);
        }
        final int _tmp_1;
        _tmp_1 = value.isUserEdited ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The order field is written to the column named mOrder, and getWordFromSet sorts on that
        // column.
        stmt.bindLong(10, value.order);
        // The embedded font is flattened into the five word_font_ columns of the same row. It is
        // read once into a local so that the null test and the field reads all see the same
        // object.
        final FontProperties _tmpMFont = value.mFont;
        if (_tmpMFont != null) {
          // font_id may be null inside a non-null font. In that case only this column becomes
          // NULL, and the two flag columns below still get 0 or 1.
          if (_tmpMFont.font_id == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpMFont.font_id);
          }
          if (_tmpMFont.mFontName == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMFont.mFontName);
          }
          if (_tmpMFont.mFontFolder == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMFont.mFontFolder);
          }
          final int _tmp_2;
          _tmp_2 = _tmpMFont.mIsFromResource ? 1 : 0;
          stmt.bindLong(14, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpMFont.mIsFromFile ? 1 : 0;
          stmt.bindLong(15, _tmp_3);
        } else {
          // A missing font writes NULL to all five font columns. The readers treat exactly that
          // all-NULL pattern as no font. A font whose three nullable fields are all null still
          // stores 0 or 1 in the flag columns, so it reads back as a FontProperties object and not
          // as null.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__insertionAdapterOfWordSet = new EntityInsertionAdapter<WordSet>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule applies to word sets: an id of 0 lets SQLite choose the key, and a
        // nonzero id replaces any existing set with that id.
        return "INSERT OR REPLACE INTO `word_sets`(`id`,`mWordSetName`,`is_user_created`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordSet value) {
        stmt.bindLong(1, value.id);
        if (value.mWordSetName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mWordSetName);
        }
        // is_user_created is a boxed Integer, not a boolean, so it is stored as whatever integer
        // it holds, or as NULL when absent.
        if (value.is_user_created == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.is_user_created);
        }
        final Long _tmp;
        // The Date is stored as the Long that DateConverter.toTimestamp returns. When that result
        // is null the column gets NULL, which getAllWordSetsWithWords then sorts according to
        // SQLite's NULL ordering.
        _tmp = DateConverter.toTimestamp(value.created_at);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. A Word whose word_id matches no row deletes nothing, and the
        // delete methods ignore the affected-row count.
        return "DELETE FROM `words` WHERE `word_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Word value) {
        stmt.bindLong(1, value.word_id);
      }
    };
    this.__deletionAdapterOfWordSet = new EntityDeletionOrUpdateAdapter<WordSet>(__db) {
      @Override
      public String createQuery() {
        // This deletes only from word_sets. The adapter itself runs no statement against the words
        // table.
        return "DELETE FROM `word_sets` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordSet value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  // Inserts or replaces one word and returns the row id that insertAndReturnId reports. If the
  // insert throws, setTransactionSuccessful is never reached, so endTransaction in the finally
  // block rolls the change back.
  @Override
  public Long save(final Word word) {
    // Blocking writes check first that they are not running inside a suspending transaction, then
    // open their own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfWord.insertAndReturnId(word);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any element rolls back the rows
  // written before it. The returned ids follow the order of the input list.
  @Override
  public List<Long> save(final List<Word> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWord.insertAndReturnIdsList(words);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This is the varargs form of save. It returns the ids as a boxed Long array in argument order.
  @Override
  public Long[] save(final Word... words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWord.insertAndReturnIdsArrayBox(words);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves every set in one transaction and returns their ids as an array, one entry per input
  // element in the same order.
  @Override
  public Long[] saveWordSets(final List<WordSet> wordSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWordSet.insertAndReturnIdsArrayBox(wordSets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the inserted or replaced set. Callers can use it as word_set_id for new
  // words.
  @Override
  public Long saveWordSet(final WordSet wordSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfWordSet.insertAndReturnId(wordSet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one word by its key inside a transaction. A word that is already gone is not an error.
  @Override
  public void delete(final Word word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWord.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the key-only delete once for each element in one transaction, so either
  // all the deletions commit or none do.
  @Override
  public void delete(final List<Word> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWord.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one set row by id. This method itself issues nothing against the words table.
  @Override
  public void deleteWordSet(final WordSet wordSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordSet.handle(wordSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed set in a single transaction.
  @Override
  public void deleteWordSets(final List<WordSet> wordSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordSet.handleMultiple(wordSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData for one set. The statement is acquired and bound once here and then reused
  // on every rerun of the Callable. It goes back to Room's pool only in finalize, so it must not
  // be released anywhere in between.
  @Override
  public LiveData<WordSet> loadWordSet(final Long wordSetId) {
    final String _sql = "SELECT * FROM word_sets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" never matches in SQL, so the LiveData then emits null.
    if (wordSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wordSetId);
    }
    // Only word_sets is watched, so a change that touches only words does not rerun this query.
    // The false argument means the Callable does not open a transaction around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_sets"}, false, new Callable<WordSet>() {
      @Override
      public WordSet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMWordSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mWordSetName");
          final int _cursorIndexOfIsUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_created");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final WordSet _result;
          // Only the first row is read. Because id is matched exactly, a missing set emits null
          // rather than an empty object.
          if(_cursor.moveToFirst()) {
            _result = new WordSet();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMWordSetName;
            _tmpMWordSetName = _cursor.getString(_cursorIndexOfMWordSetName);
            _result.mWordSetName = _tmpMWordSetName;
            final Integer _tmpIs_user_created;
            // The null test keeps is_user_created as null instead of the 0 that getInt would give
            // for a NULL column.
            if (_cursor.isNull(_cursorIndexOfIsUserCreated)) {
              _tmpIs_user_created = null;
            } else {
              _tmpIs_user_created = _cursor.getInt(_cursorIndexOfIsUserCreated);
            }
            _result.is_user_created = _tmpIs_user_created;
            final Date _tmpCreated_at;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A NULL created_at column reaches DateConverter.toDate as a null Long, and its result
            // is stored as the set's date.
            _tmpCreated_at = DateConverter.toDate(_tmp);
            _result.created_at = _tmpCreated_at;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open for the next rerun.
          _cursor.close();
        }
      }

      // Returns the bound statement to Room's pool once the Callable is garbage-collected, which
      // is after the LiveData no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData for one word that reruns whenever the words table changes. A null id or a
  // missing row emits null.
  @Override
  public LiveData<Word> load(final Long wordId) {
    final String _sql = "SELECT * FROM words WHERE word_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wordId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"words"}, false, new Callable<Word>() {
      @Override
      public Word call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, and the lookup throws if a column
          // is missing. The code after this depends on these names and not on the column order of
          // SELECT *.
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
          final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_set_id");
          final int _cursorIndexOfMAdditionalFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAdditionalFill");
          final int _cursorIndexOfMColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
          final int _cursorIndexOfMRotationAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotationAngle");
          final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
          final int _cursorIndexOfMWord = CursorUtil.getColumnIndexOrThrow(_cursor, "mWord");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          final int _cursorIndexOfIsUserEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserEdited");
          final int _cursorIndexOfMOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrder");
          final int _cursorIndexOfWordFontFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_font_id");
          final int _cursorIndexOfWordFontMFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontName");
          final int _cursorIndexOfWordFontMFontFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontFolder");
          final int _cursorIndexOfWordFontMIsFromResource = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromResource");
          final int _cursorIndexOfWordFontMIsFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromFile");
          final Word _result;
          if(_cursor.moveToFirst()) {
            final FontProperties _tmpMFont;
            // The font becomes null only when all five font columns are NULL. For example, a row
            // with only word_font_mFontFolder set still yields a FontProperties object with a null
            // font_id, a null name, that folder, and both flags read through getInt.
            if (! (_cursor.isNull(_cursorIndexOfWordFontFontId) && _cursor.isNull(_cursorIndexOfWordFontMFontName) && _cursor.isNull(_cursorIndexOfWordFontMFontFolder) && _cursor.isNull(_cursorIndexOfWordFontMIsFromResource) && _cursor.isNull(_cursorIndexOfWordFontMIsFromFile))) {
              _tmpMFont = new FontProperties();
              if (_cursor.isNull(_cursorIndexOfWordFontFontId)) {
                _tmpMFont.font_id = null;
              } else {
                _tmpMFont.font_id = _cursor.getInt(_cursorIndexOfWordFontFontId);
              }
              _tmpMFont.mFontName = _cursor.getString(_cursorIndexOfWordFontMFontName);
              _tmpMFont.mFontFolder = _cursor.getString(_cursorIndexOfWordFontMFontFolder);
              final int _tmp;
              // Each font flag is true for any nonzero stored value, matching the 1 or 0 that the
              // insert adapter writes.
              _tmp = _cursor.getInt(_cursorIndexOfWordFontMIsFromResource);
              _tmpMFont.mIsFromResource = _tmp != 0;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfWordFontMIsFromFile);
              _tmpMFont.mIsFromFile = _tmp_1 != 0;
            } else {
              _tmpMFont = null;
            }
            // The Word is created after its font has been decided, and the font is attached last.
            _result = new Word();
            _result.word_id = _cursor.getLong(_cursorIndexOfWordId);
            _result.word_set_id = _cursor.getLong(_cursorIndexOfWordSetId);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMAdditionalFill);
            _result.mAdditionalFill = _tmp_2 != 0;
            // mColor and fontStyle are checked for NULL so that they come back as null and not as
            // 0, which keeps a stored missing value distinct from a real zero.
            if (_cursor.isNull(_cursorIndexOfMColor)) {
              _result.mColor = null;
            } else {
              _result.mColor = _cursor.getInt(_cursorIndexOfMColor);
            }
            _result.mRotationAngle = _cursor.getInt(_cursorIndexOfMRotationAngle);
            _result.mSize = _cursor.getInt(_cursorIndexOfMSize);
            _result.mWord = _cursor.getString(_cursorIndexOfMWord);
            if (_cursor.isNull(_cursorIndexOfFontStyle)) {
              _result.fontStyle = null;
            } else {
              _result.fontStyle = _cursor.getInt(_cursorIndexOfFontStyle);
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserEdited);
            _result.isUserEdited = _tmp_3 != 0;
            _result.order = _cursor.getInt(_cursorIndexOfMOrder);
            _result.mFont = _tmpMFont;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking read of every set on the caller's thread. With no ORDER BY, the row order is
  // whatever SQLite returns. An empty table gives an empty list.
  @Override
  public List<WordSet> getAllWordsSets() {
    final String _sql = "SELECT * FROM word_sets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The statement is used only once here, so the finally block releases it together with the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMWordSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mWordSetName");
      final int _cursorIndexOfIsUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_created");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // The list is presized to the cursor's row count, and each loop pass adds one WordSet.
      final List<WordSet> _result = new ArrayList<WordSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordSet _item;
        _item = new WordSet();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMWordSetName;
        _tmpMWordSetName = _cursor.getString(_cursorIndexOfMWordSetName);
        _item.mWordSetName = _tmpMWordSetName;
        final Integer _tmpIs_user_created;
        if (_cursor.isNull(_cursorIndexOfIsUserCreated)) {
          _tmpIs_user_created = null;
        } else {
          _tmpIs_user_created = _cursor.getInt(_cursorIndexOfIsUserCreated);
        }
        _item.is_user_created = _tmpIs_user_created;
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreated_at = DateConverter.toDate(_tmp);
        _item.created_at = _tmpCreated_at;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking read of every word in the table, across all sets, in no declared order. It maps
  // font columns with the same all-NULL rule as load.
  @Override
  public List<Word> getAllWords() {
    final String _sql = "SELECT * FROM words";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
      final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_set_id");
      final int _cursorIndexOfMAdditionalFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAdditionalFill");
      final int _cursorIndexOfMColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfMRotationAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotationAngle");
      final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
      final int _cursorIndexOfMWord = CursorUtil.getColumnIndexOrThrow(_cursor, "mWord");
      final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
      final int _cursorIndexOfIsUserEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserEdited");
      final int _cursorIndexOfMOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrder");
      final int _cursorIndexOfWordFontFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_font_id");
      final int _cursorIndexOfWordFontMFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontName");
      final int _cursorIndexOfWordFontMFontFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontFolder");
      final int _cursorIndexOfWordFontMIsFromResource = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromResource");
      final int _cursorIndexOfWordFontMIsFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromFile");
      // There is one Word per row, and a missing or empty table returns an empty list, never null.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final FontProperties _tmpMFont;
        if (! (_cursor.isNull(_cursorIndexOfWordFontFontId) && _cursor.isNull(_cursorIndexOfWordFontMFontName) && _cursor.isNull(_cursorIndexOfWordFontMFontFolder) && _cursor.isNull(_cursorIndexOfWordFontMIsFromResource) && _cursor.isNull(_cursorIndexOfWordFontMIsFromFile))) {
          _tmpMFont = new FontProperties();
          if (_cursor.isNull(_cursorIndexOfWordFontFontId)) {
            _tmpMFont.font_id = null;
          } else {
            _tmpMFont.font_id = _cursor.getInt(_cursorIndexOfWordFontFontId);
          }
          _tmpMFont.mFontName = _cursor.getString(_cursorIndexOfWordFontMFontName);
          _tmpMFont.mFontFolder = _cursor.getString(_cursorIndexOfWordFontMFontFolder);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfWordFontMIsFromResource);
          _tmpMFont.mIsFromResource = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWordFontMIsFromFile);
          _tmpMFont.mIsFromFile = _tmp_1 != 0;
        } else {
          _tmpMFont = null;
        }
        _item = new Word();
        _item.word_id = _cursor.getLong(_cursorIndexOfWordId);
        _item.word_set_id = _cursor.getLong(_cursorIndexOfWordSetId);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMAdditionalFill);
        _item.mAdditionalFill = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfMColor)) {
          _item.mColor = null;
        } else {
          _item.mColor = _cursor.getInt(_cursorIndexOfMColor);
        }
        _item.mRotationAngle = _cursor.getInt(_cursorIndexOfMRotationAngle);
        _item.mSize = _cursor.getInt(_cursorIndexOfMSize);
        _item.mWord = _cursor.getString(_cursorIndexOfMWord);
        if (_cursor.isNull(_cursorIndexOfFontStyle)) {
          _item.fontStyle = null;
        } else {
          _item.fontStyle = _cursor.getInt(_cursorIndexOfFontStyle);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserEdited);
        _item.isUserEdited = _tmp_3 != 0;
        _item.order = _cursor.getInt(_cursorIndexOfMOrder);
        _item.mFont = _tmpMFont;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of one set together with its words. It watches both words and word_sets, so
  // editing any word also re-emits the set. The true argument matches the transaction the Callable
  // opens itself.
  @Override
  public LiveData<WordSetWithWords> loadWordFromSet(final Long wordSetId) {
    final String _sql = "SELECT * FROM word_sets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wordSetId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"words","word_sets"}, true, new Callable<WordSetWithWords>() {
      @Override
      public WordSetWithWords call() throws Exception {
        // The parent query and the child fetch run in one transaction, so the words that are
        // attached belong to the same database state as the set row.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMWordSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mWordSetName");
            final int _cursorIndexOfIsUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_created");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Builds a map from each set id to an empty list. The null test adds only one list per
            // key, so a repeated id does not replace a list that was already created.
            final LongSparseArray<ArrayList<Word>> _collectionwords = new LongSparseArray<ArrayList<Word>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (_collectionwords.get(_tmpKey) == null) {
                  _collectionwords.put(_tmpKey, new ArrayList<Word>());
                }
              }
            }
            // The cursor was walked to its end to collect the keys, so it is moved back before the
            // first row before being read again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place with the words whose word_set_id matches each
            // key. This must run before the lists are attached to results.
            __fetchRelationshipwordsAsartWordcloudTextCollageAppDatabaseEntityWord(_collectionwords);
            final WordSetWithWords _result;
            if(_cursor.moveToFirst()) {
              final WordSet _tmpSet;
              // The set becomes null only when all four of its columns are NULL. Otherwise it is
              // built even if some fields are null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMWordSetName) && _cursor.isNull(_cursorIndexOfIsUserCreated) && _cursor.isNull(_cursorIndexOfCreatedAt))) {
                _tmpSet = new WordSet();
                _tmpSet.id = _cursor.getLong(_cursorIndexOfId);
                final String _tmpMWordSetName;
                _tmpMWordSetName = _cursor.getString(_cursorIndexOfMWordSetName);
                _tmpSet.mWordSetName = _tmpMWordSetName;
                final Integer _tmpIs_user_created;
                if (_cursor.isNull(_cursorIndexOfIsUserCreated)) {
                  _tmpIs_user_created = null;
                } else {
                  _tmpIs_user_created = _cursor.getInt(_cursorIndexOfIsUserCreated);
                }
                _tmpSet.is_user_created = _tmpIs_user_created;
                final Date _tmpCreated_at;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreated_at = DateConverter.toDate(_tmp);
                _tmpSet.created_at = _tmpCreated_at;
              } else {
                _tmpSet = null;
              }
              // The words list is looked up by set id. A NULL id, or an id with no entry, falls
              // back to a new empty list, so words is never null.
              ArrayList<Word> _tmpWordsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWordsCollection = _collectionwords.get(_tmpKey_1);
              }
              if (_tmpWordsCollection == null) {
                _tmpWordsCollection = new ArrayList<Word>();
              }
              _result = new WordSetWithWords();
              _result.set = _tmpSet;
              _result.words = _tmpWordsCollection;
            } else {
              _result = null;
            }
            // The transaction only reads, but it is marked successful before returning so that it
            // ends normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking read of one set's words, sorted ascending by mOrder. A null id matches no row and
  // returns an empty list.
  @Override
  public List<Word> getWordFromSet(final Long wordSetId) {
    final String _sql = "SELECT * FROM words WHERE word_set_id = ? order by mOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wordSetId);
    }
    // The check runs after binding and before the query, like the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
      final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_set_id");
      final int _cursorIndexOfMAdditionalFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAdditionalFill");
      final int _cursorIndexOfMColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfMRotationAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotationAngle");
      final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
      final int _cursorIndexOfMWord = CursorUtil.getColumnIndexOrThrow(_cursor, "mWord");
      final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
      final int _cursorIndexOfIsUserEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserEdited");
      final int _cursorIndexOfMOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrder");
      final int _cursorIndexOfWordFontFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_font_id");
      final int _cursorIndexOfWordFontMFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontName");
      final int _cursorIndexOfWordFontMFontFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontFolder");
      final int _cursorIndexOfWordFontMIsFromResource = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromResource");
      final int _cursorIndexOfWordFontMIsFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromFile");
      // Words come back in mOrder order because of the SQL. The lists built by the batched fetch
      // below carry no such ordering.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final FontProperties _tmpMFont;
        if (! (_cursor.isNull(_cursorIndexOfWordFontFontId) && _cursor.isNull(_cursorIndexOfWordFontMFontName) && _cursor.isNull(_cursorIndexOfWordFontMFontFolder) && _cursor.isNull(_cursorIndexOfWordFontMIsFromResource) && _cursor.isNull(_cursorIndexOfWordFontMIsFromFile))) {
          _tmpMFont = new FontProperties();
          if (_cursor.isNull(_cursorIndexOfWordFontFontId)) {
            _tmpMFont.font_id = null;
          } else {
            _tmpMFont.font_id = _cursor.getInt(_cursorIndexOfWordFontFontId);
          }
          _tmpMFont.mFontName = _cursor.getString(_cursorIndexOfWordFontMFontName);
          _tmpMFont.mFontFolder = _cursor.getString(_cursorIndexOfWordFontMFontFolder);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfWordFontMIsFromResource);
          _tmpMFont.mIsFromResource = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWordFontMIsFromFile);
          _tmpMFont.mIsFromFile = _tmp_1 != 0;
        } else {
          _tmpMFont = null;
        }
        _item = new Word();
        _item.word_id = _cursor.getLong(_cursorIndexOfWordId);
        _item.word_set_id = _cursor.getLong(_cursorIndexOfWordSetId);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMAdditionalFill);
        _item.mAdditionalFill = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfMColor)) {
          _item.mColor = null;
        } else {
          _item.mColor = _cursor.getInt(_cursorIndexOfMColor);
        }
        _item.mRotationAngle = _cursor.getInt(_cursorIndexOfMRotationAngle);
        _item.mSize = _cursor.getInt(_cursorIndexOfMSize);
        _item.mWord = _cursor.getString(_cursorIndexOfMWord);
        if (_cursor.isNull(_cursorIndexOfFontStyle)) {
          _item.fontStyle = null;
        } else {
          _item.fontStyle = _cursor.getInt(_cursorIndexOfFontStyle);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserEdited);
        _item.isUserEdited = _tmp_3 != 0;
        _item.order = _cursor.getInt(_cursorIndexOfMOrder);
        _item.mFont = _tmpMFont;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of every set that reruns whenever word_sets changes. An empty table emits
  // an empty list and not null.
  @Override
  public LiveData<List<WordSet>> loadWordSets() {
    final String _sql = "SELECT * FROM word_sets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_sets"}, false, new Callable<List<WordSet>>() {
      @Override
      public List<WordSet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMWordSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mWordSetName");
          final int _cursorIndexOfIsUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_created");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // The same per-row mapping as getAllWordsSets, run again on each invalidation with the
          // one pooled statement.
          final List<WordSet> _result = new ArrayList<WordSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordSet _item;
            _item = new WordSet();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMWordSetName;
            _tmpMWordSetName = _cursor.getString(_cursorIndexOfMWordSetName);
            _item.mWordSetName = _tmpMWordSetName;
            final Integer _tmpIs_user_created;
            if (_cursor.isNull(_cursorIndexOfIsUserCreated)) {
              _tmpIs_user_created = null;
            } else {
              _tmpIs_user_created = _cursor.getInt(_cursorIndexOfIsUserCreated);
            }
            _item.is_user_created = _tmpIs_user_created;
            final Date _tmpCreated_at;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreated_at = DateConverter.toDate(_tmp);
            _item.created_at = _tmpCreated_at;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of every set with its words, ordered by created_at ascending. SQLite sorts
  // NULLs first in ascending order, so sets without a date lead the list.
  @Override
  public LiveData<List<WordSetWithWords>> loadAllWordSetsWithWords() {
    final String _sql = "SELECT * FROM word_sets ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"words","word_sets"}, true, new Callable<List<WordSetWithWords>>() {
      @Override
      public List<WordSetWithWords> call() throws Exception {
        // Opening a transaction here keeps the set rows and the batched word query consistent when
        // another thread writes between the two queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMWordSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mWordSetName");
            final int _cursorIndexOfIsUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_created");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // One key per set row is collected first, so the child fetch can load every set's
            // words in batched IN queries instead of one query per set.
            final LongSparseArray<ArrayList<Word>> _collectionwords = new LongSparseArray<ArrayList<Word>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (_collectionwords.get(_tmpKey) == null) {
                  _collectionwords.put(_tmpKey, new ArrayList<Word>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipwordsAsartWordcloudTextCollageAppDatabaseEntityWord(_collectionwords);
            // After the second pass, the result holds exactly one entry per set row and in cursor
            // order, so the created_at sort is kept.
            final List<WordSetWithWords> _result = new ArrayList<WordSetWithWords>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WordSetWithWords _item;
              final WordSet _tmpSet;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMWordSetName) && _cursor.isNull(_cursorIndexOfIsUserCreated) && _cursor.isNull(_cursorIndexOfCreatedAt))) {
                _tmpSet = new WordSet();
                _tmpSet.id = _cursor.getLong(_cursorIndexOfId);
                final String _tmpMWordSetName;
                _tmpMWordSetName = _cursor.getString(_cursorIndexOfMWordSetName);
                _tmpSet.mWordSetName = _tmpMWordSetName;
                final Integer _tmpIs_user_created;
                if (_cursor.isNull(_cursorIndexOfIsUserCreated)) {
                  _tmpIs_user_created = null;
                } else {
                  _tmpIs_user_created = _cursor.getInt(_cursorIndexOfIsUserCreated);
                }
                _tmpSet.is_user_created = _tmpIs_user_created;
                final Date _tmpCreated_at;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreated_at = DateConverter.toDate(_tmp);
                _tmpSet.created_at = _tmpCreated_at;
              } else {
                _tmpSet = null;
              }
              // Each item gets the list that the fetch filled, or a new empty one when the set has
              // no words.
              ArrayList<Word> _tmpWordsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWordsCollection = _collectionwords.get(_tmpKey_1);
              }
              if (_tmpWordsCollection == null) {
                _tmpWordsCollection = new ArrayList<Word>();
              }
              _item = new WordSetWithWords();
              _item.set = _tmpSet;
              _item.words = _tmpWordsCollection;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The blocking form of loadAllWordSetsWithWords, with the same two-pass loading and created_at
  // order, run on the caller's thread.
  @Override
  public List<WordSetWithWords> getAllWordSetsWithWords() {
    final String _sql = "SELECT * FROM word_sets ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the query and ended in the outer finally block, so even a
    // failed read ends it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMWordSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mWordSetName");
        final int _cursorIndexOfIsUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_created");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final LongSparseArray<ArrayList<Word>> _collectionwords = new LongSparseArray<ArrayList<Word>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionwords.get(_tmpKey) == null) {
              _collectionwords.put(_tmpKey, new ArrayList<Word>());
            }
          }
        }
        // Moves the cursor back before the first row so that the result loop starts again at row 0
        // after the key-collecting pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipwordsAsartWordcloudTextCollageAppDatabaseEntityWord(_collectionwords);
        final List<WordSetWithWords> _result = new ArrayList<WordSetWithWords>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final WordSetWithWords _item;
          final WordSet _tmpSet;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMWordSetName) && _cursor.isNull(_cursorIndexOfIsUserCreated) && _cursor.isNull(_cursorIndexOfCreatedAt))) {
            _tmpSet = new WordSet();
            _tmpSet.id = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMWordSetName;
            _tmpMWordSetName = _cursor.getString(_cursorIndexOfMWordSetName);
            _tmpSet.mWordSetName = _tmpMWordSetName;
            final Integer _tmpIs_user_created;
            if (_cursor.isNull(_cursorIndexOfIsUserCreated)) {
              _tmpIs_user_created = null;
            } else {
              _tmpIs_user_created = _cursor.getInt(_cursorIndexOfIsUserCreated);
            }
            _tmpSet.is_user_created = _tmpIs_user_created;
            final Date _tmpCreated_at;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreated_at = DateConverter.toDate(_tmp);
            _tmpSet.created_at = _tmpCreated_at;
          } else {
            _tmpSet = null;
          }
          ArrayList<Word> _tmpWordsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpWordsCollection = _collectionwords.get(_tmpKey_1);
          }
          if (_tmpWordsCollection == null) {
            _tmpWordsCollection = new ArrayList<Word>();
          }
          _item = new WordSetWithWords();
          _item.set = _tmpSet;
          _item.words = _tmpWordsCollection;
          _result.add(_item);
        }
        // The transaction is marked successful only after every item has been built. An exception
        // before this point still closes the cursor, releases the statement and ends the
        // transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Unlike the LiveData forms, this statement is used once, so it is released here next to
        // the cursor.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the word lists held in the map, keyed by set id, from the words table. It returns
  // nothing. The results reach callers because the lists it appends to are the same objects the
  // caller later attaches to each WordSetWithWords.
  private void __fetchRelationshipwordsAsartWordcloudTextCollageAppDatabaseEntityWord(
      final LongSparseArray<ArrayList<Word>> _map) {
    // With no keys there would be an empty IN list, so the method returns at once and every list
    // stays empty.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind, so a larger key set is split into
    // chunks of at most MAX_BIND_PARAMETER_CNT. With a limit of 999, for example, 2100 keys are
    // fetched as chunks of 999, 999 and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk maps hold the same ArrayList objects as the caller's map, so words added during
      // the recursive calls land in the caller's lists.
      LongSparseArray<ArrayList<Word>> _tmpInnerMap = new LongSparseArray<ArrayList<Word>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched through a recursive call, which takes the non-splitting path
        // because its size equals the limit, and then a fresh chunk is started.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwordsAsartWordcloudTextCollageAppDatabaseEntityWord(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Word>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the partial last chunk. For example, with 2100 keys, _tmpIndex is 102 when the
      // loop ends.
      if(_tmpIndex > 0) {
        __fetchRelationshipwordsAsartWordcloudTextCollageAppDatabaseEntityWord(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN clause with a placeholder per key. Three keys, for example, give "IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `word_id`,`word_set_id`,`mAdditionalFill`,`mColor`,`mRotationAngle`,`mSize`,`mWord`,`fontStyle`,`isUserEdited`,`mOrder`,`word_font_font_id`,`word_font_mFontName`,`word_font_mFontFolder`,`word_font_mIsFromResource`,`word_font_mIsFromFile` FROM `words` WHERE `word_set_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of bound arguments equals the number of keys, because the query has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at index 1. The order does not affect the result,
    // because each row is matched back to its list by its word_set_id value.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is found with the lookup that does not throw. If it is missing, the method
      // returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "word_set_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
      final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_set_id");
      final int _cursorIndexOfMAdditionalFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAdditionalFill");
      final int _cursorIndexOfMColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfMRotationAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotationAngle");
      final int _cursorIndexOfMSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mSize");
      final int _cursorIndexOfMWord = CursorUtil.getColumnIndexOrThrow(_cursor, "mWord");
      final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
      final int _cursorIndexOfIsUserEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserEdited");
      final int _cursorIndexOfMOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrder");
      final int _cursorIndexOfWordFontFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_font_id");
      final int _cursorIndexOfWordFontMFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontName");
      final int _cursorIndexOfWordFontMFontFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mFontFolder");
      final int _cursorIndexOfWordFontMIsFromResource = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromResource");
      final int _cursorIndexOfWordFontMIsFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "word_font_mIsFromFile");
      while(_cursor.moveToNext()) {
        // Rows with a NULL word_set_id are skipped, as are rows whose key has no list in the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Word> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Word _item_1;
            final FontProperties _tmpMFont;
            // Fonts follow the same rule as the other readers: the font is null only if all five
            // word_font_ columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfWordFontFontId) && _cursor.isNull(_cursorIndexOfWordFontMFontName) && _cursor.isNull(_cursorIndexOfWordFontMFontFolder) && _cursor.isNull(_cursorIndexOfWordFontMIsFromResource) && _cursor.isNull(_cursorIndexOfWordFontMIsFromFile))) {
              _tmpMFont = new FontProperties();
              if (_cursor.isNull(_cursorIndexOfWordFontFontId)) {
                _tmpMFont.font_id = null;
              } else {
                _tmpMFont.font_id = _cursor.getInt(_cursorIndexOfWordFontFontId);
              }
              _tmpMFont.mFontName = _cursor.getString(_cursorIndexOfWordFontMFontName);
              _tmpMFont.mFontFolder = _cursor.getString(_cursorIndexOfWordFontMFontFolder);
              final int _tmpInt;
              _tmpInt = _cursor.getInt(_cursorIndexOfWordFontMIsFromResource);
              _tmpMFont.mIsFromResource = _tmpInt != 0;
              final int _tmpInt_1;
              _tmpInt_1 = _cursor.getInt(_cursorIndexOfWordFontMIsFromFile);
              _tmpMFont.mIsFromFile = _tmpInt_1 != 0;
            } else {
              _tmpMFont = null;
            }
            _item_1 = new Word();
            _item_1.word_id = _cursor.getLong(_cursorIndexOfWordId);
            _item_1.word_set_id = _cursor.getLong(_cursorIndexOfWordSetId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMAdditionalFill);
            _item_1.mAdditionalFill = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfMColor)) {
              _item_1.mColor = null;
            } else {
              _item_1.mColor = _cursor.getInt(_cursorIndexOfMColor);
            }
            _item_1.mRotationAngle = _cursor.getInt(_cursorIndexOfMRotationAngle);
            _item_1.mSize = _cursor.getInt(_cursorIndexOfMSize);
            _item_1.mWord = _cursor.getString(_cursorIndexOfMWord);
            if (_cursor.isNull(_cursorIndexOfFontStyle)) {
              _item_1.fontStyle = null;
            } else {
              _item_1.fontStyle = _cursor.getInt(_cursorIndexOfFontStyle);
            }
            // isUserEdited is true for any nonzero stored value, mirroring the 1 or 0 written by
            // the insert adapter.
            final boolean _tmpIsUserEdited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserEdited);
            _tmpIsUserEdited = _tmp_1 != 0;
            _item_1.isUserEdited = _tmpIsUserEdited;
            _item_1.order = _cursor.getInt(_cursorIndexOfMOrder);
            _item_1.mFont = _tmpMFont;
            // Words are appended in cursor order. With no ORDER BY in this query, their order
            // within a set is not guaranteed to follow mOrder, unlike getWordFromSet.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}

/*
 * Stores WordContent objects in the word_contents table of a Room database and reads them back.
 * Writes go through two adapters built once in the constructor. The insertion adapter binds all
 * seventeen columns in a fixed order for an insert-or-replace, and the deletion adapter binds only
 * the id. Each write method wraps its adapter call in a transaction, so a failure rolls back the
 * whole call. Reads either run once on the calling thread (getCount, get) or return LiveData whose
 * query runs again whenever word_contents changes. Every read copies columns into fresh
 * WordContent objects, using the shared converter instance for fonts and the static DateConverter
 * for the creation date.
 */
package art.wordcloud.text.collage.app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.converter.GenreStringSetConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordContentDao_Impl implements WordContentDao {
  // Database handle shared by both adapters, every transaction and every query in this class.
  private final RoomDatabase __db;

  // Binds and runs the insert-or-replace statement; both save methods reuse it for every call.
  private final EntityInsertionAdapter<WordContent> __insertionAdapterOfWordContent;

  // Binds only the id, so a deletion matches rows by id alone and ignores every other field of the
  // object passed in.
  private final EntityDeletionOrUpdateAdapter<WordContent> __deletionAdapterOfWordContent;

  // One converter instance serves both directions: bind turns mFonts into text, and every read
  // turns the stored text back into the list.
  private final GenreStringSetConverter __genreStringSetConverter = new GenreStringSetConverter();

  // Both adapters are created here against the same database, so every method can be used once
  // construction returns.
  public WordContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter re-binds every column for each object it writes, so no value from a
    // previous insert carries over.
    this.__insertionAdapterOfWordContent = new EntityInsertionAdapter<WordContent>(__db) {
      @Override
      public String createQuery() {
        // an id of 0 becomes NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `word_contents`(`id`,`mBackGround`,`mAllowFill`,`mBorderWidth`,`mCanvasHeight`,`mCanvasWidth`,`mImage`,`mImageSizeSelectionIsNew`,`mRotation`,`paletteId`,`wordShapeId`,`mTimestamp`,`wordSetId`,`mIsSavedAsCloud`,`mFonts`,`created_at`,`TAG`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordContent value) {
        // Bind positions 1 to 17 must follow the column list in createQuery exactly; reordering
        // the columns there without moving these indexes would put values into the wrong columns.
        // Example: id 0 is bound here, nullif turns it into NULL and the row gets a fresh id; id 5
        // is bound as 5, and under OR REPLACE a conflicting existing row is removed before the new
        // one is written.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // Booleans are stored as 1 or 0; reads treat any non-zero integer as true, so a stored
        // true comes back as true.
        _tmp = value.mBackGround ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.mAllowFill ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.mBorderWidth);
        stmt.bindLong(5, value.mCanvasHeight);
        stmt.bindLong(6, value.mCanvasWidth);
        // A null image string is written as SQL NULL through bindNull rather than passed to
        // bindString.
        if (value.mImage == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mImage);
        }
        final int _tmp_2;
        _tmp_2 = value.mImageSizeSelectionIsNew ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.mRotation ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // paletteId, wordShapeId, wordSetId and mIsSavedAsCloud are boxed; passing a null one to
        // bindLong would unbox it and throw a NullPointerException, so null is bound as SQL NULL
        // instead.
        if (value.paletteId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.paletteId);
        }
        if (value.wordShapeId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.wordShapeId);
        }
        stmt.bindLong(12, value.mTimestamp);
        if (value.wordSetId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.wordSetId);
        }
        if (value.mIsSavedAsCloud == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.mIsSavedAsCloud);
        }
        // The converter turns the font list into text; whatever it returns, including null,
        // decides whether position 15 holds text or NULL.
        final String _tmp_4 = __genreStringSetConverter.writingStringFromList(value.mFonts);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // The creation date goes through DateConverter as a Long. A null result is stored as NULL,
        // which reads later pass back to DateConverter.toDate.
        final Long _tmp_5 = DateConverter.toTimestamp(value.created_at);
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        if (value.TAG == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.TAG);
        }
      }
    };
    // Its handle methods run this statement once per object and return the number of rows removed;
    // the delete methods here discard that number.
    this.__deletionAdapterOfWordContent = new EntityDeletionOrUpdateAdapter<WordContent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `word_contents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordContent value) {
        // An object whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.id);
      }
    };
  }

  // Inserts or replaces one row inside its own transaction and returns the row id SQLite reports,
  // which for id 0 is the newly assigned one. assertNotSuspendingTransaction first checks that the
  // caller is not inside a suspending Room transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public Long save(WordContent wordContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWordContent.insertAndReturnId(wordContent);
      // The transaction is marked successful before the return, so the endTransaction in finally
      // commits rather than rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All objects share one transaction, so if any insert throws, none of them stay written. The
  // returned array holds one id per object, in argument order.
  @Override
  public Long[] save(WordContent... wordContents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfWordContent.insertAndReturnIdsArrayBox(wordContents);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the object, inside a transaction; no other field of the
  // object is read.
  @Override
  public void delete(WordContent wordContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordContent.handle(wordContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete for each list element inside this single transaction, so an
  // exception on one element also undoes the deletions made before it.
  @Override
  public void delete(List<WordContent> wordContentsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordContent.handleMultiple(wordContentsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // count(id) counts rows whose id is not NULL. SQL count always returns one row holding a number,
  // so the result is that count, 0 for an empty table. The null branches only apply to a cursor
  // that lacks that row.
  @Override
  public Integer getCount() {
    final String _sql = "SELECT count(id) FROM word_contents";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so this method and get block until SQLite returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both are returned
      // even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given id as a new WordContent, or null when no row matches. A null id
  // is bound as NULL, and since "id = NULL" is never true in SQL, get(null) always returns null.
  @Override
  public WordContent get(Long wordContentId) {
    final String _sql = "SELECT * FROM word_contents WHERE id = ?";
    // acquire takes a pooled statement sized for one argument, and argument positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wordContentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter. A
      // column missing from the table makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMBackGround = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackGround");
      final int _cursorIndexOfMAllowFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAllowFill");
      final int _cursorIndexOfMBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mBorderWidth");
      final int _cursorIndexOfMCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasHeight");
      final int _cursorIndexOfMCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasWidth");
      final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mImage");
      final int _cursorIndexOfMImageSizeSelectionIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageSizeSelectionIsNew");
      final int _cursorIndexOfMRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotation");
      final int _cursorIndexOfPaletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteId");
      final int _cursorIndexOfWordShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordShapeId");
      final int _cursorIndexOfMTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mTimestamp");
      final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSetId");
      final int _cursorIndexOfMIsSavedAsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSavedAsCloud");
      final int _cursorIndexOfMFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "mFonts");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
      final WordContent _result;
      // Only the first row is read; if more rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new WordContent();
        // Fields are copied one at a time. Boolean columns go through getInt and a != 0 test, the
        // reverse of the 1/0 mapping in bind.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMBackGround);
        _result.mBackGround = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMAllowFill);
        _result.mAllowFill = _tmp_1 != 0;
        _result.mBorderWidth = _cursor.getInt(_cursorIndexOfMBorderWidth);
        _result.mCanvasHeight = _cursor.getInt(_cursorIndexOfMCanvasHeight);
        _result.mCanvasWidth = _cursor.getInt(_cursorIndexOfMCanvasWidth);
        _result.mImage = _cursor.getString(_cursorIndexOfMImage);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMImageSizeSelectionIsNew);
        _result.mImageSizeSelectionIsNew = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMRotation);
        _result.mRotation = _tmp_3 != 0;
        // Nullable numeric columns are checked with isNull first, so a stored NULL comes back as
        // null instead of as a number read by getLong.
        if (_cursor.isNull(_cursorIndexOfPaletteId)) {
          _result.paletteId = null;
        } else {
          _result.paletteId = _cursor.getLong(_cursorIndexOfPaletteId);
        }
        if (_cursor.isNull(_cursorIndexOfWordShapeId)) {
          _result.wordShapeId = null;
        } else {
          _result.wordShapeId = _cursor.getLong(_cursorIndexOfWordShapeId);
        }
        _result.mTimestamp = _cursor.getLong(_cursorIndexOfMTimestamp);
        if (_cursor.isNull(_cursorIndexOfWordSetId)) {
          _result.wordSetId = null;
        } else {
          _result.wordSetId = _cursor.getLong(_cursorIndexOfWordSetId);
        }
        if (_cursor.isNull(_cursorIndexOfMIsSavedAsCloud)) {
          _result.mIsSavedAsCloud = null;
        } else {
          _result.mIsSavedAsCloud = _cursor.getInt(_cursorIndexOfMIsSavedAsCloud);
        }
        final String _tmp_4;
        // The raw mFonts text, which may be null, goes straight to the converter, so
        // gettingListFromString decides what a missing value becomes.
        _tmp_4 = _cursor.getString(_cursorIndexOfMFonts);
        _result.mFonts = __genreStringSetConverter.gettingListFromString(_tmp_4);
        final Long _tmp_5;
        // created_at is read as a nullable Long and handed to DateConverter.toDate, the reverse of
        // how bind wrote it.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.created_at = DateConverter.toDate(_tmp_5);
        _result.TAG = _cursor.getString(_cursorIndexOfTAG);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as get, but wrapped in LiveData. The query runs again whenever the
  // invalidation tracker sees word_contents change, and the LiveData delivers null while no row
  // has that id.
  @Override
  public LiveData<WordContent> load(Long wordContentId) {
    final String _sql = "SELECT * FROM word_contents WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wordContentId);
    }
    // The table array names what to watch, so any write to word_contents, including save and
    // delete here, triggers a fresh call. The false argument means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_contents"}, false, new Callable<WordContent>() {
      @Override
      public WordContent call() throws Exception {
        // The statement bound above is reused on every run, so it is not released here; only the
        // cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMBackGround = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackGround");
          final int _cursorIndexOfMAllowFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAllowFill");
          final int _cursorIndexOfMBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mBorderWidth");
          final int _cursorIndexOfMCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasHeight");
          final int _cursorIndexOfMCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasWidth");
          final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mImage");
          final int _cursorIndexOfMImageSizeSelectionIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageSizeSelectionIsNew");
          final int _cursorIndexOfMRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotation");
          final int _cursorIndexOfPaletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteId");
          final int _cursorIndexOfWordShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordShapeId");
          final int _cursorIndexOfMTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mTimestamp");
          final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSetId");
          final int _cursorIndexOfMIsSavedAsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSavedAsCloud");
          final int _cursorIndexOfMFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "mFonts");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
          final WordContent _result;
          if(_cursor.moveToFirst()) {
            _result = new WordContent();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMBackGround);
            _result.mBackGround = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMAllowFill);
            _result.mAllowFill = _tmp_1 != 0;
            _result.mBorderWidth = _cursor.getInt(_cursorIndexOfMBorderWidth);
            _result.mCanvasHeight = _cursor.getInt(_cursorIndexOfMCanvasHeight);
            _result.mCanvasWidth = _cursor.getInt(_cursorIndexOfMCanvasWidth);
            _result.mImage = _cursor.getString(_cursorIndexOfMImage);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMImageSizeSelectionIsNew);
            _result.mImageSizeSelectionIsNew = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMRotation);
            _result.mRotation = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfPaletteId)) {
              _result.paletteId = null;
            } else {
              _result.paletteId = _cursor.getLong(_cursorIndexOfPaletteId);
            }
            if (_cursor.isNull(_cursorIndexOfWordShapeId)) {
              _result.wordShapeId = null;
            } else {
              _result.wordShapeId = _cursor.getLong(_cursorIndexOfWordShapeId);
            }
            _result.mTimestamp = _cursor.getLong(_cursorIndexOfMTimestamp);
            if (_cursor.isNull(_cursorIndexOfWordSetId)) {
              _result.wordSetId = null;
            } else {
              _result.wordSetId = _cursor.getLong(_cursorIndexOfWordSetId);
            }
            if (_cursor.isNull(_cursorIndexOfMIsSavedAsCloud)) {
              _result.mIsSavedAsCloud = null;
            } else {
              _result.mIsSavedAsCloud = _cursor.getInt(_cursorIndexOfMIsSavedAsCloud);
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMFonts);
            _result.mFonts = __genreStringSetConverter.gettingListFromString(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.created_at = DateConverter.toDate(_tmp_5);
            _result.TAG = _cursor.getString(_cursorIndexOfTAG);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is garbage collected, because the
      // LiveData may call it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The query filters on id and matches the same rows as load. Each run collects every matching
  // row into a list, which is empty when none match. The id binding and the re-runs work as in
  // load.
  @Override
  public LiveData<List<WordContent>> loadWordFromSet(Long wordContentId) {
    final String _sql = "SELECT * FROM word_contents WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wordContentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_contents"}, false, new Callable<List<WordContent>>() {
      @Override
      public List<WordContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMBackGround = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackGround");
          final int _cursorIndexOfMAllowFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAllowFill");
          final int _cursorIndexOfMBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mBorderWidth");
          final int _cursorIndexOfMCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasHeight");
          final int _cursorIndexOfMCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasWidth");
          final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mImage");
          final int _cursorIndexOfMImageSizeSelectionIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageSizeSelectionIsNew");
          final int _cursorIndexOfMRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotation");
          final int _cursorIndexOfPaletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteId");
          final int _cursorIndexOfWordShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordShapeId");
          final int _cursorIndexOfMTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mTimestamp");
          final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSetId");
          final int _cursorIndexOfMIsSavedAsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSavedAsCloud");
          final int _cursorIndexOfMFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "mFonts");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
          // Sizing the list to the cursor's row count avoids regrowth while rows are added.
          final List<WordContent> _result = new ArrayList<WordContent>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once; an empty result ends
          // the loop at once and returns an empty list, never null.
          while(_cursor.moveToNext()) {
            final WordContent _item;
            _item = new WordContent();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMBackGround);
            _item.mBackGround = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMAllowFill);
            _item.mAllowFill = _tmp_1 != 0;
            _item.mBorderWidth = _cursor.getInt(_cursorIndexOfMBorderWidth);
            _item.mCanvasHeight = _cursor.getInt(_cursorIndexOfMCanvasHeight);
            _item.mCanvasWidth = _cursor.getInt(_cursorIndexOfMCanvasWidth);
            _item.mImage = _cursor.getString(_cursorIndexOfMImage);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMImageSizeSelectionIsNew);
            _item.mImageSizeSelectionIsNew = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMRotation);
            _item.mRotation = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfPaletteId)) {
              _item.paletteId = null;
            } else {
              _item.paletteId = _cursor.getLong(_cursorIndexOfPaletteId);
            }
            if (_cursor.isNull(_cursorIndexOfWordShapeId)) {
              _item.wordShapeId = null;
            } else {
              _item.wordShapeId = _cursor.getLong(_cursorIndexOfWordShapeId);
            }
            _item.mTimestamp = _cursor.getLong(_cursorIndexOfMTimestamp);
            if (_cursor.isNull(_cursorIndexOfWordSetId)) {
              _item.wordSetId = null;
            } else {
              _item.wordSetId = _cursor.getLong(_cursorIndexOfWordSetId);
            }
            if (_cursor.isNull(_cursorIndexOfMIsSavedAsCloud)) {
              _item.mIsSavedAsCloud = null;
            } else {
              _item.mIsSavedAsCloud = _cursor.getInt(_cursorIndexOfMIsSavedAsCloud);
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMFonts);
            _item.mFonts = __genreStringSetConverter.gettingListFromString(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.created_at = DateConverter.toDate(_tmp_5);
            _item.TAG = _cursor.getString(_cursorIndexOfTAG);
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

  // Live list of rows whose mIsSavedAsCloud equals the argument, ordered by created_at ascending,
  // oldest first. Example: passing 1 delivers every row stored with 1, and the list is rebuilt
  // after each change to word_contents.
  @Override
  public LiveData<List<WordContent>> getAllSavedCloud(Integer savedOnCloud) {
    // SQLite sorts NULLs before other values in ascending order, so rows with no created_at come
    // first. Rows with equal dates have no guaranteed order.
    final String _sql = "SELECT * FROM word_contents WHERE mIsSavedAsCloud = ? ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and since "mIsSavedAsCloud = NULL" is never true, that
    // call always yields an empty list, even for rows whose column is NULL.
    if (savedOnCloud == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, savedOnCloud);
    }
    // As in load, the list is rebuilt on each change to word_contents and each run builds a new
    // list, so earlier lists are not modified.
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_contents"}, false, new Callable<List<WordContent>>() {
      @Override
      public List<WordContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMBackGround = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackGround");
          final int _cursorIndexOfMAllowFill = CursorUtil.getColumnIndexOrThrow(_cursor, "mAllowFill");
          final int _cursorIndexOfMBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mBorderWidth");
          final int _cursorIndexOfMCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasHeight");
          final int _cursorIndexOfMCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mCanvasWidth");
          final int _cursorIndexOfMImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mImage");
          final int _cursorIndexOfMImageSizeSelectionIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageSizeSelectionIsNew");
          final int _cursorIndexOfMRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "mRotation");
          final int _cursorIndexOfPaletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteId");
          final int _cursorIndexOfWordShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordShapeId");
          final int _cursorIndexOfMTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mTimestamp");
          final int _cursorIndexOfWordSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSetId");
          final int _cursorIndexOfMIsSavedAsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSavedAsCloud");
          final int _cursorIndexOfMFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "mFonts");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
          final List<WordContent> _result = new ArrayList<WordContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WordContent _item;
            _item = new WordContent();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMBackGround);
            _item.mBackGround = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMAllowFill);
            _item.mAllowFill = _tmp_1 != 0;
            _item.mBorderWidth = _cursor.getInt(_cursorIndexOfMBorderWidth);
            _item.mCanvasHeight = _cursor.getInt(_cursorIndexOfMCanvasHeight);
            _item.mCanvasWidth = _cursor.getInt(_cursorIndexOfMCanvasWidth);
            _item.mImage = _cursor.getString(_cursorIndexOfMImage);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMImageSizeSelectionIsNew);
            _item.mImageSizeSelectionIsNew = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMRotation);
            _item.mRotation = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfPaletteId)) {
              _item.paletteId = null;
            } else {
              _item.paletteId = _cursor.getLong(_cursorIndexOfPaletteId);
            }
            if (_cursor.isNull(_cursorIndexOfWordShapeId)) {
              _item.wordShapeId = null;
            } else {
              _item.wordShapeId = _cursor.getLong(_cursorIndexOfWordShapeId);
            }
            _item.mTimestamp = _cursor.getLong(_cursorIndexOfMTimestamp);
            if (_cursor.isNull(_cursorIndexOfWordSetId)) {
              _item.wordSetId = null;
            } else {
              _item.wordSetId = _cursor.getLong(_cursorIndexOfWordSetId);
            }
            if (_cursor.isNull(_cursorIndexOfMIsSavedAsCloud)) {
              _item.mIsSavedAsCloud = null;
            } else {
              _item.mIsSavedAsCloud = _cursor.getInt(_cursorIndexOfMIsSavedAsCloud);
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMFonts);
            _item.mFonts = __genreStringSetConverter.gettingListFromString(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.created_at = DateConverter.toDate(_tmp_5);
            _item.TAG = _cursor.getString(_cursorIndexOfTAG);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in load, releasing the statement in finalize keeps it bound for every run of this
      // LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

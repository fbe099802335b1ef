/*
 * Implements ShapeDao over a RoomDatabase. Writes go through one shared insertion adapter and one
 * reusable delete statement, both built in the constructor. Each read acquires a pooled query,
 * maps every word_shapes column onto a new PathShape and then releases the query. Three converter
 * instances turn the svgPaths, svgs and skippable fields into text columns on write and back into
 * lists on read, so each column must be read with the same converter that wrote it. The LiveData
 * reads hand their query to the invalidation tracker, which reruns it whenever word_shapes
 * changes.
 */
package art.wordcloud.text.collage.app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import art.wordcloud.text.collage.app.database.converter.GenreConverter;
import art.wordcloud.text.collage.app.database.converter.GenreStringListConverter;
import art.wordcloud.text.collage.app.shapes.PathShape;

import com.larvalabs.svgandroid.SVGPathArrayConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShapeDao_Impl implements ShapeDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binding of all sixteen PathShape fields, and is
  // shared by both save overloads.
  private final EntityInsertionAdapter<PathShape> __insertionAdapterOfPathShape;

  // Reusable DELETE statement; every acquire must be paired with a release, as delete does in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts svgPaths to and from its text column; the same instance serves bind and all three
  // read paths.
  private final GenreStringListConverter genreStringListConverter = new GenreStringListConverter();

  // Converts svgs to and from its text column, both in bind and when rows are read.
  private final SVGPathArrayConverter svgPathArrayConverter = new SVGPathArrayConverter();

  // Converts skippable to and from its text column, both in bind and when rows are read.
  private final GenreConverter genreConverter = new GenreConverter();

  public ShapeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPathShape = new EntityInsertionAdapter<PathShape>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a PathShape whose id is still 0 is inserted with a
        // NULL key rather than key 0. Any other id is written as given and, under OR REPLACE,
        // takes the place of the row that already holds it.
        return "INSERT OR REPLACE INTO `word_shapes`(`id`,`mCenterX`,`mCenterXScaled`,`mCenterY`,`mCenterYScaled`,`mHeight`,`mHeightScaled`,`mIcon`,`mPreciseIntersection`,`mScaleCanvas`,`svgPaths`,`svgs`,`skippable`,`mWidth`,`mWidthScaled`,`TAG`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathShape value) {
        // Bind slot numbers follow the column order in createQuery; changing one side without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindDouble(2, value.mCenterX);
        stmt.bindDouble(3, value.mCenterXScaled);
        stmt.bindDouble(4, value.mCenterY);
        stmt.bindDouble(5, value.mCenterYScaled);
        stmt.bindDouble(6, value.mHeight);
        // mHeightScaled and mWidthScaled go through bindLong here and getInt on read, while
        // mHeight and mWidth use bindDouble and getFloat.
        stmt.bindLong(7, value.mHeightScaled);
        // Null strings are bound as SQL NULL because bindString takes only a value.
        if (value.mIcon == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mIcon);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        _tmp = value.mPreciseIntersection ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.mScaleCanvas ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // When the converter returns null, the column receives SQL NULL instead of a string.
        final String _tmp_2 = genreStringListConverter.writingStringFromList(value.svgPaths);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = svgPathArrayConverter.writingStringFromList(value.svgs);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = genreConverter.writingStringFromList(value.skippable);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        stmt.bindDouble(14, value.mWidth);
        stmt.bindLong(15, value.mWidthScaled);
        if (value.TAG == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.TAG);
        }
      }
    };
    // Lets delete reuse one compiled DELETE statement across calls instead of preparing it each
    // time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM word_shapes WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long save(final PathShape shape) {
    // The insert runs inside an explicit transaction. setTransactionSuccessful must run before
    // endTransaction in finally, or the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was inserted; after a replace, this is the row
      // that took the old one's place.
      final Long _result = __insertionAdapterOfPathShape.insertAndReturnId(shape);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] save(final PathShape... shapes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every shape, so if any insert throws, none of them commit. The
      // boxed array holds one id per shape in argument order.
      final Long[] _result = __insertionAdapterOfPathShape.insertAndReturnIdsArrayBox(shapes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds SQL NULL, and id = NULL matches no row, so the call then deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    // Binding happens before the transaction starts. The finally block ends the transaction first
    // and only then releases the statement for the next caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Integer getCount() {
    // count(id) always returns exactly one row and is never NULL, so an empty table gives 0. The
    // null branches below cover a missing or NULL value that this query does not produce.
    final String _sql = "SELECT count(id) FROM word_shapes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      _cursor.close();
      // Both the cursor and the pooled query are released even if reading throws.
      _statement.release();
    }
  }

  @Override
  public PathShape get(final Long id) {
    final String _sql = "SELECT * FROM word_shapes WHERE id = ?";
    // Acquires a pooled query with one bind slot for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which equals nothing, so get then finds no row and returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of reading the wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMCenterX = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterX");
      final int _cursorIndexOfMCenterXScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterXScaled");
      final int _cursorIndexOfMCenterY = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterY");
      final int _cursorIndexOfMCenterYScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterYScaled");
      final int _cursorIndexOfMHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mHeight");
      final int _cursorIndexOfMHeightScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mHeightScaled");
      final int _cursorIndexOfMIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mIcon");
      final int _cursorIndexOfMPreciseIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreciseIntersection");
      final int _cursorIndexOfMScaleCanvas = CursorUtil.getColumnIndexOrThrow(_cursor, "mScaleCanvas");
      final int _cursorIndexOfSvgPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "svgPaths");
      final int _cursorIndexOfSvgs = CursorUtil.getColumnIndexOrThrow(_cursor, "svgs");
      final int _cursorIndexOfSkippable = CursorUtil.getColumnIndexOrThrow(_cursor, "skippable");
      final int _cursorIndexOfMWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mWidth");
      final int _cursorIndexOfMWidthScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mWidthScaled");
      final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
      final PathShape _result;
      // Only the first row is mapped; when no row has the id, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new PathShape();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.mCenterX = _cursor.getFloat(_cursorIndexOfMCenterX);
        _result.mCenterXScaled = _cursor.getFloat(_cursorIndexOfMCenterXScaled);
        _result.mCenterY = _cursor.getFloat(_cursorIndexOfMCenterY);
        _result.mCenterYScaled = _cursor.getFloat(_cursorIndexOfMCenterYScaled);
        _result.mHeight = _cursor.getFloat(_cursorIndexOfMHeight);
        _result.mHeightScaled = _cursor.getInt(_cursorIndexOfMHeightScaled);
        _result.mIcon = _cursor.getString(_cursorIndexOfMIcon);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMPreciseIntersection);
        // A stored 1 or 2 gives true and 0 gives false, mirroring the 1/0 written in bind.
        _result.mPreciseIntersection = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMScaleCanvas);
        _result.mScaleCanvas = _tmp_1 != 0;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSvgPaths);
        // Each list column is rebuilt with the same converter that wrote it in bind.
        _result.svgPaths = genreStringListConverter.gettingListFromString(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSvgs);
        _result.svgs = svgPathArrayConverter.gettingListFromString(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSkippable);
        _result.skippable = genreConverter.gettingListFromString(_tmp_4);
        _result.mWidth = _cursor.getFloat(_cursorIndexOfMWidth);
        _result.mWidthScaled = _cursor.getInt(_cursorIndexOfMWidthScaled);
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

  // Returns LiveData whose value is recomputed whenever the word_shapes table is invalidated, such
  // as after save or delete. The value is null while no row has the given id.
  @Override
  public LiveData<PathShape> load(final Long id) {
    final String _sql = "SELECT * FROM word_shapes WHERE id = ?";
    // The bound query is captured by the callable and reused for every recomputation, so it cannot
    // be released when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    // Passing false makes the tracker run the query outside a transaction; the single-element
    // array limits observation to word_shapes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_shapes"}, false, new Callable<PathShape>() {
      @Override
      public PathShape call() throws Exception {
        // Runs each time the LiveData refreshes, on Room's query executor rather than on the
        // thread that called load.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMCenterX = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterX");
          final int _cursorIndexOfMCenterXScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterXScaled");
          final int _cursorIndexOfMCenterY = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterY");
          final int _cursorIndexOfMCenterYScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterYScaled");
          final int _cursorIndexOfMHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mHeight");
          final int _cursorIndexOfMHeightScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mHeightScaled");
          final int _cursorIndexOfMIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mIcon");
          final int _cursorIndexOfMPreciseIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreciseIntersection");
          final int _cursorIndexOfMScaleCanvas = CursorUtil.getColumnIndexOrThrow(_cursor, "mScaleCanvas");
          final int _cursorIndexOfSvgPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "svgPaths");
          final int _cursorIndexOfSvgs = CursorUtil.getColumnIndexOrThrow(_cursor, "svgs");
          final int _cursorIndexOfSkippable = CursorUtil.getColumnIndexOrThrow(_cursor, "skippable");
          final int _cursorIndexOfMWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mWidth");
          final int _cursorIndexOfMWidthScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mWidthScaled");
          final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
          final PathShape _result;
          // Uses the same single-row mapping as get; no match yields a null value.
          if(_cursor.moveToFirst()) {
            _result = new PathShape();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.mCenterX = _cursor.getFloat(_cursorIndexOfMCenterX);
            _result.mCenterXScaled = _cursor.getFloat(_cursorIndexOfMCenterXScaled);
            _result.mCenterY = _cursor.getFloat(_cursorIndexOfMCenterY);
            _result.mCenterYScaled = _cursor.getFloat(_cursorIndexOfMCenterYScaled);
            _result.mHeight = _cursor.getFloat(_cursorIndexOfMHeight);
            _result.mHeightScaled = _cursor.getInt(_cursorIndexOfMHeightScaled);
            _result.mIcon = _cursor.getString(_cursorIndexOfMIcon);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMPreciseIntersection);
            _result.mPreciseIntersection = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMScaleCanvas);
            _result.mScaleCanvas = _tmp_1 != 0;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSvgPaths);
            _result.svgPaths = genreStringListConverter.gettingListFromString(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSvgs);
            _result.svgs = svgPathArrayConverter.gettingListFromString(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSkippable);
            _result.skippable = genreConverter.gettingListFromString(_tmp_4);
            _result.mWidth = _cursor.getFloat(_cursorIndexOfMWidth);
            _result.mWidthScaled = _cursor.getInt(_cursorIndexOfMWidthScaled);
            _result.TAG = _cursor.getString(_cursorIndexOfTAG);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for the next
          // recomputation.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable, so
      // it lives as long as the LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like load, but observes every row of word_shapes and emits a fresh list after each table
  // change.
  @Override
  public LiveData<List<PathShape>> loadAllShapes() {
    final String _sql = "SELECT * FROM word_shapes";
    // No bind arguments are needed, so the query is acquired with zero slots and kept by the
    // callable for reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_shapes"}, false, new Callable<List<PathShape>>() {
      @Override
      public List<PathShape> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMCenterX = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterX");
          final int _cursorIndexOfMCenterXScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterXScaled");
          final int _cursorIndexOfMCenterY = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterY");
          final int _cursorIndexOfMCenterYScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mCenterYScaled");
          final int _cursorIndexOfMHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mHeight");
          final int _cursorIndexOfMHeightScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mHeightScaled");
          final int _cursorIndexOfMIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mIcon");
          final int _cursorIndexOfMPreciseIntersection = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreciseIntersection");
          final int _cursorIndexOfMScaleCanvas = CursorUtil.getColumnIndexOrThrow(_cursor, "mScaleCanvas");
          final int _cursorIndexOfSvgPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "svgPaths");
          final int _cursorIndexOfSvgs = CursorUtil.getColumnIndexOrThrow(_cursor, "svgs");
          final int _cursorIndexOfSkippable = CursorUtil.getColumnIndexOrThrow(_cursor, "skippable");
          final int _cursorIndexOfMWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mWidth");
          final int _cursorIndexOfMWidthScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "mWidthScaled");
          final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<PathShape> _result = new ArrayList<PathShape>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first, in cursor order.
          while(_cursor.moveToNext()) {
            final PathShape _item;
            _item = new PathShape();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.mCenterX = _cursor.getFloat(_cursorIndexOfMCenterX);
            _item.mCenterXScaled = _cursor.getFloat(_cursorIndexOfMCenterXScaled);
            _item.mCenterY = _cursor.getFloat(_cursorIndexOfMCenterY);
            _item.mCenterYScaled = _cursor.getFloat(_cursorIndexOfMCenterYScaled);
            _item.mHeight = _cursor.getFloat(_cursorIndexOfMHeight);
            _item.mHeightScaled = _cursor.getInt(_cursorIndexOfMHeightScaled);
            _item.mIcon = _cursor.getString(_cursorIndexOfMIcon);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMPreciseIntersection);
            _item.mPreciseIntersection = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMScaleCanvas);
            _item.mScaleCanvas = _tmp_1 != 0;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSvgPaths);
            _item.svgPaths = genreStringListConverter.gettingListFromString(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSvgs);
            _item.svgs = svgPathArrayConverter.gettingListFromString(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSkippable);
            _item.skippable = genreConverter.gettingListFromString(_tmp_4);
            _item.mWidth = _cursor.getFloat(_cursorIndexOfMWidth);
            _item.mWidthScaled = _cursor.getInt(_cursorIndexOfMWidthScaled);
            _item.TAG = _cursor.getString(_cursorIndexOfTAG);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query on finalization, as load does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

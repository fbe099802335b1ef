/*
 * Carries out PaletteDao against the palettes table with Room. The constructor builds an
 * insert-or-replace adapter and a delete-by-id adapter, and each write wraps its adapter call in a
 * transaction that rolls back if the call throws. Reads map each column by name into a Palette,
 * sending mColors through this instance's GenreConverter and created_at through DateConverter,
 * which mirrors how bind() writes them. load and loadPalettes return LiveData that reruns on any
 * palettes change, while get and getAllPalettes query on the calling thread and release their
 * statement at once.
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

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.converter.GenreConverter;
import art.wordcloud.text.collage.app.database.entity.Palette;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaletteDao_Impl implements PaletteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPalette;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPalette;

  // One converter instance serves both directions: writingStringFromList on insert and
  // gettingListFromString on every read. The mColors column therefore holds whatever string form
  // that class writes.
  private final GenreConverter __genreConverter = new GenreConverter();

  public PaletteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPalette = new EntityInsertionAdapter<Palette>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a palette_id of 0 into NULL so the database assigns the key. A
        // non-zero id such as 7 is kept as 7, and REPLACE overwrites any row that conflicts with
        // it.
        return "INSERT OR REPLACE INTO `palettes`(`palette_id`,`mBackground`,`mStroke`,`mColors`,`created_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Palette value) {
        // palette_id is bound without a null branch, so a number is always sent here, and the
        // nullif in the query maps 0 to NULL.
        stmt.bindLong(1, value.palette_id);
        // Background is read through its getter and stroke straight from the field. Both are
        // nullable integers stored either as SQL integers or as NULL.
        if (value.getBackground() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBackground());
        }
        if (value.mStroke == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.mStroke);
        }
        final String _tmp;
        // The colors list is flattened into one string for the mColors column, and a null result
        // from the converter stores NULL.
        _tmp = __genreConverter.writingStringFromList(value.getColors());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.created_at);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    // Deletes match on palette_id alone, so only the id of the given Palette matters. A palette
    // whose id has no row changes nothing.
    this.__deletionAdapterOfPalette = new EntityDeletionOrUpdateAdapter<Palette>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `palettes` WHERE `palette_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Palette value) {
        stmt.bindLong(1, value.palette_id);
      }
    };
  }

  @Override
  public Long save(final Palette tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for this insert, and the transaction commits only after
      // the adapter returns without throwing.
      final Long _result = __insertionAdapterOfPalette.insertAndReturnId(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> save(final List<Palette> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list. The whole batch commits together or not
      // at all.
      final List<Long> _result = __insertionAdapterOfPalette.insertAndReturnIdsList(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Palette tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPalette.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Palette> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each palette is deleted by id inside the one transaction, so a failure partway rolls back
      // the deletions already made.
      __deletionAdapterOfPalette.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Palette> load(final Long id) {
    final String _sql = "SELECT * FROM palettes WHERE palette_id = ?";
    // The callable holds this bound statement for every rerun, so it returns to the pool only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Reruns call() whenever the palettes table changes while the LiveData is observed, and an id
    // with no row emits null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"palettes"}, false, new Callable<Palette>() {
      @Override
      public Palette call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "palette_id");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackground");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "mStroke");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "mColors");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final Palette _result;
          if(_cursor.moveToFirst()) {
            _result = new Palette();
            // The id is read without a null test, matching the insert side, which never binds NULL
            // for it.
            _result.palette_id = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpBackground;
            // getInt cannot report NULL, so each nullable integer is checked first, which keeps an
            // unset background or stroke null instead of 0.
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
            }
            _result.setBackground(_tmpBackground);
            final Integer _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
            }
            _result.mStroke = _tmpStroke;
            final String _tmpColors;
            _tmpColors = _cursor.getString(_cursorIndexOfColors);
            // The raw string, which may be null, goes to gettingListFromString, and what a null
            // column becomes is up to that converter.
            _result.setColors(__genreConverter.gettingListFromString(_tmpColors));
            final Date _tmpCreated_at;
            final Long _tmp;
            // created_at is null-tested before getLong, so DateConverter receives null for an
            // unset timestamp.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreated_at = DateConverter.toDate(_tmp);
            _result.created_at = _tmpCreated_at;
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

  @Override
  public Palette get(final Long id) {
    final String _sql = "SELECT * FROM palettes WHERE palette_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // This call blocks the calling thread, and unlike load it releases the statement in the
    // finally block right after the cursor closes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "palette_id");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackground");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "mStroke");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "mColors");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final Palette _result;
      // At most one palette is mapped, and no row for the id returns null.
      if(_cursor.moveToFirst()) {
        _result = new Palette();
        _result.palette_id = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
        }
        _result.setBackground(_tmpBackground);
        final Integer _tmpStroke;
        if (_cursor.isNull(_cursorIndexOfStroke)) {
          _tmpStroke = null;
        } else {
          _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        }
        _result.mStroke = _tmpStroke;
        final String _tmpColors;
        _tmpColors = _cursor.getString(_cursorIndexOfColors);
        _result.setColors(__genreConverter.gettingListFromString(_tmpColors));
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreated_at = DateConverter.toDate(_tmp);
        _result.created_at = _tmpCreated_at;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Palette> getAllPalettes() {
    // With no ORDER BY, the list follows whatever order SQLite returns, unlike loadPalettes, which
    // sorts newest first.
    final String _sql = "SELECT * FROM palettes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "palette_id");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackground");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "mStroke");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "mColors");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // The list is presized to the cursor count, so an empty table gives an empty list.
      final List<Palette> _result = new ArrayList<Palette>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Palette _item;
        _item = new Palette();
        _item.palette_id = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
        final Integer _tmpStroke;
        if (_cursor.isNull(_cursorIndexOfStroke)) {
          _tmpStroke = null;
        } else {
          _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        }
        _item.mStroke = _tmpStroke;
        final String _tmpColors;
        _tmpColors = _cursor.getString(_cursorIndexOfColors);
        _item.setColors(__genreConverter.gettingListFromString(_tmpColors));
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

  @Override
  public LiveData<List<Palette>> loadPalettes() {
    // Sorts newest created_at first. SQLite treats NULL as smaller than any value, so rows with no
    // created_at come last under DESC.
    final String _sql = "SELECT * FROM palettes ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"palettes"}, false, new Callable<List<Palette>>() {
      @Override
      public List<Palette> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "palette_id");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackground");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "mStroke");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "mColors");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<Palette> _result = new ArrayList<Palette>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Palette _item;
            _item = new Palette();
            _item.palette_id = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
            }
            _item.setBackground(_tmpBackground);
            final Integer _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
            }
            _item.mStroke = _tmpStroke;
            final String _tmpColors;
            _tmpColors = _cursor.getString(_cursorIndexOfColors);
            _item.setColors(__genreConverter.gettingListFromString(_tmpColors));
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

      // The statement returns to the pool only when the callable is collected, since every rerun
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

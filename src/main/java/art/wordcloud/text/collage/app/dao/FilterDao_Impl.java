/*
 * Stores and reads Filter rows through Room. The constructor builds one insert-or-replace adapter,
 * and the two save methods share it. Each read binds its arguments into a pooled statement, maps
 * each cursor row field by field into a Filter, and turns the stored lastRefresh number back into
 * a Date through DateConverter. load and loadAll return LiveData that rerun their query whenever
 * the filter table changes, while both hasFilter methods run on the calling thread and return at
 * most one row. Writes run inside an explicit transaction, so a failed insert leaves nothing
 * behind.
 */
package art.wordcloud.text.collage.app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.entity.Filter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDao_Impl implements FilterDao {
  // Every query and transaction runs through this database, and the LiveData reads also register
  // with its invalidation tracker so they rerun on changes.
  private final RoomDatabase __db;

  // Both save overloads use this adapter, which reuses one statement for each entity in a batch.
  // Because of the REPLACE conflict rule, saving a Filter that collides with an existing row
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfFilter;

  public FilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilter = new EntityInsertionAdapter<Filter>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled by bind() in this order: 1 filterid, 2 title, 3 filter_photo
        // from photo, 4 filter_url from url, 5 lastRefresh. Reordering the columns here means
        // changing the bind() indexes too.
        return "INSERT OR REPLACE INTO `Filter`(`filterid`,`title`,`filter_photo`,`filter_url`,`lastRefresh`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Filter value) {
        // Android's bindString rejects null, so each nullable string takes the bindNull branch and
        // is stored as SQL NULL.
        if (value.filterid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.filterid);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.photo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.photo);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        final Long _tmp;
        // lastRefresh is stored as the Long that DateConverter produces. A null result becomes SQL
        // NULL rather than a number, which keeps such rows out of any lastRefresh > ? match in
        // hasFilter.
        _tmp = DateConverter.toTimestamp(value.lastRefresh);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
  }

  @Override
  public void save(final Filter filter) {
    // Refuses to run this blocking write inside a suspending transaction. If insert throws,
    // setTransactionSuccessful is skipped, so endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilter.insert(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<Filter> filters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any element fails, none of the batch
      // stays. An empty list commits nothing.
      __insertionAdapterOfFilter.insert(filters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Filter> load(final String id) {
    // The argument is bound once here, but the callable below keeps the statement and reuses it on
    // every rerun. That is why it is released only in finalize and not after the first query.
    final String _sql = "SELECT * FROM filter WHERE filterid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null id binds NULL, and filterid = NULL is never true in SQL, so the LiveData then emits
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches the filter table, and false means call() is not wrapped in a transaction. Whenever
    // the table is invalidated while the LiveData is observed, Room reruns call() off the main
    // thread and posts the new result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"filter"}, false, new Callable<Filter>() {
      @Override
      public Filter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of filling the wrong field.
          final int _cursorIndexOfFilterid = CursorUtil.getColumnIndexOrThrow(_cursor, "filterid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_photo");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_url");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final Filter _result;
          // Only the first matching row is mapped, and no match yields null rather than an empty
          // Filter.
          if(_cursor.moveToFirst()) {
            _result = new Filter();
            final String _tmpFilterid;
            _tmpFilterid = _cursor.getString(_cursorIndexOfFilterid);
            _result.filterid = _tmpFilterid;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.title = _tmpTitle;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _result.photo = _tmpPhoto;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.url = _tmpUrl;
            final Date _tmpLastRefresh;
            final Long _tmp;
            // getLong has no way to report NULL, so the column is tested first. A null Long then
            // reaches DateConverter, keeping an unset lastRefresh null.
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _tmpLastRefresh = DateConverter.toDate(_tmp);
            _result.lastRefresh = _tmpLastRefresh;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when the callable is collected, because every rerun of
      // call() needs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Filter hasFilter(final String id, final Date date) {
    // Matches this id only when lastRefresh is strictly after date, and LIMIT 1 stops at the first
    // hit. For example, if date converts to 1000, a row stored with 1000 is skipped and one with
    // 1001 is returned.
    final String _sql = "SELECT * FROM filter WHERE filterid = ? AND lastRefresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final Long _tmp;
    // A null date binds NULL, and lastRefresh > NULL is never true, so the method then returns
    // null.
    _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The query runs synchronously on the calling thread, and Room rejects main-thread queries
    // unless the database allows them.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFilterid = CursorUtil.getColumnIndexOrThrow(_cursor, "filterid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_photo");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_url");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final Filter _result;
      if(_cursor.moveToFirst()) {
        _result = new Filter();
        final String _tmpFilterid;
        _tmpFilterid = _cursor.getString(_cursorIndexOfFilterid);
        _result.filterid = _tmpFilterid;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.title = _tmpTitle;
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _result.photo = _tmpPhoto;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.url = _tmpUrl;
        final Date _tmpLastRefresh;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = DateConverter.toDate(_tmp_1);
        _result.lastRefresh = _tmpLastRefresh;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the LiveData reads, this statement is used once, so it returns to the pool right
      // after the cursor closes, even if mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Filter hasFilter(final Date date) {
    // Uses the same strict comparison as the two-argument form but across every id. With no ORDER
    // BY, the result is whichever matching row SQLite yields first.
    final String _sql = "SELECT * FROM filter WHERE  lastRefresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFilterid = CursorUtil.getColumnIndexOrThrow(_cursor, "filterid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_photo");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_url");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final Filter _result;
      if(_cursor.moveToFirst()) {
        _result = new Filter();
        final String _tmpFilterid;
        _tmpFilterid = _cursor.getString(_cursorIndexOfFilterid);
        _result.filterid = _tmpFilterid;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.title = _tmpTitle;
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _result.photo = _tmpPhoto;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.url = _tmpUrl;
        final Date _tmpLastRefresh;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = DateConverter.toDate(_tmp_1);
        _result.lastRefresh = _tmpLastRefresh;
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
  public LiveData<List<Filter>> loadAll() {
    // DISTINCT compares whole rows, so it drops only rows that match in every column.
    final String _sql = "SELECT DISTINCT * FROM filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"filter"}, false, new Callable<List<Filter>>() {
      @Override
      public List<Filter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFilterid = CursorUtil.getColumnIndexOrThrow(_cursor, "filterid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_photo");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_url");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<Filter> _result = new ArrayList<Filter>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row exactly once.
          while(_cursor.moveToNext()) {
            final Filter _item;
            _item = new Filter();
            final String _tmpFilterid;
            _tmpFilterid = _cursor.getString(_cursorIndexOfFilterid);
            _item.filterid = _tmpFilterid;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.title = _tmpTitle;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _item.photo = _tmpPhoto;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.url = _tmpUrl;
            final Date _tmpLastRefresh;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _tmpLastRefresh = DateConverter.toDate(_tmp);
            _item.lastRefresh = _tmpLastRefresh;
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
}

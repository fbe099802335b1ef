/*
 * Implements SyncJobDao against a RoomDatabase. save binds a SyncJob into an INSERT OR REPLACE
 * statement inside a transaction. loadAll runs one query on the calling thread and maps each row
 * into a new SyncJob. Nullable Integer and String fields are written as SQL NULL when null and
 * read back as null, so the two directions match.
 */
package art.wordcloud.text.collage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import art.wordcloud.text.collage.app.database.entity.SyncJob;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncJobDao_Impl implements SyncJobDao {
  private final RoomDatabase __db;

  // Holds the insert statement and binds the five SyncJob fields to it in column order.
  private final EntityInsertionAdapter<SyncJob> __insertionAdapterOfSyncJob;

  public SyncJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncJob = new EntityInsertionAdapter<SyncJob>(__db) {
      @Override
      public String createQuery() {
        // Unlike the word_shapes insert, id is bound as given with no nullif. A null id is stored
        // as NULL, and a set id replaces any row that already holds it.
        return "INSERT OR REPLACE INTO `SyncJob`(`id`,`jobType`,`post_id`,`user_id`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncJob value) {
        // Each boxed or string field is checked for null first, since unboxing a null Integer for
        // bindLong would throw.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.jobType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.jobType);
        }
        if (value.post_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.post_id);
        }
        if (value.user_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.user_id);
        }
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
      }
    };
  }

  @Override
  public void save(final SyncJob syncJob) {
    // The single insert still runs in an explicit transaction, which commits only when
    // setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncJob.insert(syncJob);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SyncJob> loadAll() {
    final String _sql = "SELECT DISTINCT * FROM SyncJob";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Reads the whole table synchronously on the caller's thread; an empty table yields an empty
      // list.
      final List<SyncJob> _result = new ArrayList<SyncJob>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncJob _item;
        _item = new SyncJob();
        // isNull is checked before getInt so that a NULL id or jobType stays null instead of
        // becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfJobType)) {
          _item.jobType = null;
        } else {
          _item.jobType = _cursor.getInt(_cursorIndexOfJobType);
        }
        _item.post_id = _cursor.getString(_cursorIndexOfPostId);
        _item.user_id = _cursor.getString(_cursorIndexOfUserId);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is released in finally here because no LiveData keeps it for later runs.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores CurrentUser records in the SQLite table currentuser through Room and reads them back.
 * save writes one record with INSERT OR REPLACE and clear deletes every row. load returns LiveData
 * that re-runs a one-row query whenever the table changes, and hasUser runs that same query once,
 * blocking the caller. All methods work through the RoomDatabase held in __db. The insert column
 * list, the bind indices and the two read mappings all follow the same 21 columns, so a schema
 * change must touch all of them together.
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

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.entity.CurrentUser;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Every DAO method routes through __db, and the insertion adapter and the shared delete statement
 * are built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentUserDao_Impl implements CurrentUserDao {
  // Database that every query, transaction and invalidation listener in this class runs against,
  // and the same instance handed to both statement helpers below.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement used by save and binds each CurrentUser into it.
  private final EntityInsertionAdapter __insertionAdapterOfCurrentUser;

  // Reusable DELETE statement for clear, which must be acquired and released around each use so it
  // can be shared.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only field wiring happens here, and no query runs until a DAO method is called.
  public CurrentUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentUser = new EntityInsertionAdapter<CurrentUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key take its place instead of
        // failing the insert. The 21 placeholders are bound by position, so the column order here
        // fixes the index used for each field in bind.
        return "INSERT OR REPLACE INTO `currentuser`(`id`,`post_id`,`user_photo`,`user_name`,`user_username`,`user_bio`,`user_link`,`user_location`,`user_likes`,`user_posts`,`user_followers`,`user_followings`,`post_is_followed`,`post_is_blocked`,`user_status`,`user_server_create_date`,`user_last_refresh`,`token`,`currentuser_isfacebook`,`currentuser_isgoogle`,`currentuser_isLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one CurrentUser into the 1-based placeholders in the column order of createQuery.
      // For any null reference field it binds SQL NULL, so a null boxed value is never unboxed.
      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUser value) {
        // String fields at indices 1 to 8 and 18 are bound as text, or as NULL when absent.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.post_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.post_id);
        }
        if (value.photo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.photo);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.username == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.username);
        }
        if (value.bio == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bio);
        }
        if (value.link == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.link);
        }
        if (value.location == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.location);
        }
        // The counters at 9 to 12 and status at 15 are boxed numbers. A null is stored as NULL
        // rather than zero, and the read side maps NULL back to null.
        if (value.likes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.likes);
        }
        if (value.posts == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.posts);
        }
        if (value.followers == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.followers);
        }
        if (value.followings == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.followings);
        }
        // Primitive booleans are stored as 0 or 1, so isFollowing true binds 1 at index 13. The
        // read side treats any non-zero value as true.
        final int _tmp;
        _tmp = value.isFollowing ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlocked ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.status == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.status);
        }
        // Dates pass through DateConverter.toTimestamp and are stored as a long, or as NULL when
        // the converter gives null. The reads undo this with DateConverter.toDate.
        final Long _tmp_2 = DateConverter.toTimestamp(value.created_date);
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.toTimestamp(value.lastRefresh);
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        if (value.token == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.token);
        }
        final int _tmp_4;
        _tmp_4 = value.isFacebook ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isGoogle ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isLogin ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
      }
    };
    // There is no WHERE clause, so executing it removes every row in currentuser.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currentuser";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. If binding or inserting throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void save(final CurrentUser user) {
    // Room throws here instead of running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, and commits only when the transaction was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after it ends, so
    // the shared statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, and deleting from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Returns observable data instead of a value. Room runs the Callable below when an observer is
  // active and again each time a write such as save or clear invalidates the currentuser table.
  @Override
  public LiveData<CurrentUser> load() {
    // The query has no ORDER BY, so if the table holds more than one row, SQLite decides which one
    // comes back.
    final String _sql = "SELECT * FROM currentuser LIMIT 1";
    // This statement is kept for the life of the LiveData and released only in finalize, not after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a re-query, and the false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"currentuser"}, false, new Callable<CurrentUser>() {
      @Override
      public CurrentUser call() throws Exception {
        // The cursor is closed in the finally block after every run, while _statement stays open
        // for the next invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved by name before moveToFirst, so a missing column throws
          // even when the table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_username");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "user_bio");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "user_link");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_location");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "user_likes");
          final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "user_posts");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "user_followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_followings");
          final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "post_is_followed");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "post_is_blocked");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_status");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_server_create_date");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "user_last_refresh");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "currentuser_isfacebook");
          final int _cursorIndexOfIsGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "currentuser_isgoogle");
          final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "currentuser_isLogin");
          final CurrentUser _result;
          // An empty table yields null, which the LiveData passes on to its observers.
          if(_cursor.moveToFirst()) {
            _result = new CurrentUser();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.id = _tmpId;
            final String _tmpPost_id;
            _tmpPost_id = _cursor.getString(_cursorIndexOfPostId);
            _result.post_id = _tmpPost_id;
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _result.photo = _tmpPhoto;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.name = _tmpName;
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.username = _tmpUsername;
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _result.bio = _tmpBio;
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.link = _tmpLink;
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _result.location = _tmpLocation;
            // Nullable integer columns are checked with isNull first, because getInt cannot report
            // NULL and the null would be lost.
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _result.likes = null;
            } else {
              _result.likes = _cursor.getInt(_cursorIndexOfLikes);
            }
            if (_cursor.isNull(_cursorIndexOfPosts)) {
              _result.posts = null;
            } else {
              _result.posts = _cursor.getInt(_cursorIndexOfPosts);
            }
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _result.followers = null;
            } else {
              _result.followers = _cursor.getInt(_cursorIndexOfFollowers);
            }
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _result.followings = null;
            } else {
              _result.followings = _cursor.getInt(_cursorIndexOfFollowings);
            }
            // Boolean columns are compared with != 0, so any non-zero stored value reads back as
            // true, not only 1.
            final boolean _tmpIsFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp != 0;
            _result.isFollowing = _tmpIsFollowing;
            final boolean _tmpIsBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_1 != 0;
            _result.isBlocked = _tmpIsBlocked;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.status = null;
            } else {
              _result.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            // The long is read only when the column is not NULL, and the resulting nullable Long
            // goes to DateConverter.toDate either way.
            final Date _tmpCreated_date;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreated_date = DateConverter.toDate(_tmp_2);
            _result.created_date = _tmpCreated_date;
            final Date _tmpLastRefresh;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _tmpLastRefresh = DateConverter.toDate(_tmp_3);
            _result.lastRefresh = _tmpLastRefresh;
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.token = _tmpToken;
            final boolean _tmpIsFacebook;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFacebook);
            _tmpIsFacebook = _tmp_4 != 0;
            _result.isFacebook = _tmpIsFacebook;
            final boolean _tmpIsGoogle;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsGoogle);
            _tmpIsGoogle = _tmp_5 != 0;
            _result.isGoogle = _tmpIsGoogle;
            final boolean _tmpIsLogin;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLogin);
            _tmpIsLogin = _tmp_6 != 0;
            _result.isLogin = _tmpIsLogin;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement acquired in load once the Callable is garbage collected, which
      // happens at a time chosen by the collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of load that runs the same one-row query once on the calling thread. It
  // returns the mapped CurrentUser, or null when the table is empty, rather than a boolean.
  @Override
  public CurrentUser hasUser() {
    final String _sql = "SELECT * FROM currentuser LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Uses the same name-based index lookup and field mapping as load, so a change to the column
      // list must be made in both places.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "user_photo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_username");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "user_bio");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "user_link");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_location");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "user_likes");
      final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "user_posts");
      final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "user_followers");
      final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_followings");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "post_is_followed");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "post_is_blocked");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_status");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_server_create_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "user_last_refresh");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "currentuser_isfacebook");
      final int _cursorIndexOfIsGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "currentuser_isgoogle");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "currentuser_isLogin");
      final CurrentUser _result;
      if(_cursor.moveToFirst()) {
        _result = new CurrentUser();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpPost_id;
        _tmpPost_id = _cursor.getString(_cursorIndexOfPostId);
        _result.post_id = _tmpPost_id;
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _result.photo = _tmpPhoto;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.username = _tmpUsername;
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _result.bio = _tmpBio;
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.link = _tmpLink;
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.location = _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _result.likes = null;
        } else {
          _result.likes = _cursor.getInt(_cursorIndexOfLikes);
        }
        if (_cursor.isNull(_cursorIndexOfPosts)) {
          _result.posts = null;
        } else {
          _result.posts = _cursor.getInt(_cursorIndexOfPosts);
        }
        if (_cursor.isNull(_cursorIndexOfFollowers)) {
          _result.followers = null;
        } else {
          _result.followers = _cursor.getInt(_cursorIndexOfFollowers);
        }
        if (_cursor.isNull(_cursorIndexOfFollowings)) {
          _result.followings = null;
        } else {
          _result.followings = _cursor.getInt(_cursorIndexOfFollowings);
        }
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _result.isFollowing = _tmpIsFollowing;
        final boolean _tmpIsBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_1 != 0;
        _result.isBlocked = _tmpIsBlocked;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Date _tmpCreated_date;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreated_date = DateConverter.toDate(_tmp_2);
        _result.created_date = _tmpCreated_date;
        final Date _tmpLastRefresh;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = DateConverter.toDate(_tmp_3);
        _result.lastRefresh = _tmpLastRefresh;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.token = _tmpToken;
        final boolean _tmpIsFacebook;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFacebook);
        _tmpIsFacebook = _tmp_4 != 0;
        _result.isFacebook = _tmpIsFacebook;
        final boolean _tmpIsGoogle;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsGoogle);
        _tmpIsGoogle = _tmp_5 != 0;
        _result.isGoogle = _tmpIsGoogle;
        final boolean _tmpIsLogin;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLogin);
        _tmpIsLogin = _tmp_6 != 0;
        _result.isLogin = _tmpIsLogin;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike load, this releases the statement right after its single use, once the cursor is
      // closed.
      _statement.release();
    }
  }
}

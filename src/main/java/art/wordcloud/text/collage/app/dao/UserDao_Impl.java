/*
 * Stores and reads User rows in the SQLite table users through a RoomDatabase. Writes go through
 * one insertion adapter that binds all seventeen columns in a fixed order and replaces conflicting
 * rows, while clear empties the table with a shared DELETE statement; each write runs in its own
 * transaction. The blocking lookups get and both hasUser overloads bind their arguments, run the
 * query once on the caller's thread, and map the first row's columns onto a new User, returning
 * null when nothing matches. load and loadTopUsers instead give a query callable to the
 * invalidation tracker, so the returned LiveData is re-queried whenever the users table changes.
 * Dates cross the column boundary only through DateConverter, in both directions.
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
import art.wordcloud.text.collage.app.database.entity.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao against one RoomDatabase, and every method touches only the users table. The
 * column names in the SQL strings, the placeholder numbers in bind and the names passed to
 * getColumnIndexOrThrow must all stay in step with one another.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by all methods; it supplies transactions, query execution and the invalidation tracker
  // that drives the LiveData results.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both save overloads, so the INSERT text and the
  // bind order are defined in one place.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Reusable DELETE statement; clear pairs each acquire with a release so that the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // The constructor body only builds the two helpers around __db and runs no SQL itself.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that breaks a primary-key or unique constraint is deleted
        // and the new row written, instead of the insert failing, so saving a user whose key
        // already exists overwrites every column of that row. The seventeen placeholders are
        // numbered 1 to 17 in the column order written here.
        return "INSERT OR REPLACE INTO `users` (`id`,`post_id`,`user_photo`,`user_name`,`user_username`,`user_bio`,`user_link`,`user_location`,`user_likes`,`user_posts`,`user_followers`,`user_followings`,`post_is_followed`,`post_is_blocked`,`user_status`,`user_server_create_date`,`user_last_refresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list above; for example, user_likes is the ninth
      // column, so likes binds to index 9. Each nullable field binds SQL NULL explicitly when it
      // is absent, and adding a column means adding both a name above and a bind call here.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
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
        if (value.likes == null) {
          stmt.bindNull(9);
        } else {
          // An Integer count is widened to long by bindLong; a likes value of 42 is stored as the
          // integer 42.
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
        final int _tmp;
        // Booleans are stored as numbers, 1 for true and 0 for false; the readers below turn any
        // non-zero value back into true.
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
        final Long _tmp_2;
        // The date is turned into a Long through DateConverter before binding; a null result binds
        // NULL, otherwise the number goes into user_server_create_date.
        _tmp_2 = DateConverter.toTimestamp(value.created_date);
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Long _tmp_3;
        // lastRefresh uses the same conversion, which matters because hasUser compares this column
        // with a query argument converted by the same converter.
        _tmp_3 = DateConverter.toTimestamp(value.lastRefresh);
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so executing this removes every row of users.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public void save(final User user) {
    // Fails fast when called inside a suspending transaction, since this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after endTransaction, inside
    // finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; clear reports nothing about how many users were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public User get(final String userId) {
    // id = ? uses SQL equality, so a null userId binds NULL, matches no row, and get(null) returns
    // null. LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; it goes back to the pool in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // instead of reading the wrong slot.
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
      final User _result;
      // moveToFirst returns false only on an empty result, which is the only case that yields
      // null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.post_id = _cursor.getString(_cursorIndexOfPostId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.username = _cursor.getString(_cursorIndexOfUsername);
        _result.bio = _cursor.getString(_cursorIndexOfBio);
        _result.link = _cursor.getString(_cursorIndexOfLink);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
        // Nullable Integer columns check isNull first because getInt returns a primitive; this
        // keeps a NULL user_likes as null instead of turning it into a number.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        // Any non-zero stored value maps to true, matching the 1 or 0 written by bind.
        _result.isFollowing = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _result.isBlocked = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmp_2;
        // A NULL column reaches DateConverter.toDate as a null Long rather than as 0, so an absent
        // date is never read as the number zero.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _result.lastRefresh = DateConverter.toDate(_tmp_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool even when mapping throws,
      // such as from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User hasUser(final int userStatus, final Date lastRefreshMax) {
    // Returns one row with the given status whose user_last_refresh is strictly greater than the
    // converted lastRefreshMax, or null. If lastRefreshMax converts to 1000, a row storing 1000
    // does not match and one storing 1001 does. A NULL user_last_refresh never satisfies >, and
    // with no ORDER BY the row returned when several match is not fixed.
    final String _sql = "SELECT * FROM users WHERE user_status = ? AND user_last_refresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userStatus is a primitive int, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, userStatus);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(lastRefreshMax);
    // If the converter yields null, the bound NULL makes the comparison unknown for every row and
    // the method returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final User _result;
      // Row mapping is the same as in get; only the WHERE clause and its arguments differ.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.post_id = _cursor.getString(_cursorIndexOfPostId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.username = _cursor.getString(_cursorIndexOfUsername);
        _result.bio = _cursor.getString(_cursorIndexOfBio);
        _result.link = _cursor.getString(_cursorIndexOfLink);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowing);
        _result.isFollowing = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _result.isBlocked = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _result.lastRefresh = DateConverter.toDate(_tmp_4);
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
  public User hasUser(final String userId, final Date lastRefreshMax) {
    // Matches only the row with this id when it was refreshed after the cutoff. A null result
    // covers both a missing row and a row refreshed at or before the cutoff; a null userId or a
    // null converted date also gives null.
    final String _sql = "SELECT * FROM users WHERE id = ? AND user_last_refresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(lastRefreshMax);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.post_id = _cursor.getString(_cursorIndexOfPostId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.username = _cursor.getString(_cursorIndexOfUsername);
        _result.bio = _cursor.getString(_cursorIndexOfBio);
        _result.link = _cursor.getString(_cursorIndexOfLink);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowing);
        _result.isFollowing = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _result.isBlocked = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _result.lastRefresh = DateConverter.toDate(_tmp_4);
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
  public LiveData<User> load(final String userId) {
    // There is no LIMIT, but only the first row is mapped. Arguments are bound once here, outside
    // the callable, and this same statement serves every re-run.
    final String _sql = "SELECT * FROM users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createLiveData re-runs call whenever a write such as save or clear invalidates the users
    // table while the LiveData is observed, so a change to any user, not only this id, triggers a
    // re-query. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // No assertNotSuspendingTransaction here, because call runs on Room's query executor
        // rather than on the thread that called load.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.post_id = _cursor.getString(_cursorIndexOfPostId);
            _result.photo = _cursor.getString(_cursorIndexOfPhoto);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.username = _cursor.getString(_cursorIndexOfUsername);
            _result.bio = _cursor.getString(_cursorIndexOfBio);
            _result.link = _cursor.getString(_cursorIndexOfLink);
            _result.location = _cursor.getString(_cursorIndexOfLocation);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _result.isFollowing = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _result.isBlocked = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.status = null;
            } else {
              _result.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _result.created_date = DateConverter.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _result.lastRefresh = DateConverter.toDate(_tmp_3);
          } else {
            // Emits null when the row is absent, for example after clear, so observers must accept
            // a null value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next re-run and
          // is released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only once the callable is garbage-collected, because the
        // LiveData may re-run the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<User>> loadTopUsers(final int userStatus) {
    // Up to four users with the given status, highest user_likes first. SQLite sorts NULL below
    // any number, so under DESC users with null likes come last. For matching likes of 10, 7,
    // NULL, 7 and 3, the result is 10, 7, 7, 3, and the order of the two 7s is not fixed.
    final String _sql = "SELECT * FROM users WHERE user_status = ? ORDER BY user_likes DESC LIMIT 4 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound once, so a different status needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, userStatus);
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Presized to the row count; zero matching rows gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row once, in SQL
          // order.
          while(_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.post_id = _cursor.getString(_cursorIndexOfPostId);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.username = _cursor.getString(_cursorIndexOfUsername);
            _item.bio = _cursor.getString(_cursorIndexOfBio);
            _item.link = _cursor.getString(_cursorIndexOfLink);
            _item.location = _cursor.getString(_cursorIndexOfLocation);
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _item.likes = null;
            } else {
              _item.likes = _cursor.getInt(_cursorIndexOfLikes);
            }
            if (_cursor.isNull(_cursorIndexOfPosts)) {
              _item.posts = null;
            } else {
              _item.posts = _cursor.getInt(_cursorIndexOfPosts);
            }
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _item.followers = null;
            } else {
              _item.followers = _cursor.getInt(_cursorIndexOfFollowers);
            }
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _item.followings = null;
            } else {
              _item.followings = _cursor.getInt(_cursorIndexOfFollowings);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _item.isFollowing = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _item.isBlocked = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.created_date = DateConverter.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _item.lastRefresh = DateConverter.toDate(_tmp_3);
            // Rows are appended in cursor order, so the list keeps the descending-likes order.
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

/*
 * Stores and reads word-cloud content records, their tags, the links between contents and tags,
 * and the SVG paths of each content in a Room-managed SQLite database. Each single-row or list
 * write runs inside its own transaction opened on the shared RoomDatabase. Reads either run at
 * once on the calling thread and return plain objects, or return LiveData that re-runs its query
 * whenever the listed tables change. Each reader maps cursor columns to Content or SVGPath fields
 * by column name. Status and price updates go through reusable shared statements, because inserts
 * here only ignore rows whose key already exists.
 */
package art.wordcloud.text.collage.app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.Tag;
import art.wordcloud.text.collage.app.database.entity.Taggable;

import com.larvalabs.svgandroid.SVGPath;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ContentDao on top of one RoomDatabase, which every adapter, shared statement and
 * query in this class uses. Writers follow the pattern assert, begin transaction, work, mark
 * successful, end transaction. Readers follow the pattern acquire query, bind, query, map, close
 * cursor, release statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao_Impl implements ContentDao {
  // The database that every method uses. Its beginTransaction/endTransaction pairs give each write
  // all-or-nothing behaviour, and its invalidation tracker drives the LiveData readers.
  private final RoomDatabase __db;

  // Inserts Content rows with INSERT OR IGNORE. Saving a Content whose id already exists leaves
  // the stored row as it was, so saving again does not refresh status or price.
  private final EntityInsertionAdapter<Content> __insertionAdapterOfContent;

  // Inserts Tag rows. A tag_id of 0 is turned into NULL inside the SQL, not in Java.
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  // Inserts Taggable link rows joining a content id to a tag id. Only taggable_id gets the
  // zero-to-NULL treatment.
  private final EntityInsertionAdapter<Taggable> __insertionAdapterOfTaggable;

  // Inserts SVGPath rows, keyed by their own id and pointing at a content through content_id.
  // Duplicates are ignored in the same way as for contents.
  private final EntityInsertionAdapter<SVGPath> __insertionAdapterOfSVGPath;

  // Deletes Content rows matching only the id of the passed object. The other fields of the object
  // play no part.
  private final EntityDeletionOrUpdateAdapter<Content> __deletionAdapterOfContent;

  // Reusable statement that empties the contents table. It is borrowed with acquire() and must be
  // handed back with release() after use.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable statement that sets status on every content sharing a pack_cost value.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchase;

  // Reusable statement that sets price on every content sharing a pack_cost value.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePackPrice;

  // Builds every adapter and shared statement once against the given database. Each later call
  // reuses these objects instead of rebuilding its SQL.
  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContent = new EntityInsertionAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // The ten columns are listed in the order that bind() fills positions 1 to 10. Adding or
        // reordering a column means changing both this string and the bind indexes. The `price`
        // column is fed from the pack_price field.
        return "INSERT OR IGNORE INTO `contents` (`id`,`photo`,`thumb`,`category_id`,`created_date`,`lastRefresh`,`status`,`pack_type`,`pack_cost`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        // Each nullable reference field is bound as SQL NULL when it is null. Passing null to
        // bindString is avoided this way.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.photo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.photo);
        }
        if (value.thumb == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumb);
        }
        if (value.categoryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryId);
        }
        final Long _tmp;
        // Dates are stored as the Long that DateConverter.toTimestamp returns. A null result is
        // bound as NULL, so getters read the same unit back through DateConverter.toDate.
        _tmp = DateConverter.toTimestamp(value.created_date);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.lastRefresh);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // status is null-checked before bindLong, so a null status becomes NULL rather than being
        // unboxed into a number.
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.status);
        }
        // pack_type follows the same rule: null is stored as NULL, otherwise as its integer value.
        if (value.pack_type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.pack_type);
        }
        if (value.pack_cost == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pack_cost);
        }
        // The pack_price field goes into the `price` column. The readers below map `price` back
        // into pack_price, so the Java and SQL names differ on purpose and must stay paired.
        if (value.pack_price == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pack_price);
        }
      }
    };
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL whenever tag_id is 0. For example, tag_id 0 inserts NULL and
        // tag_id 7 inserts 7, so a zero id is never written literally.
        return "INSERT OR IGNORE INTO `tags` (`name`,`tag_id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // A null tag name is stored as NULL.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        // tag_id is bound without a null check, so every Tag supplies a number here, and 0 is then
        // turned into NULL by the SQL.
        stmt.bindLong(2, value.tag_id);
      }
    };
    this.__insertionAdapterOfTaggable = new EntityInsertionAdapter<Taggable>(__db) {
      @Override
      public String createQuery() {
        // Only taggable_id is wrapped in nullif, so a taggable_id of 0 becomes NULL while a tag_id
        // of 0 is stored as 0.
        return "INSERT OR IGNORE INTO `taggables` (`content_id`,`taggable_id`,`tag_id`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Taggable value) {
        // A null content_id is stored as NULL, and a link stored that way never matches a content
        // in the join used by loadContentsWithFilter.
        if (value.content_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.content_id);
        }
        // Both ids are bound as numbers with no null handling. Their Java fields therefore always
        // yield a value.
        stmt.bindLong(2, value.taggable_id);
        stmt.bindLong(3, value.tag_id);
      }
    };
    this.__insertionAdapterOfSVGPath = new EntityInsertionAdapter<SVGPath>(__db) {
      @Override
      public String createQuery() {
        // SVG path rows are inserted with their own id. A path whose id already exists is skipped.
        return "INSERT OR IGNORE INTO `svg_paths` (`id`,`content_id`,`path`,`fill_color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVGPath value) {
        // All four SVGPath fields are nullable text and are bound as NULL when null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.content_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content_id);
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        if (value.fillColor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fillColor);
        }
      }
    };
    this.__deletionAdapterOfContent = new EntityDeletionOrUpdateAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone. A Content with a null id binds NULL, and `id = NULL` is
        // never true in SQL, so nothing is deleted.
        return "DELETE FROM `contents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of contents. Rows in svg_paths, tags and taggables are not touched by
        // this statement.
        final String _query = "DELETE FROM contents";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePurchase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One call can change many rows, because every content with the given pack_cost gets the
        // new status. Parameter 1 is status and parameter 2 is pack_cost.
        final String _query = "UPDATE contents SET status = ? WHERE pack_cost = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePackPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new price text and parameter 2 is the pack_cost that selects the
        // rows.
        final String _query = "UPDATE contents SET price = ? WHERE pack_cost = ?";
        return _query;
      }
    };
  }

  // Inserts one content in its own transaction. If insert throws, setTransactionSuccessful is
  // skipped and endTransaction in finally rolls the work back.
  @Override
  public void save(final Content content) {
    // Room's check that this blocking call is not running inside a suspending transaction. It
    // fails fast instead of blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContent.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or, on an exception,
  // none are. Rows whose key already exists are ignored one by one and do not abort the batch.
  @Override
  public void saveTags(final List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-transaction pattern for the link rows. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void saveTaggables(final List<Taggable> taggables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaggable.insert(taggables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch version of save(Content). Contents already present by id keep their stored values.
  @Override
  public void save(final List<Content> contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContent.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores every path of a list in one transaction. A path whose id already exists is skipped
  // silently.
  @Override
  public void saveSVGs(final List<SVGPath> svgPaths) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSVGPath.insert(svgPaths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle() deletes by id and returns the number of rows removed, but that count is discarded
  // here.
  @Override
  public void delete(final Content content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContent.handle(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed content by id inside one transaction, so a failure partway through undoes
  // the earlier deletions.
  @Override
  public void delete(final List<Content> contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContent.handleMultiple(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the contents table. The shared statement is acquired before the transaction opens and
  // released only after it ends.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the statement back even when the delete throws. Without this,
      // later calls would have to build a fresh statement.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // The Java parameter order (pack_cost, status) is the reverse of the SQL placeholders, so status
  // is bound at index 1 and pack_cost at index 2.
  @Override
  public void updatePurchase(final String pack_cost, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchase.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null pack_cost binds NULL, which matches no row because `pack_cost = NULL` is never true.
    if (pack_cost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pack_cost);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it stays bound and in use until the
      // update is committed or rolled back.
      __preparedStmtOfUpdatePurchase.release(_stmt);
    }
  }

  // Sets price to the given text for every content whose pack_cost equals the second argument. A
  // null price is written as NULL.
  @Override
  public void updatePackPrice(final String price, final String pack_cost) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePackPrice.acquire();
    int _argIndex = 1;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 2;
    if (pack_cost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pack_cost);
    }
    // Binding is done before the transaction opens. Only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePackPrice.release(_stmt);
    }
  }

  // Reads every content row on the calling thread. The result is never null: an empty table gives
  // an empty list. Rows come back in whatever order SQLite returns, since there is no ORDER BY.
  @Override
  public List<Content> getAllContents() {
    final String _sql = "SELECT * FROM contents";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs straight away and is not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. A renamed or missing column
      // makes getColumnIndexOrThrow throw, rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // The list is presized with the cursor's row count, so filling it does not grow the backing
      // array.
      final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Content _item;
        _item = new Content();
        // Text columns are read with getString, which gives null for a NULL value, so nullable
        // text fields need no separate check.
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        _item.thumb = _cursor.getString(_cursorIndexOfThumb);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final Long _tmp;
        // Integer-typed columns are tested with isNull first, so a NULL timestamp becomes a null
        // Long and then goes through DateConverter.toDate, instead of becoming whatever getLong
        // yields for NULL.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.created_date = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _item.lastRefresh = DateConverter.toDate(_tmp_1);
        // status and pack_type stay null when the column is NULL, matching the way the insert
        // adapter writes them.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _item.pack_type = null;
        } else {
          _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        // The `price` column is read back into pack_price, mirroring the insert binding.
        _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement released on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first content whose photo contains the given text anywhere. For example, url
  // "abc.png" matches photo "img/abc.png". Only one row is mapped, with no ORDER BY, and null is
  // returned when nothing matches.
  @Override
  public Content getContentByPhotoUrl(final String url) {
    // LIKE treats % and _ in the argument as wildcards. With a null argument the concatenation is
    // NULL, so the query matches no row.
    final String _sql = "SELECT * FROM contents WHERE photo  LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final Content _result;
      // moveToFirst is false for an empty result, which makes the method return null rather than
      // throw.
      if(_cursor.moveToFirst()) {
        _result = new Content();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.thumb = _cursor.getString(_cursorIndexOfThumb);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _result.lastRefresh = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding the content whose id column equals the argument, or null when there
  // is none. The query is bound once here and re-run whenever the contents table changes while the
  // LiveData is active.
  @Override
  public LiveData<Content> load(final String categoryId) {
    final String _sql = "SELECT * FROM contents WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // The table list names what the invalidation tracker watches. A write to contents by any
    // method above makes the LiveData query again. The false flag means the callable does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents"}, false, new Callable<Content>() {
      @Override
      public Content call() throws Exception {
        // Each recompute opens a new cursor on the same bound statement. That is why only the
        // cursor, not the statement, is freed in this finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final Content _result;
          // Maps only the first row. Since id is matched by equality, at most one row is expected.
          if(_cursor.moveToFirst()) {
            _result = new Content();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.photo = _cursor.getString(_cursorIndexOfPhoto);
            _result.thumb = _cursor.getString(_cursorIndexOfThumb);
            _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _result.created_date = DateConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _result.lastRefresh = DateConverter.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.status = null;
            } else {
              _result.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _result.pack_type = null;
            } else {
              _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
          } else {
            _result = null;
          }
          // A null value is emitted to observers when the row is missing or has been deleted.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when the callable is garbage-collected. Until then
      // every recompute may need it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every SVG path whose content_id equals the argument, in no set order. The result is an
  // empty list when there are none or the id is null.
  @Override
  public List<SVGPath> loadPathsFromContent(final String id) {
    final String _sql = "SELECT * FROM svg_paths WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The four svg_paths columns are mapped straight into text fields, and NULL values become
      // null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_color");
      final List<SVGPath> _result = new ArrayList<SVGPath>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SVGPath _item;
        _item = new SVGPath();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.content_id = _cursor.getString(_cursorIndexOfContentId);
        _item.path = _cursor.getString(_cursorIndexOfPath);
        _item.fillColor = _cursor.getString(_cursorIndexOfFillColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one content by its id on the calling thread. It returns null when no row matches or
  // when id is null.
  @Override
  public Content getContent(final String id) {
    final String _sql = "SELECT * FROM contents WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final Content _result;
      // Only the first row is read. Later rows, if any, are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Content();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.thumb = _cursor.getString(_cursorIndexOfThumb);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _result.lastRefresh = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one content of the category. With several matches and no ORDER BY, which one comes
  // back is up to SQLite. The result is null when the category has no contents.
  @Override
  public Content get(final String categoryId) {
    final String _sql = "SELECT * FROM contents WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final Content _result;
      // The same mapping as the other single-row readers. The Content is built only when a row
      // exists.
      if(_cursor.moveToFirst()) {
        _result = new Content();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.thumb = _cursor.getString(_cursorIndexOfThumb);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _result.lastRefresh = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(*) always yields exactly one row with a number. For a category with no rows, or a null
  // categoryId, the result is 0, so the null branches below are not reached for this query.
  @Override
  public Integer getContentsCountByCat(final String categoryId) {
    final String _sql = "SELECT count(*) FROM contents WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is the only column of the count query, so it is read by position rather than by
        // name.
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
      _statement.release();
    }
  }

  // LiveData list of one category's contents sorted by created_date from oldest to newest. SQLite
  // puts NULL dates first when sorting in ascending order.
  @Override
  public LiveData<List<Content>> loadContents(final String categoryId) {
    final String _sql = "SELECT * FROM contents WHERE category_id = ? ORDER BY created_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Only the contents table is watched. Changes to tags or svg_paths do not trigger a recompute.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          // Each recompute builds a new list, so observers receive a new object every time.
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            _item = new Content();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            _item.thumb = _cursor.getString(_cursorIndexOfThumb);
            _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.created_date = DateConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _item.lastRefresh = DateConverter.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _item.pack_type = null;
            } else {
              _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call because the LiveData reuses it, so it is released when
      // the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of loadContents with the same filter and created_date order. It returns a new
  // list, empty when the category has none.
  @Override
  public List<Content> loadContentsByCat(final String categoryId) {
    final String _sql = "SELECT * FROM contents WHERE category_id = ? ORDER BY created_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // The list is presized from the cursor count, then filled row by row in query order.
      final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Content _item;
        _item = new Content();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        _item.thumb = _cursor.getString(_cursorIndexOfThumb);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.created_date = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _item.lastRefresh = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _item.pack_type = null;
        } else {
          _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of a category's contents ordered by created_date, newest first. For example,
  // limit 20 with offset 40 yields the 41st to 60th newest rows. In SQLite a negative limit means
  // no upper bound.
  @Override
  public List<Content> loadContentsByCatOrderedByLikes(final String categoryId, final int limit,
      final int offset) {
    final String _sql = "SELECT * FROM contents WHERE category_id = ? ORDER BY created_date DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    // limit and offset are bound as integers at positions 2 and 3, after the category at position
    // 1.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // The page is returned as a new list and can be shorter than limit, or empty, near the end.
      final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Content _item;
        _item = new Content();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        _item.thumb = _cursor.getString(_cursorIndexOfThumb);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.created_date = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _item.lastRefresh = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _item.pack_type = null;
        } else {
          _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData list of the contents linked through taggables to any tag whose name contains the
  // filter text. For example, filter "cat" matches the tags "cat" and "wildcat".
  @Override
  public LiveData<List<Content>> loadContentsWithFilter(final String filter) {
    // DISTINCT collapses a content reached through several matching tags into one row. Selecting
    // contents.* keeps the column names the mapper looks up.
    final String _sql = "SELECT DISTINCT contents.* FROM contents INNER JOIN taggables on taggables.content_id == contents.id INNER JOIN tags on tags.tag_id== taggables.tag_id where tags.name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter binds NULL, which makes the LIKE pattern NULL, so the list is empty.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // All three tables are watched, so adding a tag, a link or a content all make the list
    // recompute.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","taggables","tags"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          // Rows are mapped exactly like the plain contents readers, because only contents columns
          // are selected.
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            _item = new Content();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            _item.thumb = _cursor.getString(_cursorIndexOfThumb);
            _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.created_date = DateConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _item.lastRefresh = DateConverter.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _item.pack_type = null;
            } else {
              _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalize for the same reason as the other LiveData readers: every recompute
      // reuses the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a content of the category whose lastRefresh is later than the given date, or null when
  // none is. LIMIT 1 stops at the first match. Rows with a NULL lastRefresh never pass the
  // comparison.
  @Override
  public Content hasContents(final String categoryId, final Date lastRefreshMax) {
    final String _sql = "SELECT * FROM contents WHERE category_id = ? AND lastRefresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    final Long _tmp;
    // The date is converted with the same DateConverter used on insert, so both sides of
    // `lastRefresh > ?` are in the stored unit. A null result binds NULL, and then no row matches.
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
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final Content _result;
      // The result is built only if a row passed the filter. Callers can treat non-null as "the
      // category has content refreshed after this date".
      if(_cursor.moveToFirst()) {
        _result = new Content();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        _result.thumb = _cursor.getString(_cursorIndexOfThumb);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        // The temporaries are numbered _tmp_1 and _tmp_2 because _tmp already holds the converted
        // query parameter in this method.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _result.lastRefresh = DateConverter.toDate(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // As in every blocking reader, the cursor and statement are freed in finally whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}

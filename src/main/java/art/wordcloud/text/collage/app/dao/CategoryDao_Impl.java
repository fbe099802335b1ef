/*
 * Implements CategoryDao on Room for the categories table. Rows in that table act both as parents
 * and as packs, because a row's category_id can hold another row's id; contents rows hang off each
 * pack the same way. Writes go through reusable prepared statements, each inside its own
 * transaction. Reads map every column onto a Category and fold twelve category_title_ columns into
 * an embedded Title. Relation reads then make a second pass that loads child packs or contents
 * through batched IN queries keyed by the parent rows' ids. LiveData variants rerun their whole
 * query when Room reports a change to the tables they name.
 */
package art.wordcloud.text.collage.app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.entity.Category;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.Title;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Silences unchecked-generic and deprecation warnings for the whole class; nothing at run time
 * depends on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl extends CategoryDao {
  // Every statement, query and transaction below runs on this database. Each write begins and ends
  // its own transaction on it, and each LiveData read registers with its invalidation tracker, so
  // all of them must share this instance to see each other's changes.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE shared by the three save overloads. It binds one Category per
  // execution, so the varargs and list forms run it once per element inside a single transaction.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Deletes by the id column alone. Everything else in the passed Category is ignored, so a stale
  // copy with the right id still removes the current row.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  // Each of these five shared statements backs one update method and is reused across calls.
  // acquire hands out the compiled statement, and release in the method's finally block returns it
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Backs clear(), the only write here that removes rows without any key.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Backs updatePackPrice, which is keyed by pack_cost rather than by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePackPrice;

  // Backs updatePurchase, which is also keyed by pack_cost but writes status instead of price.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchase;

  // Backs removePurchase, which has no key and rewrites status on every row.
  private final SharedSQLiteStatement __preparedStmtOfRemovePurchase;

  // Only stores the database and the SQL text of each statement. Room compiles a statement when it
  // is first acquired, so building this DAO touches no table.
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Twenty-three columns in the exact order bind fills them; placeholder n takes column n.
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing. Saving a Category whose key already exists therefore
        // overwrites every column, and any field the new object leaves null becomes NULL in the
        // table.
        return "INSERT OR REPLACE INTO `categories` (`id`,`category_id`,`photo`,`type`,`pack_type`,`is_featured`,`pack_cost`,`create_date`,`price`,`lastRefresh`,`status`,`category_title_en`,`category_title_ar`,`category_title_es`,`category_title_pt`,`category_title_fr`,`category_title_de`,`category_title_ch`,`category_title_jp`,`category_title_id`,`category_title_ko`,`category_title_hi`,`category_title_word_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Each nullable field is tested before binding so that a Java null becomes SQL NULL. The
        // first three string positions take id, then parentId (stored in the category_id column),
        // then photo.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.parentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.parentId);
        }
        if (value.photo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.photo);
        }
        // type, pack_type and is_featured are boxed Integers bound as longs. For example, a
        // pack_type of 2 is stored as the integer 2, and a null leaves the column NULL rather than
        // 0.
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.type);
        }
        if (value.pack_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.pack_type);
        }
        if (value.is_featured == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.is_featured);
        }
        // pack_cost is stored as text. It is the key updatePackPrice and updatePurchase match on,
        // so its exact string decides which rows those updates reach.
        if (value.pack_cost == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pack_cost);
        }
        // created_date is stored in the create_date column as the Long that
        // DateConverter.toTimestamp returns. When that result is null, the column is written as
        // NULL.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.created_date);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // The Java field pack_price is stored in the column named price, which updatePackPrice
        // rewrites.
        if (value.pack_price == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pack_price);
        }
        // lastRefresh goes through the same converter. The freshness queries below compare this
        // stored Long against a converted cut-off using a strict greater-than.
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.lastRefresh);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.status == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.status);
        }
        // The embedded Title owns positions 12 to 23. Eleven strings come first in the order en,
        // ar, es, pt, fr, de, ch, jp, id, ko, hi, followed by word_id, the only integer, bound as
        // a long.
        final Title _tmpTitle = value.title;
        if(_tmpTitle != null) {
          if (_tmpTitle.en == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.en);
          }
          if (_tmpTitle.ar == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.ar);
          }
          if (_tmpTitle.es == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTitle.es);
          }
          if (_tmpTitle.pt == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpTitle.pt);
          }
          if (_tmpTitle.fr == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpTitle.fr);
          }
          if (_tmpTitle.de == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTitle.de);
          }
          if (_tmpTitle.ch == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpTitle.ch);
          }
          if (_tmpTitle.jp == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpTitle.jp);
          }
          // Title.id is one of the title strings and is stored in category_title_id. It is
          // unrelated to the category's own id bound at position 1.
          if (_tmpTitle.id == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpTitle.id);
          }
          if (_tmpTitle.ko == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpTitle.ko);
          }
          if (_tmpTitle.hi == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpTitle.hi);
          }
          if (_tmpTitle.word_id == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpTitle.word_id);
          }
        } else {
          // With no Title, all twelve title columns are written as NULL. The readers below rebuild
          // a null title from exactly that state, so a saved null title reads back as null.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose id equals the bound value. A Category with a null id binds NULL, and
        // id = NULL is never true, so such a delete changes nothing.
        return "DELETE FROM `categories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact match on id, unlike the LIKE lookups below. updateStatus with id "12" changes only
        // the row whose id is "12", never "112".
        final String _query = "UPDATE categories SET status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of categories is removed. This statement names no
        // other table.
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePackPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by pack_cost, so one call reprices every row sharing that value. Two packs with
        // the same pack_cost always end up with the same price after this runs.
        final String _query = "UPDATE categories SET price = ? WHERE pack_cost = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePurchase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also keyed by pack_cost: every row with the given value takes the new status, so packs
        // that share a pack_cost change together.
        final String _query = "UPDATE categories SET status = ? WHERE pack_cost = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePurchase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so one call sets the same status on every row in the table.
        final String _query = "UPDATE categories SET status = ?";
        return _query;
      }
    };
  }

  // Writes one Category inside its own transaction. The insert runs, setTransactionSuccessful
  // marks the transaction for commit, and endTransaction in the finally block commits it. If the
  // insert threw before the mark, endTransaction rolls it back.
  @Override
  public void save(final Category category) {
    // Room's check that this blocking call is not made while a coroutine-based transaction is
    // active off this thread. In that case it throws before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final Category... categorys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so the batch is all or nothing. If the third
      // of three categories fails to insert, the first two are rolled back as well.
      __insertionAdapterOfCategory.insert(categorys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<Category> categorys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same all-or-nothing rule applies to a List. An empty list runs no insert and commits
      // an empty transaction.
      __insertionAdapterOfCategory.insert(categorys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The count of deleted rows it returns is dropped,
      // so deleting a Category that is not stored is silent.
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertInTransaction(final Category category, final Category... categories) {
    // This method has no suspending-transaction assertion. Whatever the base class implementation
    // writes runs inside one transaction, so its steps commit together, or all roll back if it
    // throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // CategoryDao_Impl.super reaches CategoryDao's own method body. Calling
      // deleteAndInsertInTransaction on this instead would land back in this override and recurse
      // without end.
      CategoryDao_Impl.super.deleteAndInsertInTransaction(category, categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final Integer status, final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and returned in the finally block after
    // endTransaction, so it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // A null status is stored as NULL, which the readers below map back to a null Integer rather
    // than 0.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 2;
    // A null id binds NULL, which no row's id equals, so the update changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so an id that matches no row is a silent no-op. Once a
      // row does change and the transaction commits, LiveData queries watching categories rerun.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in the finally block, the same order
    // every update method here follows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Empties the table inside a transaction. Every LiveData query in this class watches
      // categories, so after the commit each of them reruns and delivers empty results.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void updatePackPrice(final String price, final String pack_cost) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePackPrice.acquire();
    int _argIndex = 1;
    // Price and pack_cost are both bound as text. A null price writes NULL into the price column
    // of every matching row.
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 2;
    // A null pack_cost binds NULL, and pack_cost = NULL is never true, so no row is repriced,
    // including rows whose pack_cost is NULL.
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
      __preparedStmtOfUpdatePackPrice.release(_stmt);
    }
  }

  @Override
  public void updatePurchase(final String pack_cost, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchase.acquire();
    int _argIndex = 1;
    // status is a primitive int, so it is always bound as a number. Only pack_cost can be NULL,
    // and then no row matches.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (pack_cost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pack_cost);
    }
    __db.beginTransaction();
    try {
      // Example: pack_cost "p1" with status 1 sets status 1 on every category whose pack_cost is
      // exactly "p1", in one statement and one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePurchase.release(_stmt);
    }
  }

  @Override
  public void removePurchase(final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePurchase.acquire();
    int _argIndex = 1;
    // One bound value and no filter: calling with 0 leaves every row's status at 0, whatever each
    // row held before.
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePurchase.release(_stmt);
    }
  }

  @Override
  public LiveData<Category> load(final String id) {
    // Substring match on id: the argument is wrapped in % on both sides, so "12" matches ids "12",
    // "112" and "120". Any % or _ inside the argument also acts as a wildcard. A null id makes the
    // whole pattern NULL, and no row matches.
    final String _sql = "SELECT * FROM categories WHERE id LIKE '%' || ? || '%'";
    // Pooled query with one bind slot. It is not released when this method returns, because the
    // LiveData reruns it on every change; the finalize override below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs on Room's query executor while the LiveData has active observers, and
    // again after each change to categories. false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow turns a missing column into an exception instead of -1. The
          // relation helpers at the end of the file use the lenient lookup and skip absent fields
          // instead.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final Category _result;
          // Only the first row is mapped. When several ids contain the argument, the query has no
          // ORDER BY, so which one comes first is up to SQLite. When no row matches, the LiveData
          // emits null.
          if(_cursor.moveToFirst()) {
            final Title _tmpTitle;
            // The Title is built unless all twelve title columns are NULL. A row with only
            // category_title_en set yields a Title whose other eleven fields are null.
            if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              _tmpTitle = new Title();
              _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
              _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
              _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
              _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
              _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
              _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
              _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
              _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
              _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
              _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
              _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
              // word_id is checked for NULL because getInt cannot return null. The string fields
              // need no check, because Android's SQLite cursor returns null from getString for a
              // NULL column.
              if (_cursor.isNull(_cursorIndexOfWordId)) {
                _tmpTitle.word_id = null;
              } else {
                _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
              }
            }  else  {
              _tmpTitle = null;
            }
            // The Category is created after its Title, and title is attached last, so the two null
            // rules stay separate: a row can yield a non-null Category with a null title.
            _result = new Category();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.parentId = _cursor.getString(_cursorIndexOfParentId);
            _result.photo = _cursor.getString(_cursorIndexOfPhoto);
            // type, pack_type and is_featured are boxed, so each NULL check keeps an absent value
            // as null, while a stored 0 reads as 0.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _result.pack_type = null;
            } else {
              _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _result.is_featured = null;
            } else {
              _result.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // The Long from create_date goes back through DateConverter.toDate; a NULL column
            // hands it null.
            _result.created_date = DateConverter.toDate(_tmp);
            _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
            _result.title = _tmpTitle;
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
        // Runs when the callable is garbage collected after the LiveData is dropped. This is the
        // only place the pooled query is returned.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Category>> loadCategories() {
    // Reads the whole table with no filter or order, rebuilding the list from scratch on each run,
    // so observers always receive a new list object.
    final String _sql = "SELECT * FROM categories";
    // No bind slots, but the query is still taken from the pool and held until finalize, like
    // every LiveData query here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only categories, so a change limited to contents does not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          // Presized to the row count so the list does not grow while it is filled; for 40 rows it
          // starts with capacity 40.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final Title _tmpTitle;
            if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              _tmpTitle = new Title();
              _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
              _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
              _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
              _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
              _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
              _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
              _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
              _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
              _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
              _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
              _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
              if (_cursor.isNull(_cursorIndexOfWordId)) {
                _tmpTitle.word_id = null;
              } else {
                _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
              }
            }  else  {
              _tmpTitle = null;
            }
            // Every row becomes a new Category. In this plain mapping only the Title has an
            // all-NULL rule, so even a row of NULL columns yields an object.
            _item = new Category();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.parentId = _cursor.getString(_cursorIndexOfParentId);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _item.pack_type = null;
            } else {
              _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _item.is_featured = null;
            } else {
              _item.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.created_date = DateConverter.toDate(_tmp);
            _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
            _item.title = _tmpTitle;
            // Rows are appended in cursor order, so index i of the list is the i-th row SQLite
            // returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once this LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Category>> loadCategories(final Integer catType) {
    // Equality on type. A null catType binds NULL, and type = NULL is never true, so the result is
    // an empty list rather than the rows whose type is NULL.
    final String _sql = "SELECT * FROM categories WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, catType);
    }
    // The bound type is fixed for the life of this LiveData; observing another type needs another
    // call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final Title _tmpTitle;
            if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              _tmpTitle = new Title();
              _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
              _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
              _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
              _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
              _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
              _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
              _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
              _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
              _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
              _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
              _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
              if (_cursor.isNull(_cursorIndexOfWordId)) {
                _tmpTitle.word_id = null;
              } else {
                _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
              }
            }  else  {
              _tmpTitle = null;
            }
            _item = new Category();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.parentId = _cursor.getString(_cursorIndexOfParentId);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            // Every returned row has a non-NULL type, because type = NULL never matches, so type
            // always reads back as the requested number here.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _item.pack_type = null;
            } else {
              _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _item.is_featured = null;
            } else {
              _item.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // create_date becomes a Date through DateConverter; pack_price on the next line comes
            // from the column named price.
            _item.created_date = DateConverter.toDate(_tmp);
            _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
            _item.title = _tmpTitle;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release point as the other LiveData reads: the statement stays bound with catType
        // until this runs.
        _statement.release();
      }
    });
  }

  @Override
  public List<Category> loadCategoriesList(final Integer catType) {
    // Same type filter as the LiveData overload, run once on the calling thread. A null catType
    // again returns an empty list.
    final String _sql = "SELECT * FROM categories WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, catType);
    }
    // Checked after binding but before the query, so a misplaced call fails before it touches the
    // database.
    __db.assertNotSuspendingTransaction();
    // false: no in-memory copy is requested, because this cursor is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _item = new Category();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _item.pack_type = null;
        } else {
          _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _item.is_featured = null;
        } else {
          _item.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.created_date = DateConverter.toDate(_tmp);
        _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
        _item.title = _tmpTitle;
        _result.add(_item);
      }
      // The caller owns the returned list. Later table changes do not update it, unlike the
      // LiveData form.
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released here, because nothing reruns this query.
      _statement.release();
    }
  }

  @Override
  public Integer getcategoriesCountByType(final int categoriestatus) {
    // count(*) always produces exactly one non-NULL row, so the result is the number itself and
    // never null; for example, 0 when no category has the given status.
    final String _sql = "SELECT count(*) FROM categories WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoriestatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Column 0 is the count, so a single-column result needs no name lookup.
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

  @Override
  public Integer getCategoryCountByType(final int postStatus) {
    // Same SQL and mapping as getcategoriesCountByType; the two differ only in their names and
    // parameter names.
    final String _sql = "SELECT count(*) FROM categories WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Category>> loadTopcategories(final int categoriestatus) {
    // Returns at most four rows with the given status. There is no ORDER BY, so which four of,
    // say, ten matches come back is left to SQLite.
    final String _sql = "SELECT * FROM categories WHERE status = ? LIMIT 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoriestatus);
    // Reruns on any change to categories. After updateStatus moves a row out of this status, the
    // next emission can hold a different four.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          // Capacity comes from the cursor's count, which is at most four here because of the
          // LIMIT.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final Title _tmpTitle;
            if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              _tmpTitle = new Title();
              _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
              _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
              _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
              _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
              _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
              _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
              _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
              _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
              _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
              _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
              _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
              if (_cursor.isNull(_cursorIndexOfWordId)) {
                _tmpTitle.word_id = null;
              } else {
                _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
              }
            }  else  {
              _tmpTitle = null;
            }
            _item = new Category();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.parentId = _cursor.getString(_cursorIndexOfParentId);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _item.pack_type = null;
            } else {
              _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _item.is_featured = null;
            } else {
              _item.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.created_date = DateConverter.toDate(_tmp);
            _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
            _item.title = _tmpTitle;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement keeps its bound status until this release, so every rerun filters on the
        // same value.
        _statement.release();
      }
    });
  }

  @Override
  public List<Category> getCategories() {
    // Blocking read of the whole table with the plain Category mapping. It returns once and is not
    // kept up to date.
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Asserted before the query runs, so a call made inside another thread's suspending
    // transaction fails without reading.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _item = new Category();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _item.pack_type = null;
        } else {
          _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _item.is_featured = null;
        } else {
          _item.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.created_date = DateConverter.toDate(_tmp);
        _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        // lastRefresh is the column that get(id, date), hasCategories and both hasCategory
        // overloads compare against their cut-off.
        _item.lastRefresh = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.title = _tmpTitle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryWithContents> getCategoriesByStatus(final Integer status) {
    // Same filter as the count queries, but each match comes back as a CategoryWithContents, with
    // its contents loaded by a second query. A null status matches nothing.
    final String _sql = "SELECT * FROM categories WHERE status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    // This read, like every read in this file that goes on to load a relation, passes true. That
    // lets Room copy the result into memory when needed, because the cursor is walked twice and
    // another query runs in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      // First pass: one empty list per distinct non-null id, keyed by that id. The helper fills
      // these same list objects, and they are then attached to the results.
      final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
      while (_cursor.moveToNext()) {
        // A row with a NULL id gets no key, so later it receives a fresh empty list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
          if (_tmpContentsCollection == null) {
            _tmpContentsCollection = new ArrayList<Content>();
            _collectionContents.put(_tmpKey, _tmpContentsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
      _cursor.moveToPosition(-1);
      // Fills the lists in place: each contents row whose category_id equals one of the ids is
      // appended to that id's list. One query covers all rows unless the ids exceed the bind
      // limit.
      __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
      final List<CategoryWithContents> _result = new ArrayList<CategoryWithContents>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryWithContents _item;
        final Category _tmpCategory;
        // The Category is built unless all 23 columns are NULL. In that case category is null, but
        // the wrapper is still added to the result.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          final Title _tmpTitle;
          if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
            _tmpTitle = new Title();
            _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
            _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
            _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
            _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
            _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
            _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
            _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
            _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
            _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
            _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
            _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpTitle.word_id = null;
            } else {
              _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
            }
          }  else  {
            _tmpTitle = null;
          }
          _tmpCategory = new Category();
          _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
          _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
          _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpCategory.type = null;
          } else {
            _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfPackType)) {
            _tmpCategory.pack_type = null;
          } else {
            _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
          }
          if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
            _tmpCategory.is_featured = null;
          } else {
            _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
          }
          _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCategory.created_date = DateConverter.toDate(_tmp);
          _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
          }
          _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpCategory.status = null;
          } else {
            _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpCategory.title = _tmpTitle;
        }  else  {
          _tmpCategory = null;
        }
        ArrayList<Content> _tmpContentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // The list is looked up by this row's own id, so two rows sharing an id would receive
          // the same list object.
          _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
        }
        // A NULL id or a missing key falls back to a new empty list, so contents is never null.
        if (_tmpContentsCollection_1 == null) {
          _tmpContentsCollection_1 = new ArrayList<Content>();
        }
        _item = new CategoryWithContents();
        _item.category = _tmpCategory;
        _item.contents = _tmpContentsCollection_1;
        _result.add(_item);
      }
      // Example: two rows with status 1, one owning three contents rows and one owning none, give
      // two wrappers whose lists have sizes 3 and 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CategoryWithContents>> loadCategoriesByStatus(final Integer status) {
    // Same query as getCategoriesByStatus, delivered as LiveData and rebuilt on every change.
    final String _sql = "SELECT * FROM categories WHERE status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL, and status = NULL matches nothing, so the LiveData emits empty
    // lists.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    // Watches both tables, so a change to contents reruns this query even when no category
    // changed. Each rerun repeats both queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","categories"}, false, new Callable<List<CategoryWithContents>>() {
      @Override
      public List<CategoryWithContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
          // The key pass is redone on every rerun, so contents added since the last emission are
          // picked up.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
              if (_tmpContentsCollection == null) {
                _tmpContentsCollection = new ArrayList<Content>();
                _collectionContents.put(_tmpKey, _tmpContentsCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // The helper runs inside call(), on the same executor as the outer query, so both
          // queries of a rerun happen there.
          __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
          final List<CategoryWithContents> _result = new ArrayList<CategoryWithContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithContents _item;
            final Category _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              final Title _tmpTitle;
              if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
                _tmpTitle = new Title();
                _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpTitle.word_id = null;
                } else {
                  _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpCategory.type = null;
              } else {
                _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _tmpCategory.pack_type = null;
              } else {
                _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpCategory.is_featured = null;
              } else {
                _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCategory.created_date = DateConverter.toDate(_tmp);
              _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCategory.status = null;
              } else {
                _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<Content> _tmpContentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // Lists come only from this run's map; nothing is carried over between emissions.
              _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
            }
            if (_tmpContentsCollection_1 == null) {
              _tmpContentsCollection_1 = new ArrayList<Content>();
            }
            _item = new CategoryWithContents();
            _item.category = _tmpCategory;
            _item.contents = _tmpContentsCollection_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound status query once this LiveData is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Category get(final String id) {
    // Same substring test as load(id), run once on the calling thread. The extra space before LIKE
    // has no effect on the SQL.
    final String _sql = "SELECT * FROM categories WHERE id  LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // No relation is loaded, so false is passed and the cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final Category _result;
      // Only the first row is mapped. When no id contains the argument, the method returns null.
      if(_cursor.moveToFirst()) {
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _result = new Category();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _result.is_featured = null;
        } else {
          _result.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        // pack_cost and, below, pack_price come back as the strings that were saved, with no
        // conversion.
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
        _result.title = _tmpTitle;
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
  public Category get(final String id, final Date lastRefreshMax) {
    // Adds a freshness test: lastRefresh must be strictly greater than the cut-off, both compared
    // as Longs. A row stored as 5000 passes a cut-off that converts to 4000 but not one that
    // converts to 5000. LIMIT 1 stops at the first hit.
    final String _sql = "SELECT * FROM categories WHERE id  LIKE '%' || ? || '%' AND lastRefresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final Long _tmp;
    // The cut-off passes through the same DateConverter as the stored column, so both sides
    // compare as Longs. A null cut-off binds NULL, and then no row passes.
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
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final Category _result;
      // At most one row can come back because of the LIMIT, so moveToFirst is the only move
      // needed.
      if(_cursor.moveToFirst()) {
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _result = new Category();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _result.is_featured = null;
        } else {
          _result.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_1);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
        final Long _tmp_2;
        // A returned row always has a non-NULL lastRefresh, because a NULL value cannot be greater
        // than the cut-off.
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
        _result.title = _tmpTitle;
      } else {
        _result = null;
      }
      // null means no row both contains the id and is fresh enough; the method does not tell those
      // two cases apart.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Category hasCategories(final Integer catType, final Date lastRefreshMax) {
    // Returns any one row of the given type refreshed after the cut-off, or null when there is
    // none. The Category is fully mapped even when the caller only tests it for null.
    final String _sql = "SELECT * FROM categories WHERE type = ? AND lastRefresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null catType binds NULL, so the result is always null.
    if (catType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, catType);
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
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final Category _result;
      // Which row of the type is returned is up to SQLite, because there is no ORDER BY before the
      // LIMIT.
      if(_cursor.moveToFirst()) {
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _result = new Category();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _result.is_featured = null;
        } else {
          _result.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_1);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
        _result.title = _tmpTitle;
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
  public Category hasCategory(final int postStat, final int offset, final Date lastRefreshMax) {
    // OFFSET chooses which match is returned: offset 0 gives the first match, 2 the third, and an
    // offset at or past the number of matches gives null. There is no ORDER BY, so the numbering
    // follows SQLite's row order.
    final String _sql = "SELECT * FROM categories WHERE status = ? AND lastRefresh > ? LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postStat);
    _argIndex = 2;
    final Long _tmp;
    // Only the cut-off can be null here; status and offset are primitives and always bind as
    // numbers.
    _tmp = DateConverter.toTimestamp(lastRefreshMax);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // offset is bound third because its placeholder comes last in the SQL, even though it is the
    // method's second parameter.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final Category _result;
      if(_cursor.moveToFirst()) {
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _result = new Category();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _result.is_featured = null;
        } else {
          _result.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_1);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
        _result.title = _tmpTitle;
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
  public Category hasCategory(final String postId, final Date lastRefreshMax) {
    // Unlike get(id, date), this compares id with =, so "12" finds only the row whose id is
    // exactly "12".
    final String _sql = "SELECT * FROM categories WHERE id = ? AND lastRefresh > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null postId binds NULL and never matches, so the result is null.
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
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
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final Category _result;
      if(_cursor.moveToFirst()) {
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _result = new Category();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _result.pack_type = null;
        } else {
          _result.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _result.is_featured = null;
        } else {
          _result.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        _result.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.created_date = DateConverter.toDate(_tmp_1);
        _result.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
        _result.title = _tmpTitle;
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
  public List<CategoryWithPack> getAllCategories(final String catId) {
    // Parents are picked by a substring match on category_id. Each one comes back as a
    // CategoryWithPack holding its child packs, and each pack holds its contents. That makes three
    // queries in total unless a level is split into batches.
    final String _sql = "SELECT * FROM categories WHERE category_id LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    __db.assertNotSuspendingTransaction();
    // The only read in this file wrapped in a transaction, so the parent query and both nested
    // fetches see one state of the database.
    __db.beginTransaction();
    try {
      // The cursor is opened inside the transaction, and its try block is nested inside the
      // transaction's, so the cursor closes before the transaction ends.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
        final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
        final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
        final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
        final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
        final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
        final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
        final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
        final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
        final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
        final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
        final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
        final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
        // Keys are the parents' own ids. The pack fetch then selects category rows whose
        // category_id equals one of them.
        final ArrayMap<String, ArrayList<CategoryWithContents>> _collectionPacks = new ArrayMap<String, ArrayList<CategoryWithContents>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<CategoryWithContents> _tmpPacksCollection = _collectionPacks.get(_tmpKey);
            if (_tmpPacksCollection == null) {
              _tmpPacksCollection = new ArrayList<CategoryWithContents>();
              _collectionPacks.put(_tmpKey, _tmpPacksCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Loads the child packs, and inside that helper each pack's contents, appending
        // CategoryWithContents objects to the lists in this map.
        __fetchRelationshipcategoriesAsartWordcloudTextCollageAppDatabaseEntityCategoryWithContents(_collectionPacks);
        final List<CategoryWithPack> _result = new ArrayList<CategoryWithPack>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CategoryWithPack _item;
          final Category _tmpCategory;
          // The parent Category can be null when all its columns are NULL, yet packs is still
          // filled from the map by id.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
            final Title _tmpTitle;
            if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              _tmpTitle = new Title();
              _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
              _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
              _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
              _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
              _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
              _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
              _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
              _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
              _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
              _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
              _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
              if (_cursor.isNull(_cursorIndexOfWordId)) {
                _tmpTitle.word_id = null;
              } else {
                _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
              }
            }  else  {
              _tmpTitle = null;
            }
            _tmpCategory = new Category();
            _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
            _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
            _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpCategory.type = null;
            } else {
              _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _tmpCategory.pack_type = null;
            } else {
              _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _tmpCategory.is_featured = null;
            } else {
              _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCategory.created_date = DateConverter.toDate(_tmp);
            _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpCategory.status = null;
            } else {
              _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpCategory.title = _tmpTitle;
          }  else  {
            _tmpCategory = null;
          }
          ArrayList<CategoryWithContents> _tmpPacksCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpPacksCollection_1 = _collectionPacks.get(_tmpKey_1);
          }
          if (_tmpPacksCollection_1 == null) {
            _tmpPacksCollection_1 = new ArrayList<CategoryWithContents>();
          }
          _item = new CategoryWithPack();
          _item.category = _tmpCategory;
          // packs is never null: a parent with no child rows gets an empty list.
          _item.packs = _tmpPacksCollection_1;
          _result.add(_item);
        }
        // Marked successful only after every row is mapped. An exception anywhere skips this line,
        // and endTransaction then rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and the pooled query are released inside the transaction, before the outer
        // finally ends it.
        _statement.release();
      }
    } finally {
      // Always runs, after the inner finally, whichever way the block is left.
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryWithPack> getParentCategories(final String catId,
      final Integer excludeStatus) {
    // The same parent match as getAllCategories, plus status != ?. A row whose status is NULL
    // fails that test too, and a null excludeStatus makes every row fail, giving an empty list.
    final String _sql = "SELECT * FROM categories WHERE category_id LIKE '%' || ? || '%' AND status !=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 2;
    if (excludeStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, excludeStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getAllCategories, no transaction wraps these reads, so the parent query and the two
    // nested fetches run as separate reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final ArrayMap<String, ArrayList<CategoryWithContents>> _collectionPacks = new ArrayMap<String, ArrayList<CategoryWithContents>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<CategoryWithContents> _tmpPacksCollection = _collectionPacks.get(_tmpKey);
          if (_tmpPacksCollection == null) {
            _tmpPacksCollection = new ArrayList<CategoryWithContents>();
            _collectionPacks.put(_tmpKey, _tmpPacksCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Same nested loader as getAllCategories: packs first, then their contents, each level
      // batched independently.
      __fetchRelationshipcategoriesAsartWordcloudTextCollageAppDatabaseEntityCategoryWithContents(_collectionPacks);
      final List<CategoryWithPack> _result = new ArrayList<CategoryWithPack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryWithPack _item;
        final Category _tmpCategory;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          final Title _tmpTitle;
          if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
            _tmpTitle = new Title();
            _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
            _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
            _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
            _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
            _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
            _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
            _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
            _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
            _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
            _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
            _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpTitle.word_id = null;
            } else {
              _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
            }
          }  else  {
            _tmpTitle = null;
          }
          _tmpCategory = new Category();
          _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
          _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
          _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpCategory.type = null;
          } else {
            _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfPackType)) {
            _tmpCategory.pack_type = null;
          } else {
            _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
          }
          if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
            _tmpCategory.is_featured = null;
          } else {
            _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
          }
          _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCategory.created_date = DateConverter.toDate(_tmp);
          _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
          }
          _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpCategory.status = null;
          } else {
            _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpCategory.title = _tmpTitle;
        }  else  {
          _tmpCategory = null;
        }
        ArrayList<CategoryWithContents> _tmpPacksCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpPacksCollection_1 = _collectionPacks.get(_tmpKey_1);
        }
        if (_tmpPacksCollection_1 == null) {
          _tmpPacksCollection_1 = new ArrayList<CategoryWithContents>();
        }
        _item = new CategoryWithPack();
        _item.category = _tmpCategory;
        // Each parent gets its packs list from the map, or an empty list when it has none.
        _item.packs = _tmpPacksCollection_1;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CategoryWithContents>> loadFeaturedPacks() {
    // is_featured is compared with the literal 1, so there is nothing to bind. Rows holding 0,
    // NULL or any other value are left out.
    final String _sql = "SELECT * FROM categories WHERE is_featured =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns when either table changes, because each result carries that pack's contents.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","categories"}, false, new Callable<List<CategoryWithContents>>() {
      @Override
      public List<CategoryWithContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
              if (_tmpContentsCollection == null) {
                _tmpContentsCollection = new ArrayList<Content>();
                _collectionContents.put(_tmpKey, _tmpContentsCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // The contents of every featured row are loaded by one batched query per run.
          __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
          final List<CategoryWithContents> _result = new ArrayList<CategoryWithContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithContents _item;
            final Category _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              final Title _tmpTitle;
              if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
                _tmpTitle = new Title();
                _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpTitle.word_id = null;
                } else {
                  _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpCategory.type = null;
              } else {
                _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _tmpCategory.pack_type = null;
              } else {
                _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpCategory.is_featured = null;
              } else {
                _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCategory.created_date = DateConverter.toDate(_tmp);
              _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCategory.status = null;
              } else {
                _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<Content> _tmpContentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
            }
            if (_tmpContentsCollection_1 == null) {
              _tmpContentsCollection_1 = new ArrayList<Content>();
            }
            _item = new CategoryWithContents();
            _item.category = _tmpCategory;
            _item.contents = _tmpContentsCollection_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the argument-free featured query when this LiveData is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryWithPack>> loadParentCategories(final String catId,
      final Integer excludeStatus) {
    // LiveData form of getParentCategories with the status exclusion. Each rerun rebuilds parents,
    // packs and contents.
    final String _sql = "SELECT * FROM categories WHERE category_id LIKE '%' || ? || '%' AND status !=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 2;
    if (excludeStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, excludeStatus);
    }
    // Packs live in categories just like their parents, so a change to any category row, or to any
    // contents row, reruns the whole three-level load.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","categories"}, false, new Callable<List<CategoryWithPack>>() {
      @Override
      public List<CategoryWithPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final ArrayMap<String, ArrayList<CategoryWithContents>> _collectionPacks = new ArrayMap<String, ArrayList<CategoryWithContents>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<CategoryWithContents> _tmpPacksCollection = _collectionPacks.get(_tmpKey);
              if (_tmpPacksCollection == null) {
                _tmpPacksCollection = new ArrayList<CategoryWithContents>();
                _collectionPacks.put(_tmpKey, _tmpPacksCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // Both nested fetches run on each rerun with no transaction around them, because this
          // LiveData was created with false.
          __fetchRelationshipcategoriesAsartWordcloudTextCollageAppDatabaseEntityCategoryWithContents(_collectionPacks);
          final List<CategoryWithPack> _result = new ArrayList<CategoryWithPack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithPack _item;
            final Category _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              final Title _tmpTitle;
              if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
                _tmpTitle = new Title();
                _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpTitle.word_id = null;
                } else {
                  _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpCategory.type = null;
              } else {
                _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _tmpCategory.pack_type = null;
              } else {
                _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpCategory.is_featured = null;
              } else {
                _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCategory.created_date = DateConverter.toDate(_tmp);
              _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCategory.status = null;
              } else {
                _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<CategoryWithContents> _tmpPacksCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpPacksCollection_1 = _collectionPacks.get(_tmpKey_1);
            }
            if (_tmpPacksCollection_1 == null) {
              _tmpPacksCollection_1 = new ArrayList<CategoryWithContents>();
            }
            _item = new CategoryWithPack();
            _item.category = _tmpCategory;
            _item.packs = _tmpPacksCollection_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The two bound values, catId and excludeStatus, stay in place for every rerun until this
        // release.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryWithContents>> loadCategoryWithContents(final String catId) {
    // Parents are matched by the category_id substring, but each comes back with only its direct
    // contents, not its child packs.
    final String _sql = "SELECT * FROM categories WHERE category_id LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","categories"}, false, new Callable<List<CategoryWithContents>>() {
      @Override
      public List<CategoryWithContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
              if (_tmpContentsCollection == null) {
                _tmpContentsCollection = new ArrayList<Content>();
                _collectionContents.put(_tmpKey, _tmpContentsCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // Contents are found through each parent's own id, so they are the contents rows whose
          // category_id equals that id.
          __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
          final List<CategoryWithContents> _result = new ArrayList<CategoryWithContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithContents _item;
            final Category _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              final Title _tmpTitle;
              if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
                _tmpTitle = new Title();
                _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpTitle.word_id = null;
                } else {
                  _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpCategory.type = null;
              } else {
                _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _tmpCategory.pack_type = null;
              } else {
                _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpCategory.is_featured = null;
              } else {
                _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCategory.created_date = DateConverter.toDate(_tmp);
              _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCategory.status = null;
              } else {
                _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<Content> _tmpContentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
            }
            if (_tmpContentsCollection_1 == null) {
              _tmpContentsCollection_1 = new ArrayList<Content>();
            }
            _item = new CategoryWithContents();
            _item.category = _tmpCategory;
            _item.contents = _tmpContentsCollection_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the catId query when this LiveData is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Category> getParentCategories(final String catId) {
    // Plain Category list for the same substring match. No relation is loaded, so the cursor is
    // read once and no copy is requested.
    final String _sql = "SELECT * FROM categories WHERE category_id LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final Title _tmpTitle;
        if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          _tmpTitle = new Title();
          _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
          _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
          _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
          _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
          _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
          _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
          _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
          _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
          _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpTitle.word_id = null;
          } else {
            _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
          }
        }  else  {
          _tmpTitle = null;
        }
        _item = new Category();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPackType)) {
          _item.pack_type = null;
        } else {
          _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
        }
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _item.is_featured = null;
        } else {
          _item.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
        }
        _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.created_date = DateConverter.toDate(_tmp);
        _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
        _item.title = _tmpTitle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Category>> loadCategories(final String cat_order) {
    // The sort column is chosen by the bound value: the CASE compares the string with each column
    // name and sorts ascending by the matching column. With "price", rows sort by the price text.
    // With a name not in the list, or null, every sort key is NULL and the order is left to
    // SQLite.
    final String _sql = "SELECT * FROM categories ORDER BY CASE ? WHEN 'id' THEN id WHEN 'category_id' THEN category_id WHEN 'photo' THEN photo WHEN 'type' THEN type WHEN 'pack_type' THEN pack_type WHEN 'is_featured' THEN is_featured WHEN 'pack_cost' THEN pack_cost WHEN 'create_date' THEN create_date WHEN 'price' THEN price WHEN 'lastRefresh' THEN lastRefresh WHEN 'status' THEN status WHEN 'category_title_en' THEN category_title_en WHEN 'category_title_ar' THEN category_title_ar WHEN 'category_title_es' THEN category_title_es WHEN 'category_title_pt' THEN category_title_pt WHEN 'category_title_fr' THEN category_title_fr WHEN 'category_title_de' THEN category_title_de WHEN 'category_title_ch' THEN category_title_ch WHEN 'category_title_jp' THEN category_title_jp WHEN 'category_title_id' THEN category_title_id WHEN 'category_title_ko' THEN category_title_ko WHEN 'category_title_hi' THEN category_title_hi WHEN 'category_title_word_id' THEN category_title_word_id END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cat_order == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as an ordinary string value, so only the column names listed in the CASE change the
      // order.
      _statement.bindString(_argIndex, cat_order);
    }
    // The order string is fixed when the LiveData is created; sorting another way needs a new
    // call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final Title _tmpTitle;
            if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              _tmpTitle = new Title();
              _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
              _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
              _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
              _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
              _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
              _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
              _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
              _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
              _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
              _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
              _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
              if (_cursor.isNull(_cursorIndexOfWordId)) {
                _tmpTitle.word_id = null;
              } else {
                _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
              }
            }  else  {
              _tmpTitle = null;
            }
            _item = new Category();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.parentId = _cursor.getString(_cursorIndexOfParentId);
            _item.photo = _cursor.getString(_cursorIndexOfPhoto);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfPackType)) {
              _item.pack_type = null;
            } else {
              _item.pack_type = _cursor.getInt(_cursorIndexOfPackType);
            }
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _item.is_featured = null;
            } else {
              _item.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            _item.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.created_date = DateConverter.toDate(_tmp);
            _item.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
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
            _item.title = _tmpTitle;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the ordering query when this LiveData is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<CategoryWithContents> getAllPacksWithContents(final String catId) {
    // NOT LIKE keeps rows whose category_id does not contain catId. A NULL category_id makes the
    // test NULL and drops that row too. Example: catId "7" drops rows with category_id "7" and
    // "17" and keeps "8".
    final String _sql = "SELECT * FROM categories WHERE category_id NOT LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null catId makes the test NULL for every row, so nothing is returned.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
          if (_tmpContentsCollection == null) {
            _tmpContentsCollection = new ArrayList<Content>();
            _collectionContents.put(_tmpKey, _tmpContentsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One contents query covers every kept row; it is split only when there are more ids than
      // the bind limit.
      __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
      final List<CategoryWithContents> _result = new ArrayList<CategoryWithContents>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryWithContents _item;
        final Category _tmpCategory;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          final Title _tmpTitle;
          if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
            _tmpTitle = new Title();
            _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
            _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
            _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
            _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
            _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
            _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
            _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
            _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
            _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
            _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
            _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpTitle.word_id = null;
            } else {
              _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
            }
          }  else  {
            _tmpTitle = null;
          }
          _tmpCategory = new Category();
          _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
          _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
          _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpCategory.type = null;
          } else {
            _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfPackType)) {
            _tmpCategory.pack_type = null;
          } else {
            _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
          }
          if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
            _tmpCategory.is_featured = null;
          } else {
            _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
          }
          _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCategory.created_date = DateConverter.toDate(_tmp);
          _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
          }
          _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpCategory.status = null;
          } else {
            _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpCategory.title = _tmpTitle;
        }  else  {
          _tmpCategory = null;
        }
        ArrayList<Content> _tmpContentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
        }
        if (_tmpContentsCollection_1 == null) {
          _tmpContentsCollection_1 = new ArrayList<Content>();
        }
        _item = new CategoryWithContents();
        _item.category = _tmpCategory;
        _item.contents = _tmpContentsCollection_1;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CategoryWithContents>> loadAllPacksWithContents(final String catId) {
    // LiveData twin of getAllPacksWithContents, rerun on changes to either table.
    final String _sql = "SELECT * FROM categories WHERE category_id NOT LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","categories"}, false, new Callable<List<CategoryWithContents>>() {
      @Override
      public List<CategoryWithContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
              if (_tmpContentsCollection == null) {
                _tmpContentsCollection = new ArrayList<Content>();
                _collectionContents.put(_tmpKey, _tmpContentsCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
          final List<CategoryWithContents> _result = new ArrayList<CategoryWithContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithContents _item;
            final Category _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              final Title _tmpTitle;
              if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
                _tmpTitle = new Title();
                _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpTitle.word_id = null;
                } else {
                  _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpCategory.type = null;
              } else {
                _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _tmpCategory.pack_type = null;
              } else {
                _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpCategory.is_featured = null;
              } else {
                _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCategory.created_date = DateConverter.toDate(_tmp);
              _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCategory.status = null;
              } else {
                _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<Content> _tmpContentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
            }
            if (_tmpContentsCollection_1 == null) {
              _tmpContentsCollection_1 = new ArrayList<Content>();
            }
            _item = new CategoryWithContents();
            _item.category = _tmpCategory;
            _item.contents = _tmpContentsCollection_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the exclusion query when this LiveData is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryWithContents>> loadParentCategoriesWithFilter(final String catId,
      final String filter) {
    // Two tests: category_id must not contain catId, and category_title_en must contain filter.
    // Only the English title is searched, so a row whose English title is NULL never matches.
    // SQLite's LIKE ignores ASCII case, so "Love" matches the filter "love".
    final String _sql = "SELECT * FROM categories WHERE category_id NOT LIKE '%' || ? || '%'  AND category_title_en LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null filter binds NULL, which makes the second test NULL for every row and the list
      // empty.
      _statement.bindString(_argIndex, filter);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","categories"}, false, new Callable<List<CategoryWithContents>>() {
      @Override
      public List<CategoryWithContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
              if (_tmpContentsCollection == null) {
                _tmpContentsCollection = new ArrayList<Content>();
                _collectionContents.put(_tmpKey, _tmpContentsCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // Contents are loaded only for rows that passed both tests.
          __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
          final List<CategoryWithContents> _result = new ArrayList<CategoryWithContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithContents _item;
            final Category _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              final Title _tmpTitle;
              if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
                _tmpTitle = new Title();
                _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpTitle.word_id = null;
                } else {
                  _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpCategory.type = null;
              } else {
                _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _tmpCategory.pack_type = null;
              } else {
                _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpCategory.is_featured = null;
              } else {
                _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCategory.created_date = DateConverter.toDate(_tmp);
              _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCategory.status = null;
              } else {
                _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<Content> _tmpContentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
            }
            if (_tmpContentsCollection_1 == null) {
              _tmpContentsCollection_1 = new ArrayList<Content>();
            }
            _item = new CategoryWithContents();
            _item.category = _tmpCategory;
            _item.contents = _tmpContentsCollection_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Both bound strings stay in place for every rerun until this release.
        _statement.release();
      }
    });
  }

  @Override
  public CategoryWithContents getPackWithContent(final String catId) {
    // Substring match on id that returns only the first matching row, with its contents, or null
    // when none match.
    final String _sql = "SELECT * FROM categories WHERE id  LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
      // Keys are gathered from every matching row, so contents are fetched for all of them even
      // though only the first row is returned.
      final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
          if (_tmpContentsCollection == null) {
            _tmpContentsCollection = new ArrayList<Content>();
            _collectionContents.put(_tmpKey, _tmpContentsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
      final CategoryWithContents _result;
      // The cursor was rewound after the key pass, so moveToFirst lands on row 0, the row the
      // caller receives.
      if(_cursor.moveToFirst()) {
        final Category _tmpCategory;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
          final Title _tmpTitle;
          if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
            _tmpTitle = new Title();
            _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
            _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
            _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
            _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
            _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
            _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
            _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
            _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
            _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
            _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
            _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpTitle.word_id = null;
            } else {
              _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
            }
          }  else  {
            _tmpTitle = null;
          }
          _tmpCategory = new Category();
          _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
          _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
          _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpCategory.type = null;
          } else {
            _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfPackType)) {
            _tmpCategory.pack_type = null;
          } else {
            _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
          }
          if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
            _tmpCategory.is_featured = null;
          } else {
            _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
          }
          _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCategory.created_date = DateConverter.toDate(_tmp);
          _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
          }
          _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpCategory.status = null;
          } else {
            _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpCategory.title = _tmpTitle;
        }  else  {
          _tmpCategory = null;
        }
        ArrayList<Content> _tmpContentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
        }
        if (_tmpContentsCollection_1 == null) {
          _tmpContentsCollection_1 = new ArrayList<Content>();
        }
        _result = new CategoryWithContents();
        _result.category = _tmpCategory;
        _result.contents = _tmpContentsCollection_1;
      } else {
        // When no row matches, the method returns null rather than an empty wrapper.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CategoryWithContents> loadPackWithContent(final String catId) {
    // LiveData form of getPackWithContent: the same substring match and first-row rule, recomputed
    // on each change.
    final String _sql = "SELECT * FROM categories WHERE id  LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    // Also watches contents, so adding a contents row that belongs to the pack re-emits it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contents","categories"}, false, new Callable<CategoryWithContents>() {
      @Override
      public CategoryWithContents call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackType = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_type");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
          final int _cursorIndexOfPackCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_cost");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_en");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ar");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_pt");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_fr");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_de");
          final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ch");
          final int _cursorIndexOfJp = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_jp");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_id");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_ko");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_hi");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title_word_id");
          final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
              if (_tmpContentsCollection == null) {
                _tmpContentsCollection = new ArrayList<Content>();
                _collectionContents.put(_tmpKey, _tmpContentsCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
          final CategoryWithContents _result;
          if(_cursor.moveToFirst()) {
            final Category _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPackType) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfPackCost) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPackPrice) && _cursor.isNull(_cursorIndexOfLastRefresh) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
              final Title _tmpTitle;
              if (! (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEs) && _cursor.isNull(_cursorIndexOfPt) && _cursor.isNull(_cursorIndexOfFr) && _cursor.isNull(_cursorIndexOfDe) && _cursor.isNull(_cursorIndexOfCh) && _cursor.isNull(_cursorIndexOfJp) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKo) && _cursor.isNull(_cursorIndexOfHi) && _cursor.isNull(_cursorIndexOfWordId))) {
                _tmpTitle = new Title();
                _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                if (_cursor.isNull(_cursorIndexOfWordId)) {
                  _tmpTitle.word_id = null;
                } else {
                  _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpCategory.type = null;
              } else {
                _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
              }
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _tmpCategory.pack_type = null;
              } else {
                _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpCategory.is_featured = null;
              } else {
                _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCategory.created_date = DateConverter.toDate(_tmp);
              _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCategory.status = null;
              } else {
                _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<Content> _tmpContentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_1);
            }
            if (_tmpContentsCollection_1 == null) {
              _tmpContentsCollection_1 = new ArrayList<Content>();
            }
            _result = new CategoryWithContents();
            _result.category = _tmpCategory;
            _result.contents = _tmpContentsCollection_1;
          } else {
            // Emits null when no id contains the argument.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the id query when this LiveData is collected.
        _statement.release();
      }
    });
  }

  // Fills each list in the map with the contents rows whose category_id equals its key. The lists
  // are changed in place and nothing is returned; this is how callers see the results.
  private void __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(final ArrayMap<String, ArrayList<Content>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, so a parent query that returned no rows costs nothing extra.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits oversized maps: keys are copied in map order into sub-maps of at most
      // MAX_BIND_PARAMETER_CNT entries, and each sub-map is fetched by a recursive call. With a
      // limit of 999, 2500 keys run as batches of 999, 999 and 502. The sub-maps hold the caller's
      // own list objects, so filling them fills the originals.
      ArrayMap<String, ArrayList<Content>> _tmpInnerMap = new ArrayMap<String, ArrayList<Content>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch is full it is sent at once, a fresh sub-map is begun and the counter
        // restarts at 0.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Content>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. When the size is an exact multiple of the limit, there is
      // none left.
      if(_tmpIndex > 0) {
        __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_tmpInnerMap);
      }
      // Returns after the batches, so the oversized map itself is never queried whole.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects ten columns of contents, with one ? appended per key: three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `id`,`photo`,`thumb`,`category_id`,`created_date`,`lastRefresh`,`status`,`pack_type`,`pack_cost`,`price` FROM `contents` WHERE `category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, which is at most the limit here because larger maps were split
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; the order does not matter to IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false: this result is read in a single pass with no further query inside it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // category_id is both the link to a key and a mapped field. If the result lacked that
      // column, the method would return with every list left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column, and each field below is then skipped
      // instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndex(_cursor, "thumb");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndex(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndex(_cursor, "pack_type");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndex(_cursor, "pack_cost");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndex(_cursor, "price");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are matched to lists by exact string equality on the map key; a row whose key is
          // not in this map is skipped.
          ArrayList<Content> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Content _item_1;
            // Each row becomes a new Content appended in cursor order, so the order within one
            // parent's list is whatever SQLite returned.
            _item_1 = new Content();
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursorIndexOfPhoto != -1) {
              _item_1.photo = _cursor.getString(_cursorIndexOfPhoto);
            }
            if (_cursorIndexOfThumb != -1) {
              _item_1.thumb = _cursor.getString(_cursorIndexOfThumb);
            }
            if (_cursorIndexOfCategoryId != -1) {
              _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursorIndexOfCreatedDate != -1) {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _item_1.created_date = DateConverter.toDate(_tmp);
            }
            if (_cursorIndexOfLastRefresh != -1) {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
              }
              _item_1.lastRefresh = DateConverter.toDate(_tmp_1);
            }
            // status and pack_type are boxed, so a NULL column stays null rather than becoming 0.
            if (_cursorIndexOfStatus != -1) {
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _item_1.status = null;
              } else {
                _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
              }
            }
            if (_cursorIndexOfPackType != -1) {
              if (_cursor.isNull(_cursorIndexOfPackType)) {
                _item_1.pack_type = null;
              } else {
                _item_1.pack_type = _cursor.getInt(_cursorIndexOfPackType);
              }
            }
            if (_cursorIndexOfPackCost != -1) {
              _item_1.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
            }
            // The price column maps to pack_price, the same naming as in categories.
            if (_cursorIndexOfPackPrice != -1) {
              _item_1.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads child packs: category rows whose category_id equals a key become CategoryWithContents
  // entries, each with its own contents, appended to that key's list.
  private void __fetchRelationshipcategoriesAsartWordcloudTextCollageAppDatabaseEntityCategoryWithContents(final ArrayMap<String, ArrayList<CategoryWithContents>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the contents loader: sub-maps of at most MAX_BIND_PARAMETER_CNT keys
      // share the caller's lists and are fetched recursively.
      ArrayMap<String, ArrayList<CategoryWithContents>> _tmpInnerMap = new ArrayMap<String, ArrayList<CategoryWithContents>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoriesAsartWordcloudTextCollageAppDatabaseEntityCategoryWithContents(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CategoryWithContents>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcategoriesAsartWordcloudTextCollageAppDatabaseEntityCategoryWithContents(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 23 category columns for the children. The IN test is exact equality on
    // category_id, unlike the substring LIKE the outer queries use to pick parents. Example: a
    // parent with id "5" collects children whose category_id is "5" but not "15".
    _stringBuilder.append("SELECT `id`,`category_id`,`photo`,`type`,`pack_type`,`is_featured`,`pack_cost`,`create_date`,`price`,`lastRefresh`,`status`,`category_title_en`,`category_title_ar`,`category_title_es`,`category_title_pt`,`category_title_fr`,`category_title_de`,`category_title_ch`,`category_title_jp`,`category_title_id`,`category_title_ko`,`category_title_hi`,`category_title_word_id` FROM `categories` WHERE `category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // true because this cursor is walked twice, with the nested contents query run between the two
    // passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // This index and _cursorIndexOfParentId point at the same column: category_id both links a
      // child to its parent and is copied into the child's parentId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "category_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfPackType = CursorUtil.getColumnIndex(_cursor, "pack_type");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndex(_cursor, "is_featured");
      final int _cursorIndexOfPackCost = CursorUtil.getColumnIndex(_cursor, "pack_cost");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "create_date");
      final int _cursorIndexOfPackPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndex(_cursor, "lastRefresh");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndex(_cursor, "category_title_en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndex(_cursor, "category_title_ar");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndex(_cursor, "category_title_es");
      final int _cursorIndexOfPt = CursorUtil.getColumnIndex(_cursor, "category_title_pt");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndex(_cursor, "category_title_fr");
      final int _cursorIndexOfDe = CursorUtil.getColumnIndex(_cursor, "category_title_de");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndex(_cursor, "category_title_ch");
      final int _cursorIndexOfJp = CursorUtil.getColumnIndex(_cursor, "category_title_jp");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "category_title_id");
      final int _cursorIndexOfKo = CursorUtil.getColumnIndex(_cursor, "category_title_ko");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndex(_cursor, "category_title_hi");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndex(_cursor, "category_title_word_id");
      // Second level: the keys here are the child packs' own ids, and their contents are fetched
      // before any pack is assembled.
      final ArrayMap<String, ArrayList<Content>> _collectionContents = new ArrayMap<String, ArrayList<Content>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Content> _tmpContentsCollection = _collectionContents.get(_tmpKey);
          if (_tmpContentsCollection == null) {
            _tmpContentsCollection = new ArrayList<Content>();
            _collectionContents.put(_tmpKey, _tmpContentsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // This call may itself split into batches, independently of how the caller batched the
      // packs.
      __fetchRelationshipcontentsAsartWordcloudTextCollageAppDatabaseEntityContent(_collectionContents);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // The child's category_id picks the parent's list; a child whose key is not in this map
          // is skipped.
          ArrayList<CategoryWithContents> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CategoryWithContents _item_1;
            final Category _tmpCategory;
            // A column missing from the result counts as NULL here, so a Category is built unless
            // every column that is present is NULL.
            if (! (( _cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && ( _cursorIndexOfParentId == -1 || _cursor.isNull(_cursorIndexOfParentId)) && ( _cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && ( _cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && ( _cursorIndexOfPackType == -1 || _cursor.isNull(_cursorIndexOfPackType)) && ( _cursorIndexOfIsFeatured == -1 || _cursor.isNull(_cursorIndexOfIsFeatured)) && ( _cursorIndexOfPackCost == -1 || _cursor.isNull(_cursorIndexOfPackCost)) && ( _cursorIndexOfCreatedDate == -1 || _cursor.isNull(_cursorIndexOfCreatedDate)) && ( _cursorIndexOfPackPrice == -1 || _cursor.isNull(_cursorIndexOfPackPrice)) && ( _cursorIndexOfLastRefresh == -1 || _cursor.isNull(_cursorIndexOfLastRefresh)) && ( _cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && ( _cursorIndexOfEn == -1 || _cursor.isNull(_cursorIndexOfEn)) && ( _cursorIndexOfAr == -1 || _cursor.isNull(_cursorIndexOfAr)) && ( _cursorIndexOfEs == -1 || _cursor.isNull(_cursorIndexOfEs)) && ( _cursorIndexOfPt == -1 || _cursor.isNull(_cursorIndexOfPt)) && ( _cursorIndexOfFr == -1 || _cursor.isNull(_cursorIndexOfFr)) && ( _cursorIndexOfDe == -1 || _cursor.isNull(_cursorIndexOfDe)) && ( _cursorIndexOfCh == -1 || _cursor.isNull(_cursorIndexOfCh)) && ( _cursorIndexOfJp == -1 || _cursor.isNull(_cursorIndexOfJp)) && ( _cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && ( _cursorIndexOfKo == -1 || _cursor.isNull(_cursorIndexOfKo)) && ( _cursorIndexOfHi == -1 || _cursor.isNull(_cursorIndexOfHi)) && ( _cursorIndexOfWordId == -1 || _cursor.isNull(_cursorIndexOfWordId)))) {
              final Title _tmpTitle;
              // The same rule applies one level down: the Title exists unless every title column
              // that is present is NULL.
              if (! (( _cursorIndexOfEn == -1 || _cursor.isNull(_cursorIndexOfEn)) && ( _cursorIndexOfAr == -1 || _cursor.isNull(_cursorIndexOfAr)) && ( _cursorIndexOfEs == -1 || _cursor.isNull(_cursorIndexOfEs)) && ( _cursorIndexOfPt == -1 || _cursor.isNull(_cursorIndexOfPt)) && ( _cursorIndexOfFr == -1 || _cursor.isNull(_cursorIndexOfFr)) && ( _cursorIndexOfDe == -1 || _cursor.isNull(_cursorIndexOfDe)) && ( _cursorIndexOfCh == -1 || _cursor.isNull(_cursorIndexOfCh)) && ( _cursorIndexOfJp == -1 || _cursor.isNull(_cursorIndexOfJp)) && ( _cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && ( _cursorIndexOfKo == -1 || _cursor.isNull(_cursorIndexOfKo)) && ( _cursorIndexOfHi == -1 || _cursor.isNull(_cursorIndexOfHi)) && ( _cursorIndexOfWordId == -1 || _cursor.isNull(_cursorIndexOfWordId)))) {
                _tmpTitle = new Title();
                if (_cursorIndexOfEn != -1) {
                  _tmpTitle.en = _cursor.getString(_cursorIndexOfEn);
                }
                if (_cursorIndexOfAr != -1) {
                  _tmpTitle.ar = _cursor.getString(_cursorIndexOfAr);
                }
                if (_cursorIndexOfEs != -1) {
                  _tmpTitle.es = _cursor.getString(_cursorIndexOfEs);
                }
                if (_cursorIndexOfPt != -1) {
                  _tmpTitle.pt = _cursor.getString(_cursorIndexOfPt);
                }
                if (_cursorIndexOfFr != -1) {
                  _tmpTitle.fr = _cursor.getString(_cursorIndexOfFr);
                }
                if (_cursorIndexOfDe != -1) {
                  _tmpTitle.de = _cursor.getString(_cursorIndexOfDe);
                }
                if (_cursorIndexOfCh != -1) {
                  _tmpTitle.ch = _cursor.getString(_cursorIndexOfCh);
                }
                if (_cursorIndexOfJp != -1) {
                  _tmpTitle.jp = _cursor.getString(_cursorIndexOfJp);
                }
                if (_cursorIndexOfId_1 != -1) {
                  _tmpTitle.id = _cursor.getString(_cursorIndexOfId_1);
                }
                if (_cursorIndexOfKo != -1) {
                  _tmpTitle.ko = _cursor.getString(_cursorIndexOfKo);
                }
                if (_cursorIndexOfHi != -1) {
                  _tmpTitle.hi = _cursor.getString(_cursorIndexOfHi);
                }
                if (_cursorIndexOfWordId != -1) {
                  if (_cursor.isNull(_cursorIndexOfWordId)) {
                    _tmpTitle.word_id = null;
                  } else {
                    _tmpTitle.word_id = _cursor.getInt(_cursorIndexOfWordId);
                  }
                }
              }  else  {
                _tmpTitle = null;
              }
              _tmpCategory = new Category();
              if (_cursorIndexOfId != -1) {
                _tmpCategory.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursorIndexOfParentId != -1) {
                _tmpCategory.parentId = _cursor.getString(_cursorIndexOfParentId);
              }
              if (_cursorIndexOfPhoto != -1) {
                _tmpCategory.photo = _cursor.getString(_cursorIndexOfPhoto);
              }
              if (_cursorIndexOfType != -1) {
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpCategory.type = null;
                } else {
                  _tmpCategory.type = _cursor.getInt(_cursorIndexOfType);
                }
              }
              if (_cursorIndexOfPackType != -1) {
                if (_cursor.isNull(_cursorIndexOfPackType)) {
                  _tmpCategory.pack_type = null;
                } else {
                  _tmpCategory.pack_type = _cursor.getInt(_cursorIndexOfPackType);
                }
              }
              if (_cursorIndexOfIsFeatured != -1) {
                if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                  _tmpCategory.is_featured = null;
                } else {
                  _tmpCategory.is_featured = _cursor.getInt(_cursorIndexOfIsFeatured);
                }
              }
              if (_cursorIndexOfPackCost != -1) {
                _tmpCategory.pack_cost = _cursor.getString(_cursorIndexOfPackCost);
              }
              if (_cursorIndexOfCreatedDate != -1) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCategory.created_date = DateConverter.toDate(_tmp);
              }
              if (_cursorIndexOfPackPrice != -1) {
                _tmpCategory.pack_price = _cursor.getString(_cursorIndexOfPackPrice);
              }
              if (_cursorIndexOfLastRefresh != -1) {
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
                }
                _tmpCategory.lastRefresh = DateConverter.toDate(_tmp_1);
              }
              if (_cursorIndexOfStatus != -1) {
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpCategory.status = null;
                } else {
                  _tmpCategory.status = _cursor.getInt(_cursorIndexOfStatus);
                }
              }
              _tmpCategory.title = _tmpTitle;
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<Content> _tmpContentsCollection_1 = null;
            // The pack's own id selects its contents list from the second-level map.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpContentsCollection_1 = _collectionContents.get(_tmpKey_2);
            }
            // A pack with no contents rows still gets an empty list, never null.
            if (_tmpContentsCollection_1 == null) {
              _tmpContentsCollection_1 = new ArrayList<Content>();
            }
            _item_1 = new CategoryWithContents();
            _item_1.category = _tmpCategory;
            _item_1.contents = _tmpContentsCollection_1;
            // Packs are appended in cursor order, so a parent's packs appear in the order SQLite
            // returned them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Opens, builds, checks and empties the app's SQLite database through Room, and hands out one
 * lazily built DAO per entity group. createOpenHelper plugs a RoomOpenHelper delegate into the
 * configured helper factory. The delegate's createAllTables, dropAllTables and validateMigration
 * describe the same fifteen app tables, so a schema change has to be made in each of them, in
 * createInvalidationTracker and in clearAllTables together. onOpen turns on foreign-key
 * enforcement and starts invalidation tracking on each opened connection before user callbacks
 * run. clearAllTables deletes every row in one transaction off the main thread, then checkpoints
 * and vacuums the file, while the ten DAO getters share this instance as their lock and cache each
 * DAO in a volatile field.
 */
package art.wordcloud.text.collage.app;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.dao.CategoryDao_Impl;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.dao.ContentDao_Impl;
import art.wordcloud.text.collage.app.dao.CurrentUserDao;
import art.wordcloud.text.collage.app.dao.CurrentUserDao_Impl;
import art.wordcloud.text.collage.app.dao.FilterDao;
import art.wordcloud.text.collage.app.dao.FilterDao_Impl;
import art.wordcloud.text.collage.app.dao.PaletteDao;
import art.wordcloud.text.collage.app.dao.PaletteDao_Impl;
import art.wordcloud.text.collage.app.dao.ShapeDao;
import art.wordcloud.text.collage.app.dao.ShapeDao_Impl;
import art.wordcloud.text.collage.app.dao.SyncJobDao;
import art.wordcloud.text.collage.app.dao.SyncJobDao_Impl;
import art.wordcloud.text.collage.app.dao.UserDao;
import art.wordcloud.text.collage.app.dao.UserDao_Impl;
import art.wordcloud.text.collage.app.dao.WordContentDao;
import art.wordcloud.text.collage.app.dao.WordContentDao_Impl;
import art.wordcloud.text.collage.app.dao.WordDao;
import art.wordcloud.text.collage.app.dao.WordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of WordCloudDatabase: every abstract DAO accessor is backed by an
 * implementation constructed with this instance, and the schema hooks below decide how the file is
 * created, checked and opened.
 */
public final class WordCloudDatabase_Impl extends WordCloudDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter; volatile lets the unlocked
   * first read in a getter see a fully built object written by another thread.
   */
  private volatile UserDao _userDao;

  private volatile FilterDao _filterDao;

  private volatile CurrentUserDao _currentUserDao;

  private volatile CategoryDao _categoryDao;

  private volatile ContentDao _contentDao;

  private volatile PaletteDao _paletteDao;

  private volatile WordDao _wordDao;

  private volatile ShapeDao _shapeDao;

  private volatile WordContentDao _wordContentDao;

  private volatile SyncJobDao _syncJobDao;

  /**
   * Builds the helper Room uses to reach SQLite: a RoomOpenHelper callback carrying schema version
   * 2 and the delegate hooks, wrapped in a helper configuration and passed to whatever factory the
   * DatabaseConfiguration names.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // After the delegate come two strings: the identity hash, which must equal the value
    // createAllTables writes into room_master_table, and a legacy hash; RoomOpenHelper throws on
    // open when the stored value matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a file with no schema yet, and after dropAllTables when Room rebuilds the schema
      // destructively; it creates the fifteen app tables with their indices, then Room's own
      // bookkeeping row.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text primary key id; the follow and block flags are NOT NULL integers while every
        // counter and timestamp may be null, and validateMigration mirrors this column by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `post_id` TEXT, `user_photo` TEXT, `user_name` TEXT, `user_username` TEXT, `user_bio` TEXT, `user_link` TEXT, `user_location` TEXT, `user_likes` INTEGER, `user_posts` INTEGER, `user_followers` INTEGER, `user_followings` INTEGER, `post_is_followed` INTEGER NOT NULL, `post_is_blocked` INTEGER NOT NULL, `user_status` INTEGER, `user_server_create_date` INTEGER, `user_last_refresh` INTEGER, PRIMARY KEY(`id`))");
        // validateMigration expects this index under exactly this name with unique set to true, so
        // renaming it here alone would fail the check on upgrade.
        _db.execSQL("CREATE UNIQUE INDEX `index_users_id` ON `users` (`id`)");
        // AUTOINCREMENT on the integer key means SQLite never reuses the id of a deleted SyncJob
        // row for a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobType` INTEGER, `post_id` TEXT, `user_id` TEXT, `content` TEXT)");
        // Two identifiers: id is the primary key that contents.category_id points at, while
        // category_id is a separate NOT NULL text column; titles are held as one nullable column
        // per language suffix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `photo` TEXT, `is_featured` INTEGER, `type` INTEGER, `status` INTEGER, `pack_type` INTEGER, `pack_cost` TEXT, `price` TEXT, `create_date` INTEGER, `lastRefresh` INTEGER, `category_title_word_id` INTEGER, `category_title_en` TEXT, `category_title_fr` TEXT, `category_title_ch` TEXT, `category_title_es` TEXT, `category_title_id` TEXT, `category_title_ar` TEXT, `category_title_de` TEXT, `category_title_hi` TEXT, `category_title_ko` TEXT, `category_title_pt` TEXT, `category_title_jp` TEXT, PRIMARY KEY(`id`))");
        // A plain index (not UNIQUE) on category_id, so several categories may share the same
        // category_id value.
        _db.execSQL("CREATE  INDEX `index_categories_category_id` ON `categories` (`category_id`)");
        // category_id refers to categories.id with ON DELETE CASCADE, so deleting a category also
        // deletes its contents rows, but only on a connection where onOpen has turned foreign keys
        // on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents` (`id` TEXT NOT NULL, `photo` TEXT, `thumb` TEXT, `category_id` TEXT, `created_date` INTEGER, `lastRefresh` INTEGER, `status` INTEGER, `pack_type` INTEGER, `pack_cost` TEXT, `price` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX `index_contents_id` ON `contents` (`id`)");
        // Indexing the child column of the foreign key lets the cascade from categories and
        // lookups by category find rows without scanning the whole table.
        _db.execSQL("CREATE  INDEX `index_contents_category_id` ON `contents` (`category_id`)");
        // palette_id is an AUTOINCREMENT key; background and stroke are nullable integers and
        // mColors is stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `palettes` (`palette_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mBackground` INTEGER, `mStroke` INTEGER, `mColors` TEXT, `created_at` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX `index_palettes_palette_id` ON `palettes` (`palette_id`)");
        // Each word row carries a NOT NULL word_set_id, indexed but not declared as a foreign key;
        // the five word_font_ columns hold a font's fields inline under that prefix and are all
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`word_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_set_id` INTEGER NOT NULL, `mAdditionalFill` INTEGER NOT NULL, `mColor` INTEGER, `mRotationAngle` INTEGER NOT NULL, `mSize` INTEGER NOT NULL, `mWord` TEXT, `fontStyle` INTEGER, `isUserEdited` INTEGER NOT NULL, `mOrder` INTEGER NOT NULL, `word_font_font_id` INTEGER, `word_font_mFontName` TEXT, `word_font_mFontFolder` TEXT, `word_font_mIsFromResource` INTEGER, `word_font_mIsFromFile` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_words_word_set_id` ON `words` (`word_set_id`)");
        // word_sets uses an AUTOINCREMENT integer id; name, user-created flag and creation time
        // may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_sets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mWordSetName` TEXT, `is_user_created` INTEGER, `created_at` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX `index_word_sets_id` ON `word_sets` (`id`)");
        // Unlike the inline word_font_ columns in words, both source flags here are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fonts` (`font_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mFontName` TEXT, `mFontFolder` TEXT, `mIsFromResource` INTEGER NOT NULL, `mIsFromFile` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_fonts_font_id` ON `fonts` (`font_id`)");
        // Filter is keyed by the text filterid and has no index beyond its primary key, which
        // validateMigration reflects with an empty index set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Filter` (`filterid` TEXT NOT NULL, `title` TEXT, `filter_photo` TEXT, `filter_url` TEXT, `lastRefresh` INTEGER, PRIMARY KEY(`filterid`))");
        // Repeats the seventeen users columns with the same types and nullability, then adds token
        // and three NOT NULL flag columns, giving the twenty-one entries validateMigration checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currentuser` (`id` TEXT NOT NULL, `post_id` TEXT, `user_photo` TEXT, `user_name` TEXT, `user_username` TEXT, `user_bio` TEXT, `user_link` TEXT, `user_location` TEXT, `user_likes` INTEGER, `user_posts` INTEGER, `user_followers` INTEGER, `user_followings` INTEGER, `post_is_followed` INTEGER NOT NULL, `post_is_blocked` INTEGER NOT NULL, `user_status` INTEGER, `user_server_create_date` INTEGER, `user_last_refresh` INTEGER, `token` TEXT, `currentuser_isfacebook` INTEGER NOT NULL, `currentuser_isgoogle` INTEGER NOT NULL, `currentuser_isLogin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // paletteId, wordShapeId and wordSetId are nullable integers with no declared foreign key,
        // so the database does not check them against the palettes, word_shapes or word_sets
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_contents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mBackGround` INTEGER NOT NULL, `mAllowFill` INTEGER NOT NULL, `mBorderWidth` INTEGER NOT NULL, `mCanvasHeight` INTEGER NOT NULL, `mCanvasWidth` INTEGER NOT NULL, `mImage` TEXT, `mImageSizeSelectionIsNew` INTEGER NOT NULL, `mRotation` INTEGER NOT NULL, `paletteId` INTEGER, `wordShapeId` INTEGER, `mTimestamp` INTEGER NOT NULL, `wordSetId` INTEGER, `mIsSavedAsCloud` INTEGER, `mFonts` TEXT, `created_at` INTEGER, `TAG` TEXT)");
        // Centre and size columns are REAL NOT NULL, the two scaled sizes are INTEGER NOT NULL,
        // and the path, svg and skippable data are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_shapes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCenterX` REAL NOT NULL, `mCenterXScaled` REAL NOT NULL, `mCenterY` REAL NOT NULL, `mCenterYScaled` REAL NOT NULL, `mHeight` REAL NOT NULL, `mHeightScaled` INTEGER NOT NULL, `mIcon` TEXT, `mPreciseIntersection` INTEGER NOT NULL, `mScaleCanvas` INTEGER NOT NULL, `svgPaths` TEXT, `svgs` TEXT, `skippable` TEXT, `mWidth` REAL NOT NULL, `mWidthScaled` INTEGER NOT NULL, `TAG` TEXT)");
        // tags pairs an AUTOINCREMENT tag_id with a nullable name; there is no uniqueness rule on
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        // Each taggables row links one tag_id to a text content_id; both columns are indexed for
        // lookups from either side and neither is a declared foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taggables` (`taggable_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_id` INTEGER NOT NULL, `content_id` TEXT)");
        _db.execSQL("CREATE  INDEX `index_taggables_tag_id` ON `taggables` (`tag_id`)");
        _db.execSQL("CREATE  INDEX `index_taggables_content_id` ON `taggables` (`content_id`)");
        // svg_paths is keyed by a text id and grouped by the indexed content_id; path and fill
        // colour are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `svg_paths` (`id` TEXT NOT NULL, `content_id` TEXT, `path` TEXT, `fill_color` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_svg_paths_content_id` ON `svg_paths` (`content_id`)");
        // Room's bookkeeping table; it is not in dropAllTables, clearAllTables or the invalidation
        // tracker, so its row survives those operations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so rebuilding the schema
        // overwrites the stored hash instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27cdb8c93acbe6f9c4f332012d24aaa5')");
      }

      // Drops exactly the fifteen tables createAllTables makes; room_master_table stays and its
      // row is replaced when the tables are created again. IF EXISTS lets this run on a partly
      // built file.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncJob`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `contents`");
        _db.execSQL("DROP TABLE IF EXISTS `palettes`");
        _db.execSQL("DROP TABLE IF EXISTS `words`");
        _db.execSQL("DROP TABLE IF EXISTS `word_sets`");
        _db.execSQL("DROP TABLE IF EXISTS `fonts`");
        _db.execSQL("DROP TABLE IF EXISTS `Filter`");
        _db.execSQL("DROP TABLE IF EXISTS `currentuser`");
        _db.execSQL("DROP TABLE IF EXISTS `word_contents`");
        _db.execSQL("DROP TABLE IF EXISTS `word_shapes`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `taggables`");
        _db.execSQL("DROP TABLE IF EXISTS `svg_paths`");
      }

      // Called after createAllTables on a new database file; forwards to each registered
      // RoomDatabase.Callback in list order and does nothing when mCallbacks is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before looping, so a callback added to the list during the loop
          // is not called this time.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration, and before DAOs issue queries on this
      // connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection in RoomDatabase's mDatabase field before the tracker and
        // callbacks run.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection so writes to the fifteen observed
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, so they see foreign keys on and tracking already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any FTS sync triggers Room keeps; this schema has no FTS
      // tables, matching the empty shadow-table map in createInvalidationTracker.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // After migrations, builds the expected description of each table and compares it with the
      // live one; the first table that differs throws IllegalStateException carrying both
      // descriptions, which stops the open. Each block must stay in step with its CREATE
      // statement.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity equals the column count. A Column holds name, SQL type, NOT NULL flag and
        // position in the primary key, 0 meaning not part of it; `id` TEXT NOT NULL with PRIMARY
        // KEY(`id`) becomes Column("id", "TEXT", true, 1).
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(17);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUsers.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0));
        _columnsUsers.put("user_photo", new TableInfo.Column("user_photo", "TEXT", false, 0));
        _columnsUsers.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsUsers.put("user_username", new TableInfo.Column("user_username", "TEXT", false, 0));
        _columnsUsers.put("user_bio", new TableInfo.Column("user_bio", "TEXT", false, 0));
        _columnsUsers.put("user_link", new TableInfo.Column("user_link", "TEXT", false, 0));
        _columnsUsers.put("user_location", new TableInfo.Column("user_location", "TEXT", false, 0));
        _columnsUsers.put("user_likes", new TableInfo.Column("user_likes", "INTEGER", false, 0));
        _columnsUsers.put("user_posts", new TableInfo.Column("user_posts", "INTEGER", false, 0));
        _columnsUsers.put("user_followers", new TableInfo.Column("user_followers", "INTEGER", false, 0));
        _columnsUsers.put("user_followings", new TableInfo.Column("user_followings", "INTEGER", false, 0));
        // post_is_followed is declared INTEGER NOT NULL and is not in the key, hence true with
        // position 0.
        _columnsUsers.put("post_is_followed", new TableInfo.Column("post_is_followed", "INTEGER", true, 0));
        _columnsUsers.put("post_is_blocked", new TableInfo.Column("post_is_blocked", "INTEGER", true, 0));
        _columnsUsers.put("user_status", new TableInfo.Column("user_status", "INTEGER", false, 0));
        _columnsUsers.put("user_server_create_date", new TableInfo.Column("user_server_create_date", "INTEGER", false, 0));
        _columnsUsers.put("user_last_refresh", new TableInfo.Column("user_last_refresh", "INTEGER", false, 0));
        // An empty foreign-key set means the live users table must declare none either for equals
        // to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        _indicesUsers.add(new TableInfo.Index("index_users_id", true, Arrays.asList("id")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // TableInfo.read asks the open database for the real columns, foreign keys and indices, so
        // a missing column, changed type or renamed index shows up in the comparison.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // Fails fast on the first differing table; the tables after it are not checked.
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(art.wordcloud.text.collage.app.database.entity.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // AUTOINCREMENT is not part of a TableInfo, so SyncJob's id is checked only as INTEGER,
        // NOT NULL, key position 1.
        final HashMap<String, TableInfo.Column> _columnsSyncJob = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSyncJob.put("jobType", new TableInfo.Column("jobType", "INTEGER", false, 0));
        _columnsSyncJob.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0));
        _columnsSyncJob.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsSyncJob.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncJob = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected, matching the CREATE statement that adds none for SyncJob.
        final HashSet<TableInfo.Index> _indicesSyncJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncJob = new TableInfo("SyncJob", _columnsSyncJob, _foreignKeysSyncJob, _indicesSyncJob);
        final TableInfo _existingSyncJob = TableInfo.read(_db, "SyncJob");
        if (! _infoSyncJob.equals(_existingSyncJob)) {
          throw new IllegalStateException("Migration didn't properly handle SyncJob(art.wordcloud.text.collage.app.database.entity.SyncJob).\n"
                  + " Expected:\n" + _infoSyncJob + "\n"
                  + " Found:\n" + _existingSyncJob);
        }
        // Twenty-three columns; only id and category_id are NOT NULL, and only id is in the key.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(23);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategories.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0));
        _columnsCategories.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsCategories.put("is_featured", new TableInfo.Column("is_featured", "INTEGER", false, 0));
        _columnsCategories.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsCategories.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsCategories.put("pack_type", new TableInfo.Column("pack_type", "INTEGER", false, 0));
        _columnsCategories.put("pack_cost", new TableInfo.Column("pack_cost", "TEXT", false, 0));
        _columnsCategories.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsCategories.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0));
        _columnsCategories.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", false, 0));
        _columnsCategories.put("category_title_word_id", new TableInfo.Column("category_title_word_id", "INTEGER", false, 0));
        _columnsCategories.put("category_title_en", new TableInfo.Column("category_title_en", "TEXT", false, 0));
        _columnsCategories.put("category_title_fr", new TableInfo.Column("category_title_fr", "TEXT", false, 0));
        _columnsCategories.put("category_title_ch", new TableInfo.Column("category_title_ch", "TEXT", false, 0));
        _columnsCategories.put("category_title_es", new TableInfo.Column("category_title_es", "TEXT", false, 0));
        _columnsCategories.put("category_title_id", new TableInfo.Column("category_title_id", "TEXT", false, 0));
        _columnsCategories.put("category_title_ar", new TableInfo.Column("category_title_ar", "TEXT", false, 0));
        _columnsCategories.put("category_title_de", new TableInfo.Column("category_title_de", "TEXT", false, 0));
        _columnsCategories.put("category_title_hi", new TableInfo.Column("category_title_hi", "TEXT", false, 0));
        _columnsCategories.put("category_title_ko", new TableInfo.Column("category_title_ko", "TEXT", false, 0));
        _columnsCategories.put("category_title_pt", new TableInfo.Column("category_title_pt", "TEXT", false, 0));
        _columnsCategories.put("category_title_jp", new TableInfo.Column("category_title_jp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(1);
        // Unique flag false matches the plain CREATE INDEX on category_id.
        _indicesCategories.add(new TableInfo.Index("index_categories_category_id", false, Arrays.asList("category_id")));
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (! _infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(art.wordcloud.text.collage.app.database.entity.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Ten columns; only id is NOT NULL, so a contents row may have no category at all.
        final HashMap<String, TableInfo.Column> _columnsContents = new HashMap<String, TableInfo.Column>(10);
        _columnsContents.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsContents.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsContents.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0));
        _columnsContents.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsContents.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsContents.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", false, 0));
        _columnsContents.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsContents.put("pack_type", new TableInfo.Column("pack_type", "INTEGER", false, 0));
        _columnsContents.put("pack_cost", new TableInfo.Column("pack_cost", "TEXT", false, 0));
        _columnsContents.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContents = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments run referenced table, on-delete, on-update, local columns, referenced columns,
        // so this reads category_id -> categories.id with ON DELETE CASCADE and ON UPDATE NO
        // ACTION, as in the CREATE statement.
        _foreignKeysContents.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContents = new HashSet<TableInfo.Index>(2);
        // Two indices are expected: the unique one on id and the plain one on category_id.
        _indicesContents.add(new TableInfo.Index("index_contents_id", true, Arrays.asList("id")));
        _indicesContents.add(new TableInfo.Index("index_contents_category_id", false, Arrays.asList("category_id")));
        final TableInfo _infoContents = new TableInfo("contents", _columnsContents, _foreignKeysContents, _indicesContents);
        final TableInfo _existingContents = TableInfo.read(_db, "contents");
        if (! _infoContents.equals(_existingContents)) {
          throw new IllegalStateException("Migration didn't properly handle contents(art.wordcloud.text.collage.app.database.entity.Content).\n"
                  + " Expected:\n" + _infoContents + "\n"
                  + " Found:\n" + _existingContents);
        }
        // Only palette_id is NOT NULL; its unique index is expected alongside the primary key.
        final HashMap<String, TableInfo.Column> _columnsPalettes = new HashMap<String, TableInfo.Column>(5);
        _columnsPalettes.put("palette_id", new TableInfo.Column("palette_id", "INTEGER", true, 1));
        _columnsPalettes.put("mBackground", new TableInfo.Column("mBackground", "INTEGER", false, 0));
        _columnsPalettes.put("mStroke", new TableInfo.Column("mStroke", "INTEGER", false, 0));
        _columnsPalettes.put("mColors", new TableInfo.Column("mColors", "TEXT", false, 0));
        _columnsPalettes.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPalettes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPalettes = new HashSet<TableInfo.Index>(1);
        _indicesPalettes.add(new TableInfo.Index("index_palettes_palette_id", true, Arrays.asList("palette_id")));
        final TableInfo _infoPalettes = new TableInfo("palettes", _columnsPalettes, _foreignKeysPalettes, _indicesPalettes);
        final TableInfo _existingPalettes = TableInfo.read(_db, "palettes");
        if (! _infoPalettes.equals(_existingPalettes)) {
          throw new IllegalStateException("Migration didn't properly handle palettes(art.wordcloud.text.collage.app.database.entity.Palette).\n"
                  + " Expected:\n" + _infoPalettes + "\n"
                  + " Found:\n" + _existingPalettes);
        }
        // Fifteen columns, seven of them NOT NULL: word_id, word_set_id, mAdditionalFill,
        // mRotationAngle, mSize, isUserEdited and mOrder.
        final HashMap<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(15);
        _columnsWords.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 1));
        _columnsWords.put("word_set_id", new TableInfo.Column("word_set_id", "INTEGER", true, 0));
        _columnsWords.put("mAdditionalFill", new TableInfo.Column("mAdditionalFill", "INTEGER", true, 0));
        _columnsWords.put("mColor", new TableInfo.Column("mColor", "INTEGER", false, 0));
        _columnsWords.put("mRotationAngle", new TableInfo.Column("mRotationAngle", "INTEGER", true, 0));
        _columnsWords.put("mSize", new TableInfo.Column("mSize", "INTEGER", true, 0));
        _columnsWords.put("mWord", new TableInfo.Column("mWord", "TEXT", false, 0));
        _columnsWords.put("fontStyle", new TableInfo.Column("fontStyle", "INTEGER", false, 0));
        _columnsWords.put("isUserEdited", new TableInfo.Column("isUserEdited", "INTEGER", true, 0));
        _columnsWords.put("mOrder", new TableInfo.Column("mOrder", "INTEGER", true, 0));
        // The inline font columns are all expected nullable, even though the standalone fonts
        // table marks its two flags NOT NULL.
        _columnsWords.put("word_font_font_id", new TableInfo.Column("word_font_font_id", "INTEGER", false, 0));
        _columnsWords.put("word_font_mFontName", new TableInfo.Column("word_font_mFontName", "TEXT", false, 0));
        _columnsWords.put("word_font_mFontFolder", new TableInfo.Column("word_font_mFontFolder", "TEXT", false, 0));
        _columnsWords.put("word_font_mIsFromResource", new TableInfo.Column("word_font_mIsFromResource", "INTEGER", false, 0));
        _columnsWords.put("word_font_mIsFromFile", new TableInfo.Column("word_font_mIsFromFile", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWords = new HashSet<TableInfo.Index>(1);
        _indicesWords.add(new TableInfo.Index("index_words_word_set_id", false, Arrays.asList("word_set_id")));
        final TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
        final TableInfo _existingWords = TableInfo.read(_db, "words");
        if (! _infoWords.equals(_existingWords)) {
          throw new IllegalStateException("Migration didn't properly handle words(art.wordcloud.text.collage.app.database.entity.Word).\n"
                  + " Expected:\n" + _infoWords + "\n"
                  + " Found:\n" + _existingWords);
        }
        // Four columns with only id NOT NULL, plus the unique index on id.
        final HashMap<String, TableInfo.Column> _columnsWordSets = new HashMap<String, TableInfo.Column>(4);
        _columnsWordSets.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWordSets.put("mWordSetName", new TableInfo.Column("mWordSetName", "TEXT", false, 0));
        _columnsWordSets.put("is_user_created", new TableInfo.Column("is_user_created", "INTEGER", false, 0));
        _columnsWordSets.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordSets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordSets = new HashSet<TableInfo.Index>(1);
        _indicesWordSets.add(new TableInfo.Index("index_word_sets_id", true, Arrays.asList("id")));
        final TableInfo _infoWordSets = new TableInfo("word_sets", _columnsWordSets, _foreignKeysWordSets, _indicesWordSets);
        final TableInfo _existingWordSets = TableInfo.read(_db, "word_sets");
        if (! _infoWordSets.equals(_existingWordSets)) {
          throw new IllegalStateException("Migration didn't properly handle word_sets(art.wordcloud.text.collage.app.database.entity.WordSet).\n"
                  + " Expected:\n" + _infoWordSets + "\n"
                  + " Found:\n" + _existingWordSets);
        }
        // The two source flags are expected NOT NULL here, unlike their word_font_ copies in
        // words.
        final HashMap<String, TableInfo.Column> _columnsFonts = new HashMap<String, TableInfo.Column>(5);
        _columnsFonts.put("font_id", new TableInfo.Column("font_id", "INTEGER", true, 1));
        _columnsFonts.put("mFontName", new TableInfo.Column("mFontName", "TEXT", false, 0));
        _columnsFonts.put("mFontFolder", new TableInfo.Column("mFontFolder", "TEXT", false, 0));
        _columnsFonts.put("mIsFromResource", new TableInfo.Column("mIsFromResource", "INTEGER", true, 0));
        _columnsFonts.put("mIsFromFile", new TableInfo.Column("mIsFromFile", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFonts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFonts = new HashSet<TableInfo.Index>(1);
        _indicesFonts.add(new TableInfo.Index("index_fonts_font_id", true, Arrays.asList("font_id")));
        final TableInfo _infoFonts = new TableInfo("fonts", _columnsFonts, _foreignKeysFonts, _indicesFonts);
        final TableInfo _existingFonts = TableInfo.read(_db, "fonts");
        if (! _infoFonts.equals(_existingFonts)) {
          throw new IllegalStateException("Migration didn't properly handle fonts(art.wordcloud.text.collage.app.database.entity.FontProperties).\n"
                  + " Expected:\n" + _infoFonts + "\n"
                  + " Found:\n" + _existingFonts);
        }
        // Five columns keyed on filterid, with no indices and no foreign keys expected.
        final HashMap<String, TableInfo.Column> _columnsFilter = new HashMap<String, TableInfo.Column>(5);
        _columnsFilter.put("filterid", new TableInfo.Column("filterid", "TEXT", true, 1));
        _columnsFilter.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFilter.put("filter_photo", new TableInfo.Column("filter_photo", "TEXT", false, 0));
        _columnsFilter.put("filter_url", new TableInfo.Column("filter_url", "TEXT", false, 0));
        _columnsFilter.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilter = new TableInfo("Filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
        final TableInfo _existingFilter = TableInfo.read(_db, "Filter");
        if (! _infoFilter.equals(_existingFilter)) {
          throw new IllegalStateException("Migration didn't properly handle Filter(art.wordcloud.text.collage.app.database.entity.Filter).\n"
                  + " Expected:\n" + _infoFilter + "\n"
                  + " Found:\n" + _existingFilter);
        }
        // Twenty-one columns: the seventeen shared with users plus token and three flags.
        final HashMap<String, TableInfo.Column> _columnsCurrentuser = new HashMap<String, TableInfo.Column>(21);
        _columnsCurrentuser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCurrentuser.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0));
        _columnsCurrentuser.put("user_photo", new TableInfo.Column("user_photo", "TEXT", false, 0));
        _columnsCurrentuser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsCurrentuser.put("user_username", new TableInfo.Column("user_username", "TEXT", false, 0));
        _columnsCurrentuser.put("user_bio", new TableInfo.Column("user_bio", "TEXT", false, 0));
        _columnsCurrentuser.put("user_link", new TableInfo.Column("user_link", "TEXT", false, 0));
        _columnsCurrentuser.put("user_location", new TableInfo.Column("user_location", "TEXT", false, 0));
        _columnsCurrentuser.put("user_likes", new TableInfo.Column("user_likes", "INTEGER", false, 0));
        _columnsCurrentuser.put("user_posts", new TableInfo.Column("user_posts", "INTEGER", false, 0));
        _columnsCurrentuser.put("user_followers", new TableInfo.Column("user_followers", "INTEGER", false, 0));
        _columnsCurrentuser.put("user_followings", new TableInfo.Column("user_followings", "INTEGER", false, 0));
        _columnsCurrentuser.put("post_is_followed", new TableInfo.Column("post_is_followed", "INTEGER", true, 0));
        _columnsCurrentuser.put("post_is_blocked", new TableInfo.Column("post_is_blocked", "INTEGER", true, 0));
        _columnsCurrentuser.put("user_status", new TableInfo.Column("user_status", "INTEGER", false, 0));
        _columnsCurrentuser.put("user_server_create_date", new TableInfo.Column("user_server_create_date", "INTEGER", false, 0));
        _columnsCurrentuser.put("user_last_refresh", new TableInfo.Column("user_last_refresh", "INTEGER", false, 0));
        // The four columns beyond the users layout start here; token may be null while the three
        // flags may not.
        _columnsCurrentuser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsCurrentuser.put("currentuser_isfacebook", new TableInfo.Column("currentuser_isfacebook", "INTEGER", true, 0));
        _columnsCurrentuser.put("currentuser_isgoogle", new TableInfo.Column("currentuser_isgoogle", "INTEGER", true, 0));
        _columnsCurrentuser.put("currentuser_isLogin", new TableInfo.Column("currentuser_isLogin", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentuser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentuser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentuser = new TableInfo("currentuser", _columnsCurrentuser, _foreignKeysCurrentuser, _indicesCurrentuser);
        final TableInfo _existingCurrentuser = TableInfo.read(_db, "currentuser");
        if (! _infoCurrentuser.equals(_existingCurrentuser)) {
          throw new IllegalStateException("Migration didn't properly handle currentuser(art.wordcloud.text.collage.app.database.entity.CurrentUser).\n"
                  + " Expected:\n" + _infoCurrentuser + "\n"
                  + " Found:\n" + _existingCurrentuser);
        }
        // Seventeen columns; nine are NOT NULL: id, mBackGround, mAllowFill, mBorderWidth,
        // mCanvasHeight, mCanvasWidth, mImageSizeSelectionIsNew, mRotation and mTimestamp.
        final HashMap<String, TableInfo.Column> _columnsWordContents = new HashMap<String, TableInfo.Column>(17);
        _columnsWordContents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWordContents.put("mBackGround", new TableInfo.Column("mBackGround", "INTEGER", true, 0));
        _columnsWordContents.put("mAllowFill", new TableInfo.Column("mAllowFill", "INTEGER", true, 0));
        _columnsWordContents.put("mBorderWidth", new TableInfo.Column("mBorderWidth", "INTEGER", true, 0));
        _columnsWordContents.put("mCanvasHeight", new TableInfo.Column("mCanvasHeight", "INTEGER", true, 0));
        _columnsWordContents.put("mCanvasWidth", new TableInfo.Column("mCanvasWidth", "INTEGER", true, 0));
        _columnsWordContents.put("mImage", new TableInfo.Column("mImage", "TEXT", false, 0));
        _columnsWordContents.put("mImageSizeSelectionIsNew", new TableInfo.Column("mImageSizeSelectionIsNew", "INTEGER", true, 0));
        _columnsWordContents.put("mRotation", new TableInfo.Column("mRotation", "INTEGER", true, 0));
        _columnsWordContents.put("paletteId", new TableInfo.Column("paletteId", "INTEGER", false, 0));
        _columnsWordContents.put("wordShapeId", new TableInfo.Column("wordShapeId", "INTEGER", false, 0));
        _columnsWordContents.put("mTimestamp", new TableInfo.Column("mTimestamp", "INTEGER", true, 0));
        _columnsWordContents.put("wordSetId", new TableInfo.Column("wordSetId", "INTEGER", false, 0));
        _columnsWordContents.put("mIsSavedAsCloud", new TableInfo.Column("mIsSavedAsCloud", "INTEGER", false, 0));
        _columnsWordContents.put("mFonts", new TableInfo.Column("mFonts", "TEXT", false, 0));
        _columnsWordContents.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0));
        _columnsWordContents.put("TAG", new TableInfo.Column("TAG", "TEXT", false, 0));
        // No foreign keys or indices are expected, so paletteId, wordShapeId and wordSetId are
        // checked only as nullable integers.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordContents = new TableInfo("word_contents", _columnsWordContents, _foreignKeysWordContents, _indicesWordContents);
        final TableInfo _existingWordContents = TableInfo.read(_db, "word_contents");
        if (! _infoWordContents.equals(_existingWordContents)) {
          throw new IllegalStateException("Migration didn't properly handle word_contents(art.wordcloud.text.collage.app.cloud.WordContent).\n"
                  + " Expected:\n" + _infoWordContents + "\n"
                  + " Found:\n" + _existingWordContents);
        }
        // Sixteen columns; eleven are NOT NULL, the rest are mIcon, svgPaths, svgs, skippable and
        // TAG.
        final HashMap<String, TableInfo.Column> _columnsWordShapes = new HashMap<String, TableInfo.Column>(16);
        _columnsWordShapes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // The declared type is compared as written, so turning a REAL column into INTEGER in the
        // CREATE statement without changing it here would fail this check.
        _columnsWordShapes.put("mCenterX", new TableInfo.Column("mCenterX", "REAL", true, 0));
        _columnsWordShapes.put("mCenterXScaled", new TableInfo.Column("mCenterXScaled", "REAL", true, 0));
        _columnsWordShapes.put("mCenterY", new TableInfo.Column("mCenterY", "REAL", true, 0));
        _columnsWordShapes.put("mCenterYScaled", new TableInfo.Column("mCenterYScaled", "REAL", true, 0));
        _columnsWordShapes.put("mHeight", new TableInfo.Column("mHeight", "REAL", true, 0));
        _columnsWordShapes.put("mHeightScaled", new TableInfo.Column("mHeightScaled", "INTEGER", true, 0));
        _columnsWordShapes.put("mIcon", new TableInfo.Column("mIcon", "TEXT", false, 0));
        _columnsWordShapes.put("mPreciseIntersection", new TableInfo.Column("mPreciseIntersection", "INTEGER", true, 0));
        _columnsWordShapes.put("mScaleCanvas", new TableInfo.Column("mScaleCanvas", "INTEGER", true, 0));
        _columnsWordShapes.put("svgPaths", new TableInfo.Column("svgPaths", "TEXT", false, 0));
        _columnsWordShapes.put("svgs", new TableInfo.Column("svgs", "TEXT", false, 0));
        _columnsWordShapes.put("skippable", new TableInfo.Column("skippable", "TEXT", false, 0));
        _columnsWordShapes.put("mWidth", new TableInfo.Column("mWidth", "REAL", true, 0));
        _columnsWordShapes.put("mWidthScaled", new TableInfo.Column("mWidthScaled", "INTEGER", true, 0));
        _columnsWordShapes.put("TAG", new TableInfo.Column("TAG", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordShapes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordShapes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordShapes = new TableInfo("word_shapes", _columnsWordShapes, _foreignKeysWordShapes, _indicesWordShapes);
        final TableInfo _existingWordShapes = TableInfo.read(_db, "word_shapes");
        if (! _infoWordShapes.equals(_existingWordShapes)) {
          throw new IllegalStateException("Migration didn't properly handle word_shapes(art.wordcloud.text.collage.app.shapes.PathShape).\n"
                  + " Expected:\n" + _infoWordShapes + "\n"
                  + " Found:\n" + _existingWordShapes);
        }
        // Two columns and no indices; name is nullable text.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(2);
        _columnsTags.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1));
        _columnsTags.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        if (! _infoTags.equals(_existingTags)) {
          throw new IllegalStateException("Migration didn't properly handle tags(art.wordcloud.text.collage.app.database.entity.Tag).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // Both non-unique indices must be present under these exact names.
        final HashMap<String, TableInfo.Column> _columnsTaggables = new HashMap<String, TableInfo.Column>(3);
        _columnsTaggables.put("taggable_id", new TableInfo.Column("taggable_id", "INTEGER", true, 1));
        _columnsTaggables.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 0));
        _columnsTaggables.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaggables = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaggables = new HashSet<TableInfo.Index>(2);
        _indicesTaggables.add(new TableInfo.Index("index_taggables_tag_id", false, Arrays.asList("tag_id")));
        _indicesTaggables.add(new TableInfo.Index("index_taggables_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoTaggables = new TableInfo("taggables", _columnsTaggables, _foreignKeysTaggables, _indicesTaggables);
        final TableInfo _existingTaggables = TableInfo.read(_db, "taggables");
        if (! _infoTaggables.equals(_existingTaggables)) {
          throw new IllegalStateException("Migration didn't properly handle taggables(art.wordcloud.text.collage.app.database.entity.Taggable).\n"
                  + " Expected:\n" + _infoTaggables + "\n"
                  + " Found:\n" + _existingTaggables);
        }
        // Four text columns keyed on id, with the content_id index expected.
        final HashMap<String, TableInfo.Column> _columnsSvgPaths = new HashMap<String, TableInfo.Column>(4);
        _columnsSvgPaths.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSvgPaths.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0));
        _columnsSvgPaths.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsSvgPaths.put("fill_color", new TableInfo.Column("fill_color", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSvgPaths = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSvgPaths = new HashSet<TableInfo.Index>(1);
        _indicesSvgPaths.add(new TableInfo.Index("index_svg_paths_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoSvgPaths = new TableInfo("svg_paths", _columnsSvgPaths, _foreignKeysSvgPaths, _indicesSvgPaths);
        final TableInfo _existingSvgPaths = TableInfo.read(_db, "svg_paths");
        if (! _infoSvgPaths.equals(_existingSvgPaths)) {
          throw new IllegalStateException("Migration didn't properly handle svg_paths(com.larvalabs.svgandroid.SVGPath).\n"
                  + " Expected:\n" + _infoSvgPaths + "\n"
                  + " Found:\n" + _existingSvgPaths);
        }
      }

      // Nothing to restore after migrations, since this schema has no FTS tables whose triggers
      // would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "27cdb8c93acbe6f9c4f332012d24aaa5", "d4556cf1d5a33447bc41450ce6c1aa69");
    // configuration.name is the file name handed to the underlying helper; an in-memory Room
    // database passes null here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete helper; the file itself is opened
    // later, when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the fifteen tables whose writes notify observers; both maps are empty because there
   * are no FTS shadow tables and no views. A table left out of this list would never wake
   * observers when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","SyncJob","categories","contents","palettes","words","word_sets","fonts","Filter","currentuser","word_contents","word_shapes","tags","taggables","svg_paths");
  }

  /**
   * Deletes all rows of all fifteen tables as one unit while keeping the schema; it throws on the
   * main thread unless main-thread queries were allowed when the database was built.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Must run before beginTransaction, because SQLite ignores changes to foreign_keys while a
        // transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferral lasts only for the current transaction, so it is set after the transaction
        // begins; constraints are then checked at commit, when every table is empty, so the delete
        // order below cannot fail part way.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Order is free here since checks are deferred or off; deleting categories still cascades
      // into contents where foreign keys are on.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `SyncJob`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `contents`");
      _db.execSQL("DELETE FROM `palettes`");
      _db.execSQL("DELETE FROM `words`");
      _db.execSQL("DELETE FROM `word_sets`");
      _db.execSQL("DELETE FROM `fonts`");
      _db.execSQL("DELETE FROM `Filter`");
      _db.execSQL("DELETE FROM `currentuser`");
      _db.execSQL("DELETE FROM `word_contents`");
      _db.execSQL("DELETE FROM `word_shapes`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `taggables`");
      _db.execSQL("DELETE FROM `svg_paths`");
      // Without this mark endTransaction rolls back, so an exception from any DELETE leaves every
      // table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back depending on whether setTransactionSuccessful was
      // reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores the enforcement onOpen set, on the older-API path only.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead-log pages into the main file first; the returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, leaving the freed pages in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space held by the deleted rows is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read serves the usual case, and the repeat check under
   * the lock stops two threads that both saw null from building two UserDao_Impl objects.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy pattern; every getter locks on this database instance, so only one DAO is being
   * built at a time across all of them.
   */
  @Override
  public FilterDao filterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }

  /**
   * Returns the cached CurrentUserDao_Impl, creating it on the first call; later calls from any
   * thread get that same instance.
   */
  @Override
  public CurrentUserDao currentUserDao() {
    if (_currentUserDao != null) {
      return _currentUserDao;
    } else {
      synchronized(this) {
        if(_currentUserDao == null) {
          _currentUserDao = new CurrentUserDao_Impl(this);
        }
        return _currentUserDao;
      }
    }
  }

  /**
   * The CategoryDao_Impl is built only when first requested, so a database that never touches
   * categories never creates it.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Holding the lock across the null check and the assignment makes creation of the
   * ContentDao_Impl happen at most once.
   */
  @Override
  public ContentDao contentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }

  /**
   * Reads the volatile field once outside the lock; only a null result pays for synchronisation.
   */
  @Override
  public PaletteDao paletteDao() {
    if (_paletteDao != null) {
      return _paletteDao;
    } else {
      synchronized(this) {
        if(_paletteDao == null) {
          _paletteDao = new PaletteDao_Impl(this);
        }
        return _paletteDao;
      }
    }
  }

  /**
   * Same pattern as the other getters; the WordDao_Impl receives this database instance at
   * construction.
   */
  @Override
  public WordDao wordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  /**
   * The ShapeDao_Impl is cached in _shapeDao for the life of this database object.
   */
  @Override
  public ShapeDao shapeDao() {
    if (_shapeDao != null) {
      return _shapeDao;
    } else {
      synchronized(this) {
        if(_shapeDao == null) {
          _shapeDao = new ShapeDao_Impl(this);
        }
        return _shapeDao;
      }
    }
  }

  /**
   * Lazy creation under the shared lock; the WordContentDao_Impl is created at most once per
   * database instance.
   */
  @Override
  public WordContentDao wordContentDao() {
    if (_wordContentDao != null) {
      return _wordContentDao;
    } else {
      synchronized(this) {
        if(_wordContentDao == null) {
          _wordContentDao = new WordContentDao_Impl(this);
        }
        return _wordContentDao;
      }
    }
  }

  /**
   * Last of the ten getters, following the same double-checked pattern for SyncJobDao_Impl.
   */
  @Override
  public SyncJobDao syncJobDao() {
    if (_syncJobDao != null) {
      return _syncJobDao;
    } else {
      synchronized(this) {
        if(_syncJobDao == null) {
          _syncJobDao = new SyncJobDao_Impl(this);
        }
        return _syncJobDao;
      }
    }
  }
}

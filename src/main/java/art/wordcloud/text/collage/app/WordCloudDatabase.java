/*
 * Declares the app's Room database: fifteen entity tables at schema version 2, plus the type
 * converters Room applies to columns it cannot store natively. Room supplies the implementation of
 * each abstract DAO accessor, and all queries go through those DAOs.
 */
package art.wordcloud.text.collage.app;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.dao.CurrentUserDao;
import art.wordcloud.text.collage.app.dao.FilterDao;
import art.wordcloud.text.collage.app.dao.PaletteDao;
import art.wordcloud.text.collage.app.dao.ShapeDao;
import art.wordcloud.text.collage.app.dao.SyncJobDao;
import art.wordcloud.text.collage.app.dao.UserDao;
import art.wordcloud.text.collage.app.dao.WordContentDao;
import art.wordcloud.text.collage.app.dao.WordDao;
import art.wordcloud.text.collage.app.database.converter.DateConverter;
import art.wordcloud.text.collage.app.database.converter.GenreConverter;
import art.wordcloud.text.collage.app.database.converter.GenreStringArrayConverter;
import art.wordcloud.text.collage.app.database.converter.GenreStringSetConverter;
import art.wordcloud.text.collage.app.database.entity.Category;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.CurrentUser;
import art.wordcloud.text.collage.app.database.entity.Filter;
import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.database.entity.SyncJob;
import art.wordcloud.text.collage.app.database.entity.Tag;
import art.wordcloud.text.collage.app.database.entity.Taggable;
import art.wordcloud.text.collage.app.database.entity.User;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.shapes.PathShape;

import com.larvalabs.svgandroid.SVGPath;
import com.larvalabs.svgandroid.SVGPathArrayConverter;

/**
 * Adding, removing or changing a listed entity changes the schema. Unless version is raised and
 * the database builder supplies a migration or destructive fallback, Room fails when it opens a
 * database that already exists on the device.
 */
@Database(
    entities = {User.class, SyncJob.class, Category.class, Content.class,
        Palette.class, Word.class, WordSet.class, FontProperties.class, Filter.class,
        CurrentUser.class, WordContent.class, PathShape.class, Tag.class, Taggable.class,
        SVGPath.class},
    version = 2 )
@TypeConverters({ DateConverter.class, GenreConverter.class, GenreStringSetConverter.class,
    GenreStringArrayConverter.class, SVGPathArrayConverter.class })
public abstract class WordCloudDatabase extends RoomDatabase {
  // Each accessor takes no arguments and returns a DAO whose queries run against this database
  // instance.
  public abstract UserDao userDao();
   public abstract SyncJobDao syncJobDao();
   public abstract CategoryDao categoryDao();
   public abstract ContentDao contentDao();
   public abstract PaletteDao paletteDao();
   public abstract WordDao wordDao();
   public abstract FilterDao filterDao();
   public abstract CurrentUserDao currentUserDao();
   public abstract WordContentDao wordContentDao();
   public abstract ShapeDao shapeDao();
}

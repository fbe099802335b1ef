/*
 * Application-level Dagger bindings: one Room database built from the app context, each DAO taken
 * from that database, two thread pools, and two repositories that combine DAOs, the ApiWebService
 * and the executors. Bindings marked @Singleton are built once per component, so every DAO and
 * repository shares one database object. The executors are unscoped and are created fresh for each
 * request. Because ViewModelModule is included, installing this module also installs its bindings.
 */
package art.wordcloud.text.collage.app.di.module;

import android.app.Application;

import androidx.room.Room;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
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
import art.wordcloud.text.collage.app.database.Migrations;
import art.wordcloud.text.collage.app.repositories.ContentRepository;
import art.wordcloud.text.collage.app.repositories.WordRepository;

import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@dagger.Module(includes = ViewModelModule.class)
public class AppModule {
    /**
     * Singleton, so every DAO provider below reads from this one database object.
     */
    @Singleton
    @Provides
    WordCloudDatabase provideDatabase(WordCloudApp context) {
        // The file name fixes where data lives on disk, so renaming it leaves existing data in the
        // old file. Only the 1-to-2 migration is registered, so a schema version above 2 needs its
        // migration added here. Without it, Room refuses to open an older file.
        return Room.databaseBuilder(context,
                WordCloudDatabase.class, "WordCloudDatabase.db")
                .addMigrations(Migrations.migration_1_2)
                .build();
    }

    /**
     * Each DAO provider is a singleton that asks the shared database for its DAO, and the same
     * pattern repeats for every DAO below.
     */
    @Singleton
    @Provides
    UserDao provideUserDao(WordCloudDatabase db) {
        return db.userDao();
    }

    @Singleton
    @Provides
    CategoryDao provideCategoryDao(WordCloudDatabase db) {
        return db.categoryDao();
    }


    @Singleton
    @Provides
    PaletteDao providePaletteDao(WordCloudDatabase db) {
        return db.paletteDao();
    }

    @Singleton
    @Provides
    WordDao provideWordDao(WordCloudDatabase db) {
        return db.wordDao();
    }

    @Singleton
    @Provides
    WordContentDao provideWordContentDao(WordCloudDatabase db) {
        return db.wordContentDao();
    }

    @Singleton
    @Provides
    ShapeDao provideShapeDao(WordCloudDatabase db) {
        return db.shapeDao();
    }

    @Singleton
    @Provides
    ContentDao provideContentDao(WordCloudDatabase db) {
        return db.contentDao();
    }

    @Singleton
    @Provides
    FilterDao provideFilterDao(WordCloudDatabase db) {
        return db.filterDao();
    }

    @Singleton
    @Provides
    SyncJobDao provideSyncJobDao(WordCloudDatabase db) {
        return db.syncJobDao();
    }

    @Singleton
    @Provides
    CurrentUserDao provideCurrentUserDao(WordCloudDatabase db) {
        return db.currentUserDao();
    }

    /**
     * Unscoped, so each injection point gets a new cached pool. That pool starts threads on demand
     * and lets idle ones expire.
     */
    @Provides
    Executor provideExecutor() {
        return Executors.newCachedThreadPool();
    }

    /**
     * A separate binding from Executor, so a consumer that takes both, such as WordRepository,
     * receives two distinct pools.
     */
    @Provides
    ExecutorService provideExecutorService() {
        return Executors.newCachedThreadPool();
    }


    /**
     * The first and eighth parameters are both ApiWebService, so both receive the same binding.
     * Arguments go positionally to WordRepository's constructor, so any change to that
     * constructor's order must be matched here.
     */
    @Provides
    @Singleton
    WordRepository provideCategoryRepository(ApiWebService jobManagerAndWebservice, CategoryDao catDao, ContentDao contentDao, PaletteDao paletteDao, WordDao wordDao, WordContentDao wordContentDao, ShapeDao shapeDao, ApiWebService webservice, Executor executor, ExecutorService executorService) {
        return new WordRepository( jobManagerAndWebservice,
                 catDao,    contentDao,  paletteDao,
                 wordDao,
                 wordContentDao,
                shapeDao,  webservice,  executor,  executorService);
    }

    /**
     * Singleton repository built over the web service, the content DAO and an Executor. Since
     * Executor is unscoped, the repository holds its own cached pool.
     */
    @Provides
    @Singleton
    ContentRepository provideContentRepository(ApiWebService webservice, ContentDao contentDao, Executor executor) {
        return new ContentRepository(webservice, contentDao, executor);
    }

    /**
     * Re-exposes the builder-supplied app as Application for consumers that only need the platform
     * type.
     */
    @Provides
    @Singleton
    Application provideApp(WordCloudApp wordCloudApp) {
        return wordCloudApp;
    }
}

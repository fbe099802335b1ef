package art.wordcloud.text.collage.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.di.component.DaggerAppComponent;
import art.wordcloud.text.collage.app.di.module.AppModule;
import art.wordcloud.text.collage.app.di.module.AppModule_ProvideDatabaseFactory;
import art.wordcloud.text.collage.app.helper.NotificationHelper;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.word.PaletteFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasContentProviderInjector;
import dagger.android.HasServiceInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class WordCloudApp extends Application implements HasActivityInjector, HasBroadcastReceiverInjector,
        HasContentProviderInjector, HasServiceInjector, Configuration.Provider {

    public static final String TAG = WordCloudApp.class.getSimpleName();

    /**
     * Word set 1, the set the cloud falls back to when no content has been saved yet.
     */
    private static final long DEFAULT_WORD_SET_ID = 1L;
    private static final String[] DEFAULT_WORDS = {"Word", "Cloud", "Art", "Text", "Collage"};

    /**
     * Unique name of the reminder work, so each start keeps the one already enqueued.
     */
    private static final String REMINDER_WORK = "reminder";

    public static String sDefSystemLanguage;

    private static Context sContext;

    private static final ExecutorService sBackgroundExecutor = Executors.newSingleThreadExecutor();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiver;

    @Inject
    DispatchingAndroidInjector<ContentProvider> dispatchingProviderInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        sDefSystemLanguage = Locale.getDefault().getLanguage();

        DaggerAppComponent.builder().app(this).build().inject(this);

        Timber.plant(new Timber.DebugTree());
        Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel();
        }

        // The reminder that opens the editor, once a day. WorkManager initialises itself on this
        // first use, with getWorkManagerConfiguration.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(REMINDER_WORK, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(NotificationWorker.class, 1, TimeUnit.DAYS).build());

        saveDefaultsOnFirstRun();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static void runBackground(Runnable runnable) {
        sBackgroundExecutor.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    /**
     * Stores the default palettes and word set 1 once. Room refuses the main thread, so the rows
     * are written on the background thread; onCreate waits for them, because the first
     * WordContentLiveData (built with the editor's view model) reads word set 1 right away.
     */
    private void saveDefaultsOnFirstRun() {
        if (PrefsHelper.getInstance().getBoolean(PrefsHelper.SAVED_PALETTES_IN_ROOM, false)) {
            return;
        }
        try {
            sBackgroundExecutor.submit(() -> {
                WordCloudDatabase db = AppModule_ProvideDatabaseFactory.proxyProvideDatabase(new AppModule(), this);
                try {
                    Palette[] palettes = PaletteFactory.getPalettes();
                    // The palette list is ordered by created_at, newest first: keep the factory order.
                    long now = System.currentTimeMillis();
                    for (int i = 0; i < palettes.length; i++) {
                        palettes[i].created_at = new Date(now - i);
                    }
                    db.paletteDao().save(Arrays.asList(palettes));

                    if (db.wordDao().getWordFromSet(DEFAULT_WORD_SET_ID).isEmpty()) {
                        WordSet set = new WordSet();
                        set.id = DEFAULT_WORD_SET_ID;
                        set.mWordSetName = getString(R.string.word_cloud_app_name);
                        set.is_user_created = 0;
                        set.created_at = new Date(now);
                        db.wordDao().saveWordSet(set);

                        List<Word> words = new ArrayList<>();
                        for (int i = 0; i < DEFAULT_WORDS.length; i++) {
                            Word word = new Word(DEFAULT_WORDS[i]);
                            word.order = i;
                            word.word_set_id = DEFAULT_WORD_SET_ID;
                            words.add(word);
                        }
                        db.wordDao().save(words);
                    }
                } finally {
                    db.close();
                }
            }).get();
            PrefsHelper.getInstance().putBoolean(PrefsHelper.SAVED_PALETTES_IN_ROOM, true);
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "saveDefaultsOnFirstRun");
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingBroadcastReceiver;
    }

    @Override
    public AndroidInjector<ContentProvider> contentProviderInjector() {
        return dispatchingProviderInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }
}

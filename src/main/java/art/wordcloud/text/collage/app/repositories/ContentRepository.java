/*
 * Keeps a local store of contents for one category and tops it up from the web service in the
 * background. getContents returns the DAO's live query for the current category and starts a
 * refresh on the executor. That refresh passes a one-minute cutoff to contentDao.hasContents and,
 * on a null result, enqueues a remote request whose items are stamped with the category and saved.
 * A 429 reply sets a volatile flag that blocks further requests for three seconds.
 */
package art.wordcloud.text.collage.app.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.ContentResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * catId is shared instance state. getContents and the refresh it starts use whichever category
 * init set last.
 */
@Singleton
public class ContentRepository {
    String TAG = ContentRepository.class.getSimpleName();

    private final ApiWebService webservice;
    final ContentDao contentDao;
    final Executor executor;
    public static final int FRESH_TIMEOUT_IN_MINUTES = 1;
    String catId;

    /**
     * Written from the Retrofit callback and from the scheduler thread, and read on the executor,
     * so volatile makes each write visible to the next freshness check.
     */
    volatile boolean is_too_many_requests;

    @Inject
    public ContentRepository(
            ApiWebService webservice,
            ContentDao contentDao,
            Executor executor
    ) {
        this.webservice = webservice;
        this.contentDao = contentDao;
        this.executor = executor;
    }

    /**
     * Must run before getContents, because getContents reads catId; the task on the executor only
     * counts and logs the existing rows for the category and changes nothing.
     */
    public void init(String catId) {
        this.catId = catId;
        executor.execute(() -> {
            int totalContents = contentDao.loadContentsByCat(catId).size();
            Log.e(TAG, catId + " of init: totalContents " + totalContents);
        });
    }

    /**
     * Returns the DAO's LiveData at once; the refresh runs later on the executor and this call
     * does not wait for it.
     */
    public LiveData<List<Content>> getContents() {
        refreshContents();
        return contentDao.loadContents(catId);
    }

    private void refreshContents() {
        // Reading the field once into a local makes the lambdas below capture a fixed value
        // instead of reading this.catId when they run.
        final String catId = this.catId;
        executor.execute(() -> {
            // Check whether contents were refreshed recently
            Date maxRefreshTime = getMaxRefreshTime(new Date());
            // Data counts as fresh when hasContents returns non-null for this category and the
            // cutoff FRESH_TIMEOUT_IN_MINUTES ago.
            boolean contentExists = (contentDao.hasContents(catId, maxRefreshTime) != null);
            // Fetch only when stale and not rate-limited
            if (!contentExists && !is_too_many_requests) {
                webservice.getPackContents(catId,1, 10).enqueue(new Callback<ContentResponse>() {
                    @Override
                    public void onResponse(Call<ContentResponse> call, Response<ContentResponse> response) {

                        if (response.isSuccessful() && response.errorBody() == null) {
                            // Retrofit on Android delivers onResponse on the main thread, so the
                            // database write is moved back onto the executor.
                            executor.execute(() -> {
                                ContentResponse bodyResp = response.body();
                                if (bodyResp != null) {
                                    List<Content> contents = bodyResp.data;
                                    if (contents != null) {
                                        for (Content c : contents) {
                                            // Items take the category this refresh was started
                                            // for, even if init has set another since.
                                            c.categoryId = catId;
                                        }
                                        contentDao.save(contents);
                                    } else {
                                        Log.e(TAG, "onRun: LOAD_CONTENT  ContentResponse body was null");
                                    }
                                } else {
                                    Log.e(TAG, "onRun: LOAD_CONTENT  ContentResponse was null");
                                }
                            });
                        } else if (response.code() == 429) {

                            // Back off for a few seconds after too many requests
                            is_too_many_requests = true;
                            // Each 429 starts a new single-thread scheduler. Its only task clears
                            // the flag after 3 seconds, and then its thread ends.
                            ScheduledExecutorService processThread = Executors.newSingleThreadScheduledExecutor();
                            processThread.schedule(() -> {
                                is_too_many_requests = false;
                            }, 3, TimeUnit.SECONDS);
                            // shutdown still lets the already scheduled reset run, then lets the
                            // thread end.
                            processThread.shutdown();
                        }
                    }

                    // A failed request changes nothing, so a later getContents call may try again
                    // while the data is still stale.
                    @Override
                    public void onFailure(Call<ContentResponse> call, Throwable t) {
                    }
                });
            }
        });
    }

    /**
     * Returns the instant FRESH_TIMEOUT_IN_MINUTES before currentDate; for 10:05 it gives 10:04.
     */
    private Date getMaxRefreshTime(Date currentDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.add(Calendar.MINUTE, -FRESH_TIMEOUT_IN_MINUTES);
        return cal.getTime();
    }

}

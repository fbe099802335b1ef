/*
 * Serves categories, packs, contents, palettes, shapes, word sets and saved clouds to callers,
 * mostly by returning DAO queries unchanged. getCategories and getParentCategories also start
 * refreshCategories on the executor. When hasCategories returns null for the two-minute cutoff,
 * that refresh pages through the remote category API and writes categories, contents, tags, tag
 * links and SVG paths. It then stores a last-update timestamp in preferences for the next request.
 * Save methods run on executorService and block the caller for the new id, while update and delete
 * methods are fire-and-forget tasks on executor.
 */
package art.wordcloud.text.collage.app.repositories;

import android.text.format.DateFormat;

import androidx.lifecycle.LiveData;

import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.api.exceptions.RemoteException;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.dao.ContentDao;
import art.wordcloud.text.collage.app.dao.PaletteDao;
import art.wordcloud.text.collage.app.dao.ShapeDao;
import art.wordcloud.text.collage.app.dao.WordContentDao;
import art.wordcloud.text.collage.app.dao.WordDao;
import art.wordcloud.text.collage.app.database.entity.Category;
import art.wordcloud.text.collage.app.database.entity.CategoryResponse;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.database.entity.Tag;
import art.wordcloud.text.collage.app.database.entity.Taggable;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.shapes.PathShape;

import com.larvalabs.svgandroid.SVGPath;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class WordRepository {

    String TAG = WordRepository.class.getSimpleName();

    private final CategoryDao categoryDao;
    private final ContentDao contentDao;
    public PaletteDao paletteDao;
    private final Executor executor;
    private final ExecutorService executorService;
    public WordDao wordDao;
    private ShapeDao shapeDao;
    public WordContentDao wordContentDao;
    /**
     * The network calls in loadCatgories go through this field.
     */
    ApiWebService apiWebService;

    /**
     * Categories count as fresh for this many minutes; getMaxRefreshTime subtracts it from the
     * current time.
     */
    public static final int FRESH_TIMEOUT_IN_MINUTES = 2;

    @Inject
    public WordRepository(
            ApiWebService webservice,
            CategoryDao categoryDao,
            ContentDao contentDao,
            PaletteDao paletteDao,
            WordDao wordDao,
            WordContentDao wordContentDao,
            ShapeDao shapeDao,
            ApiWebService apiWebService,
            Executor executor,
            ExecutorService executorService
    ) {
        this.categoryDao = categoryDao;
        this.contentDao = contentDao;
        this.paletteDao = paletteDao;
        this.wordDao = wordDao;
        this.shapeDao = shapeDao;
        this.wordContentDao = wordContentDao;
        this.executor = executor;
        this.executorService = executorService;
        this.apiWebService = apiWebService;
    }

    public LiveData<Category> getCategory(String id) {
        return categoryDao.load(id);
    }

    /**
     * Starts refreshCategories(0) on the executor and returns the DAO's LiveData without waiting;
     * the type argument goes only to the DAO query, not to the refresh.
     */
    public LiveData<List<Category>> getCategories(int type) {
        refreshCategories(0);
        return categoryDao.loadCategories(type);
    }


    public LiveData<List<WordContent>> getAllSavedCloud() {
        return wordContentDao.getAllSavedCloud(1);
    }

    public
     LiveData<List<Content>> getContentsWithFilter(String filter) {
        return contentDao.loadContentsWithFilter(filter);
    }

    public
    LiveData<List<CategoryWithContents>> getCategoryWithContents(String categoryId) {
        return categoryDao.loadCategoryWithContents(categoryId);
    }

    public LiveData<Word> loadWord(Long id) {
        return wordDao.load(id);
    }

    public LiveData<List<CategoryWithContents>> getFeaturedPacks() {
        return categoryDao.loadFeaturedPacks();
    }

    public LiveData<CategoryWithContents> getCategoryWithContent(String categoryId) {
        return categoryDao.loadPackWithContent(categoryId);
    }

    public LiveData<List<Palette>> getAllPalettes() {
        return paletteDao.loadPalettes();
    }

    public LiveData<WordSetWithWords> loadWordsFromWordSet(Long wordSetId) {
        return wordDao.loadWordFromSet(wordSetId);
    }

    public LiveData<List<WordSetWithWords>> loadWordSetsWithWords() {
        return wordDao.loadAllWordSetsWithWords();
    }

    /**
     * Unlike loadWordsFromWordSet, this calls the DAO on the calling thread and returns the list
     * directly.
     */
    public List<Word> getWordsFromWordSet(Long wordSetId) {
        return wordDao.getWordFromSet(wordSetId);
    }

    public LiveData<WordContent> getWordContent(Long shapeId) {
        return wordContentDao.load(shapeId);
    }

    /**
     * Calls the DAO on the calling thread; no executor is involved.
     */
    public Integer getShapesCount() {
        return shapeDao.getCount();
    }

    public Integer getWordContentCount() {
        return wordContentDao.getCount();
    }

    /**
     * Submits the insert to executorService and waits on the Future, so the calling thread blocks
     * until the save finishes. If the wait is interrupted or the save throws, the stack trace is
     * printed and 0 is returned in place of an id.
     */
    public Long saveWordShape(PathShape pathShape) {
        Callable<Long> pathSaveCallable = () ->
                shapeDao.save(pathShape);

        Future<Long> pathSaved = executorService.submit(pathSaveCallable);
        long shapeSavedId = 0L;
        try {
            shapeSavedId = pathSaved.get();
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        } catch (ExecutionException executionException) {
            executionException.printStackTrace();
        }
        return shapeSavedId;
    }

    /**
     * Same blocking pattern as saveWordShape: returns the DAO's id, or 0 when the wait is
     * interrupted or the save throws, and logs the result either way.
     */
    public Long saveWordContent(WordContent wordContent) {
        Callable<Long> wordContentSaveCallable = () ->
                wordContentDao.save(wordContent);

        Future<Long> wordContentSaved = executorService.submit(wordContentSaveCallable);
        long wordContentSavedId = 0L;
        try {
            wordContentSavedId = wordContentSaved.get();
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        } catch (ExecutionException executionException) {
            executionException.printStackTrace();
        }

        Timber.tag(TAG).e("saveWordContent: asCloud " + wordContentSavedId);
        return wordContentSavedId;
    }

    /**
     * Blocks on the DAO's bulk insert; on interruption or a failed save the empty list created
     * here is returned, so an empty result can also mean nothing was saved.
     */
    public List<Long> savePalettes(List<Palette> palettes) {
        Callable<List<Long>> pathSaveCallable = () -> paletteDao.save(palettes);
        List<Long> palettesSavedId = new ArrayList<>();
        Future<List<Long>> paletteSaved = executorService.submit(pathSaveCallable);
        try {
            palettesSavedId = paletteSaved.get();
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        } catch (ExecutionException executionException) {
            executionException.printStackTrace();
        }
        return palettesSavedId;
    }

    /**
     * Blocking single insert; 0 is returned when the wait or the save fails.
     */
    public Long savePalette(Palette palette) {
        Callable<Long> pathSaveCallable = () -> paletteDao.save(palette);
        Future<Long> paletteSaved = executorService.submit(pathSaveCallable);
        long paletteSavedId = 0L;
        try {
            paletteSavedId = paletteSaved.get();
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        } catch (ExecutionException executionException) {
            executionException.printStackTrace();
        }
        return paletteSavedId;
    }

    /**
     * Fire-and-forget on the executor; the caller gets no signal when, or whether, the row is
     * removed.
     */
    public void deletePalette(Palette palette) {
        executor.execute(() -> paletteDao.delete(palette));
    }

    /**
     * Reads on the calling thread, unlike the save methods, which go through executorService.
     */
    public PathShape getShape(Long id) {
        return shapeDao.get(id);
    }

    /**
     * Both tables are updated in one executor task, category table first, for the same product id.
     */
    public void updatePackPrice(String productId, String price) {
        executor.execute(() -> {
            categoryDao.updatePackPrice(productId, price);
            contentDao.updatePackPrice(productId, price);
        });
    }

    public void updatePurchase(String productId) {
        executor.execute(() -> {
            // 2 marks the pack as purchased
            categoryDao.updatePurchase(productId, 2);
            contentDao.updatePurchase(productId, 2);
        });
    }

    /**
     * Runs on the executor and touches only the category table, unlike updatePurchase, which
     * writes both tables.
     */
    public void removePurchase() {
        executor.execute(() -> {
            categoryDao.removePurchase(1);
        });
    }

    /**
     * Starts the same type-0 refresh as getCategories, then returns the DAO query for the fixed
     * arguments below without waiting.
     */
    public LiveData<List<CategoryWithPack>> getParentCategories() {
        refreshCategories(0);
        return categoryDao.loadParentCategories("00000000-0000-0000-0000-000000000000", 4);
    }

    /**
     * Query only: no refresh is started here.
     */
    public LiveData<List<CategoryWithContents>> getParentCategoriesWithFilter(String word) {
        return categoryDao.loadParentCategoriesWithFilter("00000000-0000-0000-0000-000000000000", word);
    }

    public LiveData<List<CategoryWithContents>> getCategoriesByStatus(int status) {
        return categoryDao.loadCategoriesByStatus(status);
    }

    /**
     * The freshness check and any reload run on the executor, which keeps loadCatgories' blocking
     * network calls off the caller's thread. Only page 1 with a limit of 5 is requested here;
     * later pages follow through recursion.
     */
    private void refreshCategories(int type) {
        executor.execute(() -> {
            // Check whether categories were refreshed recently
            Date maxRefreshTime = getMaxRefreshTime(new Date());
            boolean catExists = (categoryDao.hasCategories(type, maxRefreshTime) != null);
            // Reload only when stale
            if (!catExists) {
                loadCatgories(1, 5);
            }
        });
    }


    /**
     * Fetches one page of categories with blocking Retrofit execute calls, flattens the nested
     * packs and contents into lists, saves them and recurses for the next page. Android forbids
     * network calls on the main thread, so this must run on a background thread. An exception
     * anywhere skips the timestamp write below, so the stored value stays as it was.
     */
    private void loadCatgories(int currentPage, int limit) {
        try {
            // Read again on every recursive call, but written only after the last page, so every
            // page of one run sends the same value.
            String timestamp = PrefsHelper.getInstance().getString("last_content_update", "");
            Timber.tag(TAG).e("loadCatgories: lastUpdate " + timestamp);
            Response<CategoryResponse> bodyResp;
            // A stored timestamp goes to the three-argument request; otherwise the two-argument
            // request is used.
            if (!timestamp.equals("")) {
                Call<CategoryResponse> categories = apiWebService.getCategories(currentPage, limit, timestamp);
                bodyResp = categories.execute();
            } else {
                Call<CategoryResponse> categories = apiWebService.getCategories(currentPage, limit);
                bodyResp = categories.execute();
            }
            if (bodyResp.isSuccessful() && bodyResp.errorBody() == null) {
                List<Category> categories = new ArrayList<>();
                List<Content> allContents = new ArrayList<>();
                List<Tag> tags = new ArrayList<>();
                List<Taggable> taggables = new ArrayList<>();
                List<SVGPath> svgPathList = new ArrayList<>();
                CategoryResponse categoryResponse = bodyResp.body();
                if (categoryResponse != null) {
                    List<Category> categoryList = categoryResponse.data;
                    // One Date instance is shared as lastRefresh by every category, pack and
                    // content saved from this page.
                    Date today = new Date();
                    for (Category category : categoryList) {
                        category.lastRefresh = today;
                        categories.add(category);
                        // Nested packs are saved as Category rows in the same list as their parent
                        // category.
                        if (category.packs != null) {
                            List<Category> packs = category.packs.data;
                            for (Category pack : packs) {
                                pack.lastRefresh = today;
                                categories.add(pack);
                                List<Content> packContents = pack.contents.data;
                                for (Content content : packContents) {
                                    content.lastRefresh = today;
                                    // Each content takes status, cost, price and type from the
                                    // pack that holds it, overwriting the values in the reply.
                                    content.status = pack.status;
                                    content.pack_cost = pack.pack_cost;
                                    content.pack_price = pack.pack_price;
                                    content.pack_type = pack.pack_type;
                                    tags.addAll(content.tags.data);
                                    // One Taggable link row is built for each content and tag
                                    // pair, joining content.id to tag.tag_id; a tag shared by
                                    // several contents is added to tags once per content.
                                    for (Tag tag : content.tags.data) {
                                        Taggable taggable = new Taggable();
                                        taggable.content_id = content.id;
                                        taggable.tag_id = tag.tag_id;
                                        taggables.add(taggable);
                                    }
                                    // Each SVG path is tied to its content through content_id
                                    // before saving.
                                    for (SVGPath svgPath : content.svgs.data) {
                                        svgPath.content_id = content.id;
                                        svgPathList.add(svgPath);
                                    }
                                    allContents.add(content);
                                }
                            }
                        }
                        // Contents listed directly on the category, outside any pack, take the
                        // category's own status and pricing fields; the null checks let a category
                        // without contents pass through.
                        if (category.contents != null && category.contents.data != null) {
                            List<Content> contents = category.contents.data;
                            for (Content content : contents) {
                                content.lastRefresh = today;
                                content.status = category.status;
                                content.pack_cost = category.pack_cost;
                                content.pack_price = category.pack_price;
                                content.pack_type = category.pack_type;
                                tags.addAll(content.tags.data);
                                for (Tag tag : content.tags.data) {
                                    Taggable taggable = new Taggable();
                                    taggable.content_id = content.id;
                                    taggable.tag_id = tag.tag_id;
                                    taggables.add(taggable);
                                }
                                for (SVGPath svgPath : content.svgs.data) {
                                    svgPath.content_id = content.id;
                                    svgPathList.add(svgPath);
                                }
                                allContents.add(content);
                            }
                        }
                    }
                    // Categories and contents are written before tags, link rows and SVG paths,
                    // all within this page's call.
                    categoryDao.save(categories);

                    //save contents
                    contentDao.save(allContents);

                    // save all tags
                    contentDao.saveTags(tags);

                    //save taggables
                    contentDao.saveTaggables(taggables);

                    //save svgpaths
                    contentDao.saveSVGs(svgPathList);

                    // With a next link, the method calls itself for meta.currentPage + 1; after
                    // page 1 it loads page 2 with the same limit of 5. Only the last page reaches
                    // the timestamp write.
                    if (categoryResponse.links.next != null) {
                        loadCatgories(categoryResponse.meta.currentPage + 1, limit);
                    } else {
                        Calendar calendar = Calendar.getInstance(Locale.US);
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        // Formatted as dd/MM/yyyy HH:mm:ss from a Locale.US calendar; the next run
                        // sends this string to getCategories.
                        String timeStamp = DateFormat.format("dd/MM/yyyy HH:mm:ss", calendar).toString();
                        Timber.tag(TAG).e("onRun: saving time stamp " + timeStamp);
                        PrefsHelper.getInstance().putString("last_content_update", timeStamp);
                    }
                } else {
                    // A reply with no body still records the timestamp, so the next run sends it
                    // as it would after a complete load.
                    Calendar calendar = Calendar.getInstance(Locale.US);
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    String timeStamp = DateFormat.format("dd/MM/yyyy HH:mm:ss", calendar).toString();
                    Timber.tag(TAG).e("onRun: saving time stamp " + timeStamp);
                    PrefsHelper.getInstance().putString("last_content_update", timeStamp);
                }
            } else {
                // Thrown only to reach the catch below, which ends this load without saving
                // anything from the page.
                throw new RemoteException(bodyResp);
            }
        } catch (Exception ex) {
            // Load failures are ignored; the next refresh tries again
        }

    }

    /**
     * Returns the instant FRESH_TIMEOUT_IN_MINUTES (2) earlier; for 12:10 it gives 12:08, the
     * cutoff passed to hasCategories.
     */
    private Date getMaxRefreshTime(Date currentDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.add(Calendar.MINUTE, -FRESH_TIMEOUT_IN_MINUTES);
        return cal.getTime();
    }

}

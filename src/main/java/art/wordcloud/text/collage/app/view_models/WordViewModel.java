/*
 * Holds UI-facing state for word clouds, categories and content packs, mostly by forwarding to
 * WordRepository, ContentRepository and a WordContentLiveData that it creates around the
 * repository and executor. The init methods fill the category and content LiveData fields, and the
 * matching getters read them back, so a getter returns null until its init has run. Word and
 * word-set saves are submitted to the ExecutorService and block until they finish, while deletes
 * are handed to the Executor and return at once.
 */
package art.wordcloud.text.collage.app.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.cloud.WordContentLiveData;
import art.wordcloud.text.collage.app.database.entity.Category;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.repositories.ContentRepository;
import art.wordcloud.text.collage.app.repositories.WordRepository;
import art.wordcloud.text.collage.app.shapes.PathShape;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Inject;

public class WordViewModel extends ViewModel {


    private WordRepository repo;
    private ContentRepository catRepo;
    private LiveData<List<CategoryWithPack>> categories;
    private LiveData<List<CategoryWithContents>> categoryWithContents;
    private LiveData<CategoryWithContents> categoryWithContentsLiveData;
    private LiveData<Category> category;
    private LiveData<List<Content>> contents;
    /**
     * Runs fire-and-forget work such as the deletes, whose results are never awaited.
     */
    Executor executor;

    /**
     * The font, shape, palette, rotation, border, size and word-set calls below all go to this one
     * object, so every screen sharing this view model edits the same cloud state.
     */
    WordContentLiveData mContentLiveData;
    public ConnectionLiveData connectionLiveData;
    /**
     * Created with no value, so observers can attach before anything sets an index or content.
     */
    public MutableLiveData<Integer> currentIndex;
    public MutableLiveData<Content> content;

    /**
     * Runs the saves whose generated ids the caller waits for.
     */
    ExecutorService executorService;

    @Inject
    public WordViewModel(WordRepository repo, Executor executor, ExecutorService executorService, ContentRepository contentRepo) {
        this.catRepo = contentRepo;
        this.repo = repo;
        this.executor = executor;
        this.executorService = executorService;
        mContentLiveData = new WordContentLiveData(repo, executor);
        connectionLiveData = new ConnectionLiveData(WordCloudApp.getAppContext());
        currentIndex = new MutableLiveData<>();
        content = new MutableLiveData<>();
    }

    /**
     * catRepo.init(id) must run before getContents is read, because the LiveData is taken from the
     * repository after it has been set up for this id. A second call replaces the field, and
     * observers still attached to the earlier LiveData are not moved over.
     */
    public void initContents(String id) {
        catRepo.init(id);
        contents = catRepo.getContents();
    }

    public LiveData<List<Content>> getContents() {
        return contents;
    }

    public void setShape(PathShape shape){
        mContentLiveData.setShape(shape);
    }

    public WordContentLiveData getmContentLiveData(){
        return mContentLiveData;
    }

    public LiveData<List<WordContent>> getAllSavedCloud(){
        return repo.getAllSavedCloud();
    }

    public void saveWordContentAsCloud(WordContent  content){
        repo.saveWordContent(content);
    }

    public boolean selectOrUnselectFont(FontProperties font) {
        return mContentLiveData.selectOrUnselectFont(font);
    }

    public boolean isFontSelected(FontProperties properties){
        return mContentLiveData.isFontSelected(properties);
    }

    public void updateRotation() {
        mContentLiveData.updateRotation();
    }
    public void updateBackground() {
        mContentLiveData.updateBackground();
    }

    public void updateBorder() {
        mContentLiveData.updateBorder();
    }

    public void updateSizes(List<Integer> sizes, Integer color) {
        mContentLiveData.updateSizes(sizes, color);
    }

    public void updateWordSet(WordSetWithWords words) {
        mContentLiveData.updateWordSet(words);
    }

    public void updateAutoFill() {
        mContentLiveData.updateAutoFill();
    }

    public void updatePalette(Palette palette) {
        mContentLiveData.updatePalette(palette);
    }

    /**
     * The guard only checks categories. For example, init(0) fills categories, so any later init
     * call returns early. With a nonzero status, categories stays null, so every later call loads
     * categoryWithContents again.
     */
    public void init(int status) {
        if (categories != null) {
            return;
        }
        if (status == 0){
            categories = repo.getParentCategories();
        }else {
            categoryWithContents = repo.getCategoriesByStatus(status);
        }
    }

    /**
     * Unlike init(int), this always reloads categoryWithContents by status, even when that field
     * is already set.
     */
    public void init(int status, String catId){
        categoryWithContents = repo.getCategoriesByStatus(status);
    }

    public void updatePurchase(String productId) {
        repo.updatePurchase(productId);
    }

    public void removePurchase() {
        repo.removePurchase();
    }

    public void updatePackPrice(String productId, String price) {
        repo.updatePackPrice(productId, price);
    }

    /**
     * Stores the LiveData that getCategory() returns; getCategory(String) instead asks the
     * repository again on each call.
     */
    public void init(String catId) {
        category = repo.getCategory(catId);
    }

    public void initCategoryWithContent(String catId) {
        categoryWithContentsLiveData = repo.getCategoryWithContent(catId);
    }

    public LiveData<CategoryWithContents> getCategoryWithContent() {
        return categoryWithContentsLiveData;
    }

    public LiveData<List<Content>> getContentsWithFilter(String filter) {
        return repo.getContentsWithFilter(filter);
    }

    public LiveData<List<Palette>> getAllPalettes() {
        return repo.getAllPalettes();
    }

    public LiveData<WordSetWithWords> loadWordsFromWordSet(Long wordSetId) {
        return repo.loadWordsFromWordSet(wordSetId);
    }

    public LiveData<Word> loadWord(Long wordId) {
        return repo.loadWord(wordId);
    }

    /**
     * Blocks the calling thread until the executor service has run wordDao.save, then returns the
     * id it produced. If the wait is interrupted or the save throws, it prints the stack trace and
     * returns 0L, so callers see 0 as the failure value.
     */
    public Long saveWord(Word word) {
        Callable<Long> call = () -> repo.wordDao.save(word);
        Future<Long> id = executorService.submit(call);
        try {
            return (long) id.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 0L;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return 0L;
        }
    }


    /**
     * If the wait is interrupted or the save throws, the empty list created up front is returned,
     * so the caller gets no ids rather than null.
     */
    public List<Long> saveWords(List<Word> words) {
        Callable<List<Long>> call = () -> repo.wordDao.save(words);
        List<Long> id = new ArrayList<>();
        Future<List<Long>> futureId = null;
        try {
            futureId = executorService.submit(call);
            id = futureId.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * On failure this returns the one-element array {0L}, not an empty one. For example, a failed
     * save of three words yields [0] instead of three ids.
     */
    public Long[] saveWords(Word[] words) {
        Callable<Long[]> call = () -> repo.wordDao.save(words);
        Long[] id = {0L};
        Future<Long[]> futureId = null;
        try {
            futureId = executorService.submit(call);
            id = futureId.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Follows the same blocking pattern as saveWord: it waits for the generated set id and returns
     * 0L if the wait is interrupted or the save throws.
     */
    public Long saveWordSet(WordSet wordSet) {
        Callable<Long> call = () -> repo.wordDao.saveWordSet(wordSet);
        Future<Long> id = executorService.submit(call);
        try {
            return (long) id.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 0L;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Queued on executor and not awaited, so the rows may still exist when this returns, and no
     * error reaches the caller. The three deletes below behave the same way.
     */
    public void deleteWords(List<Word> list) {
        executor.execute(() -> repo.wordDao.delete(list));
    }

    public void deleteWord(Word word) {
        executor.execute(() -> repo.wordDao.delete(word));
    }

    public void deleteWordSet(WordSet wordSet) {
        executor.execute(() -> repo.wordDao.deleteWordSet(wordSet));
    }

    public void deleteWordContent(WordContent wordContent) {
        executor.execute(() -> repo.wordContentDao.delete(wordContent));
    }

    public LiveData<List<WordSetWithWords>> loadWordSetsWithWords() {
        return repo.loadWordSetsWithWords();
    }

    public void savePalettes(List<Palette> palettes) {
        repo.savePalettes(palettes);
    }

    public void savePalette(Palette palette) {
        repo.savePalette(palette);
    }

    public void deletePalette(Palette palette) {
        repo.deletePalette(palette);
    }

    /**
     * Shares the categoryWithContents field with both status-based init methods. If either has
     * already set it, this returns without loading categoryId.
     */
    public void initCategoryWithContents(String categoryId) {
        if (categoryWithContents != null) {
            return;
        }
        categoryWithContents = repo.getCategoryWithContents(categoryId);
    }

    public LiveData<List<CategoryWithPack>> getCategories() {
        return categories;
    }

    /**
     * Queries the repository on each call, unlike getCategories(), which returns the field set by
     * init(0).
     */
    public LiveData<List<CategoryWithContents>> getCategories(String filter) {
        return repo.getParentCategoriesWithFilter(filter);
    }

    public LiveData<List<CategoryWithContents>> getFeaturedPacks() {
        return repo.getFeaturedPacks();
    }

    /**
     * Returns the same field as getCategoryWithContents, so its content depends on whichever init
     * last set it.
     */
    public LiveData<List<CategoryWithContents>> getLocalPacks() {
        return categoryWithContents;
    }

    public LiveData<List<CategoryWithContents>> getCategoryWithContents() {
        return categoryWithContents;
    }

    public LiveData<Category> getCategory() {
        return category;
    }

    public LiveData<Category> getCategory(String categoryId) {
        return repo.getCategory(categoryId);
    }
}

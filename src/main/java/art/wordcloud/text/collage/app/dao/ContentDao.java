/*
 * Room access to content rows, their tags and their SVG paths. Contents are looked up by id,
 * category or photo URL, and listed per category in created_date order or by tag name. Inserts use
 * IGNORE, so rows that already exist are kept.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.Tag;
import art.wordcloud.text.collage.app.database.entity.Taggable;

import com.larvalabs.svgandroid.SVGPath;

import java.util.Date;
import java.util.List;

@Dao
public interface ContentDao {

    @Query("SELECT * FROM contents")
    List<Content> getAllContents();

    /**
     * Substring match on the photo column; one of possibly several matching rows is returned.
     */
    @Query("SELECT * FROM contents WHERE photo  LIKE '%' || :url || '%'")
    Content getContentByPhotoUrl(String url);


    @Query("SELECT * FROM contents WHERE id = :categoryId")
    LiveData<Content> load(String categoryId);

    @Query("SELECT * FROM svg_paths WHERE content_id = :id")
    List<SVGPath> loadPathsFromContent(String id);

    @Query("SELECT * FROM contents WHERE id = :id")
    Content getContent(String id);

    /**
     * Returns a single content for the category, one of several if the category has more.
     */
    @Query("SELECT * FROM contents WHERE category_id = :categoryId")
    Content get(String categoryId);

    @Query("SELECT count(*) FROM contents WHERE category_id = :categoryId")
    Integer getContentsCountByCat(String categoryId);

    @Query("SELECT * FROM contents WHERE category_id = :categoryId ORDER BY created_date")
    LiveData<List<Content>> loadContents(String categoryId);

    @Query("SELECT * FROM contents WHERE category_id = :categoryId ORDER BY created_date")
    List<Content> loadContentsByCat(String categoryId);

    /**
     * Newest created_date first, returned as one page: limit rows after skipping offset rows.
     */
    @Query("SELECT * FROM contents WHERE category_id = :categoryId ORDER BY created_date DESC LIMIT :limit OFFSET :offset")
    List<Content> loadContentsByCatOrderedByLikes(String categoryId,int limit, int offset);

    /**
     * DISTINCT stops a content from appearing more than once when several of its tags match the
     * filter.
     */
    @Query("SELECT DISTINCT contents.* FROM contents INNER JOIN taggables on taggables.content_id == contents.id INNER JOIN tags on tags.tag_id== taggables.tag_id where tags.name LIKE '%' || :filter || '%'")
    LiveData<List<Content>> loadContentsWithFilter(String filter);


    @Query("SELECT * FROM contents WHERE category_id = :categoryId AND lastRefresh > :lastRefreshMax LIMIT 1")
    Content hasContents(String categoryId, Date lastRefreshMax);

    /**
     * IGNORE leaves an existing row with the same key untouched and drops the new one without an
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void save(Content content);


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void saveTags(List<Tag> tags);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void saveTaggables(List<Taggable> taggables);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void save(List<Content> contents);

    @Delete
    void delete(Content content);

    @Delete
    void delete(List<Content> contents);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void saveSVGs(List<SVGPath> svgPaths);

    @Query("DELETE FROM contents")
    void clear();

    /**
     * Updates every content with this pack_cost.
     */
    @Query("UPDATE contents SET status = :status WHERE pack_cost = :pack_cost")
    void updatePurchase(String pack_cost, int status);

   @Query("UPDATE contents SET price = :price WHERE pack_cost = :pack_cost")
    void updatePackPrice(String price, String pack_cost);

}

/*
 * Room data access for the categories table. Reads come either as LiveData that emits again when
 * the table changes or as plain calls that return the result directly. Inserts replace rows on key
 * conflict, and one concrete method groups a delete and an insert into a single transaction. Many
 * lookups wrap the value as LIKE '%' || value || '%', which is a substring match, so a single-row
 * method returns one of possibly several matching rows. Methods typed CategoryWithContents or
 * CategoryWithPack return each category together with its related rows, loaded by Room.
 */
package art.wordcloud.text.collage.app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import art.wordcloud.text.collage.app.database.entity.Category;
import art.wordcloud.text.collage.app.database.entity.CategoryWithContents;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;

import java.util.Date;
import java.util.List;

@Dao
public abstract class CategoryDao {

    /**
     * Substring match: an id of "1" also matches "12" and "21"; with several matches only one row
     * is emitted.
     */
    @Query("SELECT * FROM categories WHERE id LIKE '%' || :id || '%'")
    public abstract LiveData<Category> load(String id);
    @Query("SELECT * FROM categories")
    public abstract LiveData<List<Category>> loadCategories();
    @Query("SELECT * FROM categories WHERE type = :catType")
    public abstract LiveData<List<Category>> loadCategories(Integer catType);
    @Query("SELECT * FROM categories WHERE type = :catType")
    public abstract List<Category> loadCategoriesList(Integer catType);

    /**
     * Counts rows with the given status; getCategoryCountByType runs the same query.
     */
    @Query("SELECT count(*) FROM categories WHERE status = :categoriestatus")
    public abstract Integer getcategoriesCountByType(int categoriestatus);

    @Query("SELECT count(*) FROM categories WHERE status = :postStatus")
    public abstract Integer getCategoryCountByType(int postStatus);

    /**
     * There is no ORDER BY, so which four rows come back is left to SQLite.
     */
    @Query("SELECT * FROM categories WHERE status = :categoriestatus LIMIT 4")
    public abstract LiveData<List<Category>> loadTopcategories(int categoriestatus);

    @Query("SELECT * FROM categories")
    public abstract List<Category> getCategories();

    /**
     * Same filter as loadCategoriesByStatus below, returned once instead of observed.
     */
    @Query("SELECT * FROM categories WHERE status =:status")
    public abstract List<CategoryWithContents> getCategoriesByStatus(Integer status);

    @Query("SELECT * FROM categories WHERE status =:status")
    public abstract LiveData<List<CategoryWithContents>> loadCategoriesByStatus(Integer status);

    /**
     * Exact id match, unlike the LIKE lookups; an id with no row updates nothing.
     */
    @Query("UPDATE categories SET status = :status WHERE id = :id")
    public abstract void updateStatus(Integer status,String id);

    @Query("SELECT * FROM categories WHERE id  LIKE '%' || :id || '%'")
    public abstract Category get(String id);

    /**
     * Returns a matching row whose lastRefresh is after lastRefreshMax, or null when no matching
     * row is that recent.
     */
    @Query("SELECT * FROM categories WHERE id  LIKE '%' || :id || '%' AND lastRefresh > :lastRefreshMax LIMIT 1")
    public abstract Category get(String id, Date lastRefreshMax);

    @Query("SELECT * FROM categories WHERE type = :catType AND lastRefresh > :lastRefreshMax LIMIT 1")
    public abstract Category hasCategories(Integer catType, Date lastRefreshMax);

    /**
     * offset skips that many matching rows before one is taken; without ORDER BY, the row at a
     * given offset is not fixed.
     */
    @Query("SELECT * FROM categories WHERE status = :postStat AND lastRefresh > :lastRefreshMax LIMIT 1 OFFSET :offset")
    public abstract Category hasCategory(int postStat, int offset, Date lastRefreshMax);

    @Query("SELECT * FROM categories WHERE id = :postId AND lastRefresh > :lastRefreshMax LIMIT 1")
    public abstract Category hasCategory(String postId, Date lastRefreshMax);

    /**
     * REPLACE deletes any row with the same primary key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Category category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Category... categorys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(List<Category> categorys);

    @Delete
    public abstract void delete(Category category);

   @Transaction
    public   void deleteAndInsertInTransaction(Category category, Category... categories){
        delete(category);
        save(categories);
    }


    /**
     * Removes every category row.
     */
    @Query("DELETE FROM categories")
    public abstract void clear();


    @Query("SELECT * FROM categories WHERE category_id LIKE '%' || :catId || '%'")
    @Transaction
    public abstract List<CategoryWithPack> getAllCategories(String catId);

    /**
     * status != excludeStatus also drops rows whose status is NULL, because that comparison is
     * never true for NULL.
     */
    @Query("SELECT * FROM categories WHERE category_id LIKE '%' || :catId || '%' AND status !=:excludeStatus ")
    public abstract List<CategoryWithPack> getParentCategories(String catId,Integer excludeStatus);

    @Query("SELECT * FROM categories WHERE is_featured =1")
    public abstract LiveData<List<CategoryWithContents>> loadFeaturedPacks();

    @Query("SELECT * FROM categories WHERE category_id LIKE '%' || :catId || '%' AND status !=:excludeStatus ")
    public abstract LiveData<List<CategoryWithPack>> loadParentCategories(String catId,Integer excludeStatus);

    @Query("SELECT * FROM categories WHERE category_id LIKE '%' || :catId || '%'")
    public abstract LiveData<List<CategoryWithContents>> loadCategoryWithContents(String catId);

    @Query("SELECT * FROM categories WHERE category_id LIKE '%' || :catId || '%'")
    public abstract List<Category> getParentCategories(String catId);

    /**
     * cat_order names the column to sort by; it is a value, so the CASE picks the column.
     */
    @Query("SELECT * FROM categories ORDER BY CASE :cat_order WHEN 'id' THEN id"
            + " WHEN 'category_id' THEN category_id WHEN 'photo' THEN photo WHEN 'type' THEN type"
            + " WHEN 'pack_type' THEN pack_type WHEN 'is_featured' THEN is_featured"
            + " WHEN 'pack_cost' THEN pack_cost WHEN 'create_date' THEN create_date"
            + " WHEN 'price' THEN price WHEN 'lastRefresh' THEN lastRefresh WHEN 'status' THEN status"
            + " WHEN 'category_title_en' THEN category_title_en"
            + " WHEN 'category_title_ar' THEN category_title_ar"
            + " WHEN 'category_title_es' THEN category_title_es"
            + " WHEN 'category_title_pt' THEN category_title_pt"
            + " WHEN 'category_title_fr' THEN category_title_fr"
            + " WHEN 'category_title_de' THEN category_title_de"
            + " WHEN 'category_title_ch' THEN category_title_ch"
            + " WHEN 'category_title_jp' THEN category_title_jp"
            + " WHEN 'category_title_id' THEN category_title_id"
            + " WHEN 'category_title_ko' THEN category_title_ko"
            + " WHEN 'category_title_hi' THEN category_title_hi"
            + " WHEN 'category_title_word_id' THEN category_title_word_id END ASC")
    public abstract LiveData<List<Category>> loadCategories(String cat_order);

    /**
     * NOT LIKE keeps only categories whose category_id does not contain catId anywhere.
     */
    @Query("SELECT * FROM categories WHERE category_id NOT LIKE '%' || :catId || '%'")
    public abstract List<CategoryWithContents> getAllPacksWithContents(String catId);

    @Query("SELECT * FROM categories WHERE category_id NOT LIKE '%' || :catId || '%'")
    public abstract LiveData<List<CategoryWithContents>> loadAllPacksWithContents(String catId);

    /**
     * Also requires filter as a substring of the English title; the other title columns are not
     * searched.
     */
    @Query("SELECT * FROM categories WHERE category_id NOT LIKE '%' || :catId || '%'  AND category_title_en LIKE '%' || :filter || '%'")
    public abstract LiveData<List<CategoryWithContents>> loadParentCategoriesWithFilter(String catId, String filter);

    @Query("SELECT * FROM categories WHERE id  LIKE '%' || :catId || '%'")
    public abstract CategoryWithContents getPackWithContent(String catId);

    @Query("SELECT * FROM categories WHERE id  LIKE '%' || :catId || '%'")
    public abstract LiveData<CategoryWithContents> loadPackWithContent(String catId);

    /**
     * Updates every category that shares this pack_cost, so one price change applies to all of
     * them.
     */
    @Query("UPDATE categories SET price = :price WHERE pack_cost = :pack_cost")
    public abstract void updatePackPrice(String price, String pack_cost);

    @Query("UPDATE categories SET status = :status WHERE pack_cost = :pack_cost")
    public abstract void updatePurchase(String pack_cost, int status);

     /**
      * No WHERE clause, so every category gets the given status.
      */
     @Query("UPDATE categories SET status = :status")
    public abstract void removePurchase(int status);

}

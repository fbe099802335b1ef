/*
 * Interface whose getType returns an int tag; Category returns Ints.CATEGORY and Content returns
 * Ints.CONTENT.
 */
package art.wordcloud.text.collage.app.database.entity;

public
interface Pageable {
    int getType();
}

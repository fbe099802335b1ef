/*
 * Class with no fields, so mapping a response into it keeps no data.
 */
package art.wordcloud.text.collage.app.database.entity;

public class LikeResponse {
}

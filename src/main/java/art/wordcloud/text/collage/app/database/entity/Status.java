package art.wordcloud.text.collage.app.database.entity;

/**
 * Response body of the calls that only report success (push token, report, download mark). No
 * field of it is read.
 */
public class Status {
}

/*
 * Mutable holder of an int type code and a String payload, defaulting to 0 and null.
 */
package art.wordcloud.text.collage.app.database.models;

public class Notify {
    public int type;
    public String data;


}

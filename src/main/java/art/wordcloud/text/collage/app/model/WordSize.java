/*
 * Plain holder pairing an integer preference value with its name.
 */
package art.wordcloud.text.collage.app.model;

public class WordSize {

    public WordSize() {

    }

    public Integer pref_value;
    public String pref_name;
}

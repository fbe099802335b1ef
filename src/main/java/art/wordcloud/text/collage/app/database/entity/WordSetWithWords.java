/*
 * Room query result that pairs one WordSet row with every Word whose word_set_id equals that set's
 * id. Room fills both parts when a DAO returns this type, and getSortedList orders the words for
 * display.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class WordSetWithWords implements Serializable {

    @Embedded
    public WordSet set;

    @Relation(
            parentColumn = "id",
            entityColumn = "word_set_id"
    )
    public List<Word> words;


    /**
     * Sorts the words list in place by Word.order and returns that same list, so the order of
     * words changes for every holder of the list. A null list throws NullPointerException.
     */
    public List<Word> getSortedList(){
        Collections.sort(words);
        return words;
    }


    @Override
    public String toString() {
        return "WordSetWithWords{" +
                "set=" + set +
                ", words=" + words +
                '}';
    }
}

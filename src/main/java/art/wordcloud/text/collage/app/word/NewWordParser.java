package art.wordcloud.text.collage.app.word;

import android.util.Log;

import art.wordcloud.text.collage.app.database.entity.Word;

import java.util.ArrayList;

public class NewWordParser {

    /**
     * The maximum length of a word that is kept
     */
    public static int MAX_WORD_LENGTH = 30;

    /**
     * The separator as used by {@link java.util.regex.Pattern#split(CharSequence)}
     */
    public static String SEPARATOR = "\n";
    /**
     * Parses the given token to extract the single words
     *
     * Words are trimmed; empty and too long words are skipped
     * @param token
     * @return
     */
    public static ArrayList<Word> parse(String token) {
        return parse(token, null);
    }

    /**
     * Parses the given token to extract the single words
     *
     * Words are trimmed; empty and too long words are skipped
     * @param token
     * @param custom regexp IF NEEDED
     * @return
     */
    public static ArrayList<Word> parse(String token, String custom) {

        ArrayList<Word> wordsList = new ArrayList<>();

        // custom goes inside a regex character class, so each of its characters is a separator:
        // ",;" gives "[\n,;]". Characters such as ']', '\' and '-' keep their regex meaning.
        String sep = (custom!= null && !custom.isEmpty()) ? SEPARATOR+custom : SEPARATOR;

        // token must not be null.
        String[] splitWords = token.split("["+sep+"]");

        for (String w : splitWords) {
            w = w.trim();

            Log.e("SingleWordParser", w);

            // Drops the empty pieces left by adjacent separators and any word over 30 characters
            // after trimming; length counts UTF-16 chars.
            if(w.length()>0&&w.length()<=MAX_WORD_LENGTH) {
                wordsList.add(new Word(w));
            }
        }

        return wordsList;
    }

}

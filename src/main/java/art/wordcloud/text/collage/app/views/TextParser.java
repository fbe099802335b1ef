/*
 * Splits text into runs of word characters, drops runs over 30 characters and a fixed set of short
 * stop words, counts the rest, and returns each distinct word once, most frequent first.
 */
package art.wordcloud.text.collage.app.views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextParser {

    public static ArrayList<String> parse(String text, String isoCode) {
        ArrayList<String> res = new ArrayList<String>();
        Pattern pattern = Pattern.compile("\\w+");
        Matcher matcher = pattern.matcher(text);
        final HashMap<String, Integer> frequency = new HashMap<String, Integer>();
        while (matcher.find()) {
            String word = matcher.group().trim();

            // Let`s restrain word length from 1 to 30 chars.
            if (word.length() > 0 && word.length() <= 30) {
                String lower = word.toLowerCase();
                // The stop list is matched in lower case, so The and THE are skipped too.
                if (lower.equals("and") || lower.equals("or") || lower.equals("on") ||
                        lower.equals("in") || lower.equals("at") || lower.equals("to") ||
                        lower.equals("as") || lower.equals("for") || lower.equals("by") ||
                        lower.equals("a") || lower.equals("an") || lower.equals("is") ||
                        lower.equals("the") || lower.equals("de") || lower.equals("het")) {
                    continue;
                }
                Integer counter;
                // Counts are keyed by the word as written, so cat and Cat are separate entries;
                // e.g. The cat and the Cat cat yields cat 2, Cat 1.
                if (frequency.containsKey(word)) {
                    counter = frequency.get(word);
                    frequency.put(word, counter + 1);
                } else {
                    frequency.put(word, 1);
                }
            }
        }
        res.addAll(frequency.keySet());
        Collections.sort(res, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Comparing o2 to o1 sorts by descending count; ties keep the map's iteration
                // order because the sort is stable.
                return frequency.get(o2).compareTo(frequency.get(o1));
            }
        });
        return res;
    }
}

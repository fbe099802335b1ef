/*
 * Room converters between a set of strings and comma-joined text.
 */
package art.wordcloud.text.collage.app.database.converter;

import androidx.room.TypeConverter;

import java.util.HashSet;
import java.util.Set;

public class GenreStringSetConverter {
  @TypeConverter
  public Set<String> gettingListFromString(String genreIds) {
    Set<String> list = new HashSet<>();
    // Splitting "" yields one empty piece, which is skipped, so empty text reads back as an empty
    // set. Duplicate entries collapse into one.
    String[] array = genreIds.split(",");

    for (String s : array) {
      if (!s.isEmpty()) {
        list.add(s);
      }
    }

    return list;
  }

  @TypeConverter
  public String writingStringFromList(Set<String> list) {
    // Writes ",a,b" in the set's iteration order; the reader drops the leading empty piece, so the
    // text converts back to the same set.
    String genreIds = "";
    for (String i : list) {
      genreIds += "," + i;
    }

    return genreIds;
  }
}

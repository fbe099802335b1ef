/*
 * Room converters between a list of ints and comma-joined text.
 */
package art.wordcloud.text.collage.app.database.converter;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

public class GenreConverter {
  @TypeConverter
  public List<Integer> gettingListFromString(String genreIds) {
    List<Integer> list = new ArrayList<>();

    // An empty string reads back as null, not as an empty list.
    if (genreIds.isEmpty()) {
      return null;
    }

    String[] array = genreIds.split(",");

    for (String s : array) {
      // Skipping empty pieces drops the leading comma that the writer emits: ",3,7" splits into
      // "", "3", "7" and gives [3, 7].
      if (!s.isEmpty()) {
        list.add(Integer.parseInt(s));
      }
    }

    return list;
  }

  @TypeConverter
  public String writingStringFromList(List<Integer> list) {
    String genreIds = "";
    // Each value is written with a comma in front, so [3, 7] becomes ",3,7", and an empty list
    // becomes "".
    if (list == null) return "";

    for (int i : list) {
      genreIds += "," + i;
    }

    return genreIds;
  }
}

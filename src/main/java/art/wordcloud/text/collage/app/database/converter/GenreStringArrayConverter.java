/*
 * Room converters that store a String array as a JSON array text through Gson.
 */
package art.wordcloud.text.collage.app.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GenreStringArrayConverter {
  @TypeConverter
  public String[] gettingListFromString(String genreIds) {
    // A new Gson is built on each call; for example, ["a","b"] reads back as a two-element array.
    Gson gson = new GsonBuilder().create();
    return gson.fromJson(genreIds, String[].class);
  }

  @TypeConverter
  public String writingStringFromList(String[] list) {
    Gson gson = new GsonBuilder().create();
    return gson.toJson(list);
  }
}

/*
 * Room converters that store a list of strings as JSON array text through Gson.
 */
package art.wordcloud.text.collage.app.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GenreStringListConverter {
  @TypeConverter
  public ArrayList<String> gettingListFromString(String genreIds) {
    Gson gson = new GsonBuilder().create();
    // The TypeToken carries the generic List<String> type into Gson. Gson builds an ArrayList for
    // a List target, which lets the result be returned as ArrayList.
    return gson.fromJson(genreIds, new TypeToken<List<String>>() {}.getType());
  }

  @TypeConverter
  public String writingStringFromList(List<String> list) {
    Gson gson = new GsonBuilder().create();
    return gson.toJson(list);
  }
}

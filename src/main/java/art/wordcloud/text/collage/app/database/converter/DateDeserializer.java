/*
 * Turns a JSON string in the DATE_FORMAT pattern into a Date for Gson, parsing with a fresh
 * US-locale SimpleDateFormat on each call.
 */
package art.wordcloud.text.collage.app.database.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads server dates written as "yyyy-MM-dd HH:mm:ss", e.g. "2020-01-31 13:45:00".
 */
public class DateDeserializer implements JsonDeserializer<Date> {
  private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  @Override public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    String date = json.getAsString();

    // A new format per call, because SimpleDateFormat is not thread-safe.
    try {
      // No time zone is set, so the text is read in the default zone.
      return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
    } catch (ParseException e) {
      // Keeps the ParseException as the cause and names the failing text.
      throw new JsonParseException("Unparseable date: " + date, e);
    }
  }
}

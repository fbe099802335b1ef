/*
 * Room type converters that store a Date as milliseconds since the epoch.
 */
package art.wordcloud.text.collage.app.database.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {

  @TypeConverter
  public static Date toDate(Long timestamp) {
    // A null value passes through as null in both directions, so nullable date columns stay null.
    return timestamp == null ? null : new Date(timestamp);
  }

  @TypeConverter
  public static Long toTimestamp(Date date) {
    return date == null ? null : date.getTime();
  }
}

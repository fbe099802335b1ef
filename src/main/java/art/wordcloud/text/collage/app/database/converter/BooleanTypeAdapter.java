/*
 * Gson deserializer that reads a JSON number and maps it to a Boolean.
 */
package art.wordcloud.text.collage.app.database.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer<Boolean> {
  @Override public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    int code = json.getAsInt();

    // Maps 0 to false and 1 to true; any other number, for example 2, gives null rather than an
    // error.
    return (code == 0 ? Boolean.FALSE : (code == 1 ? Boolean.TRUE : null));
  }
}

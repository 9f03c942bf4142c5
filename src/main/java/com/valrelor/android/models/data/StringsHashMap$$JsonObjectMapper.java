/*
 * Lets LoganSquare handle StringsHashMap as a JSON object type. parse accepts an object, passes
 * each field to parseField, which reads nothing, and skips every value. serialize writes an empty
 * object, or nothing at all when writeStartAndEnd is false.
 */
package com.valrelor.android.models.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StringsHashMap$$JsonObjectMapper extends JsonMapper<StringsHashMap> {
  public StringsHashMap parse(JsonParser jsonParser) throws IOException {
    StringsHashMap instance = new StringsHashMap();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A token that is not an object, such as a JSON null, gives null instead of a map.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Because parseField consumes nothing, this skips each nested value whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(StringsHashMap instance, String fieldName, JsonParser jsonParser) throws IOException {
  }


  public void serialize(StringsHashMap object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

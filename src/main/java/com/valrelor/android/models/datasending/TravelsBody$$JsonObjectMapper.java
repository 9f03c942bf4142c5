/*
 * Reads and writes TravelsBody as a JSON object whose only handled key, travels, holds an array of
 * strings. parse moves to the object, passes each field to parseField and then skips whatever that
 * field left unread. serialize writes the list back when it is set.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TravelsBody$$JsonObjectMapper extends JsonMapper<TravelsBody> {

  @Override
  public TravelsBody parse(JsonParser jsonParser) throws IOException {
    TravelsBody instance = new TravelsBody();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys other than travels are ignored, and their values are skipped after parseField returns.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TravelsBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("travels".equals(fieldName)) {
      // Any value that is not an array, such as null or a single string, sets the list to null
      // instead of failing.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A JSON null element becomes a null entry, so ["a", null] parses to a list of two
          // entries.
          String value = jsonParser.getValueAsString(null);
          collection.add(value);
        }
        instance.setTravels(collection);
      } else {
        instance.setTravels(null);
      }
    }
  }

  @Override
  public void serialize(TravelsBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> collection = object.getTravels();
    // A null list leaves out the key, while an empty list writes travels as [].
    if (collection != null) {
      jsonGenerator.writeFieldName("travels");
      jsonGenerator.writeStartArray();
      for (String object1 : collection) {
        // Null entries are dropped on output, so the list ["a", null] is written as ["a"] and
        // comes back one entry shorter.
        if (object1 != null) {
          jsonGenerator.writeString(object1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads and writes the languages list of a LanguageBody as a JSON array of strings. parse feeds
 * each key of the object to parseField, which rebuilds the list in array order. serialize walks
 * the list in the same order, so a round trip keeps the order but drops null entries and any key
 * other than languages.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps LanguageBody to and from a JSON object whose languages key holds an array of strings.
 */
public final class LanguageBody$$JsonObjectMapper extends JsonMapper<LanguageBody> {
  @Override
  public LanguageBody parse(JsonParser jsonParser) throws IOException {
    LanguageBody instance = new LanguageBody();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array that parseField left unread (an unknown key).
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LanguageBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("languages".equals(fieldName)) {
      // Only a JSON array fills this value; anything else, JSON null included, sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        // Runs until END_ARRAY and leaves the parser there, so the skipChildren in parse has
        // nothing to skip for this key.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Element text is kept as is; ["en", null] gives a list of "en" and null.
          String value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setLanguages(collection1);
      } else {
        // JSON null, a string or an object under languages all end up here and clear the list.
        instance.setLanguages(null);
      }
    }
  }

  @Override
  public void serialize(LanguageBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> llanguages = object.getLanguages();
    // A null list writes no languages key, while an empty one writes "languages": [].
    if (llanguages != null) {
      jsonGenerator.writeFieldName("languages");
      jsonGenerator.writeStartArray();
      for (String element1 : llanguages) {
        // Null elements are left out of the written array.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

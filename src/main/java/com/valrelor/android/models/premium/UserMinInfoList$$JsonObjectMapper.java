/*
 * A JSON mapper for UserMinInfoList that reads nothing into the list. parse confirms an object is
 * present, steps over each key and its value, and returns a new empty list, or null when the input
 * is not an object. serialize writes only the enclosing braces, and only when asked, so any list
 * is written as {}.
 */
package com.valrelor.android.models.premium;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserMinInfoList$$JsonObjectMapper extends JsonMapper<UserMinInfoList> {
  @Override
  public UserMinInfoList parse(JsonParser jsonParser) throws IOException {
    UserMinInfoList instance = new UserMinInfoList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField does nothing, so this call is what moves the parser past object and array
      // values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserMinInfoList instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(UserMinInfoList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps StartVideoCall to and from JSON with two string keys, session_id and token. parse steps
 * through the object's keys and passes each to parseField, which ignores any other key. serialize
 * writes only the non-null values, optionally inside its own braces.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StartVideoCall$$JsonObjectMapper extends JsonMapper<StartVideoCall> {
  @Override
  public StartVideoCall parse(JsonParser jsonParser) throws IOException {
    StartVideoCall instance = new StartVideoCall();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, gives null rather than an empty
    // StartVideoCall.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under an unknown key so that the next pass lands on a field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StartVideoCall instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("session_id".equals(fieldName)) {
      // A JSON null gives null, while a number such as 42 is kept as the text "42".
      instance.setSession_id(jsonParser.getValueAsString(null));
    } else if ("token".equals(fieldName)) {
      instance.setToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StartVideoCall object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSession_id() != null) {
      jsonGenerator.writeStringField("session_id", object.getSession_id());
    }
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("token", object.getToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

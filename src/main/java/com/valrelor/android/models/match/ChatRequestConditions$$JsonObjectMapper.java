/*
 * Maps ChatRequestConditions to and from a JSON object with two integer keys, age_delta and
 * location_delta. parse moves onto the object, passes each key to parseField and skips any value
 * it leaves. serialize writes both numbers every time, so a key that was missing on input reads as
 * 0 and is written back as 0.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatRequestConditions$$JsonObjectMapper extends JsonMapper<ChatRequestConditions> {

  @Override
  public ChatRequestConditions parse(JsonParser jsonParser) throws IOException {
    ChatRequestConditions instance = new ChatRequestConditions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null, and anything inside it is skipped.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChatRequestConditions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("age_delta".equals(fieldName)) {
      // getValueAsInt turns a string like "5" into 5 and gives 0 for null or values it cannot
      // convert, so a bad value does not stop parsing.
      instance.setAge_delta(jsonParser.getValueAsInt());
    } else if ("location_delta".equals(fieldName)) {
      instance.setLocation_delta(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ChatRequestConditions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("age_delta", object.getAge_delta());
    jsonGenerator.writeNumberField("location_delta", object.getLocation_delta());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

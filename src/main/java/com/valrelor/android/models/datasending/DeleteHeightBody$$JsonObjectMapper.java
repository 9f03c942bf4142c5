/*
 * Converts a DeleteHeightBody to and from a JSON object that holds the single string key height.
 * parse steps through the keys and lets parseField set height while ignoring any other key;
 * serialize writes height only when it is non-null.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps DeleteHeightBody to and from a JSON object with the key height.
 */
public final class DeleteHeightBody$$JsonObjectMapper extends JsonMapper<DeleteHeightBody> {
  @Override
  public DeleteHeightBody parse(JsonParser jsonParser) throws IOException {
    DeleteHeightBody instance = new DeleteHeightBody();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For {"height": "", "x": {"y": 1}} height becomes the empty string and the nested value under
    // x is skipped whole.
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
  public void parseField(DeleteHeightBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("height".equals(fieldName)) {
      // Text is kept as is, a number such as 180 becomes "180", and JSON null sets null.
      instance.setHeight(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DeleteHeightBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With height null the key is left out, so a fresh body serialized with writeStartAndEnd true
    // gives {}.
    if (object.getHeight() != null) {
      jsonGenerator.writeStringField("height", object.getHeight());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

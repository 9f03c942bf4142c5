/*
 * Converts a SendLikeMessageBody to and from a JSON object that holds the one string key message.
 * parse hands each key to parseField, which sets message and ignores any other key. serialize
 * writes message only when it is non-null, and writes the braces only when writeStartAndEnd is
 * true.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps SendLikeMessageBody to and from a JSON object with the key message.
 */
public final class SendLikeMessageBody$$JsonObjectMapper extends JsonMapper<SendLikeMessageBody> {
  @Override
  public SendLikeMessageBody parse(JsonParser jsonParser) throws IOException {
    SendLikeMessageBody instance = new SendLikeMessageBody();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys such as {"x": [1, 2]} are read past: parseField ignores them and skipChildren
    // steps over the array.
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
  public void parseField(SendLikeMessageBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      // A non-string scalar is kept as text, so "message": 5 gives "5"; JSON null or an object
      // gives null.
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SendLikeMessageBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An unset message leaves the key out, so serializing a fresh body with braces gives {}.
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads any JSON object into a new Empty and writes Empty back as an empty object. parse walks the
 * object key by key and hands each key to parseField, which keeps nothing, so every key and nested
 * value is consumed and dropped. serialize writes only the braces, and nothing at all when
 * writeStartAndEnd is false.
 */
package com.valrelor.android.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Empty: every key of the JSON object is skipped, and an empty object is written.
 */
public final class Empty$$JsonObjectMapper extends JsonMapper<Empty> {
  @Override
  public Empty parse(JsonParser jsonParser) throws IOException {
    Empty instance = new Empty();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Example {"a":{"b":1},"c":2}: for key a the parser steps onto its START_OBJECT, and
    // skipChildren moves to the nested END_OBJECT. For key c it steps onto the number, which is
    // left alone. The next token is the outer END_OBJECT, which ends the loop.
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
  public void parseField(Empty instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(Empty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * parse walks one JSON object and hands each key to parseField with the parser already on that
 * key's value; parseField keeps url and ignores every other key. serialize writes url only when it
 * is non-null, so a null url and a missing key both read back as null. Passing writeStartAndEnd
 * false lets a caller write the field into an object it has already opened.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps InstagramPictureDetails to and from a JSON object with the key url.
 */
public final class InstagramPictureDetails$$JsonObjectMapper extends JsonMapper<InstagramPictureDetails> {
  @Override
  public InstagramPictureDetails parse(JsonParser jsonParser) throws IOException {
    InstagramPictureDetails instance = new InstagramPictureDetails();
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
  public void parseField(InstagramPictureDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar and null for JSON null or a nested
      // object or array, which parse then skips.
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(InstagramPictureDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

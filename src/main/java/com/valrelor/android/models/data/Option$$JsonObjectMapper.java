/*
 * Reads an Option from a JSON object and writes one back, covering the string keys name and
 * picture_url. parse loops over the object's keys and passes each to parseField, which ignores
 * keys it does not know. serialize writes only the non-null fields and leaves the braces to the
 * caller when writeStartAndEnd is false.
 */
package com.valrelor.android.models.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Option to and from a JSON object with the keys name and picture_url.
 */
public final class Option$$JsonObjectMapper extends JsonMapper<Option> {
  @Override
  public Option parse(JsonParser jsonParser) throws IOException {
    // Relies on Option's public no-argument constructor; the fields are then filled through
    // setters.
    Option instance = new Option();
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
  public void parseField(Option instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      // A scalar of another type is kept as text, so "name": 3 gives "3"; JSON null gives null.
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("picture_url".equals(fieldName)) {
      instance.setPicture_url(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Option object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Unset fields are omitted, so an Option whose name is "x" and whose picture_url is null is
    // written as {"name":"x"} and parses back the same.
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPicture_url() != null) {
      jsonGenerator.writeStringField("picture_url", object.getPicture_url());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

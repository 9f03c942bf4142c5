/*
 * Converts Occupation between JSON and objects for LoganSquare. parse walks the object's keys and
 * hands each one to parseField, which sets the two string fields and ignores any other key.
 * serialize writes only the fields that are non-null, and a value that is not a JSON object parses
 * to null.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Occupation to and from a JSON object with the keys employer and position.
 */
public final class Occupation$$JsonObjectMapper extends JsonMapper<Occupation> {
  @Override
  public Occupation parse(JsonParser jsonParser) throws IOException {
    Occupation instance = new Occupation();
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
  public void parseField(Occupation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("employer".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or a nested value, and the text form of a
      // number or boolean, so "employer": 42 becomes "42".
      instance.setEmployer(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Occupation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can add them to an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out rather than written as JSON null; parsing the output leaves it null
    // again, so a round trip keeps it.
    if (object.getEmployer() != null) {
      jsonGenerator.writeStringField("employer", object.getEmployer());
    }
    if (object.getPosition() != null) {
      jsonGenerator.writeStringField("position", object.getPosition());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

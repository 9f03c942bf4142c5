/*
 * Reads a Dimension from a JSON object with four optional whole-number keys and writes it back.
 * Each value is a boxed Long, so parse can tell a missing or null key from zero, and serialize
 * writes a key only when its value is present. parse loops over the keys and hands each one to
 * parseField, which sets at most one value per call.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Dimension to and from a JSON object with the keys a, b, c and d; an absent or null key
 * stays null.
 */
public final class Dimension$$JsonObjectMapper extends JsonMapper<Dimension> {
  @Override
  public Dimension parse(JsonParser jsonParser) throws IOException {
    Dimension instance = new Dimension();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For {"a": 5, "c": null, "x": [1]} the loop sets a to 5 and c to null, leaves b and d null,
    // and skips the array under x.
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
  public void parseField(Dimension instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsLong converts other scalars too: "7" gives 7, true gives 1, and text that is not a
    // number gives 0.
    if ("a".equals(fieldName)) {
      // JSON null keeps the boxed value null rather than 0.
      instance.setA(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    } else if ("b".equals(fieldName)) {
      // JSON null keeps the boxed value null rather than 0.
      instance.setB(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    } else if ("c".equals(fieldName)) {
      // JSON null keeps the boxed value null rather than 0.
      instance.setC(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    } else if ("d".equals(fieldName)) {
      // JSON null keeps the boxed value null rather than 0.
      instance.setD(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    }
  }

  @Override
  public void serialize(Dimension object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getA() != null) {
      // The null check must come first: the Long is unboxed to a long for writeNumberField, and a
      // null would throw there.
      jsonGenerator.writeNumberField("a", object.getA());
    }
    if (object.getB() != null) {
      jsonGenerator.writeNumberField("b", object.getB());
    }
    if (object.getC() != null) {
      jsonGenerator.writeNumberField("c", object.getC());
    }
    if (object.getD() != null) {
      jsonGenerator.writeNumberField("d", object.getD());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

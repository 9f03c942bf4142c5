/*
 * Turns a JSON object into a Distance and back with Jackson's streaming parser and generator.
 * parse walks the object key by key and hands each value to parseField, which sets only the two
 * known keys and ignores the rest. serialize writes the fields back out, and its flag decides
 * whether it opens and closes the object itself.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Distance to and from a JSON object with the keys estimate and km.
 */
public final class Distance$$JsonObjectMapper extends JsonMapper<Distance> {
  @Override
  public Distance parse(JsonParser jsonParser) throws IOException {
    Distance instance = new Distance();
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
  public void parseField(Distance instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("estimate".equals(fieldName)) {
      instance.setEstimate(jsonParser.getValueAsString(null));
    } else if ("km".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it cannot convert, such as JSON null or a non-numeric
      // string, and reads the string "12" as 12.
      instance.setKm(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(Distance object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getEstimate() != null) {
      jsonGenerator.writeStringField("estimate", object.getEstimate());
    }
    // km is always written, 0 included, while estimate is left out when null; parsing that output
    // leaves estimate null again.
    jsonGenerator.writeNumberField("km", object.getKm());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

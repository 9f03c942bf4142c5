/*
 * Converts a Location to and from a JSON object with Jackson's streaming parser and generator.
 * parse requires an object, walks its keys and lets parseField take lat and lon, ignoring any
 * others. serialize writes both numbers back and adds the surrounding braces only when asked.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Location to and from a JSON object with the keys lat and lon.
 */
public final class Location$$JsonObjectMapper extends JsonMapper<Location> {
  @Override
  public Location parse(JsonParser jsonParser) throws IOException {
    Location instance = new Location();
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
  public void parseField(Location instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lat".equals(fieldName)) {
      // getValueAsDouble turns a numeric string such as "52.5" into 52.5 and gives 0.0 for JSON
      // null or text it cannot parse, so a bad coordinate reads as 0.0 instead of failing.
      instance.setLat(jsonParser.getValueAsDouble());
    } else if ("lon".equals(fieldName)) {
      instance.setLon(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(Location object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both coordinates are always written, since primitive doubles cannot be null.
    jsonGenerator.writeNumberField("lat", object.getLat());
    jsonGenerator.writeNumberField("lon", object.getLon());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

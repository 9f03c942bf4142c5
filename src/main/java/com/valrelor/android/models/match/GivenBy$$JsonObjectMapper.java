/*
 * Converts a GivenBy to and from JSON with the strings by and to; parse hands each field to
 * parseField and serialize writes only the non-null fields.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class GivenBy$$JsonObjectMapper extends JsonMapper<GivenBy> {
  @Override
  public GivenBy parse(JsonParser jsonParser) throws IOException {
    GivenBy instance = new GivenBy();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here is how a given_by of null, or any value that is not an object, reaches
    // Give as null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under unrecognised keys so the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GivenBy instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("by".equals(fieldName)) {
      instance.setBy(jsonParser.getValueAsString(null));
    } else if ("to".equals(fieldName)) {
      instance.setTo(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GivenBy object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets a caller emit by and to inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBy() != null) {
      jsonGenerator.writeStringField("by", object.getBy());
    }
    if (object.getTo() != null) {
      jsonGenerator.writeStringField("to", object.getTo());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

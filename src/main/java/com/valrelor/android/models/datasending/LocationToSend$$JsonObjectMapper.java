/*
 * Converts a LocationToSend to and from a flat JSON object with keys country_code, forced, lat,
 * location_name and lon. parse reads the object field by field through parseField. serialize
 * writes the two strings only when they are non-null but always writes forced, lat and lon.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LocationToSend$$JsonObjectMapper extends JsonMapper<LocationToSend> {
  @Override
  public LocationToSend parse(JsonParser jsonParser) throws IOException {
    LocationToSend instance = new LocationToSend();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps to its value and stores it. It then skips any nested
    // object or array the field held, so unknown keys are ignored.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LocationToSend instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country_code".equals(fieldName)) {
      instance.setCountryCode(jsonParser.getValueAsString(null));
    } else if ("forced".equals(fieldName)) {
      instance.setForced(jsonParser.getValueAsBoolean());
    } else if ("lat".equals(fieldName)) {
      instance.setLat(jsonParser.getValueAsDouble());
    } else if ("location_name".equals(fieldName)) {
      instance.setLocationName(jsonParser.getValueAsString(null));
    } else if ("lon".equals(fieldName)) {
      instance.setLon(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(LocationToSend object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("country_code", object.getCountryCode());
    }
    // Primitives have no null, so these three keys are always present. An object built without
    // coordinates serializes with lat and lon of 0.0.
    jsonGenerator.writeBooleanField("forced", object.isForced());
    jsonGenerator.writeNumberField("lat", object.getLat());
    if (object.getLocationName() != null) {
      jsonGenerator.writeStringField("location_name", object.getLocationName());
    }
    jsonGenerator.writeNumberField("lon", object.getLon());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

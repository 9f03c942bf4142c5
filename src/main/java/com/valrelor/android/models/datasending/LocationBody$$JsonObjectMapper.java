/*
 * Converts a LocationBody to and from a JSON object whose only recognised key, "location", holds a
 * nested object handled by the LocationToSend mapper. parse hands each field to parseField, and
 * serialize leaves the key out when the location is null.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LocationBody$$JsonObjectMapper extends JsonMapper<LocationBody> {
  private static final JsonMapper<LocationToSend> COM_ONCE_ANDROID_MODELS_DATASENDING_LOCATIONTOSEND__JSONOBJECTMAPPER = LoganSquare.mapperFor(LocationToSend.class);

  @Override
  public LocationBody parse(JsonParser jsonParser) throws IOException {
    LocationBody instance = new LocationBody();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object input, such as a JSON null or an array, is skipped whole and yields null
    // rather than an empty LocationBody.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren only moves past a value that opens an object or array. An unknown nested
      // field is therefore skipped whole, while an already parsed location leaves the parser on
      // its END_OBJECT, so this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LocationBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("location".equals(fieldName)) {
      instance.setLocation(COM_ONCE_ANDROID_MODELS_DATASENDING_LOCATIONTOSEND__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(LocationBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeFieldName("location");
      COM_ONCE_ANDROID_MODELS_DATASENDING_LOCATIONTOSEND__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

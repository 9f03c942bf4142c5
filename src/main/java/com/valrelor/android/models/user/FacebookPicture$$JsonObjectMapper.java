/*
 * Converts FacebookPicture objects to and from JSON with Jackson's streaming API. parse loops over
 * the fields of one object and hands each to parseField, which calls the matching setter.
 * serialize writes the same four keys, leaving out the strings when they are null but always
 * writing width and height.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FacebookPicture$$JsonObjectMapper extends JsonMapper<FacebookPicture> {
  @Override
  public FacebookPicture parse(JsonParser jsonParser) throws IOException {
    FacebookPicture object = new FacebookPicture();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Steps over a nested value under an unknown key so the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(FacebookPicture objectInstance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("full_size_url".equals(fieldName)) {
      objectInstance.setFull_size_url(jsonParser.getValueAsString(null));
    } else if ("height".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it cannot convert, such as a non-numeric string or null,
      // which matches what an absent key leaves in the field.
      objectInstance.setHeight(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      objectInstance.setId(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      objectInstance.setWidth(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(
      FacebookPicture object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFull_size_url() != null) {
      jsonGenerator.writeStringField("full_size_url", object.getFull_size_url());
    }
    // Written even when 0, so an unset size serializes as "height":0 rather than being omitted;
    // width below behaves the same.
    jsonGenerator.writeNumberField("height", object.getHeight());
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    jsonGenerator.writeNumberField("width", object.getWidth());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

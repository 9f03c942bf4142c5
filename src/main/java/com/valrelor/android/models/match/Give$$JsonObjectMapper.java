/*
 * Converts Give to and from JSON: url, message and subject as strings and given_by as a nested
 * object handled by the LoganSquare mapper for GivenBy. parse walks the object and hands each
 * value to parseField; serialize writes only the non-null fields.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class Give$$JsonObjectMapper extends JsonMapper<Give> {
  private static final JsonMapper<com.valrelor.android.models.match.GivenBy> COM_ONCE_ANDROID_MODELS_MATCH_GIVENBY__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.valrelor.android.models.match.GivenBy.class);

  @Override
  public Give parse(JsonParser jsonParser) throws IOException {
    Give instance = new Give();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped and gives null, not an empty
    // Give.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under unknown keys; after a given_by object the parser already rests
      // on its closing brace, so this does nothing there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Give instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("given_by".equals(fieldName)) {
      // The nested parse reads up to the closing brace of given_by and returns null when the value
      // is not an object.
      instance.setGiven_by(COM_ONCE_ANDROID_MODELS_MATCH_GIVENBY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("message".equals(fieldName)) {
      // getValueAsString with a null default turns a JSON null into null.
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("subject".equals(fieldName)) {
      instance.setSubject(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Give object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGiven_by() != null) {
      jsonGenerator.writeFieldName("given_by");
      // true makes the GivenBy mapper write its own braces inside the given_by field.
      COM_ONCE_ANDROID_MODELS_MATCH_GIVENBY__JSONOBJECTMAPPER.serialize(object.getGiven_by(), jsonGenerator, true);
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (object.getSubject() != null) {
      jsonGenerator.writeStringField("subject", object.getSubject());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

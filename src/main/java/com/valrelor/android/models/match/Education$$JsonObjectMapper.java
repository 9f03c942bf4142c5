/*
 * Converts an Education to and from JSON under the LoganSquare mapper contract over a Jackson
 * stream. parse walks the object's fields and hands each value to parseField, which fills
 * school_name and school_type; serialize writes back only the fields that are not null.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class Education$$JsonObjectMapper extends JsonMapper<Education> {
  @Override
  public Education parse(JsonParser jsonParser) throws IOException {
    Education instance = new Education();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null, is skipped whole and yields null
    // rather than an empty Education.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which parseField expects as the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under an unknown key so the loop resumes at the next field
      // name; for a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Education instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("school_name".equals(fieldName)) {
      instance.setSchool_name(jsonParser.getValueAsString(null));
    } else if ("school_type".equals(fieldName)) {
      instance.setSchool_type(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Education object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so parsing the output leaves them null again.
    if (object.getSchool_name() != null) {
      jsonGenerator.writeStringField("school_name", object.getSchool_name());
    }
    if (object.getSchool_type() != null) {
      jsonGenerator.writeStringField("school_type", object.getSchool_type());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

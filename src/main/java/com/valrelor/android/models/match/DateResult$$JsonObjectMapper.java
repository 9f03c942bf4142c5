/*
 * Converts a DateResult to and from a JSON object that has a single key, date_of_match. parse uses
 * the same token walk as the other mappers: any input that is not an object gives null, and
 * unknown keys are skipped. serialize leaves the key out when the date is null.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DateResult$$JsonObjectMapper extends JsonMapper<DateResult> {
  @Override
  public DateResult parse(JsonParser jsonParser) throws IOException {
    DateResult instance = new DateResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each key, skipChildren drops a nested value that parseField did not read, so an
    // unknown key holding an object or array does not throw off the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DateResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date_of_match".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null and for object or array values, and the
      // text form for numbers.
      instance.setDateOfMatch(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DateResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDateOfMatch() != null) {
      jsonGenerator.writeStringField("date_of_match", object.getDateOfMatch());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Gives UserLocationList a LoganSquare JSON mapper that carries no data. parse accepts an object
 * and discards every field, and serialize writes no fields at all.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserLocationList$$JsonObjectMapper extends JsonMapper<UserLocationList> {

  @Override
  public UserLocationList parse(JsonParser jsonParser) throws IOException {
    UserLocationList object = new UserLocationList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not a JSON object, such as null or an array, is skipped and yields null
      // rather than an empty list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Because parseField reads nothing, this skips each field's value; for example, an object
      // whose key a holds the array 1, 2 still gives an empty list.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void serialize(UserLocationList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }


  @Override
  public void parseField(UserLocationList object, String fieldName, JsonParser jsonParser) throws IOException {
  }
}

/*
 * Converts UserReview objects to and from JSON through LoganSquare's JsonMapper contract over a
 * Jackson streaming parser and generator. parse moves onto an object, then for each key steps onto
 * its value and hands it to parseField, which sets one of three properties by exact key match and
 * ignores any other key. serialize writes the same three keys back.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserReview$$JsonObjectMapper extends JsonMapper<UserReview> {
  @Override
  public UserReview parse(JsonParser jsonParser) throws IOException {
    com.valrelor.android.models.match.UserReview instance = new com.valrelor.android.models.match.UserReview();
    // A parser that has not been advanced yet has no current token, so it is stepped once; a
    // parser already placed on a value is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or an array, is skipped whole and yields null
    // rather than an empty UserReview.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array this skips the whole nested value; on
      // a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserReview instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
      instance.setComment(jsonParser.getValueAsString(null));
    } else if ("date_rating".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or a value that cannot be read as a number.
      instance.setDate_rating(jsonParser.getValueAsInt());
    } else if ("first_name".equals(fieldName)) {
      instance.setFirst_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(UserReview object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getComment() != null) {
      jsonGenerator.writeStringField("comment", object.getComment());
    }
    // date_rating is written even when 0, because an int has no null; the two strings are left out
    // when null.
    jsonGenerator.writeNumberField("date_rating", object.getDate_rating());
    if (object.getFirst_name() != null) {
      jsonGenerator.writeStringField("first_name", object.getFirst_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts a FacebookFriend to and from a JSON object with Jackson's streaming API. parse checks
 * that the value is an object, then loops over its keys and passes each value to parseField.
 * parseField fills the three known string fields and ignores any other key. serialize writes the
 * fields back, opening and closing the object itself only when asked.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps FacebookFriend to and from a JSON object with the keys first_name, id and last_name.
 */
public final class FacebookFriend$$JsonObjectMapper extends JsonMapper<FacebookFriend> {
  @Override
  public FacebookFriend parse(JsonParser jsonParser) throws IOException {
    FacebookFriend instance = new FacebookFriend();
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
  public void parseField(FacebookFriend instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("first_name".equals(fieldName)) {
      instance.setFirst_name(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsString(null) gives the text of any scalar, so a numeric id such as 42 is stored
      // as "42"; JSON null, an object or an array gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("last_name".equals(fieldName)) {
      instance.setLast_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FacebookFriend object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, into an object the caller opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null field is left out; parsing the output gives null for it again, because a missing
    // key leaves the field unset.
    if (object.getFirst_name() != null) {
      jsonGenerator.writeStringField("first_name", object.getFirst_name());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLast_name() != null) {
      jsonGenerator.writeStringField("last_name", object.getLast_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

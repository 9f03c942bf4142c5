/*
 * Converts CuratedUser to and from JSON with LoganSquare on top of Jackson's streaming parser and
 * generator. parse walks the object's keys and passes each one to parseField, which sets price or
 * hands the nested "user" object to the shared User mapper. serialize writes the same two keys
 * back.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.User;

import java.io.IOException;

public final class CuratedUser$$JsonObjectMapper extends JsonMapper<CuratedUser> {
  /**
   * Looked up once when the class loads, then reused for every nested user read or write.
   */
  private static final JsonMapper<User> COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  @Override
  public CuratedUser parse(JsonParser jsonParser) throws IOException {
    CuratedUser instance = new CuratedUser();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top value that is not an object, such as JSON null or a number, is skipped and yields
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, so an unknown key with a nested
      // value does not derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CuratedUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("price".equals(fieldName)) {
      // Jackson's getValueAsInt returns 0 when the value can't be read as a number.
      instance.setPrice(jsonParser.getValueAsInt());
    }
    else if ("user".equals(fieldName)) {
      instance.setUser(COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CuratedUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // price is a primitive, so it is always written; user is left out when it is null.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getUser() != null) {
      jsonGenerator.writeFieldName("user");
      COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(object.getUser(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

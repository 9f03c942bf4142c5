/*
 * Converts DecodeInviteResult to and from JSON. Both "invited_by" and "match" hold User objects,
 * so parse routes each key through one shared User mapper, and serialize writes each one back only
 * when it is set. Keys other than these two are read past and ignored, which leaves the fields
 * null.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.User;

import java.io.IOException;

public final class DecodeInviteResult$$JsonObjectMapper extends JsonMapper<DecodeInviteResult> {
  /**
   * One User mapper serves both fields; it is fetched once when the class loads.
   */
  private static final JsonMapper<User> COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  @Override
  public DecodeInviteResult parse(JsonParser jsonParser) throws IOException {
    DecodeInviteResult instance = new DecodeInviteResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value gives null rather than an empty result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Drops whatever nested value parseField did not consume, for example an object under an
      // unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DecodeInviteResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("invited_by".equals(fieldName)) {
      instance.setInvited_by(COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("match".equals(fieldName)) {
      instance.setMatch(COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(DecodeInviteResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out rather than written as JSON null, so parsing the output leaves it
    // null again.
    if (object.getInvited_by() != null) {
      jsonGenerator.writeFieldName("invited_by");
      COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(object.getInvited_by(), jsonGenerator, true);
    }
    if (object.getMatch() != null) {
      jsonGenerator.writeFieldName("match");
      COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(object.getMatch(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

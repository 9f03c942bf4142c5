/*
 * Converts a ChatRequestInfo to and from JSON, following the same parse, parseField and serialize
 * pattern as the ChatRequest mapper. Its nested "user" object is delegated to the User mapper.
 * ChatRequest's mapper calls parse here with the parser already on the value of "info", so the
 * token checks below apply to that nested value.
 */
package com.valrelor.android.models.premium;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.User;

import java.io.IOException;

public final class ChatRequestInfo$$JsonObjectMapper extends JsonMapper<ChatRequestInfo> {
  /**
   * User mapper, resolved once and shared by parse and serialize.
   */
  private static final JsonMapper<User> COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  public ChatRequestInfo parse(JsonParser jsonParser) throws IOException {
    ChatRequestInfo instance = new ChatRequestInfo();
    // Moves onto the first token only when the parser has not started. When nested, the parser
    // already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including a JSON null under "info", returns null, so the enclosing
    // request ends up with a null info.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps to the value before dispatch, then skips any nested structure that parseField left
      // unread.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ChatRequestInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("distance_in_km".equals(fieldName)) {
      // An integer that cannot be read as a number becomes 0, through Jackson's getValueAsInt
      // default.
      instance.setDistanceInKm(jsonParser.getValueAsInt());
    } else if ("estimated_distance".equals(fieldName)) {
      // Passing null as the default leaves estimatedDistance null when the value is a JSON null or
      // is not a scalar.
      instance.setEstimatedDistance(jsonParser.getValueAsString(null));
    } else if ("user".equals(fieldName)) {
      instance.setUser(COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(ChatRequestInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // distanceInKm is a primitive and is always written. The estimated distance and the user are
    // written only when non-null, so a value that was absent stays absent after a round trip.
    jsonGenerator.writeNumberField("distance_in_km", object.getDistanceInKm());
    if (object.getEstimatedDistance() != null) {
      jsonGenerator.writeStringField("estimated_distance", object.getEstimatedDistance());
    }
    if (object.getUser() != null) {
      jsonGenerator.writeFieldName("user");
      COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(object.getUser(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

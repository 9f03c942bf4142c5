/*
 * Converts a GetAnotherMatchResult to and from JSON with LoganSquare over Jackson's streaming API.
 * parse loops over the object's keys and passes each value to parseField, which sets the two long
 * fields and the state, and hands "match" to the Match mapper. serialize writes the same four keys
 * and leaves out any reference field that is null.
 */
package com.valrelor.android.models.premium;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.Match;

import java.io.IOException;

public final class GetAnotherMatchResult$$JsonObjectMapper extends JsonMapper<GetAnotherMatchResult> {
  /**
   * Match mapper, looked up once and shared by parse and serialize.
   */
  private static final JsonMapper<Match> COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(Match.class);

  public GetAnotherMatchResult parse(JsonParser jsonParser) throws IOException {
    GetAnotherMatchResult instance = new GetAnotherMatchResult();
    // Starts a fresh parser on its first token. A parser that is already positioned is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null instead of an empty result when the JSON value is not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances from the key to its value. skipChildren then steps over any object or array left
      // unread, which covers unknown keys.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetAnotherMatchResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deadline".equals(fieldName)) {
      // "deadline" and "process_id" are read as longs and become 0 when the value cannot be
      // converted, through Jackson's getValueAsLong default.
      instance.setDeadline(jsonParser.getValueAsLong());
    } else if ("match".equals(fieldName)) {
      instance.setMatch(COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("process_id".equals(fieldName)) {
      instance.setProcess_id(jsonParser.getValueAsLong());
    } else if ("state".equals(fieldName)) {
      // state stays null for a JSON null or a non-scalar value, because null is passed as the
      // default.
      instance.setState(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(GetAnotherMatchResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The two primitives are always written. "match" and "state" appear only when non-null, so
    // absent values stay absent after a round trip.
    jsonGenerator.writeNumberField("deadline", object.getDeadline());
    if (object.getMatch() != null) {
      jsonGenerator.writeFieldName("match");
      COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.serialize(object.getMatch(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("process_id", object.getProcess_id());
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

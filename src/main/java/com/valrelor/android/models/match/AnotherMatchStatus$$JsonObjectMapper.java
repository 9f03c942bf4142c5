/*
 * Maps AnotherMatchStatus to and from a JSON object with the keys match_id, process_id and state.
 * parse moves to the start of the object, hands each key to parseField and skips any leftover
 * value. serialize writes the two strings only when they are set but always writes the number.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AnotherMatchStatus$$JsonObjectMapper extends JsonMapper<AnotherMatchStatus> {

  @Override
  public AnotherMatchStatus parse(JsonParser jsonParser) throws IOException {
    AnotherMatchStatus instance = new AnotherMatchStatus();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys pass through parseField without effect, and their values are then skipped.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AnotherMatchStatus instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("match_id".equals(fieldName)) {
      instance.setMatch_id(jsonParser.getValueAsString(null));
    } else if ("process_id".equals(fieldName)) {
      // getValueAsLong turns a numeric string such as "42" into 42, and gives 0 for null or for
      // values it cannot convert.
      instance.setProcess_id(jsonParser.getValueAsLong());
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AnotherMatchStatus object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMatch_id() != null) {
      jsonGenerator.writeStringField("match_id", object.getMatch_id());
    }
    // process_id is a primitive, so it is always written; a status that was never given one writes
    // "process_id":0.
    jsonGenerator.writeNumberField("process_id", object.getProcess_id());
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

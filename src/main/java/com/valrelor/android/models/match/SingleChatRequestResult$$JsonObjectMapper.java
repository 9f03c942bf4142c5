/*
 * Converts SingleChatRequestResult to and from JSON for LoganSquare, delegating the nested
 * condition, distance and user objects to their own mappers. parse reads one object and passes
 * each field to parseField with the parser on its value. Unrecognised keys are ignored and their
 * values skipped. serialize writes scalar fields directly, and writes each nested object by
 * emitting the key and letting the nested mapper write a complete object. Fields absent from the
 * JSON keep what the no-argument constructor set, so a missing price stays 2.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SingleChatRequestResult$$JsonObjectMapper extends JsonMapper<SingleChatRequestResult> {
  /**
   * Nested mappers are looked up once through LoganSquare and shared by every call on this mapper.
   */
  private static final JsonMapper<User> USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);
  private static final JsonMapper<ChatRequestConditions> CHATREQUESTCONDITIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatRequestConditions.class);
  private static final JsonMapper<Distance> DISTANCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Distance.class);

  @Override
  public SingleChatRequestResult parse(JsonParser jsonParser) throws IOException {
    SingleChatRequestResult instance = new SingleChatRequestResult();
    // A fresh parser has no current token yet, so one step moves it onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null after skipChildren steps past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any object or array value that parseField did not consume, such as one under an unknown
      // key, is skipped here so the loop resumes on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SingleChatRequestResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("condition".equals(fieldName)) {
      instance.setCondition(CHATREQUESTCONDITIONS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("distance".equals(fieldName)) {
      instance.setDistance(DISTANCE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("expires".equals(fieldName)) {
      // A JSON null is kept as null instead of being read as 0, so a null expiry stays distinct
      // from an expiry of 0.
      instance.setExpires(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL  ? null : jsonParser.getValueAsLong());
    } else if ("free".equals(fieldName)) {
      instance.setFree(jsonParser.getValueAsBoolean());
    } else if ("price".equals(fieldName)) {
      // A JSON null here reads as 0 and replaces the default of 2.
      instance.setPrice(jsonParser.getValueAsInt());
    } else if ("user".equals(fieldName)) {
      instance.setUser(USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(SingleChatRequestResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCondition() != null) {
      jsonGenerator.writeFieldName("condition");
      // true makes the nested mapper write its own braces, since at this point only the field name
      // has been written.
      CHATREQUESTCONDITIONS__JSONOBJECTMAPPER.serialize(object.getCondition(), jsonGenerator, true);
    }
    if (object.getDistance() != null) {
      jsonGenerator.writeFieldName("distance");
      DISTANCE__JSONOBJECTMAPPER.serialize(object.getDistance(), jsonGenerator, true);
    }
    // expires is left out entirely when null, while free and price are written every time.
    if (object.getExpires() != null) {
      jsonGenerator.writeNumberField("expires", object.getExpires());
    }
    jsonGenerator.writeBooleanField("free", object.isFree());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getUser() != null) {
      jsonGenerator.writeFieldName("user");
      USER__JSONOBJECTMAPPER.serialize(object.getUser(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

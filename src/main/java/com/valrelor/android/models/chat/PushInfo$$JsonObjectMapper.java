/*
 * Maps PushInfo to and from JSON, reading and writing only notif_batch_id and screen_uri as
 * strings. Its parseField and serialize are also called by the KeyBoardsStatusPushInfo mapper to
 * cover the inherited fields, with writeStartAndEnd false so no extra object is opened.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PushInfo$$JsonObjectMapper extends JsonMapper<PushInfo> {
  @Override
  public PushInfo parse(JsonParser jsonParser) throws IOException {
    PushInfo instance = new PushInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PushInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through without effect; this is also where a subclass mapper's unmatched
    // keys end up.
    if ("notif_batch_id".equals(fieldName)) {
      instance.setNotif_batch_id(jsonParser.getValueAsString(null));
    } else if ("screen_uri".equals(fieldName)) {
      instance.setScreen_uri(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PushInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers that embed these fields in an object they opened themselves pass false here.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null; parsing an absent key leaves the
    // field null, so a round trip gives the same result.
    if (object.getNotif_batch_id() != null) {
      jsonGenerator.writeStringField("notif_batch_id", object.getNotif_batch_id());
    }
    if (object.getScreen_uri() != null) {
      jsonGenerator.writeStringField("screen_uri", object.getScreen_uri());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

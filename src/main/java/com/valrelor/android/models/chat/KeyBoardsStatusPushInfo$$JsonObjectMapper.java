/*
 * Converts KeyBoardsStatusPushInfo to and from JSON through Jackson's streaming parser and
 * generator. It handles only the keyboard_status key itself and hands every other key, in both
 * directions, to the PushInfo mapper, so the inherited fields live in the same JSON object. parse
 * runs a token loop that calls parseField once per key. serialize writes keyboard_status first,
 * then lets the parent mapper add its fields without opening a second object.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KeyBoardsStatusPushInfo$$JsonObjectMapper extends JsonMapper<KeyBoardsStatusPushInfo> {
  /**
   * Looked up once when the class loads and shared by all calls; it supplies screen_uri and
   * notif_batch_id for both parseField and serialize.
   */
  private static final JsonMapper<PushInfo> parentObjectMapper = LoganSquare.mapperFor(PushInfo.class);

  @Override
  public KeyBoardsStatusPushInfo parse(JsonParser jsonParser) throws IOException {
    KeyBoardsStatusPushInfo instance = new KeyBoardsStatusPushInfo();
    // A parser that has not been advanced has no current token, so one step moves it onto the
    // first token; a parser already positioned by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, for example a JSON null or a string, is skipped and yields
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser may still sit on the start of an object or array that it did
      // not read; skipping it keeps the loop aligned on the next field name. For scalars this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KeyBoardsStatusPushInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("keyboard_status".equals(fieldName)) {
      instance.setKeyboard_status(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(KeyBoardsStatusPushInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getKeyboard_status() != null) {
      jsonGenerator.writeStringField("keyboard_status", object.getKeyboard_status());
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

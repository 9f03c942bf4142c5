/*
 * Converts a ChatRequest to and from JSON with LoganSquare on top of Jackson's streaming parser
 * and generator. parse walks the object's keys one by one and passes each to parseField, which
 * calls the matching setter and hands the nested "info" object to the ChatRequestInfo mapper.
 * serialize writes the same three keys back and leaves out "info" when it is null.
 */
package com.valrelor.android.models.premium;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatRequest$$JsonObjectMapper extends JsonMapper<ChatRequest> {
  /**
   * Mapper for the nested info object, looked up once when the class loads and shared by parse and
   * serialize.
   */
  private static final JsonMapper<ChatRequestInfo> COM_ONCE_ANDROID_MODELS_PREMIUM_CHATREQUESTINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatRequestInfo.class);

  public ChatRequest parse(JsonParser jsonParser) throws IOException {
    ChatRequest instance = new ChatRequest();
    // A fresh parser has no current token yet, so it is moved onto the first one. A parser already
    // positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a number, is skipped and gives null
    // rather than an empty ChatRequest.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value before dispatch. The skipChildren call afterwards steps
      // past any object or array value that parseField did not consume, such as one under an
      // unknown key.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ChatRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match no branch are ignored. The key "show_modale" fills the showDialog flag, and
    // a timestamp that cannot be read as a number becomes 0 through Jackson's getValueAsLong
    // default.
    if ("info".equals(fieldName)) {
      instance.setInfo(COM_ONCE_ANDROID_MODELS_PREMIUM_CHATREQUESTINFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("show_modale".equals(fieldName)) {
      instance.setShowDialog(jsonParser.getValueAsBoolean());
    } else if ("timestamp".equals(fieldName)) {
      instance.setTimestamp(jsonParser.getValueAsLong());
    }
  }

  public void serialize(ChatRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getInfo() != null) {
      jsonGenerator.writeFieldName("info");
      COM_ONCE_ANDROID_MODELS_PREMIUM_CHATREQUESTINFO__JSONOBJECTMAPPER.serialize(object.getInfo(), jsonGenerator, true);
    }
    // The flag and timestamp are primitives and are always written, so a request that was never
    // filled in produces false and 0.
    jsonGenerator.writeBooleanField("show_modale", object.isShowDialog());
    jsonGenerator.writeNumberField("timestamp", object.getTimestamp());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts NotificationSummary to and from JSON: a numeric priority plus a nested pushMessage
 * object that is handed to Message's own mapper. parse walks the object's keys and sends each
 * value to parseField; serialize always writes priority and writes pushMessage only when it is
 * set.
 */
package com.valrelor.android.models.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.chat.Message;

import java.io.IOException;

public final class NotificationSummary$$JsonObjectMapper extends JsonMapper<NotificationSummary> {
  /**
   * Message's mapper is looked up once when this class is initialized and reused for every parse
   * and serialize call.
   */
  private static final JsonMapper<Message> COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Message.class);

  @Override
  public NotificationSummary parse(JsonParser jsonParser) throws IOException {
    NotificationSummary instance = new NotificationSummary();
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
  public void parseField(NotificationSummary instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("priority".equals(fieldName)) {
      // If the key is missing, priority keeps its default of 100; an explicit null or a
      // non-numeric value sets it to 0.
      instance.setPriority(jsonParser.getValueAsInt());
    } else if ("pushMessage".equals(fieldName)) {
      // The nested mapper reads from the current START_OBJECT through its END_OBJECT, so the
      // skipChildren that follows does nothing; a non-object value such as null gives a null
      // message.
      instance.setPushMessage(COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(NotificationSummary object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Priority is always written, so a default summary produces a priority of 100.
    jsonGenerator.writeNumberField("priority", object.getPriority());
    if (object.getPushMessage() != null) {
      jsonGenerator.writeFieldName("pushMessage");
      // Passing true makes the nested mapper write its own braces after the field name.
      COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER.serialize(object.getPushMessage(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

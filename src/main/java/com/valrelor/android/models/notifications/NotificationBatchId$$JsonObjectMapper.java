/*
 * Converts NotificationBatchId rows to and from JSON with the same LoganSquare pattern: parse
 * checks for an object, then walks its keys and hands each value to parseField, which fills one of
 * four properties and ignores other keys. serialize writes the three nullable fields only when set
 * and always writes the boolean flag.
 */
package com.valrelor.android.models.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NotificationBatchId$$JsonObjectMapper extends JsonMapper<NotificationBatchId> {
  @Override
  public NotificationBatchId parse(JsonParser jsonParser) throws IOException {
    NotificationBatchId instance = new NotificationBatchId();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and gives null instead of an empty NotificationBatchId.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested content of an unknown object or array value so the loop resumes at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NotificationBatchId instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("batchId".equals(fieldName)) {
      instance.setBatchId(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // id is a Long, so an explicit JSON null keeps it null instead of letting getValueAsLong
      // turn it into 0; other values that cannot be read as a number still become 0.
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("notificationAction".equals(fieldName)) {
      instance.setNotificationAction(jsonParser.getValueAsString(null));
    } else if ("serverSyncInProgress".equals(fieldName)) {
      // getValueAsBoolean gives false for null or values it cannot read as a boolean.
      instance.setServerSyncInProgress(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(NotificationBatchId object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBatchId() != null) {
      jsonGenerator.writeStringField("batchId", object.getBatchId());
    }
    // A null id leaves the key out entirely rather than writing a JSON null.
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (object.getNotificationAction() != null) {
      jsonGenerator.writeStringField("notificationAction", object.getNotificationAction());
    }
    // The flag is always written because a primitive boolean has no unset state.
    jsonGenerator.writeBooleanField("serverSyncInProgress", object.isServerSyncInProgress());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

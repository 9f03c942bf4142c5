/*
 * Converts UnreadNotifications to and from JSON, where the only key handled is an array of
 * NotificationSummary objects, each read and written by that type's mapper. parse walks the
 * object's keys and sends each to parseField, which builds a fresh list from the array. serialize
 * writes the array only when the list is not null.
 */
package com.valrelor.android.models.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UnreadNotifications$$JsonObjectMapper extends JsonMapper<UnreadNotifications> {
  /**
   * The element mapper is looked up once at class initialization and shared by all calls.
   */
  private static final JsonMapper<NotificationSummary> COM_ONCE_ANDROID_MODELS_NOTIFICATIONS_NOTIFICATIONSUMMARY__JSONOBJECTMAPPER = LoganSquare.mapperFor(NotificationSummary.class);

  @Override
  public UnreadNotifications parse(JsonParser jsonParser) throws IOException {
    UnreadNotifications instance = new UnreadNotifications();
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
  public void parseField(UnreadNotifications instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("notificationSummaryList".equals(fieldName)) {
      // Anything other than an array, including a JSON null, sets the list to null, replacing the
      // empty default list; a missing key leaves that default in place.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<NotificationSummary> list = new ArrayList<NotificationSummary>();
        // Each pass steps onto the next element, and the element mapper consumes it through its
        // END_OBJECT. A non-object element such as null adds a null entry, so [ {...}, null ]
        // gives a list of two with the second null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NotificationSummary item = COM_ONCE_ANDROID_MODELS_NOTIFICATIONS_NOTIFICATIONSUMMARY__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.setNotificationSummaryList(list);
      } else {
        instance.setNotificationSummaryList(null);
      }
    }
  }

  @Override
  public void serialize(UnreadNotifications object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<NotificationSummary> lista = object.getNotificationSummaryList();
    // A null list leaves the key out, while an empty list writes an empty array.
    if (lista != null) {
      jsonGenerator.writeFieldName("notificationSummaryList");
      jsonGenerator.writeStartArray();
      for (NotificationSummary notificationsummaryListItem : lista) {
        // Null entries are not written, so a list holding one summary and one null serializes as a
        // one-element array.
        if (notificationsummaryListItem != null) {
          COM_ONCE_ANDROID_MODELS_NOTIFICATIONS_NOTIFICATIONSUMMARY__JSONOBJECTMAPPER.serialize(notificationsummaryListItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

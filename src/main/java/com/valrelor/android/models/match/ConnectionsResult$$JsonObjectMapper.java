/*
 * Converts a ConnectionsResult to and from JSON with a streaming Jackson parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks one JSON object key by key and hands each
 * value to parseField, which compares the key with the known names and calls the matching setter.
 * Nested Connection objects, single or in arrays, go to one shared Connection mapper. Unknown keys
 * are ignored and their values skipped. serialize writes the fields back, leaving out null
 * references but always writing the primitive fields.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConnectionsResult$$JsonObjectMapper extends JsonMapper<ConnectionsResult> {
  /**
   * Looked up once when the class loads and reused by every parse and serialize call, for both the
   * single dedicated_matchmaker and each element of the three Connection lists.
   */
  private static final JsonMapper<Connection> COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Connection.class);

  @Override
  public ConnectionsResult parse(JsonParser jsonParser) throws IOException {
    ConnectionsResult instance = new ConnectionsResult();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on START_OBJECT by a calling mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or a number, gives null instead of an
    // empty instance; skipChildren consumes an array value so the caller stays aligned on the
    // token stream.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // On each pass the current token is a field name: nextToken moves to its value, and after
    // parseField, skipChildren discards an object or array value that was not consumed, such as an
    // unknown key's value, so the next nextToken reaches the following key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConnectionsResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) gives null for JSON null and for object or array values, and the text
    // form for numbers and booleans.
    if ("base_url".equals(fieldName)) {
      instance.setBase_url(jsonParser.getValueAsString(null));
    } else if ("chat_requests".equals(fieldName)) {
      // Any value that is not an array, including JSON null, sets the list to null rather than to
      // an empty list or the earlier value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Connection> list = new ArrayList<Connection>();
        // Each element's first token is handed to the Connection mapper, which must finish on that
        // element's last token so that the next nextToken reaches the following element or
        // END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setChat_requests(list);
      } else {
        instance.setChat_requests(null);
      }
    } else if ("connections".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Connection> list = new ArrayList<Connection>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setConnections(list);
      } else {
        instance.setConnections(null);
      }
    } else if ("dedicated_matchmaker".equals(fieldName)) {
      // There is no START_OBJECT check here; what comes back for a non-object value depends on the
      // Connection mapper.
      instance.setDedicated_matchmaker(COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("deleted".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.setDeleted(list);
      } else {
        instance.setDeleted(null);
      }
    } else if ("dm_feature_activated".equals(fieldName)) {
      // If the key is missing, the field keeps its default of false. A value Jackson cannot coerce
      // to a boolean also gives false.
      instance.setDm_feature_activated(jsonParser.getValueAsBoolean());
    } else if ("like_messages".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Connection> list = new ArrayList<Connection>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setLike_messages(list);
      } else {
        instance.setLike_messages(null);
      }
    } else if ("nb_connections".equals(fieldName)) {
      // Numeric text is coerced; values that cannot be coerced give 0, the same as a missing key.
      instance.setNb_connections(jsonParser.getValueAsLong());
    } else if ("query_id".equals(fieldName)) {
      instance.setQuery_id(jsonParser.getValueAsString(null));
    } else if ("remaining_connections".equals(fieldName)) {
      instance.setRemaining_connections(jsonParser.getValueAsInt());
    } else if ("timestamp".equals(fieldName)) {
      instance.setTimestamp(jsonParser.getValueAsLong());
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsInt());
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so the caller must have opened
   * the enclosing object and must close it.
   */
  @Override
  public void serialize(ConnectionsResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBase_url() != null) {
      jsonGenerator.writeStringField("base_url", object.getBase_url());
    }
    List<Connection> lslocalchat_requests = object.getChat_requests();
    if (lslocalchat_requests != null) {
      jsonGenerator.writeFieldName("chat_requests");
      jsonGenerator.writeStartArray();
      // Null elements are dropped, so the list [a, null, b] is written as two objects; after a
      // round trip the list can be shorter.
      for (Connection lslocalchat_requestsElement : lslocalchat_requests) {
        if (lslocalchat_requestsElement != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.serialize(lslocalchat_requestsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Connection> lslocalconnections = object.getConnections();
    if (lslocalconnections != null) {
      jsonGenerator.writeFieldName("connections");
      jsonGenerator.writeStartArray();
      for (Connection lslocalconnectionsElement : lslocalconnections) {
        if (lslocalconnectionsElement != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.serialize(lslocalconnectionsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getDedicated_matchmaker() != null) {
      jsonGenerator.writeFieldName("dedicated_matchmaker");
      COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.serialize(object.getDedicated_matchmaker(), jsonGenerator, true);
    }
    List<String> lslocaldeleted = object.getDeleted();
    if (lslocaldeleted != null) {
      jsonGenerator.writeFieldName("deleted");
      jsonGenerator.writeStartArray();
      for (String lslocaldeletedElement : lslocaldeleted) {
        if (lslocaldeletedElement != null) {
          jsonGenerator.writeString(lslocaldeletedElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The primitive fields are always written, so an input that lacked these keys gains them on
    // output as false or 0.
    jsonGenerator.writeBooleanField("dm_feature_activated", object.isDm_feature_activated());
    List<Connection> lslocallike_messages = object.getLike_messages();
    if (lslocallike_messages != null) {
      jsonGenerator.writeFieldName("like_messages");
      jsonGenerator.writeStartArray();
      for (Connection lslocallike_messagesElement : lslocallike_messages) {
        if (lslocallike_messagesElement != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_CONNECTION__JSONOBJECTMAPPER.serialize(lslocallike_messagesElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("nb_connections", object.getNb_connections());
    if (object.getQuery_id() != null) {
      jsonGenerator.writeStringField("query_id", object.getQuery_id());
    }
    jsonGenerator.writeNumberField("remaining_connections", object.getRemaining_connections());
    jsonGenerator.writeNumberField("timestamp", object.getTimestamp());
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * parse steps through the object and hands each key to parseField, which sets the matching field
 * through its setter and ignores keys it does not know; skipChildren in parse then passes over any
 * nested value left unread. serialize writes the keys back in a fixed order. Number and boolean
 * keys are always written, even when 0 or false, while string keys and extras are left out when
 * null, so a message parsed and then written keeps its nulls as absent keys. The shared
 * PushInfoConverter reads and writes the nested info value.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.libs.utils.PushInfoConverter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps a chat Message to and from JSON. The server's keys only: internalId (the local database
 * id) and tempPictureUri (a local file) are not part of the JSON. The info object is handled by
 * PushInfoConverter.
 */
public final class Message$$JsonObjectMapper extends JsonMapper<Message> {
  /**
   * Static, so every use of this mapper shares the one converter the getter below creates. It
   * stays null until the first info key is read or the first Message is written.
   */
  private static TypeConverter<PushInfo> com_valrelor_android_libs_utils_PushInfoConverter_type_converter;

  /**
   * The info object is read and written by PushInfoConverter, made once on first use and shared.
   */
  private static final TypeConverter<PushInfo> getcom_valrelor_android_libs_utils_PushInfoConverter_type_converter() {
    if (com_valrelor_android_libs_utils_PushInfoConverter_type_converter == null) {
      com_valrelor_android_libs_utils_PushInfoConverter_type_converter = new PushInfoConverter();
    }
    return com_valrelor_android_libs_utils_PushInfoConverter_type_converter;
  }

  @Override
  public Message parse(JsonParser jsonParser) throws IOException {
    Message instance = new Message();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array that parseField left unread (an unknown key).
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Message instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("client_id".equals(fieldName)) {
      instance.setClient_id(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      // created_at, id and number are longs read with getValueAsLong, so a JSON null gives 0
      // instead of leaving the field unset.
      instance.setCreated_at(jsonParser.getValueAsLong());
    } else if ("extras".equals(fieldName)) {
      // extras must be a JSON object of ints. For example, {"extras":{"likes":2,"seen":null}}
      // gives {likes=2, seen=null}, with the null kept as a null entry. Any other value, JSON null
      // or an array included, sets extras to null, and an array is then stepped over by
      // skipChildren in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> map1 = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside this loop the current token is the key, so getText returns the key name, and
          // nextToken then moves onto its value.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
            map1.put(key1, Integer.valueOf(jsonParser.getValueAsInt()));
          }
        }
        instance.setExtras(map1);
      } else {
        instance.setExtras(null);
      }
    } else if ("from".equals(fieldName)) {
      instance.setFrom(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsLong());
    } else if ("image_url".equals(fieldName)) {
      instance.setImage_url(jsonParser.getValueAsString(null));
    } else if ("info".equals(fieldName)) {
      // The converter reads the info value starting at the parser's current token, and which
      // PushInfo it returns is up to PushInfoConverter.
      instance.setInfo(getcom_valrelor_android_libs_utils_PushInfoConverter_type_converter().parse(jsonParser));
    } else if ("match_id".equals(fieldName)) {
      instance.setMatch_id(jsonParser.getValueAsString(null));
    } else if ("media_file".equals(fieldName)) {
      instance.setMedia_file(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("number".equals(fieldName)) {
      instance.setNumber(jsonParser.getValueAsLong());
    } else if ("read".equals(fieldName)) {
      // read and typing use getValueAsBoolean, which gives false for JSON null and, for an
      // integer, true unless it is 0.
      instance.setRead(jsonParser.getValueAsBoolean());
    } else if ("receiver_id".equals(fieldName)) {
      instance.setReceiver_id(jsonParser.getValueAsString(null));
    } else if ("sender_id".equals(fieldName)) {
      instance.setSender_id(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // status and type are ints read with getValueAsInt, so a JSON null gives 0.
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsInt());
    } else if ("typing".equals(fieldName)) {
      instance.setTyping(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(Message object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getClient_id() != null) {
      jsonGenerator.writeStringField("client_id", object.getClient_id());
    }
    jsonGenerator.writeNumberField("created_at", object.getCreated_at());
    Map<String, Integer> lextras = object.getExtras();
    if (lextras != null) {
      jsonGenerator.writeFieldName("extras");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry1 : lextras.entrySet()) {
        // Keys go out unchanged, and a null value is written as JSON null, matching how parse
        // stores null entries. So {likes=2, seen=null} writes back as those two keys, in the map's
        // iteration order.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeNumber(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.getFrom() != null) {
      jsonGenerator.writeStringField("from", object.getFrom());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImage_url() != null) {
      jsonGenerator.writeStringField("image_url", object.getImage_url());
    }
    // Passing "info" with true lets the converter write the key name itself before the value.
    getcom_valrelor_android_libs_utils_PushInfoConverter_type_converter().serialize(object.getInfo(), "info", true, jsonGenerator);
    if (object.getMatch_id() != null) {
      jsonGenerator.writeStringField("match_id", object.getMatch_id());
    }
    if (object.getMedia_file() != null) {
      jsonGenerator.writeStringField("media_file", object.getMedia_file());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    jsonGenerator.writeNumberField("number", object.getNumber());
    jsonGenerator.writeBooleanField("read", object.isRead());
    if (object.getReceiver_id() != null) {
      jsonGenerator.writeStringField("receiver_id", object.getReceiver_id());
    }
    if (object.getSender_id() != null) {
      jsonGenerator.writeStringField("sender_id", object.getSender_id());
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    jsonGenerator.writeNumberField("type", object.getType());
    jsonGenerator.writeBooleanField("typing", object.isTyping());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

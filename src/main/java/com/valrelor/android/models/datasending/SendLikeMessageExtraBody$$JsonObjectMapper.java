/*
 * Converts a SendLikeMessageExtraBody to and from a JSON object holding a "message" string and an
 * "extras" object of string keys mapped to integer values. parseField builds the extras map entry
 * by entry, and serialize writes each entry back. Either key is left out when its field is null.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SendLikeMessageExtraBody$$JsonObjectMapper extends JsonMapper<SendLikeMessageExtraBody> {
  @Override
  public SendLikeMessageExtraBody parse(JsonParser jsonParser) throws IOException {
    SendLikeMessageExtraBody instance = new SendLikeMessageExtraBody();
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
  public void parseField(SendLikeMessageExtraBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("extras".equals(fieldName)) {
      // Only a JSON object yields a map. A null, an array or a scalar under "extras" sets extras
      // to null, and parse's skipChildren then steps past any array.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the extras object the current token is each FIELD_NAME, so its text is the key.
          // A repeated key keeps its last value, because HashMap.put overwrites.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            hashMap.put(key, null);
          }
          else {
            Integer value;
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
              value = null;
            } else {
              // For {"a":2,"b":null} this builds a map of a to 2 and b to null.
              value = jsonParser.getValueAsInt();
            }
            hashMap.put(key, value);
          }
        }
        instance.setExtras(hashMap);
      } else {
        instance.setExtras(null);
      }
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SendLikeMessageExtraBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Map<String, Integer> lmap = object.getExtras();
    if (lmap != null) {
      jsonGenerator.writeFieldName("extras");
      jsonGenerator.writeStartObject();
      // HashMap iteration order is not fixed, so keys inside "extras" can come out in a different
      // order from the input.
      for (Map.Entry<String, Integer> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // A null value is written as JSON null, so it reads back as a key mapped to null.
        if (entry.getValue() != null) {
          jsonGenerator.writeNumber(entry.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

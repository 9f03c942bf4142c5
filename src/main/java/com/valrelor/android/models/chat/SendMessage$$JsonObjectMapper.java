/*
 * Turns a JSON object into a SendMessage and back, covering only the four string keys of the base
 * message. parse walks the object one key at a time and hands each key to parseField, which the
 * subclass mappers also call for keys they do not declare themselves. serialize writes the same
 * four keys and, when writeStartAndEnd is false, adds them to an object that a caller has already
 * opened.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the keys shared by every chat message sent: from, match_id, receiver_id and sender_id.
 * The mappers of the subclasses hand these keys to this one.
 */
public final class SendMessage$$JsonObjectMapper extends JsonMapper<SendMessage> {
  @Override
  public SendMessage parse(JsonParser jsonParser) throws IOException {
    SendMessage instance = new SendMessage();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token; the nextToken that follows moves onto its value, so
    // parseField reads the value and not the name.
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
  public void parseField(SendMessage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("from".equals(fieldName)) {
      // A scalar of another type becomes text, so "from": 42 sets "42", while JSON null or a
      // nested object sets null.
      instance.setFrom(jsonParser.getValueAsString(null));
    } else if ("match_id".equals(fieldName)) {
      instance.setMatch_id(jsonParser.getValueAsString(null));
    } else if ("receiver_id".equals(fieldName)) {
      instance.setReceiver_id(jsonParser.getValueAsString(null));
    } else if ("sender_id".equals(fieldName)) {
      instance.setSender_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SendMessage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null; parsing the result leaves them
    // null either way.
    if (object.getFrom() != null) {
      jsonGenerator.writeStringField("from", object.getFrom());
    }
    if (object.getMatch_id() != null) {
      jsonGenerator.writeStringField("match_id", object.getMatch_id());
    }
    if (object.getReceiver_id() != null) {
      jsonGenerator.writeStringField("receiver_id", object.getReceiver_id());
    }
    if (object.getSender_id() != null) {
      jsonGenerator.writeStringField("sender_id", object.getSender_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

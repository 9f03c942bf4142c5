/*
 * Converts a SendMessageTyping to and from one flat JSON object: the typing key is handled here
 * and every other key goes to the SendMessage mapper. parse drives the loop, parseField splits
 * keys between this class and its parent, and serialize writes typing first and then the parent's
 * keys inside the same braces.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps SendMessageTyping, the typing event sent on the chat socket; the other keys are
 * handled by the SendMessage mapper.
 */
public final class SendMessageTyping$$JsonObjectMapper extends JsonMapper<SendMessageTyping> {
  /**
   * Looked up once when this class loads and shared by all calls; being the SendMessage mapper, it
   * knows only the four base keys and ignores the rest.
   */
  private static final JsonMapper<SendMessage> parentObjectMapper = LoganSquare.mapperFor(SendMessage.class);

  @Override
  public SendMessageTyping parse(JsonParser jsonParser) throws IOException {
    SendMessageTyping instance = new SendMessageTyping();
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
  public void parseField(SendMessageTyping instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("typing".equals(fieldName)) {
      // getValueAsBoolean turns true or a nonzero integer into true and JSON null or false into
      // false, so "typing": 1 sets true.
      instance.setTyping(jsonParser.getValueAsBoolean());
    } else {
      // Keys this class does not declare belong to the parent class.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SendMessageTyping object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, even when false, since a primitive boolean has no null to leave out.
    jsonGenerator.writeBooleanField("typing", object.isTyping());
    // The parent's keys go into the same object; false keeps it from opening a second one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

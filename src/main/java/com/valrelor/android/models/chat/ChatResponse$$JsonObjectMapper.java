/*
 * Reads and writes a ChatResponse by lending every key to the mapper for OnceResponse<Message>,
 * since ChatResponse adds no state of its own. parse creates the ChatResponse and walks the
 * object, and each key goes through parseField to the parent mapper, which fills the inherited
 * fields on this same instance. serialize opens and closes the object itself and lets the parent
 * write the keys in between.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse;

import java.io.IOException;

/**
 * Maps a chat socket frame to ChatResponse. The class adds no keys of its own: status, result and
 * error are handled by the mapper of its parent OnceResponse&lt;Message&gt;.
 */
public final class ChatResponse$$JsonObjectMapper extends JsonMapper<ChatResponse> {
  /**
   * Looked up once when the class loads. The anonymous ParameterizedType subclass keeps the
   * Message type argument at runtime, so LoganSquare can find a mapper for OnceResponse with
   * Message as its result type.
   */
  private static final JsonMapper<OnceResponse<Message>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<OnceResponse<Message>>() {
  });

  @Override
  public ChatResponse parse(JsonParser jsonParser) throws IOException {
    ChatResponse instance = new ChatResponse();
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
  public void parseField(ChatResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // instance is a ChatResponse and so an OnceResponse<Message>, which is why the parent mapper
    // can fill the inherited fields on it directly.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ChatResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The parent's keys go into the same object; false keeps it from opening a second one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

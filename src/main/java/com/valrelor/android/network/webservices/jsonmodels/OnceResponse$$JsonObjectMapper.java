/*
 * parse fills an OnceResponse from one JSON object. It takes error and status as text and hands
 * the value under result to the mapper for T resolved in the constructor. serialize writes each
 * key only when its value is non-null, in the order error, result, status, so a response with only
 * a result writes just that key.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the generic envelope OnceResponse&lt;T&gt; (keys error, result and status). LoganSquare builds
 * one instance per concrete type through this constructor; the result key goes to the mapper of T.
 */
public final class OnceResponse$$JsonObjectMapper<T> extends JsonMapper<OnceResponse<T>> {
  /**
   * Resolved once per mapper instance and used for every result value in both directions.
   */
  private final JsonMapper<T> m84ClassJsonMapper;

  /**
   * The mapper is put into partialMappers before the mapper of T is looked up, so a T that refers
   * back to this same type gets this instance instead of a new lookup.
   */
  public OnceResponse$$JsonObjectMapper(ParameterizedType type, ParameterizedType<T> typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    partialMappers.put(type, this);
    // The mapper for T may itself hold this instance; m84ClassJsonMapper is assigned only once
    // that lookup returns.
    m84ClassJsonMapper = LoganSquare.mapperFor(typeT, partialMappers);
  }

  @Override
  public OnceResponse<T> parse(JsonParser jsonParser) throws IOException {
    OnceResponse<T> instance = new OnceResponse<T>();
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
  public void parseField(OnceResponse<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("error".equals(fieldName)) {
      // Non-string scalars come back as their text; null or a nested value gives null.
      instance.setError(jsonParser.getValueAsString(null));
    } else if ("result".equals(fieldName)) {
      // T's mapper must leave the parser on the value's last token so the loop in parse resumes at
      // the next key.
      instance.setResult(m84ClassJsonMapper.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OnceResponse<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getError() != null) {
      jsonGenerator.writeStringField("error", object.getError());
    }
    if (object.getResult() != null) {
      jsonGenerator.writeFieldName("result");
      // true makes T's mapper open and close its own object under the result key.
      m84ClassJsonMapper.serialize(object.getResult(), jsonGenerator, true);
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts Personality between JSON and objects. Three string keys are read directly, and the
 * dimensions key is handed whole to the Dimension mapper, so the nested scores parse and serialize
 * in the same pass. Keys may arrive in any order, and unknown keys are skipped. On output, null
 * fields are omitted and the keys always come out in the order code, description, dimensions,
 * name.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Personality to and from JSON; the dimensions object goes to the Dimension mapper.
 */
public final class Personality$$JsonObjectMapper extends JsonMapper<Personality> {
  /**
   * Looked up once when this class loads and reused for every dimensions value, both when parsing
   * and when serializing.
   */
  private static final JsonMapper<Dimension> COM_ONCE_ANDROID_MODELS_MATCH_DIMENSION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Dimension.class);

  @Override
  public Personality parse(JsonParser jsonParser) throws IOException {
    Personality instance = new Personality();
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
  public void parseField(Personality instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("dimensions".equals(fieldName)) {
      // The parser already sits on the value's first token, so the Dimension mapper reads the
      // whole nested object itself; after it returns, the skipChildren in parse leaves the stream
      // where it is.
      instance.setDimensions(COM_ONCE_ANDROID_MODELS_MATCH_DIMENSION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Personality object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getDimensions() != null) {
      // Only the key is written here; the nested mapper writes the value.
      jsonGenerator.writeFieldName("dimensions");
      // Passing true makes the nested mapper write its own braces, which gives "dimensions": {...}
      // after the key written above.
      COM_ONCE_ANDROID_MODELS_MATCH_DIMENSION__JSONOBJECTMAPPER.serialize(object.getDimensions(), jsonGenerator, true);
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

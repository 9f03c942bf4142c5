/*
 * Converts PictureData to and from JSON for LoganSquare, using a streaming Jackson parser and
 * generator. parse walks one JSON object token by token. It hands each field name to parseField
 * with the parser sitting on that field's value, and parseField copies known keys into the new
 * instance through its setters and ignores the rest. serialize writes the fields back under the
 * same key names and leaves out null strings.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PictureData$$JsonObjectMapper extends JsonMapper<PictureData> {
  @Override
  public PictureData parse(JsonParser jsonParser) throws IOException {
    PictureData instance = new PictureData();
    // A fresh parser has no current token yet, so one step moves it onto the first token; a parser
    // already positioned by a caller is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object yields null, and skipChildren steps past an array value so
    // the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not consume, such as one under an
      // unknown key, so the next nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PictureData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cropped".equals(fieldName)) {
      instance.setCropped(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // A missing id leaves 0, and a JSON null is also read as 0 by getValueAsLong.
      instance.setId(jsonParser.getValueAsLong());
    } else if ("original".equals(fieldName)) {
      instance.setOriginal(jsonParser.getValueAsString(null));
    } else if ("p120".equals(fieldName)) {
      instance.setP120(jsonParser.getValueAsString(null));
    } else if ("p300".equals(fieldName)) {
      instance.setP300(jsonParser.getValueAsString(null));
    } else if ("p60".equals(fieldName)) {
      instance.setP60(jsonParser.getValueAsString(null));
    } else if ("p600".equals(fieldName)) {
      instance.setP600(jsonParser.getValueAsString(null));
    } else if ("tmp".equals(fieldName)) {
      instance.setTmp(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(PictureData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCropped() != null) {
      jsonGenerator.writeStringField("cropped", object.getCropped());
    }
    // id and tmp are primitives, so they are written every time, while each string field is
    // written only when non-null.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getOriginal() != null) {
      jsonGenerator.writeStringField("original", object.getOriginal());
    }
    if (object.getP120() != null) {
      jsonGenerator.writeStringField("p120", object.getP120());
    }
    if (object.getP300() != null) {
      jsonGenerator.writeStringField("p300", object.getP300());
    }
    if (object.getP60() != null) {
      jsonGenerator.writeStringField("p60", object.getP60());
    }
    if (object.getP600() != null) {
      jsonGenerator.writeStringField("p600", object.getP600());
    }
    jsonGenerator.writeBooleanField("tmp", object.isTmp());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

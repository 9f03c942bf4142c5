/*
 * Maps LikeMatch to and from JSON with Jackson's streaming parser and generator. parse walks one
 * JSON object and passes each key to parseField, with the parser already on that key's value;
 * parseField stores the three known keys through the setters and ignores any other key. serialize
 * writes the same keys back.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LikeMatch$$JsonObjectMapper extends JsonMapper<LikeMatch> {

  @Override
  public LikeMatch parse(JsonParser jsonParser) throws IOException {
    LikeMatch instance = new LikeMatch();
    // A parser that has not been read yet has no current token, so it is advanced once. After
    // that, any value that is not an object, such as JSON null or an array, is skipped whole and
    // gives null rather than an empty LikeMatch.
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
      // Discards an object or array left unread, such as one under an unknown key, so the next
      // nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LikeMatch instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("connected".equals(fieldName)) {
      // Under Jackson's conversion, a non-zero number or the text "true" gives true, and JSON null
      // gives false.
      instance.setConnected(jsonParser.getValueAsBoolean());
    } else if ("message_received".equals(fieldName)) {
      instance.setMessageReceived(jsonParser.getValueAsString(null));
    } else if ("spark_until".equals(fieldName)) {
      instance.setSparkUntil(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(LikeMatch object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("connected", object.isConnected());
    // A null message_received is left out, but connected and spark_until are always written. When
    // parsing, an absent key leaves null, false or 0.
    if (object.getMessageReceived() != null) {
      jsonGenerator.writeStringField("message_received", object.getMessageReceived());
    }
    jsonGenerator.writeNumberField("spark_until", object.getSparkUntil());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

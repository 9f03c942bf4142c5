/*
 * Reads a JSON object into a BatchPushInfo, keeping the string under key l and dropping everything
 * else, and writes it back as an object holding only l. parse walks the tokens and parseField
 * picks out l. serialize leaves l out when it is null, so {"l":null} and {} both read as null and
 * both write back as {}.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the Batch payload of a push to BatchPushInfo; only its link key l is kept.
 */
public final class BatchPushInfo$$JsonObjectMapper extends JsonMapper<BatchPushInfo> {
  @Override
  public BatchPushInfo parse(JsonParser jsonParser) throws IOException {
    BatchPushInfo instance = new BatchPushInfo();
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
  public void parseField(BatchPushInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A non-scalar l such as {"l":{"x":1}} reads as null, and the nested object is then passed
    // over by skipChildren in parse. A number is kept as its text, so {"l":5} sets "5".
    if ("l".equals(fieldName)) {
      instance.setL(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BatchPushInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getL() != null) {
      jsonGenerator.writeStringField("l", object.getL());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

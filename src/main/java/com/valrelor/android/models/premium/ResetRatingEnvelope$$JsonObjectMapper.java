/*
 * Converts ResetRatingEnvelope to and from JSON with Jackson's streaming parser and generator.
 * parse walks one JSON object token by token. For each key it passes parseField the name and a
 * parser already on the value, and parseField fills the instance through its setters. serialize
 * writes the same six keys back through the getters.
 */
package com.valrelor.android.models.premium;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResetRatingEnvelope$$JsonObjectMapper extends JsonMapper<ResetRatingEnvelope> {

  @Override
  public final ResetRatingEnvelope parse(JsonParser jsonParser) throws IOException {
    ResetRatingEnvelope instance = new ResetRatingEnvelope();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty envelope.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips the whole value so the
      // loop resumes at the next key. For a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ResetRatingEnvelope instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched names fall through and are ignored. getValueAsLong and getValueAsInt return 0 when
    // the value is null or not numeric, so "expires_at": null leaves 0.
    if ("expires_at".equals(fieldName)) {
      instance.setExpiresAt(jsonParser.getValueAsLong());
    } else if ("max_ratings".equals(fieldName)) {
      instance.setMaxRatings(jsonParser.getValueAsInt());
    } else if ("previous_rating".equals(fieldName)) {
      instance.setPreviousRating(jsonParser.getValueAsInt());
    } else if ("received_ratings".equals(fieldName)) {
      instance.setReceivedRatings(jsonParser.getValueAsInt());
    } else if ("started_at".equals(fieldName)) {
      instance.setStartedAt(jsonParser.getValueAsLong());
    } else if ("status".equals(fieldName)) {
      // The null default means a JSON null status stays null instead of becoming a string.
      instance.setStatus(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public final void serialize(ResetRatingEnvelope object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The numbers are written every time, so a field absent from the parsed input goes back out as
    // 0. status is written only when it is set.
    jsonGenerator.writeNumberField("expires_at", object.getExpiresAt());
    jsonGenerator.writeNumberField("max_ratings", object.getMaxRatings());
    jsonGenerator.writeNumberField("previous_rating", object.getPreviousRating());
    jsonGenerator.writeNumberField("received_ratings", object.getReceivedRatings());
    jsonGenerator.writeNumberField("started_at", object.getStartedAt());
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

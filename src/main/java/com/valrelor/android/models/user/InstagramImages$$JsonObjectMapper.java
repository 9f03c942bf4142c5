/*
 * Converts InstagramImages to and from JSON. Each of its three size variants is a nested JSON
 * object handled by the InstagramPictureDetails mapper. parse walks the outer object, and
 * parseField hands each known key to that nested mapper, which consumes the nested object.
 * serialize writes each non-null variant as a named nested object.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InstagramImages$$JsonObjectMapper extends JsonMapper<InstagramImages> {
  /**
   * One nested mapper is looked up once, when this class loads, and reused for all three keys.
   */
  private static final JsonMapper<InstagramPictureDetails> instagramPictureDetailsMapper = LoganSquare.mapperFor(InstagramPictureDetails.class);

  @Override
  public final InstagramImages parse(JsonParser jsonParser) throws IOException {
    InstagramImages instance = new InstagramImages();
    // An unstarted parser is moved to its first token; one handed over by an enclosing mapper is
    // already on the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null, yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested parse this call does nothing. It matters only for unknown keys whose values
      // are objects or arrays, which it skips entirely.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(InstagramImages instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A variant whose key is absent from the input is never set and stays null.
    if ("low_resolution".equals(fieldName)) {
      instance.setLow_resolution(instagramPictureDetailsMapper.parse(jsonParser));
    } else if ("standard_resolution".equals(fieldName)) {
      instance.setStandard_resolution(instagramPictureDetailsMapper.parse(jsonParser));
    } else if ("thumbnail".equals(fieldName)) {
      instance.setThumbnail(instagramPictureDetailsMapper.parse(jsonParser));
    }
  }

  @Override
  public final void serialize(InstagramImages object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null variants are left out rather than written as JSON null, so an absent key stays absent
    // after a round trip.
    if (object.getLow_resolution() != null) {
      jsonGenerator.writeFieldName("low_resolution");
      // Passing true makes the nested mapper write the braces around its own fields.
      instagramPictureDetailsMapper.serialize(object.getLow_resolution(), jsonGenerator, true);
    }
    if (object.getStandard_resolution() != null) {
      jsonGenerator.writeFieldName("standard_resolution");
      instagramPictureDetailsMapper.serialize(object.getStandard_resolution(), jsonGenerator, true);
    }
    if (object.getThumbnail() != null) {
      jsonGenerator.writeFieldName("thumbnail");
      instagramPictureDetailsMapper.serialize(object.getThumbnail(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

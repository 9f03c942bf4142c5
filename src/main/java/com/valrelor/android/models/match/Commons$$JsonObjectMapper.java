/*
 * Converts Commons to and from JSON with LoganSquare's Jackson-based streaming API, handing the
 * nested "distance" and "facebook" objects to the Distance and FacebookData mappers. parse checks
 * that the input opens an object, then walks its fields and passes each one to parseField;
 * serialize writes only the fields that are non-null.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Commons$$JsonObjectMapper extends JsonMapper<Commons> {
	/**
	 * Static final, so each mapper is looked up once when the class loads and reused for every
	 * nested value.
	 */
	private static final JsonMapper<FacebookData> FACEBOOK_DATA_MAPPER = LoganSquare.mapperFor(FacebookData.class);
	private static final JsonMapper<Distance> DISTANCE_MAPPER = LoganSquare.mapperFor(Distance.class);

  @Override
  public Commons parse(JsonParser jsonParser) throws IOException {
    Commons instance = new Commons();
    // A fresh parser has no current token yet, so it steps onto the first one; when a parent
    // mapper calls this, the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as "distance": null passed down from a parent, is skipped and
    // yields null rather than an empty Commons.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before dispatching.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not consume, such as an unknown field,
      // so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Commons instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown names fall through and are ignored.
    if ("distance".equals(fieldName)) {
      instance.setDistance(DISTANCE_MAPPER.parse(jsonParser));
    } else if ("facebook".equals(fieldName)) {
      instance.setFacebook(FACEBOOK_DATA_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(Commons object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the fields are written into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out entirely, so they read back as null.
    if (object.getDistance() != null) {
      jsonGenerator.writeFieldName("distance");
      DISTANCE_MAPPER.serialize(object.getDistance(), jsonGenerator, true);
    }
    if (object.getFacebook() != null) {
      jsonGenerator.writeFieldName("facebook");
      FACEBOOK_DATA_MAPPER.serialize(object.getFacebook(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts InstagramPicture to and from JSON. The "images" key holds a nested object handed to the
 * InstagramImages mapper, and "maxImageSize" holds an int. parse walks the outer object and passes
 * each field to parseField. serialize writes images only when present but writes maxImageSize
 * every time.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InstagramPicture$$JsonObjectMapper extends JsonMapper<InstagramPicture> {
  /**
   * Looked up once at class load with LoganSquare.mapperFor and shared across all calls.
   */
  private static final JsonMapper<InstagramImages> instagramImagesMapper = LoganSquare.mapperFor(InstagramImages.class);

  @Override
  public final InstagramPicture parse(JsonParser jsonParser) throws IOException {
    InstagramPicture instance = new InstagramPicture();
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
      // Skips unknown keys whose values are objects or arrays. After the nested images parse it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(InstagramPicture instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("images".equals(fieldName)) {
      instance.setImages(instagramImagesMapper.parse(jsonParser));
    } else if ("maxImageSize".equals(fieldName)) {
      // getValueAsInt returns 0 for a null or non-numeric value.
      instance.setMaxImageSize(jsonParser.getValueAsInt());
    }
  }

  @Override
  public final void serialize(InstagramPicture object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImages() != null) {
      jsonGenerator.writeFieldName("images");
      // true lets the nested mapper open and close its own object.
      instagramImagesMapper.serialize(object.getImages(), jsonGenerator, true);
    }
    // Written even when it was never set, so a missing maxImageSize goes back out as 0.
    jsonGenerator.writeNumberField("maxImageSize", object.getMaxImageSize());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

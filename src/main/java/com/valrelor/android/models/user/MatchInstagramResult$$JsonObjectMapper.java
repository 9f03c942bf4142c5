/*
 * Converts MatchInstagramResult to and from JSON, where its only mapped field is the
 * "instagram_pictures" array of InstagramResult objects. parse steps through the fields of one
 * object and passes each to parseField. parseField builds the list by handing every element to the
 * InstagramResult mapper and ignores any other field name. serialize writes the list back out
 * through that same mapper.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MatchInstagramResult$$JsonObjectMapper extends JsonMapper<MatchInstagramResult> {
  /**
   * The nested mapper is looked up once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<InstagramResult> COM_ONCE_ANDROID_MODELS_USER_INSTAGRAMRESULT__JSONOBJECTMAPPER = LoganSquare.mapperFor(InstagramResult.class);

  @Override
  public MatchInstagramResult parse(JsonParser jsonParser) throws IOException {
    MatchInstagramResult instance = new MatchInstagramResult();
    // Advances a parser that has not started yet so the opening brace becomes the current token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null, not an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure left by an unrecognised field so the loop resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MatchInstagramResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("instagram_pictures".equals(fieldName)) {
      // A non-array value such as null sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<InstagramResult> list = new ArrayList<InstagramResult>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements that are not objects parse to null and are kept in the list.
          InstagramResult item = COM_ONCE_ANDROID_MODELS_USER_INSTAGRAMRESULT__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.setInstagram_pictures(list);
      } else {
        instance.setInstagram_pictures(null);
      }
    }
  }

  @Override
  public void serialize(MatchInstagramResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) jsonGenerator.writeStartObject();
    List<InstagramResult> lists = object.getInstagram_pictures();
    // A null list writes nothing, so the output is {} rather than a null field.
    if (lists != null) {
      jsonGenerator.writeFieldName("instagram_pictures");
      jsonGenerator.writeStartArray();
      for (InstagramResult listsItem : lists) {
        // Null entries are skipped on write, so the output array can be shorter than the list.
        if (listsItem != null) {
          COM_ONCE_ANDROID_MODELS_USER_INSTAGRAMRESULT__JSONOBJECTMAPPER.serialize(listsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) jsonGenerator.writeEndObject();
  }
}

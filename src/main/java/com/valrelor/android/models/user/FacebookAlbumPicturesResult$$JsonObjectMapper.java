/*
 * Converts the album pictures result to and from JSON: two string ids plus a "pictures" array
 * whose elements go through the picture mapper. parse walks the object's keys and passes each one
 * to parseField. serialize writes back only the fields that are set, so a missing key and a null
 * field stay the same through a round trip.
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

public final class FacebookAlbumPicturesResult$$JsonObjectMapper extends JsonMapper<FacebookAlbumPicturesResult> {
  /**
   * Fetched once when the class loads and used for every element of the pictures array.
   */
  private static final JsonMapper<FacebookPicture> COM_ONCE_ANDROID_MODELS_USER_FACEBOOKPICTURE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FacebookPicture.class);

  @Override
  public FacebookAlbumPicturesResult parse(JsonParser jsonParser) throws IOException {
    FacebookAlbumPicturesResult instance = new FacebookAlbumPicturesResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object, JSON null included, is skipped and returns null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FacebookAlbumPicturesResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("album_id".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null and for an object or array value.
      instance.setAlbum_id(jsonParser.getValueAsString(null));
    }
    else if ("pictures".equals(fieldName)) {
      // Any value that is not an array, JSON null included, sets pictures to null rather than to
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<FacebookPicture> collection1 = new ArrayList<FacebookPicture>();
        // Each element is parsed when it is reached, and whatever the element mapper returns is
        // added in order.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          FacebookPicture item1 = COM_ONCE_ANDROID_MODELS_USER_FACEBOOKPICTURE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setPictures(collection1);
      } else {
        instance.setPictures(null);
      }
    }
    else if ("query_id".equals(fieldName)) {
      instance.setQuery_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FacebookAlbumPicturesResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAlbum_id() != null) {
      jsonGenerator.writeStringField("album_id", object.getAlbum_id());
    }
    // An empty list is written as [], while a null list is left out entirely.
    List<FacebookPicture> list1 = object.getPictures();
    if (list1 != null) {
      jsonGenerator.writeFieldName("pictures");
      jsonGenerator.writeStartArray();
      for (FacebookPicture item1 : list1) {
        // Null elements are skipped, so the list [a, null, b] is written as two items.
        if (item1 != null) {
          COM_ONCE_ANDROID_MODELS_USER_FACEBOOKPICTURE__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getQuery_id() != null) {
      jsonGenerator.writeStringField("query_id", object.getQuery_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

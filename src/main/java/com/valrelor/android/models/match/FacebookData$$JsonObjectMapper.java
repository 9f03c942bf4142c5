/*
 * Converts FacebookData to and from JSON, handing each friends and likes element to the
 * LoganSquare mappers for FacebookFriend and FacebookLike. parse walks the outer object and passes
 * each field to parseField, which builds a fresh ArrayList for each array; serialize writes each
 * non-null list as an array of nested objects.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class FacebookData$$JsonObjectMapper extends JsonMapper<FacebookData> {
  /**
   * Looked up once through LoganSquare.mapperFor when the class loads and shared by parseField and
   * serialize, as is the likes mapper below.
   */
  private static final JsonMapper<com.valrelor.android.models.match.FacebookFriend> COM_ONCE_ANDROID_MODELS_MATCH_FACEBOOKFRIEND__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.valrelor.android.models.match.FacebookFriend.class);
  private static final JsonMapper<com.valrelor.android.models.match.FacebookLike> COM_ONCE_ANDROID_MODELS_MATCH_FACEBOOKLIKE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.valrelor.android.models.match.FacebookLike.class);

  @Override
  public FacebookData parse(JsonParser jsonParser) throws IOException {
    FacebookData instance = new FacebookData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped and yields null instead of an
    // empty FacebookData.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over nested values under unrecognised keys; after a friends or likes array has been
      // read the parser already sits on its closing token, so this call does nothing there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FacebookData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("friends".equals(fieldName)) {
      // Anything other than an array, including null or a single object, sets the list to null.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<com.valrelor.android.models.match.FacebookFriend> collection210 = new java.util.ArrayList<com.valrelor.android.models.match.FacebookFriend>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // The nested parse consumes one element up to its closing brace; a null element comes
          // back as null and is still added, so the list can hold nulls.
          com.valrelor.android.models.match.FacebookFriend item210 = COM_ONCE_ANDROID_MODELS_MATCH_FACEBOOKFRIEND__JSONOBJECTMAPPER.parse(jsonParser);
          collection210.add(item210);
        }
        instance.setFriends(collection210);
      } else {
        instance.setFriends(null);
      }
    } else if ("likes".equals(fieldName)) {
      // Same handling as friends, using the FacebookLike mapper.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<com.valrelor.android.models.match.FacebookLike> collection211 = new java.util.ArrayList<com.valrelor.android.models.match.FacebookLike>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          com.valrelor.android.models.match.FacebookLike item211 = COM_ONCE_ANDROID_MODELS_MATCH_FACEBOOKLIKE__JSONOBJECTMAPPER.parse(jsonParser);
          collection211.add(item211);
        }
        instance.setLikes(collection211);
      } else {
        instance.setLikes(null);
      }
    }
  }

  @Override
  public void serialize(FacebookData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<com.valrelor.android.models.match.FacebookFriend> lslistfriends = object.getFriends();
    // A null list writes no key at all, while an empty list writes an empty array under friends.
    if (lslistfriends != null) {
      jsonGenerator.writeFieldName("friends");
      jsonGenerator.writeStartArray();
      for (com.valrelor.android.models.match.FacebookFriend lslistfriendsElement : lslistfriends) {
        // Null elements are dropped, so a list of three with one null serializes as two objects
        // and parses back as a list of two.
        if (lslistfriendsElement != null) {
          // true makes the nested mapper open and close each element's own object.
          COM_ONCE_ANDROID_MODELS_MATCH_FACEBOOKFRIEND__JSONOBJECTMAPPER.serialize(lslistfriendsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<com.valrelor.android.models.match.FacebookLike> lslistlikes = object.getLikes();
    if (lslistlikes != null) {
      jsonGenerator.writeFieldName("likes");
      jsonGenerator.writeStartArray();
      for (com.valrelor.android.models.match.FacebookLike lslistlikesElement : lslistlikes) {
        if (lslistlikesElement != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_FACEBOOKLIKE__JSONOBJECTMAPPER.serialize(lslistlikesElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts FacebookAlbumsResult objects to and from JSON with Jackson's streaming parser and
 * generator. Each element of the albums array is handed to the FacebookAlbum mapper held in a
 * static field. parse walks the fields of one JSON object and passes each name and value to
 * parseField, which calls the matching setter. serialize writes the same three keys back and
 * leaves out any that are null.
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

public final class FacebookAlbumsResult$$JsonObjectMapper extends JsonMapper<FacebookAlbumsResult> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for every album
   * element.
   */
  private static final JsonMapper<FacebookAlbum> albumMapper =
      LoganSquare.mapperFor(FacebookAlbum.class);

  @Override
  public FacebookAlbumsResult parse(JsonParser jsonParser) throws IOException {
    FacebookAlbumsResult object = new FacebookAlbumsResult();
    // A parser that has not been advanced has no current token, so it is moved onto the first one;
    // a caller already on START_OBJECT passes straight through.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a bare array, is skipped whole and
    // yields null rather than an empty result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // After parseField the parser sits on the last token it read; for an unknown key holding an
      // object or array, skipChildren steps past it so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(FacebookAlbumsResult objectInstance,
      String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("albums".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FacebookAlbum> collection1 = new ArrayList<FacebookAlbum>();
        // Each element is parsed while the parser is on its first token; an element that is not an
        // object comes back null and is still added, so the list keeps the array's length.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          FacebookAlbum mapped1 = albumMapper.parse(jsonParser);
          collection1.add(mapped1);
        }
        objectInstance.setAlbums(collection1);
      } else {
        // Any non-array value, JSON null included, sets albums to null.
        objectInstance.setAlbums(null);
      }
    } else if ("facebook_id".equals(fieldName)) {
      objectInstance.setFacebook_id(jsonParser.getValueAsString(null));
    } else if ("query_id".equals(fieldName)) {
      objectInstance.setQuery_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FacebookAlbumsResult object,
      JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FacebookAlbum> lis1 =  object.getAlbums();
    if (lis1 != null) {
      jsonGenerator.writeFieldName("albums");
      jsonGenerator.writeStartArray();
      for (FacebookAlbum lis1Item : lis1) {
        // Null entries are dropped, so a list of [a, null, b] is written as a two-element array.
        if (lis1Item != null) {
          albumMapper.serialize(lis1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getFacebook_id() != null) {
      jsonGenerator.writeStringField("facebook_id", object.getFacebook_id());
    }
    if (object.getQuery_id() != null) {
      jsonGenerator.writeStringField("query_id", object.getQuery_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts InstagramResult to and from JSON with the Jackson streaming parser and generator,
 * covering the "pictures" array and the "user_id" string. parse walks the fields of one object and
 * hands each name to parseField, which fills the instance through its setters and passes each
 * array element to the InstagramPicture mapper. serialize reads through the getters and passes
 * each non-null picture to that same mapper.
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

public final class InstagramResult$$JsonObjectMapper extends JsonMapper<InstagramResult> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every picture
   * element.
   */
  private static final JsonMapper<InstagramPicture> COM_ONCE_ANDROID_MODELS_USER_INSTAGRAMPICTURE__JSONOBJECTMAPPER = LoganSquare.mapperFor(InstagramPicture.class);

  @Override
  public InstagramResult parse(JsonParser jsonParser) throws IOException {
    InstagramResult instance = new InstagramResult();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace;
    // a parser already on the object, as when an enclosing mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a number, is skipped and yields null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested object or array the field parser did not consume, such as an unknown
      // field holding an object, so the next loop step lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InstagramResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pictures".equals(fieldName)) {
      // A non-array value such as null sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<InstagramPicture> list = new ArrayList<InstagramPicture>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Array elements that are not objects come back as null and are still added, so the list
          // can hold null entries.
          InstagramPicture item = COM_ONCE_ANDROID_MODELS_USER_INSTAGRAMPICTURE__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.setPictures(list);
      } else {
        instance.setPictures(null);
      }
    } else if ("user_id".equals(fieldName)) {
      instance.setUser_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(InstagramResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) jsonGenerator.writeStartObject();
    List<InstagramPicture> lists = object.getPictures();
    if (lists != null) {
      jsonGenerator.writeFieldName("pictures");
      jsonGenerator.writeStartArray();
      for (InstagramPicture listsItem : lists) {
        // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
        if (listsItem != null) {
          COM_ONCE_ANDROID_MODELS_USER_INSTAGRAMPICTURE__JSONOBJECTMAPPER.serialize(listsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // A null id is left out entirely rather than written as JSON null.
    if (object.getUser_id() != null) {
      jsonGenerator.writeStringField("user_id", object.getUser_id());
    }
    if (writeStartAndEnd) jsonGenerator.writeEndObject();
  }
}

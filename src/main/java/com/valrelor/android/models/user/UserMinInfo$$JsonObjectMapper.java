/*
 * Converts UserMinInfo to and from JSON. parse iterates one object's fields and routes each
 * through parseField, which sets the six known keys and hands picture to the shared PictureData
 * mapper. serialize writes those keys back using the getters. Unknown keys are ignored on read.
 * Null strings and a null picture are left out on write, so they come back as null when parsed
 * again.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.PictureData;

import java.io.IOException;

public final class UserMinInfo$$JsonObjectMapper extends JsonMapper<UserMinInfo> {
  private static final JsonMapper<PictureData> PICTUREDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PictureData.class);

  @Override
  public UserMinInfo parse(JsonParser jsonParser) throws IOException {
    UserMinInfo object = new UserMinInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips a nested value left unread, such as an unknown key with an object value. After the
      // picture mapper has already consumed its object, the parser sits on that object's end token
      // and this call has no effect.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(UserMinInfo object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("age".equals(fieldName)) {
      // getValueAsInt converts a numeric string such as "25" to 25, and gives 0 for JSON null or
      // for any value it cannot convert.
      object.setAge(jsonParser.getValueAsInt());
    } else if ("first_name".equals(fieldName)) {
      object.setFirst_name(jsonParser.getValueAsString(null));
    } else if ("mainPictureUrl".equals(fieldName)) {
      object.setMainPictureUrl(jsonParser.getValueAsString(null));
    } else if ("match_date".equals(fieldName)) {
      object.setMatch_date(jsonParser.getValueAsString(null));
    } else if ("picture".equals(fieldName)) {
      object.setPicture(PICTUREDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("user_id".equals(fieldName)) {
      object.setUser_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(UserMinInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // age is an int and is always written, so an age that was never set appears as 0 in the
    // output.
    jsonGenerator.writeNumberField("age", object.getAge());
    if (object.getFirst_name() != null) {
      jsonGenerator.writeStringField("first_name", object.getFirst_name());
    }
    if (object.getMainPictureUrl() != null) {
      jsonGenerator.writeStringField("mainPictureUrl", object.getMainPictureUrl());
    }
    if (object.getMatch_date() != null) {
      jsonGenerator.writeStringField("match_date", object.getMatch_date());
    }
    if (object.getPicture() != null) {
      jsonGenerator.writeFieldName("picture");
      PICTUREDATA__JSONOBJECTMAPPER.serialize(object.getPicture(), jsonGenerator, true);
    }
    if (object.getUser_id() != null) {
      jsonGenerator.writeStringField("user_id", object.getUser_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts UserDetails to and from JSON with Jackson streaming calls inside a LoganSquare mapper.
 * parse walks one object's fields and hands each one to parseField, which sets base_url directly
 * and passes the nested user object to the shared User mapper. serialize writes the same two keys
 * back and leaves out any that are null.
 */
package com.valrelor.android.models.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.User;

import java.io.IOException;

public final class UserDetails$$JsonObjectMapper extends JsonMapper<UserDetails> {
  /**
   * Looked up once when the class loads, then reused by both parseField and serialize for the
   * nested user object.
   */
  private static final JsonMapper<User> USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  @Override
  public UserDetails parse(JsonParser jsonParser) throws IOException {
    UserDetails object = new UserDetails();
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
      // Consumes any nested value that parseField did not read, such as an unknown key holding an
      // object or array, so that the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(UserDetails object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_url".equals(fieldName)) {
      object.setBase_url(jsonParser.getValueAsString(null));
    } else if ("user".equals(fieldName)) {
      object.setUser(USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(UserDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBase_url() != null) {
      jsonGenerator.writeStringField("base_url", object.getBase_url());
    }
    if (object.getUser() != null) {
      jsonGenerator.writeFieldName("user");
      USER__JSONOBJECTMAPPER.serialize(object.getUser(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

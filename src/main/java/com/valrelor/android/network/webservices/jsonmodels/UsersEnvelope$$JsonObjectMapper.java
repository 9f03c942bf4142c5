/*
 * Converts UsersEnvelope to and from JSON with a streaming Jackson parser and generator. parse
 * walks the object's keys and hands each one to parseField, which builds the users list from an
 * array; every element is read through the shared User mapper. serialize writes the same shape
 * back. Keys other than users are read past and ignored, and a null list writes no users key at
 * all.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps UsersEnvelope to and from JSON; each element of users goes to the User mapper. The class
 * has no setter, so the field is assigned directly.
 */
public final class UsersEnvelope$$JsonObjectMapper extends JsonMapper<UsersEnvelope> {
  /**
   * Looked up once when the class loads, then reused for every element read or written.
   */
  private static final JsonMapper<User> COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  @Override
  public UsersEnvelope parse(JsonParser jsonParser) throws IOException {
    UsersEnvelope instance = new UsersEnvelope();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn starts on a field name, and the loop ends at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the name onto its value, so parseField always starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array that parseField left unread (an unknown key).
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UsersEnvelope instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("users".equals(fieldName)) {
      // Only a JSON array fills this value; anything else, JSON null included, sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<User> collection1 = new ArrayList<User>();
        // Each element starts on its own first token and is consumed whole by the User mapper; the
        // loop stops at the closing bracket. For [{...},{...}] the list gets two users.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          User value1 = COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        // A fresh list replaces any earlier value, so a repeated users key keeps only the last
        // array.
        instance.users = collection1;
      } else {
        instance.users = null;
      }
    }
  }

  @Override
  public void serialize(UsersEnvelope object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<User> lusers = object.getUsers();
    // A null list leaves the key out, while an empty list writes users:[].
    if (lusers != null) {
      jsonGenerator.writeFieldName("users");
      jsonGenerator.writeStartArray();
      for (User element1 : lusers) {
        // Null elements are left out of the written array.
        if (element1 != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * parse reads one JSON object and sends each key to parseField, which keeps only users: its array
 * is read element by element through the CuratedUser mapper into a new ArrayList. serialize writes
 * users only when the list is non-null, so an empty list writes an empty array while a null list
 * writes no key. For example, a list of two users and one null is written as a two-element array.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.user.CuratedUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps CuratedUsersEnvelope to and from JSON; each element of users goes to the CuratedUser
 * mapper.
 */
public final class CuratedUsersEnvelope$$JsonObjectMapper extends JsonMapper<CuratedUsersEnvelope> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize.
   */
  private static final JsonMapper<CuratedUser> COM_ONCE_ANDROID_MODELS_USER_CURATEDUSER__JSONOBJECTMAPPER = LoganSquare.mapperFor(CuratedUser.class);

  @Override
  public CuratedUsersEnvelope parse(JsonParser jsonParser) throws IOException {
    CuratedUsersEnvelope instance = new CuratedUsersEnvelope();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array that parseField left unread (an unknown key).
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CuratedUsersEnvelope instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("users".equals(fieldName)) {
      // Only a JSON array fills this value; anything else, JSON null included, sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CuratedUser> collection1 = new ArrayList<CuratedUser>();
        // Relies on the element mapper leaving the parser on each element's last token, so
        // nextToken here lands on the next element or on END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CuratedUser value1 = COM_ONCE_ANDROID_MODELS_USER_CURATEDUSER__JSONOBJECTMAPPER.parse(jsonParser);
          // Whatever the element mapper returns, null included, takes a slot in the list.
          collection1.add(value1);
        }
        // An empty array gives an empty list, not null.
        instance.setUsers(collection1);
      } else {
        instance.setUsers(null);
      }
    }
  }

  @Override
  public void serialize(CuratedUsersEnvelope object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CuratedUser> lusers = object.getUsers();
    if (lusers != null) {
      jsonGenerator.writeFieldName("users");
      jsonGenerator.writeStartArray();
      for (CuratedUser element1 : lusers) {
        // Null elements are left out of the written array.
        if (element1 != null) {
          COM_ONCE_ANDROID_MODELS_USER_CURATEDUSER__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts PickListResult to and from JSON under LoganSquare's JsonMapper contract, using a
 * Jackson streaming parser and generator. parse checks that the stream is at an object, walks its
 * keys, and hands each value to parseField, which fills base_url, next_page and the three user
 * lists. List elements are delegated to the two cached mappers for User and UserMinInfo. serialize
 * writes the same keys back and leaves out null strings and null lists. The static mappers are
 * looked up once, when the class loads, and every call shares them.
 */
package com.valrelor.android.models.premium;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.user.UserMinInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PickListResult$$JsonObjectMapper extends JsonMapper<PickListResult> {
  private static final JsonMapper<UserMinInfo> COM_ONCE_ANDROID_MODELS_USER_USERMININFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserMinInfo.class);
  private static final JsonMapper<User> COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  @Override
  public PickListResult parse(JsonParser jsonParser) throws IOException {
    PickListResult instance = new PickListResult();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser that an enclosing mapper has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, is skipped and yields null.
    // This is how a null list element ends up as a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass stops on a key, and the following nextToken moves onto that key's value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField leaves the parser on the last token it consumed. skipChildren jumps over an
      // object or array value of an unknown key. It does nothing for a scalar, or for a list that
      // has already been read to its END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PickListResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_url".equals(fieldName)) {
      instance.setBase_url(jsonParser.getValueAsString(null));
    } else if ("next_page".equals(fieldName)) {
      // A missing key leaves next_page false. A value that Jackson cannot read as a boolean also
      // gives false.
      instance.setNext_page(jsonParser.getValueAsBoolean());
    } else if ("next_users".equals(fieldName)) {
      // Only a JSON array builds a list. A null or any other value sets the field to null, not to
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<User> collection1 = new ArrayList<User>();
        // Elements are read until the closing bracket, so [] gives an empty list rather than null.
        // A null element is added as null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          User element = COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(element);
        }
        instance.setNext_users(collection1);
      } else {
        instance.setNext_users(null);
      }
    } else if ("upcoming".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UserMinInfo> collection1 = new ArrayList<UserMinInfo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UserMinInfo element = COM_ONCE_ANDROID_MODELS_USER_USERMININFO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(element);
        }
        instance.setUpcoming(collection1);
      } else {
        instance.setUpcoming(null);
      }
    } else if ("users".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<User> collection1 = new ArrayList<User>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          User element = COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(element);
        }
        instance.setUsers(collection1);
      } else {
        instance.setUsers(null);
      }
    }
  }

  @Override
  public void serialize(PickListResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, the caller has already opened the object and will close it, so only the
    // fields are written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBase_url() != null) {
      jsonGenerator.writeStringField("base_url", object.getBase_url());
    }
    // Written every time, even when false, unlike the nullable fields around it.
    jsonGenerator.writeBooleanField("next_page", object.isNext_page());
    List<User> lnext_users = object.getNext_users();
    if (lnext_users != null) {
      jsonGenerator.writeFieldName("next_users");
      jsonGenerator.writeStartArray();
      for (User element : lnext_users) {
        // Null elements are dropped, so a list read as [u, null] is written back as [u].
        if (element != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<UserMinInfo> lupcoming = object.getUpcoming();
    if (lupcoming != null) {
      jsonGenerator.writeFieldName("upcoming");
      jsonGenerator.writeStartArray();
      for (UserMinInfo element : lupcoming) {
        if (element != null) {
          COM_ONCE_ANDROID_MODELS_USER_USERMININFO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<User> lusers = object.getUsers();
    if (lusers != null) {
      jsonGenerator.writeFieldName("users");
      jsonGenerator.writeStartArray();
      for (User element : lusers) {
        if (element != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

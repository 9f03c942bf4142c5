/*
 * Converts Match objects to and from JSON through the LoganSquare mapper contract, on top of a
 * Jackson streaming parser and generator. parse walks the object one field at a time and hands
 * each value to parseField, which matches the JSON name against a fixed list of keys and calls the
 * matching setter. Nested commons, dm, user, give and message values are handed to the mappers of
 * those types. serialize writes the same names in the same alphabetical order, always emitting
 * primitive fields and leaving out reference fields that are null. Names parseField does not know
 * are dropped, so unknown input is not kept through a parse and a later serialize.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.chat.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-call state, so one instance can serve any number of parse and serialize calls; the
 * only shared data are the static nested mappers below.
 */
public final class Match$$JsonObjectMapper extends JsonMapper<Match> {
  /**
   * Nested mappers are looked up once when the class loads and reused by every call; this User
   * mapper serves both the dm and the user fields.
   */
  private static final JsonMapper<User> COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);
  private static final JsonMapper<Give> COM_ONCE_ANDROID_MODELS_MATCH_GIVE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Give.class);
  private static final JsonMapper<Commons> COM_ONCE_ANDROID_MODELS_MATCH_COMMONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Commons.class);
  private static final JsonMapper<Message> COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Message.class);

  /**
   * Expects the parser before or on the opening brace and leaves it on the matching closing brace,
   * so a containing mapper can call it for a nested value and then keep reading.
   */
  @Override
  public Match parse(JsonParser jsonParser) throws IOException {
    Match instance = new Match();
    // At the top level the parser has not read any token yet, so it is advanced once; for a nested
    // value the current token is already the value itself.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null; skipChildren
    // steps over an array's contents so the caller stays in position, and does nothing for a
    // scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and lets parseField consume it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array, as it does for unknown
      // names, skipChildren jumps to its end; after a handled nested value the parser already sits
      // on the closing token and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Compares the name against each known key in turn, and an unmatched name changes nothing.
   * Jackson's getValueAs methods convert rather than throw, so a value of the wrong kind becomes
   * false, 0 or null instead of an error.
   */
  @Override
  public void parseField(Match instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("account_deleted".equals(fieldName)) {
      instance.setAccount_deleted(jsonParser.getValueAsBoolean());
    } else if ("account_disabled".equals(fieldName)) {
      instance.setAccount_disabled(jsonParser.getValueAsBoolean());
    } else if ("allowed_to_review".equals(fieldName)) {
      instance.setAllowed_to_review(jsonParser.getValueAsBoolean());
    } else if ("blocked".equals(fieldName)) {
      instance.setBlocked(jsonParser.getValueAsBoolean());
    } else if ("blocked_me".equals(fieldName)) {
      instance.setBlocked_me(jsonParser.getValueAsBoolean());
    } else if ("commons".equals(fieldName)) {
      instance.setCommons(COM_ONCE_ANDROID_MODELS_MATCH_COMMONS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("connected".equals(fieldName)) {
      instance.setConnected(jsonParser.getValueAsBoolean());
    } else if ("dismissed".equals(fieldName)) {
      instance.setDismissed(jsonParser.getValueAsBoolean());
    } else if ("dismissed_me".equals(fieldName)) {
      instance.setDismissed_me(jsonParser.getValueAsBoolean());
    } else if ("dm".equals(fieldName)) {
      // dm is read with the User mapper, the same one used for user.
      instance.setDm(COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("give".equals(fieldName)) {
      instance.setGive(COM_ONCE_ANDROID_MODELS_MATCH_GIVE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("heartbeat".equals(fieldName)) {
      instance.setHeartbeat(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or a non-scalar value, and the text form
      // of a number or boolean.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("intro".equals(fieldName)) {
      // Only a JSON object fills the map; any other token, including null, sets intro to null.
      // Example: {"a":"x","b":null} becomes a map with a=x and b=null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> hashMapResult = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the object the current token is the field name, so getText returns the key.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // JSON nulls are stored as null entries rather than skipped, so the key stays present.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            hashMapResult.put(key, null);
          } else {
            hashMapResult.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setIntro(hashMapResult);
      } else {
        instance.setIntro(null);
      }
    } else if ("liked".equals(fieldName)) {
      instance.setLiked(jsonParser.getValueAsBoolean());
    } else if ("liked_me".equals(fieldName)) {
      instance.setLiked_me(jsonParser.getValueAsBoolean());
    } else if ("liked_me_at".equals(fieldName)) {
      instance.setLiked_me_at(jsonParser.getValueAsLong());
    } else if ("match_date".equals(fieldName)) {
      instance.setMatch_date(jsonParser.getValueAsLong());
    } else if ("message".equals(fieldName)) {
      // An array becomes a Message array in element order, and an empty array gives a length-zero
      // array; any non-array value sets message to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Message> list = new ArrayList<Message>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is handed to the Message mapper while the parser is on that element's
          // first token; the loop relies on it ending on the element's last token, so nextToken
          // reaches the next element or the closing bracket.
          list.add(COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setMessage(list.toArray(new Message[list.size()]));
      } else {
        instance.setMessage(null);
      }
    } else if ("message_vip".equals(fieldName)) {
      instance.setMessage_vip(jsonParser.getValueAsString(null));
    } else if ("number".equals(fieldName)) {
      instance.setNumber(jsonParser.getValueAsLong());
    } else if ("passed".equals(fieldName)) {
      instance.setPassed(jsonParser.getValueAsBoolean());
    } else if ("passed_me".equals(fieldName)) {
      instance.setPassed_me(jsonParser.getValueAsBoolean());
    } else if ("passed_me_at".equals(fieldName)) {
      instance.setPassed_me_at(jsonParser.getValueAsLong());
    } else if ("sorry".equals(fieldName)) {
      instance.setSorry(jsonParser.getValueAsBoolean());
    } else if ("suggestions".equals(fieldName)) {
      // Same pattern as message: elements are read as strings, a JSON null element stays a null
      // entry, and a non-array value sets suggestions to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.setSuggestions(list.toArray(new String[list.size()]));
      } else {
        instance.setSuggestions(null);
      }
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("user".equals(fieldName)) {
      instance.setUser(COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("viewed".equals(fieldName)) {
      instance.setViewed(jsonParser.getValueAsBoolean());
    } else if ("viewed_me".equals(fieldName)) {
      instance.setViewed_me(jsonParser.getValueAsBoolean());
    } else if ("viewed_me_at".equals(fieldName)) {
      instance.setViewed_me_at(jsonParser.getValueAsLong());
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can place them inside an
   * object it opened itself; nested values are always written with their own braces. Boolean and
   * number fields are always written, so a default false or 0 appears in the output, while null
   * references are left out and parse then leaves them null.
   */
  @Override
  public void serialize(Match object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("account_deleted", object.isAccount_deleted());
    jsonGenerator.writeBooleanField("account_disabled", object.isAccount_disabled());
    jsonGenerator.writeBooleanField("allowed_to_review", object.isAllowed_to_review());
    jsonGenerator.writeBooleanField("blocked", object.isBlocked());
    jsonGenerator.writeBooleanField("blocked_me", object.isBlocked_me());
    if (object.getCommons() != null) {
      jsonGenerator.writeFieldName("commons");
      COM_ONCE_ANDROID_MODELS_MATCH_COMMONS__JSONOBJECTMAPPER.serialize(object.getCommons(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("connected", object.isConnected());
    jsonGenerator.writeBooleanField("dismissed", object.isDismissed());
    jsonGenerator.writeBooleanField("dismissed_me", object.isDismissed_me());
    if (object.getDm() != null) {
      jsonGenerator.writeFieldName("dm");
      COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(object.getDm(), jsonGenerator, true);
    }
    if (object.getGive() != null) {
      jsonGenerator.writeFieldName("give");
      COM_ONCE_ANDROID_MODELS_MATCH_GIVE__JSONOBJECTMAPPER.serialize(object.getGive(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("heartbeat", object.getHeartbeat());
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    Map<String, String> lslocalvalue = object.getIntro();
    if (lslocalvalue != null) {
      jsonGenerator.writeFieldName("intro");
      jsonGenerator.writeStartObject();
      for (java.util.Map.Entry<String, String> entry : lslocalvalue.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // A null map value is written as JSON null, so parsing keeps it as a null entry. Keys must
        // not be null, or toString() throws.
        if (entry.getValue() != null) {
          jsonGenerator.writeString((entry.getValue()));
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    jsonGenerator.writeBooleanField("liked", object.isLiked());
    jsonGenerator.writeBooleanField("liked_me", object.isLiked_me());
    jsonGenerator.writeNumberField("liked_me_at", object.getLiked_me_at());
    jsonGenerator.writeNumberField("match_date", object.getMatch_date());
    // Null elements are left out of the array, so [m1, null, m2] is written as two objects and
    // reads back with length 2.
    Message[] messageMap = object.getMessage();
    if (messageMap != null) {
      jsonGenerator.writeFieldName("message");
      jsonGenerator.writeStartArray();
      for (Message element : messageMap) {
        if (element != null) {
          COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMessage_vip() != null) {
      jsonGenerator.writeStringField("message_vip", object.getMessage_vip());
    }
    jsonGenerator.writeNumberField("number", object.getNumber());
    jsonGenerator.writeBooleanField("passed", object.isPassed());
    jsonGenerator.writeBooleanField("passed_me", object.isPassed_me());
    jsonGenerator.writeNumberField("passed_me_at", object.getPassed_me_at());
    jsonGenerator.writeBooleanField("sorry", object.isSorry());
    // As with message, null entries are dropped: ["x", null] is written as ["x"].
    String[] suggestionsMap = object.getSuggestions();
    if (suggestionsMap != null) {
      jsonGenerator.writeFieldName("suggestions");
      jsonGenerator.writeStartArray();
      for (String element : suggestionsMap) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getUser() != null) {
      jsonGenerator.writeFieldName("user");
      COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(object.getUser(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("viewed", object.isViewed());
    jsonGenerator.writeBooleanField("viewed_me", object.isViewed_me());
    jsonGenerator.writeNumberField("viewed_me_at", object.getViewed_me_at());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Maps MessagesList to and from JSON. It reads four plain string keys, a messages array whose
 * items go through the Message mapper, and a nested user object handled by the User mapper. parse
 * walks the object's keys and hands each to parseField, which ignores keys it does not know; the
 * outer loop then skips whatever part of the value was left unread. serialize writes the same six
 * keys and leaves out any that are null, so a round trip keeps nulls as absent keys.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.match.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MessagesList$$JsonObjectMapper extends JsonMapper<MessagesList> {
  /**
   * Both nested mappers are fetched once at class load and reused for every list, message and
   * user.
   */
  private static final JsonMapper<User> COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);
  private static final JsonMapper<Message> COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Message.class);

  @Override
  public MessagesList parse(JsonParser jsonParser) throws IOException {
    MessagesList instance = new MessagesList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, steps onto its value, and lets parseField consume it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MessagesList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_url".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null, object or array into null and other scalars into
      // their text, so a numeric value such as 5 is stored as "5".
      instance.setBase_url(jsonParser.getValueAsString(null));
    } else if ("chat_key".equals(fieldName)) {
      instance.setChat_key(jsonParser.getValueAsString(null));
    } else if ("chat_pictures_url".equals(fieldName)) {
      instance.setChat_pictures_url(jsonParser.getValueAsString(null));
    } else if ("keyboard_status".equals(fieldName)) {
      instance.setKeyboard_status(jsonParser.getValueAsString(null));
    } else if ("messages".equals(fieldName)) {
      // Anything other than an array, including a JSON null, leaves messages null rather than an
      // empty list, and serialize then omits the key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Message> messages = new ArrayList<Message>();
        // Each nextToken moves onto the next element's first token, and the Message mapper reads
        // the whole element; the loop stops at the closing bracket, so an empty array gives an
        // empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Message item;
          // Whatever the Message mapper returns, null included, is added as it is.
          item = COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER.parse(jsonParser);
          messages.add(item);
        }
        instance.setMessages(messages);
      } else {
        instance.setMessages(null);
      }
    } else if ("user".equals(fieldName)) {
      // The value is passed to the User mapper as it stands; any nested part it leaves unread is
      // skipped by the loop in parse.
      instance.setUser(COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MessagesList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBase_url() != null) {
      jsonGenerator.writeStringField("base_url", object.getBase_url());
    }
    if (object.getChat_key() != null) {
      jsonGenerator.writeStringField("chat_key", object.getChat_key());
    }
    if (object.getChat_pictures_url() != null) {
      jsonGenerator.writeStringField("chat_pictures_url", object.getChat_pictures_url());
    }
    if (object.getKeyboard_status() != null) {
      jsonGenerator.writeStringField("keyboard_status", object.getKeyboard_status());
    }
    List<Message> messages = object.getMessages();
    if (messages != null) {
      jsonGenerator.writeFieldName("messages");
      jsonGenerator.writeStartArray();
      // Null elements are left out of the array, so a list of three with one null is written as
      // two objects and reads back as a list of two.
      for (Message element : messages) {
        if (element != null) {
          COM_ONCE_ANDROID_MODELS_CHAT_MESSAGE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getUser() != null) {
      jsonGenerator.writeFieldName("user");
      // Passing true makes the User mapper wrap its fields in their own object under the user key.
      COM_ONCE_ANDROID_MODELS_MATCH_USER__JSONOBJECTMAPPER.serialize(object.getUser(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

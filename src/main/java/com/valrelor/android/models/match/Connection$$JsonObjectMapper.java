/*
 * Maps Connection objects to and from JSON with Jackson's streaming API for LoganSquare. parse
 * walks one JSON object key by key and hands each value to parseField. parseField matches the key
 * and fills the matching property, delegating nested user, condition and distance objects to their
 * own mappers and the type to an enum converter. serialize writes the properties back under the
 * same keys, always writing primitive fields and omitting object fields whose value is null. The
 * three nested mappers are looked up once in the static initializer, while the type converter is
 * created on first use and then shared.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.EnumValueTypeConverter;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class Connection$$JsonObjectMapper extends JsonMapper<Connection> {
  /**
   * Nested mappers, set once in the static block below, before any parse or serialize call can
   * run.
   */
  private static final JsonMapper<User> userMapper;
  private static final JsonMapper<ChatRequestConditions> ChatRequestConditionsMapper;
  private static final JsonMapper<Distance> DistanceMapper;
  /**
   * Created lazily by getConnectionTypeConverter, so read it only through that method; it stays
   * null until the first call.
   */
  private static TypeConverter<Connection.ConnectionType> connectionTypeConverter;

  @Override public Connection parse(JsonParser jsonParser) throws IOException {
    Connection connection = new Connection();
    // A fresh parser has no current token yet, so advance once; when called for a nested value,
    // the parser already sits on that value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including a JSON null, is skipped whole and yields null
    // rather than a partly filled Connection.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so parseField always starts on the value token.
      jsonParser.nextToken();
      parseField(connection, fieldName, jsonParser);
      // parseField ignores unknown keys, so an object or array value under such a key is skipped
      // here to keep the loop on the next field name. After a known nested value has been
      // consumed, this does nothing.
      jsonParser.skipChildren();
    }
    return connection;
  }

  /**
   * Keys are compared exactly and case-sensitively. An unmatched key leaves the connection
   * unchanged, so field defaults such as type CONNECTION and price 2 survive.
   */
  @Override public void parseField(Connection connection, String fieldName, JsonParser jsonParser) throws IOException {
    if ("can_talk".equals(fieldName)) {
      connection.setCan_talk(jsonParser.getValueAsBoolean());
    } else if ("condition".equals(fieldName)) {
      connection.setCondition(ChatRequestConditionsMapper.parse(jsonParser));
    } else if ("distance".equals(fieldName)) {
      connection.setDistance(DistanceMapper.parse(jsonParser));
    } else if ("expires".equals(fieldName)) {
      // A JSON null keeps expires null, which serialize later leaves out. Any other token is read
      // with getValueAsLong, so a non-numeric string gives 0.
      connection.setExpires(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Long) jsonParser.getValueAsLong() : null);
    } else if ("free".equals(fieldName)) {
      // Connection has no setter for free, so the package-visible field is assigned directly.
      connection.free = jsonParser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a non-scalar value instead of
      // throwing.
      connection.setId(jsonParser.getValueAsString(null));
    } else if ("is_me_cat_protected".equals(fieldName)) {
      connection.setIs_me_cat_protected(jsonParser.getValueAsBoolean());
    } else if ("is_my_vid_accepted".equals(fieldName)) {
      connection.setIs_my_vid_accepted(jsonParser.getValueAsBoolean());
    } else if ("is_other_cat_protected".equals(fieldName)) {
      connection.setIs_other_cat_protected(jsonParser.getValueAsBoolean());
    } else if ("is_other_vid_accepted".equals(fieldName)) {
      connection.setIs_other_vid_accepted(jsonParser.getValueAsBoolean());
    } else if ("last_message".equals(fieldName)) {
      connection.setLast_message(jsonParser.getValueAsString(null));
    } else if ("last_message_extras".equals(fieldName)) {
      // Only an object builds a map; a null or any other token sets the extras to null. For
      // {"a":3,"b":null} the map holds a=3 and b=null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the object the current token is the field name, so getText gives the key; the
          // following nextToken moves to its value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
          } else {
            map.put(key, jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
          }
        }
        connection.setLast_message_extras(map);
      } else {
        connection.setLast_message_extras(null);
      }
    } else if ("last_message_id".equals(fieldName)) {
      connection.setLast_message_id(jsonParser.getValueAsLong());
    } else if ("match_id".equals(fieldName)) {
      connection.setMatch_id(jsonParser.getValueAsString(null));
    } else if ("message_sent_at".equals(fieldName)) {
      connection.setMessage_sent_at(jsonParser.getValueAsLong());
    } else if ("price".equals(fieldName)) {
      // A missing price keeps the default 2, but a JSON null here becomes 0, as getValueAsInt
      // returns for null.
      connection.setPrice(jsonParser.getValueAsInt());
    } else if ("read".equals(fieldName)) {
      connection.setRead(jsonParser.getValueAsBoolean());
    } else if ("receiver_id".equals(fieldName)) {
      connection.setReceiver_id(jsonParser.getValueAsString(null));
    } else if ("sender_id".equals(fieldName)) {
      connection.setSender_id(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      // The converter is given the parser so it can read the current value token itself.
      connection.setType(getConnectionTypeConverter().parse(jsonParser));
    } else if ("user".equals(fieldName)) {
      connection.setUser(userMapper.parse(jsonParser));
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, so a caller can place them inside an
   * object it opened itself.
   */
  @Override public void serialize(Connection connection, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, so a round trip turns an absent key into an
    // explicit false or 0.
    jsonGenerator.writeBooleanField("can_talk", connection.isCan_talk());
    // A null nested object is left out entirely rather than written as JSON null.
    if (connection.getCondition() != null) {
      jsonGenerator.writeFieldName("condition");
      ChatRequestConditionsMapper.serialize(connection.getCondition(), jsonGenerator, true);
    }
    if (connection.getDistance() != null) {
      jsonGenerator.writeFieldName("distance");
      DistanceMapper.serialize(connection.getDistance(), jsonGenerator, true);
    }
    if (connection.getExpires() != null) {
      jsonGenerator.writeNumberField("expires", connection.getExpires());
    }
    if (connection.getId() != null) {
      jsonGenerator.writeStringField("id", connection.getId());
    }
    jsonGenerator.writeBooleanField("is_me_cat_protected", connection.isIs_me_cat_protected());
    jsonGenerator.writeBooleanField("is_my_vid_accepted", connection.isIs_my_vid_accepted());
    jsonGenerator.writeBooleanField("is_other_cat_protected", connection.isIs_other_cat_protected());
    jsonGenerator.writeBooleanField("is_other_vid_accepted", connection.isIs_other_vid_accepted());
    if (connection.getLast_message() != null) {
      jsonGenerator.writeStringField("last_message", connection.getLast_message());
    }
    // Entries go out in the map's iteration order, which for a HashMap is not fixed.
    Map<String, Integer> lslast_message_extras = connection.getLast_message_extras();
    if (lslast_message_extras != null) {
      jsonGenerator.writeFieldName("last_message_extras");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry : lslast_message_extras.entrySet()) {
        // Keys are written for every entry, and a null value is written as JSON null.
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonGenerator.writeNumber(entry.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    jsonGenerator.writeNumberField("last_message_id", connection.getLast_message_id());
    if (connection.getMatch_id() != null) {
      jsonGenerator.writeStringField("match_id", connection.getMatch_id());
    }
    jsonGenerator.writeNumberField("message_sent_at", connection.getMessage_sent_at());
    jsonGenerator.writeNumberField("price", connection.getPrice());
    jsonGenerator.writeBooleanField("read", connection.isRead());
    if (connection.getReceiver_id() != null) {
      jsonGenerator.writeStringField("receiver_id", connection.getReceiver_id());
    }
    if (connection.getSender_id() != null) {
      jsonGenerator.writeStringField("sender_id", connection.getSender_id());
    }
    if (connection.getType() != null) {
      // Passing "type" and true makes the converter write the field name itself, so no
      // writeFieldName precedes it.
      getConnectionTypeConverter().serialize(connection.getType(), "type", true, jsonGenerator);
    }
    if (connection.getUser() != null) {
      jsonGenerator.writeFieldName("user");
      userMapper.serialize(connection.getUser(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Not synchronized; concurrent first calls may each make the converter, and the last
   * assignment wins.
   */
  private static final TypeConverter<Connection.ConnectionType> getConnectionTypeConverter() {
    if (connectionTypeConverter == null) {
      connectionTypeConverter = new EnumValueTypeConverter<Connection.ConnectionType>(Connection.ConnectionType.class);
    }
    return connectionTypeConverter;
  }

  static {
    // Resolved when the class loads; LoganSquare.mapperFor returns the mapper registered for each
    // class.
    userMapper = LoganSquare.mapperFor(User.class);
    ChatRequestConditionsMapper = LoganSquare.mapperFor(ChatRequestConditions.class);
    DistanceMapper = LoganSquare.mapperFor(Distance.class);
  }
}

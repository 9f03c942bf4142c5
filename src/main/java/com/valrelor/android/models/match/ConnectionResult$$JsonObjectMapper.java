/*
 * Converts ConnectionResult to and from JSON with LoganSquare, delegating the one nested
 * "connection" object to the Connection mapper. parse expects an object, reads each field through
 * parseField and ignores any it doesn't know. serialize omits connection when it is null, so a
 * missing field and a null field read back the same.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ConnectionResult$$JsonObjectMapper extends JsonMapper<ConnectionResult> {
	private static final JsonMapper<Connection> CONNECTION_MAPPER = LoganSquare.mapperFor(Connection.class);

  @Override
  public ConnectionResult parse(JsonParser jsonParser) throws IOException {
    ConnectionResult instance = new ConnectionResult();
    // Steps onto the first token when parsing begins at the top of the stream.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, null included, is skipped and gives a null result instead of an empty
    // ConnectionResult.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past nested objects or arrays of unknown fields; after a known field the parser sits
      // on that object's end token, which this leaves alone.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConnectionResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("connection".equals(fieldName)) {
      instance.setConnection(CONNECTION_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ConnectionResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the fields are written into an object the caller has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getConnection() != null) {
      jsonGenerator.writeFieldName("connection");
      CONNECTION_MAPPER.serialize(object.getConnection(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

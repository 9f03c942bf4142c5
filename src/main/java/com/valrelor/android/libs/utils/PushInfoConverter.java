/*
 * Converts a PushInfo to and from JSON for LoganSquare, which hands parse a streaming parser and
 * serialize a generator. parse rebuilds the object at the parser's current position as JSON text
 * through readStringFromJsonParser and the recursive parseObject, then binds that text to PushInfo
 * with a shared Jackson ObjectMapper. serialize writes the value, or null, with the field name
 * when asked.
 */
package com.valrelor.android.libs.utils;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valrelor.android.models.chat.PushInfo;

import java.io.IOException;

import org.json.JSONObject;

public class PushInfoConverter implements TypeConverter<PushInfo> {

    /**
     * Shared by every instance and set lazily on the first parse, so it is fetched from
     * VariousUtils once.
     */
    private static ObjectMapper mObjectMapper;

    private JsonMapper<PushInfo> mapper = LoganSquare.mapperFor(PushInfo.class);

    @Override
    public PushInfo parse(JsonParser jsonParser)  throws IOException {

        if (mObjectMapper == null) {
            mObjectMapper = VariousUtils.getParserInstance();
        }

        String targetString = readStringFromJsonParser(jsonParser);
        // Never null here; any token other than START_OBJECT yields an empty string, which gives
        // null.
        if (targetString != null && !targetString.isEmpty()) {
            return mObjectMapper.readValue(targetString, PushInfo.class);
        }
        return null;
    }

    private String readStringFromJsonParser(JsonParser parser) throws IOException {
        StringBuilder target = new StringBuilder();
        // Only an object at the current token is rebuilt; the parser is not advanced otherwise.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            target.append(parseObject(parser));
        }
        return target.toString();
    }


    /**
     * Called with the parser on START_OBJECT and returns once that object's END_OBJECT is reached.
     * Nested objects recurse, so each call consumes exactly one object level. Example: tokens for
     * {"a":1,"b":[2,3]} give {"a" : 1,"b" : [2,3]}.
     */
    private String parseObject(JsonParser parser) throws IOException {
        StringBuilder target = new StringBuilder();

        target.append(parser.getText());
        JsonToken token = parser.nextToken();
        JsonToken previousToken = null;
        // Set false after the first value and never set back, so it only tells whether a value has
        // been written yet.
        boolean isLastPropertyString = true;
        while (token != null && token != JsonToken.END_OBJECT) {
            // Adds a comma before a field name after an earlier value, between adjacent scalar
            // values in an array, and between consecutive nested objects.
            if ((!isLastPropertyString && previousToken != null && token == JsonToken.FIELD_NAME) ||
                    (isValueToken(previousToken) && isValueToken(token)) ||
                    (previousToken == JsonToken.START_OBJECT && token == JsonToken.START_OBJECT)) {
                target.append(",");
            }

            if (token == JsonToken.START_OBJECT) {
                target.append(parseObject(parser));
                isLastPropertyString = false;
            } else if (token == JsonToken.FIELD_NAME) {
                target.append("\"").append(parser.getText()).append("\" : ");
            } else if (token == JsonToken.VALUE_STRING) {
                // quote adds the surrounding quotes and escapes characters, unlike field names,
                // which are written raw.
                target.append(JSONObject.quote(parser.getText()));
                isLastPropertyString = false;
            } else if (token == JsonToken.VALUE_FALSE ||
                    token == JsonToken.VALUE_TRUE ||
                    token == JsonToken.VALUE_NUMBER_FLOAT ||
                    token == JsonToken.VALUE_NUMBER_INT) {
                target.append(parser.getText());
                isLastPropertyString = false;
            } else if (token == JsonToken.VALUE_NULL) {
                target.append("null");
                isLastPropertyString = false;
            } else if (token == JsonToken.START_ARRAY) {
                target.append("[");
                isLastPropertyString = false;
            } else if (token == JsonToken.END_ARRAY) {
                target.append("]");
                isLastPropertyString = false;
            }
            // After a nested object this stays START_OBJECT, which is what lets the next object in
            // an array get its comma.
            previousToken = token;
            token = parser.nextToken();
        }

        // The current token is END_OBJECT here, so this appends the closing brace.
        target.append(parser.getText());
        return target.toString();
    }

    /**
     * VALUE_NULL is not counted, so no comma is added between a null and a neighbouring value.
     */
    private boolean isValueToken(JsonToken currentToken) {
        return currentToken == JsonToken.VALUE_STRING ||
                currentToken == JsonToken.VALUE_FALSE ||
                currentToken == JsonToken.VALUE_TRUE ||
                currentToken == JsonToken.VALUE_NUMBER_FLOAT ||
                currentToken == JsonToken.VALUE_NUMBER_INT;
    }

    @Override
    public void serialize(PushInfo object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        // As a named field, a null object writes nothing at all, so the key is left out of the
        // output.
        if (writeFieldNameForObject) {
            if (object == null) {
                return;
            }

            jsonGenerator.writeFieldName(fieldName);
        }

        // Without a field name, for example inside an array, null is written explicitly to keep
        // the position.
        if (object == null) {
            jsonGenerator.writeNull();
        } else {
            jsonGenerator.writeObject(object);
        }
    }
}

/*
 * Converts a MatchId to and from a JSON object through LoganSquare's JsonMapper, using the single
 * key "match_id". parse walks the object one field at a time and passes each field to parseField,
 * which acts only on "match_id" and ignores any other key. serialize writes the key only when the
 * id is non-null, so a null id becomes an absent key rather than a JSON null.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MatchId$$JsonObjectMapper extends JsonMapper<MatchId> {

    @Override
    public MatchId parse(JsonParser jsonParser) throws IOException {
        MatchId instance = new MatchId();
        // A parser that has not been advanced yet has no current token, so it is stepped once to
        // reach the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty MatchId.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField runs, this passes over any nested object or array that a field
            // held, so the loop lands on the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MatchId instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("match_id".equals(fieldName)) {
            // A JSON null or an object value here leaves the id null, because null is the fallback
            // passed to getValueAsString.
            instance.setMatchId(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(MatchId object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write this field into an object that the caller has already
        // opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getMatchId() != null) {
            jsonGenerator.writeStringField("match_id", object.getMatchId());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

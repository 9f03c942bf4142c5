/*
 * Reads and writes a MatchResponse as a JSON object with the keys "liked", "matchId" and
 * "responseDate". parse loops over the fields and defers each one to parseField, which silently
 * ignores unknown keys. serialize always writes the boolean and the number, but omits "matchId"
 * when it is null. The id key here is camelCase, unlike the "match_id" key used by MatchId's
 * mapper.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MatchResponse$$JsonObjectMapper extends JsonMapper<MatchResponse> {

    @Override
    public MatchResponse parse(JsonParser jsonParser) throws IOException {
        MatchResponse instance = new MatchResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, including a JSON null, is skipped and returns null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skipping children keeps the loop aligned when a field's value is an object or an
            // array.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MatchResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("liked".equals(fieldName)) {
            // When the key is absent the setter is never called, so liked keeps the primitive
            // default of false.
            instance.setLiked(jsonParser.getValueAsBoolean());
        } else if ("matchId".equals(fieldName)) {
            instance.setMatchId(jsonParser.getValueAsString(null));
        } else if ("responseDate".equals(fieldName)) {
            // getValueAsLong returns 0 for a value it cannot convert, so an unreadable date
            // becomes 0.
            instance.setResponseDate(jsonParser.getValueAsLong());
        }
    }

    @Override
    public void serialize(MatchResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive fields are written without any check, so a fresh response still serializes as
        // liked false and responseDate 0.
        jsonGenerator.writeBooleanField("liked", object.isLiked());
        if (object.getMatchId() != null) {
            jsonGenerator.writeStringField("matchId", object.getMatchId());
        }
        jsonGenerator.writeNumberField("responseDate", object.getResponseDate());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

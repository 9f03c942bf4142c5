/*
 * Reads and writes a MatchesList as a JSON object, delegating the nested "another_status" object
 * and each "matches" element to the mappers for AnotherMatchStatus and Match. parse steps through
 * the fields and sends each one to parseField, which ignores unknown keys. serialize omits the
 * nested object, base_url and the list when they are null, but always writes the three primitive
 * fields. The JSON keys are snake_case, including "sorry_vip" for sorryVip.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MatchesList$$JsonObjectMapper extends JsonMapper<MatchesList> {
    /**
     * The nested mappers are looked up once through LoganSquare.mapperFor and shared by both parse
     * and serialize.
     */
    private static final JsonMapper<AnotherMatchStatus> COM_ONCE_ANDROID_MODELS_MATCH_ANOTHERMATCHSTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(AnotherMatchStatus.class);
    private static final JsonMapper<Match> COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(Match.class);

    @Override
    public MatchesList parse(JsonParser jsonParser) throws IOException {
        MatchesList instance = new MatchesList();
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
            // After each field this skips any remaining nested content, so the loop stays on field
            // names even when parseField ignored an object or an array.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MatchesList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("another_status".equals(fieldName)) {
            // The parser is positioned on the value's first token when it is handed to the nested
            // mapper.
            instance.setAnother_status(COM_ONCE_ANDROID_MODELS_MATCH_ANOTHERMATCHSTATUS__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("base_url".equals(fieldName)) {
            instance.setBase_url(jsonParser.getValueAsString(null));
        } else if ("matches".equals(fieldName)) {
            // Only an array sets a list. JSON null or any other value sets matches to null, so []
            // gives an empty list while null gives no list at all.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Match> collection1 = new ArrayList<Match>();
                // Each nextToken moves onto the next element's first token, which the Match mapper
                // then consumes; the loop ends on the closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setMatches(collection1);
            } else {
                instance.setMatches(null);
            }
        } else if ("nb_matches".equals(fieldName)) {
            // getValueAsInt and getValueAsLong return 0 for values they cannot convert. nb_matches
            // is read on its own and is not checked against the size of the list.
            instance.setNb_matches(jsonParser.getValueAsInt());
        } else if ("next_match_time".equals(fieldName)) {
            instance.setNext_match_time(jsonParser.getValueAsLong());
        } else if ("sorry_vip".equals(fieldName)) {
            instance.setSorryVip(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(MatchesList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAnother_status() != null) {
            jsonGenerator.writeFieldName("another_status");
            // Passing true makes the nested mapper write its own braces after the field name that
            // was just written.
            COM_ONCE_ANDROID_MODELS_MATCH_ANOTHERMATCHSTATUS__JSONOBJECTMAPPER.serialize(object.getAnother_status(), jsonGenerator, true);
        }
        if (object.getBase_url() != null) {
            jsonGenerator.writeStringField("base_url", object.getBase_url());
        }
        List<Match> lovalList = object.getMatches();
        if (lovalList != null) {
            jsonGenerator.writeFieldName("matches");
            jsonGenerator.writeStartArray();
            for (Match element : lovalList) {
                // Null elements are dropped. For example, a list [a, null, b] is written as a
                // two-element array, and parsing it back does not restore the null.
                if (element != null) {
                    COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // These primitives are always written, so a fresh object still produces nb_matches 0,
        // next_match_time 0 and sorry_vip false.
        jsonGenerator.writeNumberField("nb_matches", object.getNb_matches());
        jsonGenerator.writeNumberField("next_match_time", object.getNext_match_time());
        jsonGenerator.writeBooleanField("sorry_vip", object.isSorryVip());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

/*
 * Converts NewRatingPushInfo to and from JSON with Jackson streaming. It handles the three rating
 * fields itself and hands every other field name, and the inherited fields, to the PushInfo
 * mapper. parse walks the fields of one object and passes each value to parseField. serialize
 * writes this class's fields first and then has the parent mapper add its fields inside the same
 * object.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NewRatingPushInfo$$JsonObjectMapper extends JsonMapper<NewRatingPushInfo>  {
    /**
     * Mapper for the PushInfo parent, resolved once when the class loads and shared by parseField
     * and serialize.
     */
    private static final JsonMapper<PushInfo> parentObjectMapper = LoganSquare.mapperFor(PushInfo.class);

    public final NewRatingPushInfo parse(JsonParser jsonParser) throws IOException {
        NewRatingPushInfo newratingpushinfo = new NewRatingPushInfo();
        // A parser that has not started yet has no current token, so it is advanced to the first
        // one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, including a JSON null, is skipped and yields null rather
        // than an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value, which is where parseField expects the parser
            // to sit.
            jsonParser.nextToken();
            parseField(newratingpushinfo, fieldName, jsonParser);
            // Discards any nested object or array the handler left unread, so the next nextToken
            // lands on the following field name. For scalar values it does nothing.
            jsonParser.skipChildren();
        }
        return newratingpushinfo;
    }


    public final void parseField(NewRatingPushInfo newratingpushinfo, String fieldName, JsonParser jsonParser) throws IOException {
        // Both ratings are read as doubles and narrowed to float. A name not matched here is
        // passed on to the parent mapper.
        if ("new_rating".equals(fieldName))
            newratingpushinfo.setNew_rating((float) jsonParser.getValueAsDouble());
        else if ("old_rating".equals(fieldName))
            newratingpushinfo.setOld_rating((float) jsonParser.getValueAsDouble());
        else if ("ratings_received".equals(fieldName))
            newratingpushinfo.setRatings_received(jsonParser.getValueAsInt());
        else
            parentObjectMapper.parseField(newratingpushinfo, fieldName, jsonParser);
    }


    public final void serialize(NewRatingPushInfo newratingpushinfo, JsonGenerator jsongenerator, boolean flag) throws IOException {
        // When flag is true this call writes the enclosing braces. The parent is called with false
        // so that it writes into the object already open.
        if (flag)
            jsongenerator.writeStartObject();
        jsongenerator.writeNumberField("new_rating", newratingpushinfo.getNew_rating());
        jsongenerator.writeNumberField("old_rating", newratingpushinfo.getOld_rating());
        jsongenerator.writeNumberField("ratings_received", newratingpushinfo.getRatings_received());
        parentObjectMapper.serialize(newratingpushinfo, jsongenerator, false);
        if (flag)
            jsongenerator.writeEndObject();
    }
}

/*
 * Converts between JSON objects and UserGivenReview instances for LoganSquare over Jackson's
 * streaming API. parse steps through the object's keys and passes each value to parseField, which
 * maps the snake_case key to a setter. serialize writes the same nine keys. The JSON keys differ
 * from the Java property names, so renaming a key here changes the wire format without touching
 * the model.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserGivenReview$$JsonObjectMapper extends JsonMapper<UserGivenReview> {
  @Override public UserGivenReview parse(JsonParser jp) throws IOException {
    UserGivenReview instance = new UserGivenReview();
    // An unstarted parser is advanced to its first token. One already positioned by a caller is
    // used as it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value such as JSON null yields null instead of an empty review. skipChildren
    // consumes an array so the stream stays aligned.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Discards a nested object or array under a key that parseField did not consume, which keeps
      // the loop landing on field-name tokens.
      jp.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(UserGivenReview instance, String fieldName, JsonParser jp) throws IOException {
    // Unknown keys are skipped silently. String fields become null for a JSON null via
    // getValueAsString(null). The booleans read false, and date_rating reads 0, when the value
    // cannot be converted.
    if ("comment".equals(fieldName)) {
      instance.setComment(jp.getValueAsString(null));
    } else if ("comment_visible".equals(fieldName)) {
      instance.setCommentVisible(jp.getValueAsBoolean());
    } else if ("date_rating".equals(fieldName)) {
      instance.setDateRating(jp.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jp.getValueAsString(null));
    } else if ("liked_conversation".equals(fieldName)) {
      instance.setLikedConversation(jp.getValueAsBoolean());
    } else if ("look_rating".equals(fieldName)) {
      instance.setLookRating(jp.getValueAsString(null));
    } else if ("match_id".equals(fieldName)) {
      instance.setMatchId(jp.getValueAsString(null));
    } else if ("reviewed_id".equals(fieldName)) {
      instance.setReviewedId(jp.getValueAsString(null));
    } else if ("reviewer_id".equals(fieldName)) {
      instance.setReviewerId(jp.getValueAsString(null));
    }
  }

  @Override public void serialize(UserGivenReview object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // The string fields are written only when non-null, so a null value is omitted and parses back
    // as null. The two booleans and date_rating are always emitted.
    if (object.getComment() != null) {
      generator.writeStringField("comment", object.getComment());
    }
    generator.writeBooleanField("comment_visible", object.isCommentVisible());
    generator.writeNumberField("date_rating", object.getDateRating());
    if (object.getId() != null) {
      generator.writeStringField("id", object.getId());
    }
    generator.writeBooleanField("liked_conversation", object.isLikedConversation());
    if (object.getLookRating() != null) {
      generator.writeStringField("look_rating", object.getLookRating());
    }
    if (object.getMatchId() != null) {
      generator.writeStringField("match_id", object.getMatchId());
    }
    if (object.getReviewedId() != null) {
      generator.writeStringField("reviewed_id", object.getReviewedId());
    }
    if (object.getReviewerId() != null) {
      generator.writeStringField("reviewer_id", object.getReviewerId());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}

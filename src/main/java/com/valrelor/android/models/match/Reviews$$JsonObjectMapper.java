/*
 * Reads and writes the Reviews JSON object with Jackson streaming. parse checks for an object
 * start and feeds each field to parseField. parseField matches the JSON name, fills the Reviews
 * setter, and delegates list elements to the UserGivenReview and UserReview mappers; names it does
 * not match are left to the caller's skipChildren. serialize writes the fields in a fixed order.
 * It leaves out null strings, a null average rating and null lists, while the primitive numbers
 * are always written.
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

public final class Reviews$$JsonObjectMapper extends JsonMapper<Reviews>  {
    /**
     * Element mappers for the two review lists, resolved once and reused for every element by both
     * parse and serialize.
     */
    private static final JsonMapper<UserGivenReview> COM_ONCE_ANDROID_MODELS_MATCH_USERGIVENREVIEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserGivenReview.class);
    private static final JsonMapper<UserReview> COM_ONCE_ANDROID_MODELS_MATCH_USERREVIEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserReview.class);

    public final Reviews parse(JsonParser jsonParser) throws IOException {
        Reviews reviews = new Reviews();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input, including a JSON null, is skipped and yields null rather than an empty
        // Reviews.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(reviews, fieldName, jsonParser);
            // After an array handler the parser already sits on END_ARRAY, so this skips nothing
            // there. For nested values no handler read, it skips the whole value.
            jsonParser.skipChildren();
        }
        return reviews;
    }


    public final void parseField(Reviews reviews, String fieldName, JsonParser jsonParser) throws IOException {
        // A JSON null keeps averageRating null, which getAverageRatingToDisplay shows as "??". Any
        // other token is read as a double and boxed as a Float.
        if ("average_rating".equals(fieldName))
            reviews.setAverageRating((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? new java.lang.Float(jsonParser.getValueAsDouble()) : null);
        else if ("date_rating".equals(fieldName)) {
            // Unlike average_rating, a null or non-numeric value here becomes 0, because
            // getValueAsDouble returns 0.0 by default.
            reviews.setDateRating((float) jsonParser.getValueAsDouble());
        } else if ("given_ratings_completion_percent".equals(fieldName)) {
            reviews.setGivenRatingsCompletionPercent(jsonParser.getValueAsInt());
        } else if ("given_reviews".equals(fieldName)) {
            // Only an array fills the list. An empty array [] gives an empty list, while a null or
            // any other token sets the list to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<UserGivenReview> givenReviewList = new ArrayList<>();
                // Each nextToken lands on an element start, and the element mapper reads it
                // through its END_OBJECT. An element that is not an object comes back as null and
                // is added as a null entry.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY)
                    givenReviewList.add(COM_ONCE_ANDROID_MODELS_MATCH_USERGIVENREVIEW__JSONOBJECTMAPPER.parse(jsonParser));

                reviews.setGivenReviews(givenReviewList);
                // Returns early so the null assignment below is skipped for a parsed array.
                return;
            }
            reviews.setGivenReviews(null);
        } else if ("liked_conversation_percent".equals(fieldName)) {
            reviews.setLikedConversationPercent(jsonParser.getValueAsInt());
        } else if ("list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<UserReview> reviewList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY)
                    reviewList.add(COM_ONCE_ANDROID_MODELS_MATCH_USERREVIEW__JSONOBJECTMAPPER.parse(jsonParser));

                reviews.setList(reviewList);
                return;
            }
            reviews.setList(null);
        } else if ("look_rating".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null or a non-scalar value, so those
            // leave the field null.
            reviews.setLookRating(jsonParser.getValueAsString(null));
        } else if ("reviews_share_message".equals(fieldName)) {
            reviews.setReviewsShareMessage(jsonParser.getValueAsString(null));
        } else if ("reviews_share_url".equals(fieldName)) {
            reviews.setReviewsShareUrl(jsonParser.getValueAsString(null));
        } else if ("total".equals(fieldName)) {
            reviews.setTotal(jsonParser.getValueAsInt());
        }
    }


    public final void serialize(Reviews reviews, JsonGenerator jsongenerator, boolean flag) throws IOException {
        // With flag false, the fields go into an object the caller has already opened.
        if (flag)
            jsongenerator.writeStartObject();
        // Written only when present, so after a round trip through parse a missing rating stays
        // null instead of becoming 0.
        if (reviews.getAverageRating() != null)
            jsongenerator.writeNumberField("average_rating", reviews.getAverageRating().floatValue());
        jsongenerator.writeNumberField("date_rating", reviews.getDateRating());
        jsongenerator.writeNumberField("given_ratings_completion_percent", reviews.getGivenRatingsCompletionPercent());
        List<UserGivenReview> givenreviews = reviews.getGivenReviews();
        if (givenreviews != null) {
            jsongenerator.writeFieldName("given_reviews");
            jsongenerator.writeStartArray();
            java.util.Iterator<UserGivenReview> givenReviewIterator = givenreviews.iterator();
            // Null elements are dropped from the output, so the written array can be shorter than
            // the list; for example, [a, null, b] writes two objects.
            do {
                if (!givenReviewIterator.hasNext())
                    break;
                UserGivenReview usergivenreview = givenReviewIterator.next();
                if (usergivenreview != null)
                    COM_ONCE_ANDROID_MODELS_MATCH_USERGIVENREVIEW__JSONOBJECTMAPPER.serialize(usergivenreview, jsongenerator, true);
            } while (true);
            jsongenerator.writeEndArray();
        }
        jsongenerator.writeNumberField("liked_conversation_percent", reviews.getLikedConversationPercent());
        // Same handling as given_reviews: a null list is omitted entirely, and an empty list
        // writes [].
        List<UserReview> list = reviews.getList();
        if (list != null) {
            jsongenerator.writeFieldName("list");
            jsongenerator.writeStartArray();
            java.util.Iterator<UserReview> reviewIterator = list.iterator();
            do {
                if (!reviewIterator.hasNext())
                    break;
                UserReview userreview = reviewIterator.next();
                if (userreview != null)
                    COM_ONCE_ANDROID_MODELS_MATCH_USERREVIEW__JSONOBJECTMAPPER.serialize(userreview, jsongenerator, true);
            } while (true);
            jsongenerator.writeEndArray();
        }
        // The three string fields are omitted when null.
        if (reviews.getLookRating() != null)
            jsongenerator.writeStringField("look_rating", reviews.getLookRating());
        if (reviews.getReviewsShareMessage() != null)
            jsongenerator.writeStringField("reviews_share_message", reviews.getReviewsShareMessage());
        if (reviews.getReviewsShareUrl() != null)
            jsongenerator.writeStringField("reviews_share_url", reviews.getReviewsShareUrl());
        // total is written even when it is 0.
        jsongenerator.writeNumberField("total", reviews.getTotal());
        if (flag)
            jsongenerator.writeEndObject();
    }
}

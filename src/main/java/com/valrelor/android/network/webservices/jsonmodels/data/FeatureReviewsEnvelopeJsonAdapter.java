/*
 * Converts FeatureReviewsEnvelope to and from a JSON object of four booleans (enabled, show_tab,
 * show_in_chat and show_in_match) using one shared Moshi boolean adapter. fromJson walks the
 * object's keys and stores each recognised value with a presence flag. It then copies them onto a
 * default-constructed envelope, so absent keys keep their defaults. toJson writes the four keys
 * back in the same order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureReviewsEnvelopeJsonAdapter extends JsonAdapter<FeatureReviewsEnvelope> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public FeatureReviewsEnvelopeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // This order fixes the indices fromJson tests: 0 enabled, 1 show_tab, 2 show_in_chat, 3
        // show_in_match. Reordering the names without also changing the branches would swap
        // fields.
        JsonReader.Options readerOptions = JsonReader.Options.of("enabled", "show_tab", "show_in_chat", "show_in_match");
        Intrinsics.checkExpressionValueIsNotNull((Object) readerOptions, "JsonReader.Options.of(\"e\u2026n_chat\", \"show_in_match\")");
        this.options = readerOptions;
        // One adapter, built under the enabled property name, serves all four boolean fields.
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "enabled");
        Intrinsics.checkExpressionValueIsNotNull((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public final FeatureReviewsEnvelope fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        Boolean enabled = null;
        Boolean showTab = null;
        Boolean showInChat = null;
        Boolean showInMatch = null;
        // The flags are kept apart from the values because an explicit JSON null is a valid result
        // and must override the default, unlike a missing key.
        boolean enabledSet = false;
        boolean showTabSet = false;
        boolean showInChatSet = false;
        boolean showInMatchSet = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Any other key gives -1 and is skipped together with its value, so unknown server
            // fields are tolerated.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                enabledSet = true;
            } else if (index == 1) {
                showTab = this.nullableBooleanAdapter.fromJson(reader);
                showTabSet = true;
            } else if (index == 2) {
                showInChat = this.nullableBooleanAdapter.fromJson(reader);
                showInChatSet = true;
            } else if (index == 3) {
                showInMatch = this.nullableBooleanAdapter.fromJson(reader);
                showInMatchSet = true;
            }
        }
        reader.endObject();
        FeatureReviewsEnvelope featureReviewsEnvelope = new FeatureReviewsEnvelope();
        // For example, {"show_tab":true,"show_in_chat":null,"extra":1} gives showTab true and
        // showInChat null, keeps the default enabled and showInMatch, and drops extra.
        return featureReviewsEnvelope.copy(enabledSet ? enabled : featureReviewsEnvelope.getEnabled(), showTabSet ? showTab : featureReviewsEnvelope.getShowTab(), showInChatSet ? showInChat : featureReviewsEnvelope.getShowInChat(), showInMatchSet ? showInMatch : featureReviewsEnvelope.getShowInMatch());
    }

    @Override
    public final void toJson(JsonWriter writer, FeatureReviewsEnvelope featureReviewsEnvelope) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A null envelope throws NullPointerException, and a non-null one always has all four keys
        // written.
        if (featureReviewsEnvelope != null) {
            writer.beginObject();
            writer.name("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getEnabled());
            writer.name("show_tab");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getShowTab());
            writer.name("show_in_chat");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getShowInChat());
            writer.name("show_in_match");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getShowInMatch());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapted type.
        return "GeneratedJsonAdapter(FeatureReviewsEnvelope)";
    }
}

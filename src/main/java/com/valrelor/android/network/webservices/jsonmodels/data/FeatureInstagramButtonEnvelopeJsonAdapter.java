/*
 * Serializes FeatureInstagramButtonEnvelope with Moshi as a JSON object holding a single "enabled"
 * boolean. fromJson reads that one key, ignores all others, and copies the result onto a
 * default-constructed envelope, so an absent key keeps the default. toJson writes the key back and
 * rejects a null envelope.
 */
package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureInstagramButtonEnvelopeJsonAdapter extends JsonAdapter<FeatureInstagramButtonEnvelope> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public FeatureInstagramButtonEnvelopeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // With a single name, selectName returns 0 for "enabled" and -1 for any other key.
        JsonReader.Options readerOptions = JsonReader.Options.of("enabled");
        Intrinsics.checkExpressionValueIsNotNull((Object) readerOptions, "JsonReader.Options.of(\"enabled\")");
        this.options = readerOptions;
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "enabled");
        Intrinsics.checkExpressionValueIsNotNull((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public final FeatureInstagramButtonEnvelope fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        // beginObject requires the next token to be a JSON object, and Moshi throws for any other
        // token.
        reader.beginObject();
        Boolean enabled = null;
        boolean enabledSet = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are consumed name and value together so the loop can move on to the
            // next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                // The flag tells an explicit null apart from a missing key: {"enabled":null} gives
                // null, while {} keeps the default envelope's value.
                enabledSet = true;
            }
        }
        reader.endObject();
        FeatureInstagramButtonEnvelope featureInstagramButtonEnvelope = new FeatureInstagramButtonEnvelope();
        return featureInstagramButtonEnvelope.copy(enabledSet ? enabled : featureInstagramButtonEnvelope.getEnabled());
    }

    @Override
    public final void toJson(JsonWriter writer, FeatureInstagramButtonEnvelope featureInstagramButtonEnvelope) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Only a non-null envelope is written, and the exception message directs nullable writes
        // to nullSafe().
        if (featureInstagramButtonEnvelope != null) {
            writer.beginObject();
            writer.name("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureInstagramButtonEnvelope.getEnabled());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Returns a fixed label whenever this adapter is printed.
        return "GeneratedJsonAdapter(FeatureInstagramButtonEnvelope)";
    }
}

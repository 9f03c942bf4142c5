/*
 * Reads and writes FeatureAccountKitSetupEnvelope with Moshi as a JSON object holding an "enabled"
 * boolean and a "blacklist" string list. The constructor builds the name options and the two
 * nested adapters once. fromJson matches keys against those options and copies the results onto a
 * default-constructed envelope, so absent keys keep the envelope's defaults. toJson writes both
 * keys back in the same order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureAccountKitSetupEnvelopeJsonAdapter extends JsonAdapter<FeatureAccountKitSetupEnvelope> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public FeatureAccountKitSetupEnvelopeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // A name's position in this list is the index selectName returns, so the branches in
        // fromJson depend on this order: 0 for enabled, 1 for blacklist.
        JsonReader.Options readerOptions = JsonReader.Options.of("enabled", "blacklist");
        Intrinsics.checkExpressionValueIsNotNull((Object) readerOptions, "JsonReader.Options.of(\"enabled\", \"blacklist\")");
        this.options = readerOptions;
        // Each adapter is checked with Kotlin's Intrinsics, which throws if Moshi returned null.
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "enabled");
        Intrinsics.checkExpressionValueIsNotNull((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
        JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "blacklist");
        Intrinsics.checkExpressionValueIsNotNull((Object) listAdapter, "moshi.adapter<List<Strin\u2026.emptySet(), \"blacklist\")");
        this.listOfStringAdapter = listAdapter;
    }

    @Override
    public final FeatureAccountKitSetupEnvelope fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        Boolean enabled = null;
        List<String> blacklist = null;
        boolean enabledSet = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys return index -1 and are skipped together with their value, so extra
            // fields from the server are ignored.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                // A separate flag records that the key appeared, so an explicit JSON null for
                // enabled overrides the default instead of being treated as absent.
                enabledSet = true;
            } else if (index == 1) {
                blacklist = this.listOfStringAdapter.fromJson(reader);
                // Blacklist may be absent but not null: {"blacklist":null} throws
                // JsonDataException with the reader path.
                if (blacklist == null) {
                    throw new JsonDataException("Non-null value 'blacklist' was null at " + reader.getPath());
                }
            }
        }
        reader.endObject();
        FeatureAccountKitSetupEnvelope featureAccountKitSetupEnvelope = new FeatureAccountKitSetupEnvelope();
        return featureAccountKitSetupEnvelope.copy(enabledSet ? enabled : featureAccountKitSetupEnvelope.getEnabled(), blacklist != null ? blacklist : featureAccountKitSetupEnvelope.getBlacklist());
    }

    @Override
    public final void toJson(JsonWriter writer, FeatureAccountKitSetupEnvelope featureAccountKitSetupEnvelope) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        if (featureAccountKitSetupEnvelope != null) {
            writer.beginObject();
            writer.name("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureAccountKitSetupEnvelope.getEnabled());
            writer.name("blacklist");
            this.listOfStringAdapter.toJson(writer, featureAccountKitSetupEnvelope.getBlacklist());
            writer.endObject();
            return;
        }
        // Only non-null envelopes can be written, and the message points callers to nullSafe() for
        // nullable values.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureAccountKitSetupEnvelope)";
    }
}

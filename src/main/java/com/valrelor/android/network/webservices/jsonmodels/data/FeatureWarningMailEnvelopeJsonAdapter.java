/*
 * Converts FeatureWarningMailEnvelope to and from a JSON object with the keys enabled, strategy
 * and delay_after_signup. The constructor fetches one Moshi adapter per field type, and both
 * directions then only read them. toJson writes all three keys in a fixed order and passes each
 * possibly null value to its nullable adapter. fromJson accepts the keys in any order and skips
 * unknown ones. It then copies a default-constructed envelope, so that only keys present in the
 * input replace the default values.
 */
package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureWarningMailEnvelopeJsonAdapter extends JsonAdapter<FeatureWarningMailEnvelope> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    public FeatureWarningMailEnvelopeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // The order of these names fixes the indexes returned by reader.selectName(options): 0 enabled, 1
        // strategy, 2 delay_after_signup, matching the switch cases in fromJson.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"enabled", "strategy", "delay_after_signup"});
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\"e…y\", \"delay_after_signup\")");
        this.options = options;
        // Each field uses a boxed type with no qualifier annotations, so its adapter can read and
        // write JSON null instead of failing on it.
        JsonAdapter adapter = moshi.adapter((Type) Boolean.class, (Set) EmptySet.INSTANCE, "enabled");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = adapter;
        adapter = moshi.adapter((Type) String.class, (Set) EmptySet.INSTANCE, "strategy");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String?>(S…s.emptySet(), \"strategy\")");
        this.nullableStringAdapter = adapter;
        adapter = moshi.adapter((Type) Integer.class, (Set) EmptySet.INSTANCE, "delayAfterSignup");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Int?>(Int:…et(), \"delayAfterSignup\")");
        this.nullableIntAdapter = adapter;
    }

    public final void toJson(JsonWriter writer, FeatureWarningMailEnvelope featureWarningMailEnvelope) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        FeatureWarningMailEnvelope envelope = featureWarningMailEnvelope;
        // A null envelope is rejected rather than written as JSON null; a caller that must write
        // null has to wrap this adapter with nullSafe().
        if (envelope == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are always written, even when a value is null, so the output always has
        // the same shape.
        writer.beginObject();
        writer.name("enabled");
        this.nullableBooleanAdapter.toJson(writer, envelope.getEnabled());
        writer.name("strategy");
        this.nullableStringAdapter.toJson(writer, envelope.getStrategy());
        writer.name("delay_after_signup");
        this.nullableIntAdapter.toJson(writer, envelope.getDelayAfterSignup());
        writer.endObject();
    }

    public final FeatureWarningMailEnvelope fromJson(JsonReader reader) throws IOException {
        int index;
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        Boolean enabled = null;
        String strategy = null;
        Integer delayAfterSignup = null;
        // Non-null once the matching field has been read, so defaults are only used for absent fields
        Object enabledSet = null;
        Object strategySet = null;
        Object delayAfterSignupSet = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not in the table;
            // on -1 the name is still unread, so skipName must run before skipValue or the reader
            // would be out of step. A key that appears twice is read twice and the later value
            // wins.
            index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null yields null here and still marks the field as set, so
                    // {"enabled": null} produces a null enabled rather than the default.
                    enabled = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    enabledSet = 1;
                    break;
                case 1:
                    strategy = (String) this.nullableStringAdapter.fromJson(reader);
                    strategySet = 1;
                    break;
                case 2:
                    delayAfterSignup = (Integer) this.nullableIntAdapter.fromJson(reader);
                    delayAfterSignupSet = 1;
                    break;
                default:
                    // selectName only returns -1 or an index into the three-name table, so this
                    // branch is not reached with the current options.
                    break;
            }
        }
        // The loop stops at the object's closing brace, which endObject consumes so the reader is
        // left after this object.
        reader.endObject();
        FeatureWarningMailEnvelope featureWarningMailEnvelope = new FeatureWarningMailEnvelope();
        FeatureWarningMailEnvelope defaults = featureWarningMailEnvelope;
        // Fields never seen keep the no-argument constructor's values, so {"strategy": "x"} gives
        // strategy "x" while enabled and delayAfterSignup take whatever defaults that constructor
        // sets.
        FeatureWarningMailEnvelope copy = defaults.copy(enabledSet == null ? defaults.getEnabled() : enabled, strategySet == null ? defaults.getStrategy() : strategy, delayAfterSignupSet == null ? defaults.getDelayAfterSignup() : delayAfterSignup);
        return copy;
    }

    public final String toString() {
        return "GeneratedJsonAdapter(FeatureWarningMailEnvelope)";
    }
}

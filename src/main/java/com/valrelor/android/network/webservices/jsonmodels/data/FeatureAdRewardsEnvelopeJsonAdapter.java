/*
 * Maps FeatureAdRewardsEnvelope to and from a JSON object with Moshi; the object holds an
 * "enabled" boolean and three integer settings. The constructor prepares the key options, one
 * boolean adapter and one integer adapter, and the integer adapter is shared by all three integer
 * keys. fromJson records each recognised key with a presence flag, then copies the values onto a
 * default envelope. Keys missing from the JSON keep the envelope defaults, while keys given as
 * null become null. toJson writes all four keys in the same order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureAdRewardsEnvelopeJsonAdapter extends JsonAdapter<FeatureAdRewardsEnvelope> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    public FeatureAdRewardsEnvelopeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // selectName returns the position in this list, so index 1 is min_days_after_signup, 2 is
        // max_ms_spent and 3 is rewards_needed_for_crown, matching the branches in fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of("enabled", "min_days_after_signup", "max_ms_spent", "rewards_needed_for_crown");
        Intrinsics.checkExpressionValueIsNotNull((Object) readerOptions, "JsonReader.Options.of(\"e\u2026ewards_needed_for_crown\")");
        this.options = readerOptions;
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "enabled");
        Intrinsics.checkExpressionValueIsNotNull((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
        // This adapter is built once with the minDaysAfterSignup property name but is also reused
        // for max_ms_spent and rewards_needed_for_crown.
        JsonAdapter intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "minDaysAfterSignup");
        Intrinsics.checkExpressionValueIsNotNull((Object) intAdapter, "moshi.adapter<Int?>(Int:\u2026(), \"minDaysAfterSignup\")");
        this.nullableIntAdapter = intAdapter;
    }

    @Override
    public final FeatureAdRewardsEnvelope fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        Boolean enabled = null;
        Integer minDaysAfterSignup = null;
        Integer maxMsSpent = null;
        Integer rewardsNeededForCrown = null;
        // The presence flags are kept apart from the values because null is itself a valid parsed
        // value for every field here.
        boolean enabledSet = false;
        boolean minDaysAfterSignupSet = false;
        boolean maxMsSpentSet = false;
        boolean rewardsNeededForCrownSet = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unrecognised keys return -1, and both the name and its value must be skipped so the
            // reader ends up at the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                enabledSet = true;
            } else if (index == 1) {
                minDaysAfterSignup = this.nullableIntAdapter.fromJson(reader);
                minDaysAfterSignupSet = true;
            } else if (index == 2) {
                maxMsSpent = this.nullableIntAdapter.fromJson(reader);
                maxMsSpentSet = true;
            } else if (index == 3) {
                rewardsNeededForCrown = this.nullableIntAdapter.fromJson(reader);
                rewardsNeededForCrownSet = true;
            }
        }
        reader.endObject();
        FeatureAdRewardsEnvelope featureAdRewardsEnvelope = new FeatureAdRewardsEnvelope();
        // For example, {"enabled":null,"max_ms_spent":500} gives enabled null and maxMsSpent 500,
        // while minDaysAfterSignup and the rewards-needed value come from the default envelope.
        return featureAdRewardsEnvelope.copy(enabledSet ? enabled : featureAdRewardsEnvelope.getEnabled(), minDaysAfterSignupSet ? minDaysAfterSignup : featureAdRewardsEnvelope.getMinDaysAfterSignup(), maxMsSpentSet ? maxMsSpent : featureAdRewardsEnvelope.getMaxMsSpent(), rewardsNeededForCrownSet ? rewardsNeededForCrown : featureAdRewardsEnvelope.getRewardsNeedForCrown());
    }

    @Override
    public final void toJson(JsonWriter writer, FeatureAdRewardsEnvelope featureAdRewardsEnvelope) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A null envelope throws NullPointerException below. A non-null envelope gets all four
        // keys written in a fixed order.
        if (featureAdRewardsEnvelope != null) {
            writer.beginObject();
            writer.name("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureAdRewardsEnvelope.getEnabled());
            writer.name("min_days_after_signup");
            this.nullableIntAdapter.toJson(writer, featureAdRewardsEnvelope.getMinDaysAfterSignup());
            writer.name("max_ms_spent");
            this.nullableIntAdapter.toJson(writer, featureAdRewardsEnvelope.getMaxMsSpent());
            writer.name("rewards_needed_for_crown");
            this.nullableIntAdapter.toJson(writer, featureAdRewardsEnvelope.getRewardsNeedForCrown());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureAdRewardsEnvelope)";
    }
}

package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.g;
import com.squareup.moshi.m;
import com.squareup.moshi.o;

import java.io.IOException;

import kotlin.a.u;
import kotlin.c.b.h;

/**
 * Moshi adapter for FeatureAdRewardsEnvelope; one nullable Integer adapter serves all three
 * numeric fields.
 */
public final class FeatureAdRewardsEnvelopeJsonAdapter extends JsonAdapter<FeatureAdRewardsEnvelope> {
    private final g.a_2 options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    public FeatureAdRewardsEnvelopeJsonAdapter(o moshi) {
        h.b(moshi, "moshi");
        // Indexes 0 to 3 in fromJson follow this order; reordering these names without changing
        // the branches would swap fields.
        g.a_2 readerOptions = g.a_2.a("enabled", "min_days_after_signup", "max_ms_spent", "rewards_needed_for_crown");
        h.a((Object) readerOptions, "JsonReader.Options.of(\"e\u2026ewards_needed_for_crown\")");
        this.options = readerOptions;
        JsonAdapter booleanAdapter = moshi.a(Boolean.class, u.a, "enabled");
        h.a((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
        JsonAdapter intAdapter = moshi.a(Integer.class, u.a, "minDaysAfterSignup");
        h.a((Object) intAdapter, "moshi.adapter<Int?>(Int:\u2026(), \"minDaysAfterSignup\")");
        this.nullableIntAdapter = intAdapter;
    }

    @Override
    public final FeatureAdRewardsEnvelope fromJson(g reader) throws IOException {
        h.b(reader, "reader");
        reader.c();
        Boolean enabled = null;
        Integer minDaysAfterSignup = null;
        Integer maxMsSpent = null;
        Integer rewardsNeededForCrown = null;
        // Each Set flag tells a key sent as null apart from a missing key, so only missing keys
        // keep the defaults.
        boolean enabledSet = false;
        boolean minDaysAfterSignupSet = false;
        boolean maxMsSpentSet = false;
        boolean rewardsNeededForCrownSet = false;
        while (reader.e()) {
            int index = reader.a(this.options);
            if (index == -1) {
                // Skips the name and then the value of any key that is not listed.
                reader.g();
                reader.n();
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
        reader.d();
        // The mask 15 (binary 1111) asks for defaults on all four parameters before copy replaces
        // the fields that were read.
        FeatureAdRewardsEnvelope featureAdRewardsEnvelope = new FeatureAdRewardsEnvelope((Boolean) null, (Integer) null, (Integer) null, (Integer) null, 15, null);
        // The getter is named getRewardsNeedForCrown, not getRewardsNeededForCrown.
        return featureAdRewardsEnvelope.copy(enabledSet ? enabled : featureAdRewardsEnvelope.getEnabled(), minDaysAfterSignupSet ? minDaysAfterSignup : featureAdRewardsEnvelope.getMinDaysAfterSignup(), maxMsSpentSet ? maxMsSpent : featureAdRewardsEnvelope.getMaxMsSpent(), rewardsNeededForCrownSet ? rewardsNeededForCrown : featureAdRewardsEnvelope.getRewardsNeedForCrown());
    }

    @Override
    public final void toJson(m writer, FeatureAdRewardsEnvelope featureAdRewardsEnvelope) throws IOException {
        h.b(writer, "writer");
        if (featureAdRewardsEnvelope != null) {
            writer.c();
            writer.b("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureAdRewardsEnvelope.getEnabled());
            writer.b("min_days_after_signup");
            this.nullableIntAdapter.toJson(writer, featureAdRewardsEnvelope.getMinDaysAfterSignup());
            writer.b("max_ms_spent");
            this.nullableIntAdapter.toJson(writer, featureAdRewardsEnvelope.getMaxMsSpent());
            writer.b("rewards_needed_for_crown");
            this.nullableIntAdapter.toJson(writer, featureAdRewardsEnvelope.getRewardsNeedForCrown());
            writer.d();
            return;
        }
        // Null values are only written through nullSafe().
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureAdRewardsEnvelope)";
    }
}

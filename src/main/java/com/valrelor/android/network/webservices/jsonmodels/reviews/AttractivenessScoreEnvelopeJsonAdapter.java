/*
 * Maps AttractivenessScoreEnvelope to and from a JSON object with the keys score, percentile and
 * link. Score and percentile are both nullable doubles, so they share one adapter, and the
 * constructor fetches only two. toJson always writes all three keys and uses JSON null for absent
 * values. fromJson reads the keys in any order, drops unknown ones, and changes a
 * default-constructed envelope only for the keys present in the input.
 */
package com.valrelor.android.network.webservices.jsonmodels.reviews;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AttractivenessScoreEnvelopeJsonAdapter extends JsonAdapter<AttractivenessScoreEnvelope> {
    private final JsonReader.Options options;
    private final JsonAdapter<Double> nullableDoubleAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public AttractivenessScoreEnvelopeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // The position of each name sets the index that selectName returns: score 0, percentile 1,
        // link 2. The switch in fromJson relies on that order.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"score", "percentile", "link"});
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\"s…e\", \"percentile\", \"link\")");
        this.options = options;
        // This one Double adapter serves both score and percentile, so any change to how doubles
        // are read affects both fields.
        JsonAdapter adapter = moshi.adapter((Type) Double.class, (Set) EmptySet.INSTANCE, "score");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Double?>(D…ions.emptySet(), \"score\")");
        this.nullableDoubleAdapter = adapter;
        adapter = moshi.adapter((Type) String.class, (Set) EmptySet.INSTANCE, "link");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String?>(S…tions.emptySet(), \"link\")");
        this.nullableStringAdapter = adapter;
    }

    public final void toJson(JsonWriter writer, AttractivenessScoreEnvelope attractivenessScoreEnvelope) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        AttractivenessScoreEnvelope envelope = attractivenessScoreEnvelope;
        // A null envelope throws instead of producing JSON null; nullable uses need this adapter
        // wrapped with nullSafe().
        if (envelope == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("score");
        this.nullableDoubleAdapter.toJson(writer, envelope.getScore());
        writer.name("percentile");
        // Percentile goes through the same Double adapter as score, so both are written in the
        // same number format.
        this.nullableDoubleAdapter.toJson(writer, envelope.getPercentile());
        writer.name("link");
        this.nullableStringAdapter.toJson(writer, envelope.getLink());
        writer.endObject();
    }

    public final AttractivenessScoreEnvelope fromJson(JsonReader reader) throws IOException {
        int index;
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        Double score = null;
        Double percentile = null;
        String link = null;
        // Non-null once the matching field has been read, so defaults are only used for absent fields
        Object scoreSet = null;
        Object percentileSet = null;
        Object linkSet = null;
        while (reader.hasNext()) {
            // On -1 the unknown name has not been consumed yet, so skipName is called before
            // skipValue drops its value, including any nested object or array.
            index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null here gives a null score that still counts as present, so it
                    // overrides the default; a non-numeric token makes the adapter throw.
                    score = (Double) this.nullableDoubleAdapter.fromJson(reader);
                    scoreSet = 1;
                    break;
                case 1:
                    percentile = (Double) this.nullableDoubleAdapter.fromJson(reader);
                    percentileSet = 1;
                    break;
                case 2:
                    link = (String) this.nullableStringAdapter.fromJson(reader);
                    linkSet = 1;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        AttractivenessScoreEnvelope attractivenessScoreEnvelope = new AttractivenessScoreEnvelope();
        AttractivenessScoreEnvelope defaults = attractivenessScoreEnvelope;
        // For {"score": 7.5} only scoreSet is non-null, so the result has score 7.5 while
        // percentile and link keep the no-argument constructor's values.
        AttractivenessScoreEnvelope copy = defaults.copy(scoreSet == null ? defaults.getScore() : score, percentileSet == null ? defaults.getPercentile() : percentile, linkSet == null ? defaults.getLink() : link);
        return copy;
    }

    /**
     * Returns a fixed label that names the adapted type and never includes any field values.
     */
    public final String toString() {
        return "GeneratedJsonAdapter(AttractivenessScoreEnvelope)";
    }
}

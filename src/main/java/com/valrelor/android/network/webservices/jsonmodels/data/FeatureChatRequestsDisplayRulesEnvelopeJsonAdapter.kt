/*
 * Converts JSON objects with the keys "rules_men", "rules_women" and "new_design" to and from
 * FeatureChatRequestsDisplayRulesEnvelope. fromJson keeps a bit per key in mask0 and rejects any
 * explicit JSON null. After the object closes, it calls the constructor directly if all keys were
 * seen; otherwise it reflectively calls the cached defaults constructor. toJson writes all three
 * keys in a fixed order, with one list adapter shared by both rule lists.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.network.webservices.jsonmodels.ChatRequestDisplayRuleEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureChatRequestsDisplayRulesEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureChatRequestsDisplayRulesEnvelope>() {
    /**
     * The key order here sets the selectName indexes 0, 1 and 2 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rules_men", "rules_women",
        "new_design")

    /**
     * Both list keys decode through this one adapter. Its lookup name is rulesMen, but it serves
     * rulesWomen as well.
     */
    private val listOfChatRequestDisplayRuleEnvelopeAdapter: JsonAdapter<List<ChatRequestDisplayRuleEnvelope>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ChatRequestDisplayRuleEnvelope::class.java), emptySet(), "rulesMen")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "newDesign")

    @Volatile
    private var constructorRef:
            Constructor<FeatureChatRequestsDisplayRulesEnvelope>? = null

    /**
     * 61 is the exact length: 21 characters of prefix, 39 of the type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("FeatureChatRequestsDisplayRulesEnvelope")
                .append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): FeatureChatRequestsDisplayRulesEnvelope {
        var mask0 = -1
        var rulesMen: List<ChatRequestDisplayRuleEnvelope>? = null
        var rulesWomen: List<ChatRequestDisplayRuleEnvelope>? = null
        // false is only a placeholder. When "new_design" is missing, bit 2 stays set, and the
        // defaults constructor uses the declared default, true.
        var newDesign: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rulesMen = listOfChatRequestDisplayRuleEnvelopeAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the empty-list
                    // default. Only a missing key gets the default.
                    if (rulesMen == null) {
                        throw Util.unexpectedNull("rulesMen", "rules_men", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    rulesWomen = listOfChatRequestDisplayRuleEnvelopeAdapter.fromJson(reader)
                    if (rulesWomen == null) {
                        throw Util.unexpectedNull("rulesWomen", "rules_women", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    newDesign = booleanAdapter.fromJson(reader)
                    if (newDesign == null) {
                        throw Util.unexpectedNull("newDesign", "new_design", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 means all three bits are cleared. Each bit is cleared only after its null check
        // passes, so the !! below cannot throw. For example, JSON with only "rules_men" leaves the
        // mask at -2, so rulesWomen becomes an empty list and newDesign becomes true.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeatureChatRequestsDisplayRulesEnvelope(
                rulesMen = rulesMen!!,
                rulesWomen = rulesWomen!!,
                newDesign = newDesign!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<FeatureChatRequestsDisplayRulesEnvelope> =
            this.constructorRef ?:
        FeatureChatRequestsDisplayRulesEnvelope::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // In the mask, each bit still set marks a parameter to replace with its default. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(rulesMen, rulesWomen, newDesign, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeatureChatRequestsDisplayRulesEnvelope?
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The three properties are non-null types, so each key is written with a value.
        writer.beginObject()
        writer.name("rules_men")
        listOfChatRequestDisplayRuleEnvelopeAdapter.toJson(writer, value_.rulesMen)
        writer.name("rules_women")
        listOfChatRequestDisplayRuleEnvelopeAdapter.toJson(writer, value_.rulesWomen)
        writer.name("new_design")
        booleanAdapter.toJson(writer, value_.newDesign)
        writer.endObject()
    }
}

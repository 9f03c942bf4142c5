/*
 * Converts between JSON objects and UserMeResultEnvelope in both directions using Moshi. One
 * delegate adapter per value type is obtained from the Moshi instance at construction. fromJson
 * sends each recognized key, by its index in options, to the matching adapter and clears one bit
 * per key in a 12-bit mask. If every key arrived, it calls the primary constructor directly.
 * Otherwise it looks up the synthetic defaults constructor by reflection, caches it, and passes
 * the mask so absent properties take their declared defaults. toJson writes every property under
 * the same JSON names.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserMeResultEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserMeResultEnvelope>() {
  /**
   * Order matters here: selectName returns the position in this list, and position n selects
   * branch n in fromJson and bit 1 shl n in mask0, so reordering names without updating both
   * breaks decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "notifications",
      "will_be_matched", "pending_validation", "passed_reason", "is_fb_processing",
      "has_rated_today", "quality_ratio", "ms_level", "vip_subscriber", "base_url",
      "next_vip_match_at")

  private val userMeEnvelopeAdapter: JsonAdapter<UserMeEnvelope> =
      moshi.adapter<UserMeEnvelope>(UserMeEnvelope::class.java, emptySet(), "user")

  private val userNotificationSettingsEnvelopeAdapter:
      JsonAdapter<UserNotificationSettingsEnvelope> =
      moshi.adapter<UserNotificationSettingsEnvelope>(UserNotificationSettingsEnvelope::class.java,
      emptySet(), "notifications")

  /**
   * This one adapter serves all five Boolean properties; the willBeMatched label does not limit it
   * to that field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "willBeMatched")

  /**
   * passed_reason uses the nullable String adapter and may hold JSON null, while base_url
   * (stringAdapter below) rejects null through the explicit check in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "passedReason")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "qualityRatio")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "msLevel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "baseUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "nextVipMatchAt")

  /**
   * Filled lazily on the first decode that misses a key, then reused. Volatile makes a stored
   * constructor visible to other threads; a race only repeats the lookup, which yields an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserMeResultEnvelope>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserMeResultEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): UserMeResultEnvelope {
    var user: UserMeEnvelope? = null
    var notifications: UserNotificationSettingsEnvelope? = null
    var willBeMatched: Boolean = false
    var pendingValidation: Boolean = false
    var passedReason: String? = null
    var isFbProcessing: Boolean = false
    var hasRatedToday: Boolean = false
    var qualityRatio: Float = 0f
    var msLevel: Int = 0
    var vipSubscriber: Boolean = false
    var baseUrl: String? = null
    // These starting values are placeholders: when a key is absent, its bit stays set and the
    // synthetic constructor substitutes the declared default instead of using them.
    var nextVipMatchAt: Long = 0L
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws via Util.unexpectedNull, naming both the
          // Kotlin property and the JSON key, instead of storing null.
          user = userMeEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
              "user", reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          notifications = userNotificationSettingsEnvelopeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notifications", "notifications", reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          willBeMatched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("willBeMatched",
              "will_be_matched", reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          pendingValidation = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pendingValidation", "pending_validation", reader)
          mask0 = mask0 and (0x8).inv()
        }
        4 -> {
          // An explicit JSON null is accepted here and still clears bit 0x10, so a present null
          // overrides whatever default the class declares.
          passedReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10).inv()
        }
        5 -> {
          isFbProcessing = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFbProcessing", "is_fb_processing", reader)
          mask0 = mask0 and (0x20).inv()
        }
        6 -> {
          hasRatedToday = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasRatedToday", "has_rated_today", reader)
          mask0 = mask0 and (0x40).inv()
        }
        7 -> {
          qualityRatio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qualityRatio",
              "quality_ratio", reader)
          mask0 = mask0 and (0x80).inv()
        }
        8 -> {
          msLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msLevel",
              "ms_level", reader)
          mask0 = mask0 and (0x100).inv()
        }
        9 -> {
          vipSubscriber = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vipSubscriber", "vip_subscriber", reader)
          mask0 = mask0 and (0x200).inv()
        }
        10 -> {
          baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl",
              "base_url", reader)
          mask0 = mask0 and (0x400).inv()
        }
        11 -> {
          nextVipMatchAt = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nextVipMatchAt", "next_vip_match_at", reader)
          mask0 = mask0 and (0x800).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as a whole, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1, with all 32 bits set. Clearing the low 12 bits leaves 0xFFFFF000,
    // which is -4096. For example, if only base_url is missing, bit 0x400 stays set and the mask
    // is -3072, so decoding falls through to the defaults path.
    if (mask0 == -4096) {
      // All properties were present, so the primary constructor can be used.
      return UserMeResultEnvelope(
          user = user as UserMeEnvelope,
          notifications = notifications as UserNotificationSettingsEnvelope,
          willBeMatched = willBeMatched,
          pendingValidation = pendingValidation,
          passedReason = passedReason,
          isFbProcessing = isFbProcessing,
          hasRatedToday = hasRatedToday,
          qualityRatio = qualityRatio,
          msLevel = msLevel,
          vipSubscriber = vipSubscriber,
          baseUrl = baseUrl as String,
          nextVipMatchAt = nextVipMatchAt
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<UserMeResultEnvelope> = this.constructorRef
        ?: UserMeResultEnvelope::class.java.getDeclaredConstructor(UserMeEnvelope::class.java,
            UserNotificationSettingsEnvelope::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing Int is the mask that tells the synthetic constructor which parameters to
    // replace with defaults. The final null fills its DefaultConstructorMarker slot. Argument
    // order must match the parameter types passed to getDeclaredConstructor.
    return localConstructor.newInstance(
        user,
        notifications,
        willBeMatched,
        pendingValidation,
        passedReason,
        isFbProcessing,
        hasRatedToday,
        qualityRatio,
        msLevel,
        vipSubscriber,
        baseUrl,
        nextVipMatchAt,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserMeResultEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written, so decoding this output again sets every bit and takes the
    // primary-constructor path.
    writer.beginObject()
    writer.name("user")
    userMeEnvelopeAdapter.toJson(writer, value_.user)
    writer.name("notifications")
    userNotificationSettingsEnvelopeAdapter.toJson(writer, value_.notifications)
    writer.name("will_be_matched")
    booleanAdapter.toJson(writer, value_.willBeMatched)
    writer.name("pending_validation")
    booleanAdapter.toJson(writer, value_.pendingValidation)
    writer.name("passed_reason")
    nullableStringAdapter.toJson(writer, value_.passedReason)
    writer.name("is_fb_processing")
    booleanAdapter.toJson(writer, value_.isFbProcessing)
    writer.name("has_rated_today")
    booleanAdapter.toJson(writer, value_.hasRatedToday)
    writer.name("quality_ratio")
    floatAdapter.toJson(writer, value_.qualityRatio)
    writer.name("ms_level")
    intAdapter.toJson(writer, value_.msLevel)
    writer.name("vip_subscriber")
    booleanAdapter.toJson(writer, value_.vipSubscriber)
    writer.name("base_url")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.name("next_vip_match_at")
    longAdapter.toJson(writer, value_.nextVipMatchAt)
    writer.endObject()
  }
}

/*
 * Converts between JSON objects and AppConfigEnvelope values through Moshi. fromJson matches each
 * key by its position in a fixed name table and hands the value to one of nine per-type delegate
 * adapters built from the Moshi instance. It also records in a 32-bit mask which defaulted
 * parameters were supplied. It then calls the constructor directly, or, if any defaulted key was
 * missing, a reflectively found constructor that takes the mask and fills in the defaults. toJson
 * writes all 26 keys back in table order through the same delegates, and a cached constructor is
 * the only other state.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.models.appconfig.HobbiesGroups
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionsEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state, so one instance can serve every read and write of AppConfigEnvelope
 * made through the Moshi instance that built it.
 */
class AppConfigEnvelopeJsonAdapter(moshi: Moshi) :
      JsonAdapter<AppConfigEnvelope>() {
  /**
   * The position of each name is what selectName returns and the branch number in fromJson, and it
   * also matches the constructor parameter position and mask bit, so inserting or reordering a
   * name means renumbering branches, bit constants and the expected mask together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ethnicities", "religions",
      "languages", "schools", "report_reasons", "disable_reasons", "politics", "kids", "drinking",
      "smoking", "hobbies", "prompts", "hobbies_groups", "hash", "limit_pictures",
      "min_pictures_m", "min_pictures_w", "android_version", "support_key", "base_url",
      "temporary_profile_options", "message_extras", "vip_subscriptions_enabled",
      "vip_liked_me_discover_now", "chat_request_ttl", "features")

  /**
   * One delegate serves all twelve string-to-string map fields; the trailing name is only used by
   * Moshi when it reports a lookup failure.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "ethnicities")

  private val nullableHobbiesGroupsAdapter: JsonAdapter<HobbiesGroups?> =
      moshi.adapter(HobbiesGroups::class.java, emptySet(), "hobbiesGroups")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hash")

  /**
   * Uses the primitive int type, so a JSON null under any of the four picture and version keys
   * fails in fromJson instead of producing null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "limitPictures")

  private val temporaryProfileOptionsEnvelopeAdapter:
      JsonAdapter<TemporaryProfileOptionsEnvelope> =
      moshi.adapter(TemporaryProfileOptionsEnvelope::class.java, emptySet(),
      "temporaryProfileOptions")

  private val listOfMessageExtraEnvelopeAdapter: JsonAdapter<List<MessageExtraEnvelope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageExtraEnvelope::class.java),
      emptySet(), "messageExtras")

  /**
   * Boxed Boolean type, so a JSON null is read as null and written back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVipSubscriptionsEnabled")

  /**
   * Boxed Int type, so chat_request_ttl may be null, unlike the four keys read through intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "chatRequestTtl")

  private val featuresEnvelopeAdapter: JsonAdapter<FeaturesEnvelope> =
      moshi.adapter(FeaturesEnvelope::class.java, emptySet(), "features")

  /**
   * Filled on the first read that misses a defaulted key and reused after that; being volatile, a
   * lookup stored by one thread is seen by others, and a race only means looking up an equivalent
   * constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<AppConfigEnvelope>? = null

  /**
   * The capacity 39 is the exact length of the result: 21 characters of prefix, 17 of the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppConfigEnvelope").append(')') }

  /**
   * Fails with an exception on a null for any non-nullable key, on a missing key that has no
   * default, or on input that is not a JSON object.
   */
  override fun fromJson(reader: JsonReader): AppConfigEnvelope {
    // Each cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    // Throws if the next token is not the start of an object, before any field is read.
    reader.beginObject()
    // A local still null after the loop means its key never appeared, except for nullable fields,
    // where null may also have been read explicitly.
    var ethnicities: Map<String, String>? = null
    var religions: Map<String, String>? = null
    var languages: Map<String, String>? = null
    var schools: Map<String, String>? = null
    var reportReasons: Map<String, String>? = null
    var disableReasons: Map<String, String>? = null
    var politics: Map<String, String>? = null
    var kids: Map<String, String>? = null
    var drinking: Map<String, String>? = null
    var smoking: Map<String, String>? = null
    var hobbies: Map<String, String>? = null
    var prompts: Map<String, String>? = null
    var hobbiesGroups: HobbiesGroups? = null
    var hash: String? = null
    var limitPictures: Int? = null
    var minPicturesMan: Int? = null
    var minPicturesWoman: Int? = null
    var androidVersion: Int? = null
    var supportKey: String? = null
    var baseUrl: String? = null
    var temporaryProfileOptions: TemporaryProfileOptionsEnvelope? = null
    var messageExtras: List<MessageExtraEnvelope>? = null
    var isVipSubscriptionsEnabled: Boolean? = null
    var isVipLikedMeDiscoverNow: Boolean? = null
    var chatRequestTtl: Int? = null
    var features: FeaturesEnvelope? = null
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          ethnicities = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ethnicities", "ethnicities", reader)
          // Clearing bit 0 (0xfffffffe) marks parameter 0, ethnicities, as supplied; each later
          // constant clears the bit equal to its branch number.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          religions = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("religions", "religions", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          languages = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("languages", "languages", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          schools = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schools", "schools",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          reportReasons = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("reportReasons", "report_reasons", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          disableReasons = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("disableReasons", "disable_reasons", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          politics = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("politics", "politics",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          kids = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kids", "kids", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          drinking = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drinking", "drinking",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          smoking = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smoking", "smoking",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          hobbies = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hobbies", "hobbies",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          prompts = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompts", "prompts",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // No mask bit is touched because this parameter is not treated as defaulted; an absent or
        // null hobbies_groups just reaches the constructor as null.
        12 -> hobbiesGroups = nullableHobbiesGroupsAdapter.fromJson(reader)
        // Same for hash, support_key and base_url: nullable with no default, so absence and an
        // explicit null give the same result.
        13 -> hash = nullableStringAdapter.fromJson(reader)
        // Required and without a default: a JSON null throws here, while an absent key throws
        // missingProperty only after the whole object has been read.
        14 -> limitPictures = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitPictures",
            "limit_pictures", reader)
        15 -> minPicturesMan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPicturesMan",
            "min_pictures_m", reader)
        16 -> minPicturesWoman = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPicturesWoman",
            "min_pictures_w", reader)
        17 -> androidVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidVersion",
            "android_version", reader)
        18 -> supportKey = nullableStringAdapter.fromJson(reader)
        19 -> baseUrl = nullableStringAdapter.fromJson(reader)
        20 -> {
          temporaryProfileOptions = temporaryProfileOptionsEnvelopeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("temporaryProfileOptions", "temporary_profile_options", reader)
          // Clears bit 20, matching this parameter's position.
          mask0 = mask0 and 0xffefffff.toInt()
        }
        // No mask bit, so an absent message_extras is reported as a missing property rather than
        // being filled with a default.
        21 -> messageExtras = listOfMessageExtraEnvelopeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageExtras", "message_extras", reader)
        22 -> {
          isVipSubscriptionsEnabled = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null
          // overrides the constructor default with null, while an absent key keeps the default.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          isVipLikedMeDiscoverNow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          // Clears bit 24 whether the value read is a number or null.
          chatRequestTtl = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          features = featuresEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features",
              "features", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their whole value, nested objects and arrays included,
          // so new server fields do not break reading.
          reader.skipValue()
        }
      }
    }
    // Throws if the object is not properly closed; every field must be consumed before this point.
    reader.endObject()
    // Only the 17 defaulted bits (0 to 11, 20 and 22 to 25) are ever cleared, so equality with
    // 0xfc2ff000 means every defaulted key was present; for example, without "features" bit 25
    // (0x02000000) stays set, the mask is 0xfe2ff000, and the reflective branch runs.
    if (mask0 == 0xfc2ff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppConfigEnvelope(
          ethnicities = ethnicities as Map<String, String>,
          religions = religions as Map<String, String>,
          languages = languages as Map<String, String>,
          schools = schools as Map<String, String>,
          reportReasons = reportReasons as Map<String, String>,
          disableReasons = disableReasons as Map<String, String>,
          politics = politics as Map<String, String>,
          kids = kids as Map<String, String>,
          drinking = drinking as Map<String, String>,
          smoking = smoking as Map<String, String>,
          hobbies = hobbies as Map<String, String>,
          prompts = prompts as Map<String, String>,
          hobbiesGroups = hobbiesGroups,
          hash = hash,
          limitPictures = limitPictures ?: throw Util.missingProperty("limitPictures",
              "limit_pictures", reader),
          minPicturesMan = minPicturesMan ?: throw Util.missingProperty("minPicturesMan",
              "min_pictures_m", reader),
          minPicturesWoman = minPicturesWoman ?: throw Util.missingProperty("minPicturesWoman",
              "min_pictures_w", reader),
          androidVersion = androidVersion ?: throw Util.missingProperty("androidVersion",
              "android_version", reader),
          supportKey = supportKey,
          baseUrl = baseUrl,
          temporaryProfileOptions = temporaryProfileOptions as TemporaryProfileOptionsEnvelope,
          messageExtras = messageExtras ?: throw Util.missingProperty("messageExtras",
              "message_extras", reader),
          isVipSubscriptionsEnabled = isVipSubscriptionsEnabled,
          isVipLikedMeDiscoverNow = isVipLikedMeDiscoverNow,
          chatRequestTtl = chatRequestTtl,
          features = features as FeaturesEnvelope
      )
    } else {
      // Some defaulted parameters are missing, use the synthetic constructor that fills them in
      val localConstructor: Constructor<AppConfigEnvelope> = this.constructorRef ?:
          AppConfigEnvelope::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
          Map::class.java, Map::class.java, Map::class.java, Map::class.java, Map::class.java,
          Map::class.java, Map::class.java, Map::class.java, Map::class.java, Map::class.java,
          HobbiesGroups::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, TemporaryProfileOptionsEnvelope::class.java,
          List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, FeaturesEnvelope::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent defaulted fields are passed as null, and the constructor replaces exactly those
      // whose mask bit is still set, so the mask must stay aligned with the argument order;
      // required keys still throw here when missing.
      return localConstructor.newInstance(
          ethnicities,
          religions,
          languages,
          schools,
          reportReasons,
          disableReasons,
          politics,
          kids,
          drinking,
          smoking,
          hobbies,
          prompts,
          hobbiesGroups,
          hash,
          limitPictures ?: throw Util.missingProperty("limitPictures", "limit_pictures", reader),
          minPicturesMan ?: throw Util.missingProperty("minPicturesMan", "min_pictures_m", reader),
          minPicturesWoman ?: throw Util.missingProperty("minPicturesWoman", "min_pictures_w",
              reader),
          androidVersion ?: throw Util.missingProperty("androidVersion", "android_version", reader),
          supportKey,
          baseUrl,
          temporaryProfileOptions,
          messageExtras ?: throw Util.missingProperty("messageExtras", "message_extras", reader),
          isVipSubscriptionsEnabled,
          isVipLikedMeDiscoverNow,
          chatRequestTtl,
          features,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key in the same order as the name table, and a null value is rejected instead of
   * being written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AppConfigEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The resulting object always contains all 26 names, whether or not the input JSON had them.
    writer.beginObject()
    writer.name("ethnicities")
    mapOfStringStringAdapter.toJson(writer, value_.ethnicities)
    writer.name("religions")
    mapOfStringStringAdapter.toJson(writer, value_.religions)
    writer.name("languages")
    mapOfStringStringAdapter.toJson(writer, value_.languages)
    writer.name("schools")
    mapOfStringStringAdapter.toJson(writer, value_.schools)
    writer.name("report_reasons")
    mapOfStringStringAdapter.toJson(writer, value_.reportReasons)
    writer.name("disable_reasons")
    mapOfStringStringAdapter.toJson(writer, value_.disableReasons)
    writer.name("politics")
    mapOfStringStringAdapter.toJson(writer, value_.politics)
    writer.name("kids")
    mapOfStringStringAdapter.toJson(writer, value_.kids)
    writer.name("drinking")
    mapOfStringStringAdapter.toJson(writer, value_.drinking)
    writer.name("smoking")
    mapOfStringStringAdapter.toJson(writer, value_.smoking)
    writer.name("hobbies")
    mapOfStringStringAdapter.toJson(writer, value_.hobbies)
    writer.name("prompts")
    mapOfStringStringAdapter.toJson(writer, value_.prompts)
    writer.name("hobbies_groups")
    // Whether a null field shows up as a JSON null depends on the writer's serializeNulls setting.
    nullableHobbiesGroupsAdapter.toJson(writer, value_.hobbiesGroups)
    writer.name("hash")
    nullableStringAdapter.toJson(writer, value_.hash)
    writer.name("limit_pictures")
    // The four primitive values are always written as numbers, since their properties are
    // non-null.
    intAdapter.toJson(writer, value_.limitPictures)
    writer.name("min_pictures_m")
    intAdapter.toJson(writer, value_.minPicturesMan)
    writer.name("min_pictures_w")
    intAdapter.toJson(writer, value_.minPicturesWoman)
    writer.name("android_version")
    intAdapter.toJson(writer, value_.androidVersion)
    writer.name("support_key")
    nullableStringAdapter.toJson(writer, value_.supportKey)
    writer.name("base_url")
    nullableStringAdapter.toJson(writer, value_.baseUrl)
    writer.name("temporary_profile_options")
    temporaryProfileOptionsEnvelopeAdapter.toJson(writer, value_.temporaryProfileOptions)
    writer.name("message_extras")
    // Written through the list delegate, which turns each element into JSON with its own element
    // adapter.
    listOfMessageExtraEnvelopeAdapter.toJson(writer, value_.messageExtras)
    writer.name("vip_subscriptions_enabled")
    // Both VIP flags share this delegate, so null values follow the same serializeNulls rule as
    // the other nullable fields.
    nullableBooleanAdapter.toJson(writer, value_.isVipSubscriptionsEnabled)
    writer.name("vip_liked_me_discover_now")
    nullableBooleanAdapter.toJson(writer, value_.isVipLikedMeDiscoverNow)
    writer.name("chat_request_ttl")
    nullableIntAdapter.toJson(writer, value_.chatRequestTtl)
    writer.name("features")
    featuresEnvelopeAdapter.toJson(writer, value_.features)
    // Closes the object; a caller that wraps this adapter with nullSafe gets a JSON null for a
    // null value instead of the exception above.
    writer.endObject()
  }
}

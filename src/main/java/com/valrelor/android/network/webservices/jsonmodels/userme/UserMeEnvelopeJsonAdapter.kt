/*
 * Converts a UserMeEnvelope to and from a JSON object with Moshi. Each of the 35 known keys is
 * handed to a per-type adapter that is resolved once, when this adapter is built. fromJson matches
 * keys by their index in options and keeps each value in a local. It clears one bit in one of two
 * masks for every key it sees and skips unknown keys. When all keys appeared it calls the primary
 * constructor directly; otherwise it passes the masks to a reflected defaults constructor so
 * absent properties take their defaults. The options list, the when branches, the mask bits and
 * both constructor argument lists must keep one shared order.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.valrelor.android.models.chemistry.TestPersonality
import com.valrelor.android.network.webservices.jsonmodels.commons.EducationEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.PromptEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionsEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.UserLocationEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.UserOccupationEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.UserPictureEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapters for each value type are shared by every property of that type, and all of them are
 * looked up from the given Moshi only here, in the constructor.
 */
class UserMeEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<UserMeEnvelope>() {

    @Volatile
    private var constructorRef: Constructor<UserMeEnvelope>? = null

    /**
     * A name's index in this list is its branch number in fromJson and its mask bit. Indexes 0 to
     * 31 map to bits of mask0, and 32 to 34 map to bits 0 to 2 of mask1. Inserting, removing or
     * reordering a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "age",
            "gender", "pictures", "location_name", "occupation", "education", "birthday",
            "interested_in", "location", "country_code", "forced_location", "religion",
            "ethnicity", "politics", "kids", "drinking", "smoking", "height", "languages",
            "travels", "hobbies", "prompts", "description", "email", "email_verified",
            "picture_verified", "match_settings", "wallet", "temporary_profile_options", "reviews",
            "signup_finished_at", "personality", "last_online")

    /**
     * One String adapter serves every text property; the trailing name only labels Moshi's error
     * if the adapter lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Primitive int adapter, used for age only, whose branch below rejects a JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "age")

    private val listOfUserPictureEnvelopeAdapter: JsonAdapter<List<UserPictureEnvelope>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    UserPictureEnvelope::class.java), emptySet(), "pictures")

    private val userOccupationEnvelopeAdapter: JsonAdapter<UserOccupationEnvelope> =
            moshi.adapter(UserOccupationEnvelope::class.java, emptySet(), "occupation")

    private val listOfEducationEnvelopeAdapter: JsonAdapter<List<EducationEnvelope>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    EducationEnvelope::class.java), emptySet(), "education")

    private val userLocationEnvelopeAdapter: JsonAdapter<UserLocationEnvelope> =
            moshi.adapter(UserLocationEnvelope::class.java, emptySet(), "location")

    /**
     * Boxed Long, so forced_location and signup_finished_at can hold null, unlike the primitive
     * longAdapter used for last_online.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "forcedLocation")

    /**
     * Shared by ethnicity, languages, travels and hobbies, each of which rejects a JSON null in
     * its branch.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "ethnicity")

    /**
     * Boxed Int shared by height and wallet, both of which accept null.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    private val listOfPromptEnvelopeAdapter: JsonAdapter<List<PromptEnvelope>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PromptEnvelope::class.java), emptySet(), "prompts")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")

    private val userMatchSettingsEnvelopeAdapter: JsonAdapter<UserMatchSettingsEnvelope> =
            moshi.adapter(UserMatchSettingsEnvelope::class.java, emptySet(), "matchSettings")

    private val temporaryProfileOptionsEnvelopeAdapter:
            JsonAdapter<TemporaryProfileOptionsEnvelope> = moshi.adapter(
            TemporaryProfileOptionsEnvelope::class.java, emptySet(), "temporaryProfileOptions")

    private val userMeReviewsEnvelopeAdapter: JsonAdapter<UserMeReviewsEnvelope> =
            moshi.adapter(UserMeReviewsEnvelope::class.java, emptySet(), "reviews")

    /**
     * Declared nullable, and its branch stores null without a check.
     */
    private val nullableTestPersonalityAdapter: JsonAdapter<TestPersonality?> = moshi.adapter(
            TestPersonality::class.java, emptySet(), "personality")

    /**
     * Primitive long, used only for last_online.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "lastOnline")

    /**
     * Keys may come in any order, be missing or repeat; a repeated key overwrites the earlier
     * value, and clearing its bit a second time changes nothing.
     */
    override fun fromJson(reader: JsonReader): UserMeEnvelope {
        // Throws unless the next token opens an object, so an array or a literal here never yields
        // an envelope.
        reader.beginObject()

        var id: String? = null
        var firstName: String? = null
        // Starts at 0 rather than null because the reflected constructor takes age as a primitive
        // int, and newInstance cannot unbox a null. When the key is absent, the 0 is passed but
        // bit 2 stays set.
        var age: Int? = 0
        var gender: String? = null
        var pictures: List<UserPictureEnvelope>? = null
        var locationName: String? = null
        var occupation: UserOccupationEnvelope? = null
        var education: List<EducationEnvelope>? = null
        var birthday: String? = null
        var interestedIn: String? = null
        var location: UserLocationEnvelope? = null
        var countryCode: String? = null
        var forcedLocation: Long? = null
        var religion: String? = null
        var ethnicity: List<String>? = null
        var politics: String? = null
        var kids: String? = null
        var drinking: String? = null
        var smoking: String? = null
        var height: Int? = null
        var languages: List<String>? = null
        var travels: List<String>? = null
        var hobbies: List<String>? = null
        var prompts: List<PromptEnvelope>? = null
        var description: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var pictureVerified: Boolean? = null
        var matchSettings: UserMatchSettingsEnvelope? = null
        var wallet: Int? = null
        var temporaryProfileOptions: TemporaryProfileOptionsEnvelope? = null
        var reviews: UserMeReviewsEnvelope? = null
        var signupFinishedAt: Long? = null
        var personality: TestPersonality? = null
        // Starts at 0 for the same reason as age: its slot in the defaults constructor is a
        // primitive long.
        var lastOnline: Long? = 0
        // A set bit marks a property that was absent and keeps its default value.
        var mask0 = -1
        // Only bits 0 to 2 of mask1 are ever cleared, for the last three keys; the other 29 bits
        // stay set.
        var mask1 = -1

        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 when the key is not among
            // them.
            val selectedName = reader.selectName(options)
            when (selectedName) {
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // selectName would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, since a JSON null for a
                    // nullable property counts as present, not absent.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // An explicit null for a non-null property fails at once with Moshi's
                    // unexpected-null error, which names the property and its JSON key. An absent
                    // key is not caught here and goes to the defaults path instead.
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                            reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // Same rule as age: an explicit null list fails, while an empty list is
                    // accepted as a value.
                    pictures = listOfUserPictureEnvelopeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pictures", "pictures", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    locationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    occupation = userOccupationEnvelopeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("occupation", "occupation", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    education = listOfEducationEnvelopeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("education", "education", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    interestedIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    location = userLocationEnvelopeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("location", "location", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // No null check: a null forced_location clears bit 12, while a missing one
                    // leaves it set.
                    forcedLocation = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    religion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    ethnicity = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ethnicity", "ethnicity", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    politics = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    kids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    drinking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    smoking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    languages = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("languages", "languages", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    travels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "travels", "travels", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    hobbies = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hobbies", "hobbies", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    prompts = listOfPromptEnvelopeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prompts", "prompts", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    emailVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    pictureVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    matchSettings = userMatchSettingsEnvelopeAdapter.fromJson(reader) ?: throw
                        // The property name and JSON key differ here, so the error reports both
                        // matchSettings and match_settings.
                        Util.unexpectedNull("matchSettings", "match_settings", reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    wallet = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    temporaryProfileOptions = temporaryProfileOptionsEnvelopeAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("temporaryProfileOptions",
                            "temporary_profile_options", reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    reviews = userMeReviewsEnvelopeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reviews", "reviews", reader)
                    // 1 shl 31 is Int.MIN_VALUE, so this clears the sign bit. Once all 32 keys of
                    // this mask are read, mask0 is exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    signupFinishedAt = nullableLongAdapter.fromJson(reader)
                    // From index 32 on, the bits restart at 0 in mask1, since one Int holds only
                    // 32 flags.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    personality = nullableTestPersonalityAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    // Last branch, index 34, so it owns bit 2 of mask1.
                    lastOnline = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastOnline", "last_online", reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader can go on after this object.
        reader.endObject()

        // True only when all 35 keys appeared. mask0 equal to 0 means bits 0 to 31 are clear, and
        // -1 with bits 0, 1 and 2 cleared is binary ...11111000, which is -8. Example: a body
        // lacking only age leaves mask0 at 4, which is bit 2, and takes the else branch.
        if (mask0 == 0 && mask1 == -8) {
            // Every key was read, so each non-null property already passed its null check above,
            // and none of the !! assertions can fail here.
            return UserMeEnvelope(
                    id = id,
                    firstName = firstName,
                    age = age!!,
                    gender = gender,
                    pictures = pictures!!,
                    locationName = locationName,
                    occupation = occupation!!,
                    education = education!!,
                    birthday = birthday,
                    interestedIn = interestedIn,
                    location = location!!,
                    countryCode = countryCode,
                    forcedLocation = forcedLocation,
                    religion = religion,
                    ethnicity = ethnicity!!,
                    politics = politics,
                    kids = kids,
                    drinking = drinking,
                    smoking = smoking,
                    height = height,
                    languages = languages!!,
                    travels = travels!!,
                    hobbies = hobbies!!,
                    prompts = prompts!!,
                    description = description,
                    email = email,
                    emailVerified = emailVerified,
                    pictureVerified = pictureVerified,
                    matchSettings = matchSettings!!,
                    wallet = wallet,
                    temporaryProfileOptions = temporaryProfileOptions!!,
                    reviews = reviews!!,
                    signupFinishedAt = signupFinishedAt,
                    personality = personality,
                    lastOnline = lastOnline!!
            )
        } else {
            // Looks up Kotlin's defaults constructor: the 35 property types in declaration order,
            // then one int per mask, then DefaultConstructorMarker. age and lastOnline are
            // primitives here while the other numbers and booleans are boxed; the lookup fails if
            // these types stop matching the class.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UserMeEnvelope::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java,
                            List::class.java, String::class.java, UserOccupationEnvelope::class.java,
                            List::class.java, String::class.java, String::class.java,
                            UserLocationEnvelope::class.java, String::class.java,
                            Long::class.javaObjectType, String::class.java, List::class.java,
                            String::class.java, String::class.java,  String::class.java,
                            String::class.java, Int::class.javaObjectType, List::class.java,
                            List::class.java, List::class.java, List::class.java, String::class.java,
                            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            UserMatchSettingsEnvelope::class.java, Int::class.javaObjectType, TemporaryProfileOptionsEnvelope::class.java,
                            UserMeReviewsEnvelope::class.java, Long::class.javaObjectType,
                            TestPersonality::class.java, Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        // Caching the result means getDeclaredConstructor normally runs once per
                        // adapter instance.
                        constructorRef = this
                    }
            // Arguments must follow the same order as the lookup. The masks tell the constructor
            // which properties with defaults to fill in instead of using the passed null or 0, and
            // the trailing null fills the marker slot. An exception thrown inside the constructor
            // reaches the caller wrapped by newInstance.
            return localConstructor.newInstance(
                    id,
                    firstName,
                    age,
                    gender,
                    pictures,
                    locationName,
                    occupation,
                    education,
                    birthday,
                    interestedIn,
                    location,
                    countryCode,
                    forcedLocation,
                    religion,
                    ethnicity,
                    politics,
                    kids,
                    drinking,
                    smoking,
                    height,
                    languages,
                    travels,
                    hobbies,
                    prompts,
                    description,
                    email,
                    emailVerified,
                    pictureVerified,
                    matchSettings,
                    wallet,
                    temporaryProfileOptions,
                    reviews,
                    signupFinishedAt,
                    personality,
                    lastOnline,
                    mask0,
                    mask1,
                    null
                   )
        }
    }

    /**
     * Writes the object's keys in the same fixed order as options. A null value_ is refused, so a
     * caller that may write null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserMeEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even for null values; unless serializeNulls is on, Moshi's writer
        // drops a name that is followed by a null.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("age")
        // age and last_online use primitive adapters, so they are always written as numbers, never
        // as null.
        intAdapter.toJson(writer, value_.age)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("pictures")
        listOfUserPictureEnvelopeAdapter.toJson(writer, value_.pictures)
        writer.name("location_name")
        nullableStringAdapter.toJson(writer, value_.locationName)
        writer.name("occupation")
        userOccupationEnvelopeAdapter.toJson(writer, value_.occupation)
        writer.name("education")
        listOfEducationEnvelopeAdapter.toJson(writer, value_.education)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("interested_in")
        nullableStringAdapter.toJson(writer, value_.interestedIn)
        writer.name("location")
        userLocationEnvelopeAdapter.toJson(writer, value_.location)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("forced_location")
        nullableLongAdapter.toJson(writer, value_.forcedLocation)
        writer.name("religion")
        nullableStringAdapter.toJson(writer, value_.religion)
        writer.name("ethnicity")
        listOfStringAdapter.toJson(writer, value_.ethnicity)
        writer.name("politics")
        nullableStringAdapter.toJson(writer, value_.politics)
        writer.name("kids")
        nullableStringAdapter.toJson(writer, value_.kids)
        writer.name("drinking")
        nullableStringAdapter.toJson(writer, value_.drinking)
        writer.name("smoking")
        nullableStringAdapter.toJson(writer, value_.smoking)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("languages")
        listOfStringAdapter.toJson(writer, value_.languages)
        writer.name("travels")
        listOfStringAdapter.toJson(writer, value_.travels)
        writer.name("hobbies")
        listOfStringAdapter.toJson(writer, value_.hobbies)
        writer.name("prompts")
        listOfPromptEnvelopeAdapter.toJson(writer, value_.prompts)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("email_verified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("picture_verified")
        nullableBooleanAdapter.toJson(writer, value_.pictureVerified)
        writer.name("match_settings")
        // Nested envelopes go through their own adapters, each of which writes its whole
        // sub-object under the key just named.
        userMatchSettingsEnvelopeAdapter.toJson(writer, value_.matchSettings)
        writer.name("wallet")
        nullableIntAdapter.toJson(writer, value_.wallet)
        writer.name("temporary_profile_options")
        temporaryProfileOptionsEnvelopeAdapter.toJson(writer, value_.temporaryProfileOptions)
        writer.name("reviews")
        userMeReviewsEnvelopeAdapter.toJson(writer, value_.reviews)
        writer.name("signup_finished_at")
        nullableLongAdapter.toJson(writer, value_.signupFinishedAt)
        writer.name("personality")
        nullableTestPersonalityAdapter.toJson(writer, value_.personality)
        writer.name("last_online")
        longAdapter.toJson(writer, value_.lastOnline)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is the exact label length: 21 characters for the prefix up to the
        // parenthesis, 14 for the type name and 1 for the closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("UserMeEnvelope").append(')')
        }
    }
}

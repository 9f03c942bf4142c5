/*
 * Holds the signed-in user's own profile as an immutable value, works out a profile-completion
 * percentage from which optional fields are filled in, and writes its Parcelable form by hand.
 * writeToParcel emits every field in one fixed order, with a count before each list of objects and
 * a 0/1 flag before the nullable personality. CREATOR.createFromParcel reads the same sequence
 * back and passes the values positionally to the constructor. Adding, removing or reordering a
 * field means changing the constructor, both parcel methods and the final constructor call
 * together, or every later read lands on the wrong bytes.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable
import com.valrelor.android.models.appconfig.TemporaryProfileOption
import com.valrelor.android.models.chemistry.TestPersonality
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.enums.InterestedIn
import kotlin.math.roundToInt
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so UserMe() yields an empty profile; lists default to empty and
 * nullable answers such as religion or smoking default to null.
 */
data class UserMe(
        val id: String = "",
        val firstName: String = "",
        val age: Int = 18,
        val gender: Gender = Gender.MAN,
        val pictures: List<Picture> = listOf(),
        val mainPicture: Picture = Picture(),
        val locationName: String = "",
        val occupation: Occupation = Occupation(),
        val educations: List<Education> = listOf(),
        val birthday: String = "",
        val interestedIn: InterestedIn = InterestedIn.WOMAN,
        val coordinates: Coordinates = Coordinates(),
        val countryCode: String = "ZZ",
        val isForcedLocation: Boolean = true,
        val religion: String? = null,
        val ethnicity: List<String> = listOf(),
        val politics: String? = null,
        val kids: String? = null,
        val drinking: String? = null,
        val smoking: String? = null,
        val height: Int = 0,
        val languages: List<String> = listOf(),
        val travels: List<String> = listOf(),
        val hobbies: List<String> = listOf(),
        val prompts: List<Prompt> = ArrayList(),
        val description: String = "",
        val email: String = "",
        val isEmailVerified: Boolean = false,
        val isPictureVerified: Boolean = false,
        val matchSettings: MatchSettings = MatchSettings(),
        val crowns: Int = 0,
        val signupFinishedAtInSeconds: Long = 0,
        val notifications: UserNotificationSettings = UserNotificationSettings(),
        val isGoingToBeMatched: Boolean = false,
        val isPendingValidation: Boolean = false,
        val passedReason: String? = null,
        val isFacebookProcessing: Boolean = false,
        val hasRatedToday: Boolean = false,
        val qualityRatio: Float = 0.0f,
        val msLevel: Int = 0,
        val isVipSubscriber: Boolean = false,
        val nextMatchAtInSeconds: Long = 0,
        val temporaryProfileOptions: List<TemporaryProfileOption> = emptyList(),
        val personality: TestPersonality? = null,
        val lastOnline: Long = 0
) : Parcelable {

    // Recomputed on each access from the current field values; nothing is cached.
    val profileCompletion: Int
        get() {
            var score = 0
            // Pictures and prompts add one point per item rather than one point for being present,
            // so the result is not held to 100.
            score += pictures.size
            if (email.isNotEmpty()) {
                score += 2
            }
            if (hobbies.isNotEmpty()) {
                score += 2
            }
            if (travels.isNotEmpty()) {
                score += 2
            }
            score += prompts.size
            if (description.isNotEmpty()) {
                score += 2
            }
            if (educations.isNotEmpty())
                score++
            if (!occupation.employer.isNullOrBlank())
                score++
            if (!occupation.position.isNullOrBlank())
                score++
            if (height > 0)
                score++
            if (!kids.isNullOrBlank())
                score++
            if (!politics.isNullOrBlank())
                score++
            if (!drinking.isNullOrEmpty())
                score++
            if (!smoking.isNullOrEmpty())
                score++
            if (!religion.isNullOrEmpty())
                score++
            if (languages.isNotEmpty())
                score++
            return (score / 27.0 * 100.0).roundToInt()
        }

    // Returns 0, flagging no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the only format definition; createFromParcel reads the values in
    // this same sequence.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeInt(age)
        // Enums travel by constant name, and the reader rebuilds them with valueOf, which throws
        // for a name it does not know, so renaming a constant breaks reading parcels written with
        // the old name.
        dest.writeString(gender.name)
        // The size goes first so the reader knows how many Picture records to read before
        // mainPicture.
        dest.writeInt(pictures.size)
        pictures.forEach {
            it.writeToParcel(dest, flags)
        }
        mainPicture.writeToParcel(dest, flags)
        dest.writeString(locationName)
        occupation.writeToParcel(dest, flags)
        dest.writeInt(educations.size)
        educations.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(birthday)
        dest.writeString(interestedIn.name)
        coordinates.writeToParcel(dest, flags)
        dest.writeString(countryCode)
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isForcedLocation) 1 else 0)
        // writeString accepts null, which is how the nullable answers round-trip; the reader does
        // not apply !! to these fields.
        dest.writeString(religion)
        // Plain string lists carry their own length inside writeStringList, so no separate count
        // is written for them.
        dest.writeStringList(ethnicity)
        dest.writeString(politics)
        dest.writeString(kids)
        dest.writeString(drinking)
        dest.writeString(smoking)
        dest.writeInt(height)
        dest.writeStringList(languages)
        dest.writeStringList(travels)
        dest.writeStringList(hobbies)
        dest.writeInt(prompts.size)
        prompts.forEach {
            // Each prompt goes through Java serialization, so Prompt has to be Serializable and
            // the reader casts each item back with as Prompt.
            dest.writeSerializable(it)
        }
        dest.writeString(description)
        dest.writeString(email)
        dest.writeInt(if (isEmailVerified) 1 else 0)
        dest.writeInt(if (isPictureVerified) 1 else 0)
        matchSettings.writeToParcel(dest, flags)
        dest.writeInt(crowns)
        dest.writeLong(signupFinishedAtInSeconds)
        notifications.writeToParcel(dest, flags)
        dest.writeInt(if (isGoingToBeMatched) 1 else 0)
        dest.writeInt(if (isPendingValidation) 1 else 0)
        dest.writeString(passedReason)
        dest.writeInt(if (isFacebookProcessing) 1 else 0)
        dest.writeInt(if (hasRatedToday) 1 else 0)
        dest.writeFloat(qualityRatio)
        dest.writeInt(msLevel)
        dest.writeInt(if (isVipSubscriber) 1 else 0)
        dest.writeLong(nextMatchAtInSeconds)
        dest.writeInt(temporaryProfileOptions.size)
        temporaryProfileOptions.forEach {
            it.writeToParcel(dest, flags)
        }
        // A presence flag precedes personality so the reader knows whether a TestPersonality
        // record follows; with 0, nothing more is written for it.
        if (personality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // personality is a val, so the null check above smart-casts it to non-null here.
            personality.writeToParcel(dest, flags)
        }
        // lastOnline comes last; the reader must consume every earlier field, including the
        // optional personality, before reading this long.
        dest.writeLong(lastOnline)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserMe> = object : Parcelable.Creator<UserMe> {
            override fun createFromParcel(source: Parcel): UserMe {
                // The !! matches the non-null String properties; a null at this position throws a
                // NullPointerException, which means the read has fallen out of step with the
                // write.
                val id = source.readString()!!
                val firstName = source.readString()!!
                val age = source.readInt()
                val gender = Gender.valueOf(source.readString()!!)

                // The loop runs picturesCount times; a count of 0 leaves the list empty and goes
                // straight on to mainPicture.
                var picturesCount = source.readInt()
                val newPictures = arrayListOf<Picture>()
                for (i in 0 until picturesCount) {
                    newPictures.add(Picture.CREATOR.createFromParcel(source))
                }

                val mainPicture = Picture.CREATOR.createFromParcel(source)
                val locationName = source.readString()!!
                val occupation = Occupation.CREATOR.createFromParcel(source)
                val educationsCount = source.readInt()
                val newPEducations = arrayListOf<Education>()
                for (i in 0 until educationsCount) {
                    newPEducations.add(Education.CREATOR.createFromParcel(source))
                }
                val birthday = source.readString()!!
                val interestedIn = InterestedIn.valueOf(source.readString()!!)
                val coordinates = Coordinates.CREATOR.createFromParcel(source)
                val countryCode = source.readString()!!
                val isForcedLocation = source.readInt() != 0
                val religion = source.readString()

                val newEthnicities = arrayListOf<String>()
                // readStringList fills the list that is passed in, mirroring writeStringList on
                // the write side.
                source.readStringList(newEthnicities)

                val politics = source.readString()
                val kids = source.readString()
                val drinking = source.readString()
                val smoking = source.readString()
                val height = source.readInt()

                val newLanguage = arrayListOf<String>()
                source.readStringList(newLanguage)

                val newTravel = arrayListOf<String>()
                source.readStringList(newTravel)

                val newHobbies = arrayListOf<String>()
                source.readStringList(newHobbies)

                val promptCount = source.readInt()
                val newPrompt = arrayListOf<Prompt>()
                for (i in 0 until promptCount) {
                    // The cast throws ClassCastException if the deserialized object is not a
                    // Prompt.
                    newPrompt.add(source.readSerializable() as Prompt)
                }

                val description = source.readString()!!
                val email = source.readString()!!
                val isEmailVerified = source.readInt() != 0
                val isPictureVerified = source.readInt() != 0
                val matchSettings = MatchSettings.CREATOR.createFromParcel(source)
                val crowns = source.readInt()
                val signupFinishedAtInSeconds = source.readLong()
                val notifications = UserNotificationSettings.CREATOR.createFromParcel(source)
                val isGoingToBeMatched = source.readInt() != 0
                val isPendingValidation = source.readInt() != 0
                val passedReason = source.readString()
                val isFacebookProcessing = source.readInt() != 0
                val hasRatedToday = source.readInt() != 0
                val qualityRatio = source.readFloat()
                val msLevel = source.readInt()
                val isVipSubscriber = source.readInt() != 0
                val nextMatchAtInSeconds = source.readLong()

                // The reads from here mirror the last writes: the option count and items, then the
                // personality flag, then lastOnline.
                val size = source.readInt()
                val tmpList = mutableListOf<TemporaryProfileOption>()
                for (i in 0 until size) {
                    tmpList.add(TemporaryProfileOption.CREATOR.createFromParcel(source))
                }
                // A flag of 0 yields null and reads nothing more; otherwise parcelableCreator from
                // kotlinx.parcelize supplies TestPersonality's creator to read the record.
                val personality = if (source.readInt() == 0) null else parcelableCreator<TestPersonality>().createFromParcel(source)
                val lastOnline = source.readLong()

                // Arguments are positional and must follow the constructor's parameter order; two
                // adjacent values of the same type, such as the String fields, would compile if
                // swapped but land in the wrong properties.
                return UserMe(id, firstName, age, gender, newPictures, mainPicture, locationName, occupation,
                        newPEducations, birthday, interestedIn, coordinates, countryCode, isForcedLocation, religion,
                        newEthnicities, politics, kids, drinking, smoking, height, newLanguage, newTravel, newHobbies,
                        newPrompt, description, email, isEmailVerified, isPictureVerified, matchSettings, crowns,
                        signupFinishedAtInSeconds, notifications, isGoingToBeMatched, isPendingValidation,
                        passedReason, isFacebookProcessing, hasRatedToday, qualityRatio, msLevel, isVipSubscriber,
                        nextMatchAtInSeconds, tmpList, personality, lastOnline)
            }

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<UserMe?> {
                return arrayOfNulls(size)
            }
        }
    }
}

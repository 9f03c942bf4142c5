/*
 * Shows the current user's profile as one RecyclerView list of cards, rebuilt from scratch each
 * time the view model publishes a UserData. refreshUser turns that data into an ordered list of
 * section items, each built by a section* method, and swaps it into a composite delegate adapter
 * whose nested card adapter renders the rows. Most row taps open an editor screen through
 * editProfileResult, whose callback asks the view model to refresh, so the list is rebuilt when
 * the user comes back. Birthday, picture and cookie changes go straight to the view model, and its
 * updateState drives a snackbar loader.
 */
package com.valrelor.android.v3.features.profile

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.CallbackManager
import com.google.android.material.snackbar.Snackbar
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityUserProfilBinding
import com.valrelor.android.databinding.ViewSnackLoaderBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.utils.DialogHandler
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.enums.InterestedIn
import com.valrelor.android.ui.fragments.dialogs.AlertDialogFragment
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.chemistry.LoveTestActivity
import com.valrelor.android.v3.features.settings.SettingsActivity
import com.valrelor.android.v3.features.signup.signup.pictures.PictureUploadComponent
import com.valrelor.android.v3.libs.showShortToast
import com.valrelor.android.v3.ui.recycler.adapter.ChemTestProfileAdapter
import com.valrelor.android.v3.ui.recycler.adapter.HIcon2VLabelAdapter
import com.valrelor.android.v3.ui.recycler.adapter.HIconLabelValueAdapter
import com.valrelor.android.v3.ui.recycler.adapter.IconLabelAdapter
import com.valrelor.android.v3.ui.recycler.adapter.RecyclerCardDelegateAdapter
import com.valrelor.android.v3.ui.recycler.adapter.SectionUserHobbiesTravelAdapter
import com.valrelor.android.v3.ui.recycler.adapter.SectionUserProfileCompletionAdapter
import com.valrelor.android.v3.ui.recycler.adapter.SectionUserProfileInfosAdapter
import com.valrelor.android.v3.ui.recycler.adapter.SimpleTextAdapter
import com.valrelor.android.v3.ui.recycler.adapter.UserPicturesAdapter
import com.valrelor.android.v3.ui.recycler.item.ChemTestProfileItem
import com.valrelor.android.v3.ui.recycler.item.HIcon2VLabelItem
import com.valrelor.android.v3.ui.recycler.item.HIconLabelValueItem
import com.valrelor.android.v3.ui.recycler.item.IconLabelItem
import com.valrelor.android.v3.ui.recycler.item.RecyclerCardItem
import com.valrelor.android.v3.ui.recycler.item.SectionUserHobbiesTravel
import com.valrelor.android.v3.ui.recycler.item.SectionUserProfileCompletion
import com.valrelor.android.v3.ui.recycler.item.SectionUserProfileInfos
import com.valrelor.android.v3.ui.recycler.item.SeparatorItem
import com.valrelor.android.v3.ui.recycler.item.SimpleTextItem
import com.valrelor.android.v3.ui.recycler.item.UserPicturesItem
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Hilt supplies fbCallbackManager and env. The view model comes from viewModels(), so it outlives
 * configuration changes, and its LiveData replays the last profile to a recreated activity.
 */
@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {

    /**
     * Created on first use by showReligionAlertDialog and reused for later religion dialogs.
     */
    protected var dialogHandler: DialogHandler? = null
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Receives every onActivityResult call so the Facebook SDK can handle results it started.
     */
    @Inject lateinit var fbCallbackManager: CallbackManager
    @Inject lateinit var env: Environment

    lateinit var binding: ActivityUserProfilBinding
    /**
     * Set in onCreate and disposed in onDestroy. The pictures section's empty slot opens its
     * chooser, and each picked file goes to viewModel.uploadPicture with its height and width.
     */
    lateinit var pictureUploadComponent: PictureUploadComponent
    /**
     * Top-level delegates render the completion section and the pictures row. Every
     * RecyclerCardItem goes to RecyclerCardDelegateAdapter, which renders its inner items with the
     * nested delegates, so any item put inside a card must be one of those seven types.
     */
    val adapter = CompositeDelegateAdapter(
        SectionUserProfileCompletionAdapter(),
        UserPicturesAdapter(),
        RecyclerCardDelegateAdapter(
            arrayListOf(
                    ChemTestProfileAdapter(),
                    SectionUserProfileInfosAdapter(),
                    HIconLabelValueAdapter(),
                    SectionUserHobbiesTravelAdapter(),
                    HIcon2VLabelAdapter(),
                    IconLabelAdapter(),
                    SimpleTextAdapter()
            )
        )
    )
    /**
     * The loader snackbar currently on screen, if any; set by showLoader and dismissed by
     * handleState and refreshUser.
     */
    var bar: Snackbar? = null

    /**
     * Registered as a field so it exists before the activity is started, which the Activity Result
     * API requires. Any return from the love test or an editor screen, whatever its result code,
     * reloads the user, which rebuilds the list through the userProfile observer.
     */
    private val editProfileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshUser()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects env and fbCallbackManager inside super.onCreate, so nothing above this call
        // may touch them.
        super.onCreate(savedInstanceState)

        // binding must exist before initViews and before any observer fires, since both read it.
        binding = ActivityUserProfilBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar becomes the action bar, so the Up arrow enabled below routes to
        // onSupportNavigateUp.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.com_valrelor_color_white_bg)

        // Created before the observers, so the pictures section's empty-slot click always finds it
        // initialized.
        pictureUploadComponent = PictureUploadComponent(this) { file, height, width ->
            viewModel.uploadPicture(file, height, width)
        }

        // Attaches the adapter before the observers below, so the first profile emission lands in
        // a recycler that is already set up.
        initViews()

        // Each emission rebuilds the whole list; see refreshUser.
        viewModel.userProfile.observe(this, Observer { user -> refreshUser(user) })
        viewModel.updateState.observe(this, Observer { state -> handleState(state) })
        viewModel.toast.observe(this, Observer { showShortToast(it) })

        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.trackEvent(Events.USER_PROFILE_SCREEN_MY_PROFILE_DETAILS)
    }

    /**
     * Loading puts up the indefinite loader snackbar. Success and Error only take it down; this
     * method shows no message for an error.
     */
    private fun handleState(state: State<Unit>) {
        when (state) {
            is State.Error -> {
                bar?.dismiss()
            }
            is State.Loading -> {
                showLoader()
            }
            is State.Success -> {
                bar?.dismiss()
            }
        }
    }

    /**
     * Builds the whole screen from one UserData in a fixed order and replaces the adapter's
     * content. Dismissing the bar first means a profile emission also ends any loader still
     * showing.
     */
    private fun refreshUser(userData: UserData) {
        bar?.dismiss()
        // Typed as Any because top-level section items and cards share one list.
        val list = arrayListOf<Any>()

        // completion profile
        if (userData.userMe.profileCompletion < 100) {
            // Shown only while the profile is incomplete: with profileCompletion 85 the card
            // appears, and at 100 or more it is left out.
            list.add(sectionCompletion(userData))
        }

        // love test
        if (env.currentAppConfig.features().loveExperiment.enabled &&
            env.currentAppConfig.features().loveExperiment.visibleInProfile
        ) {
            // Needs both the experiment's enabled flag and its visibleInProfile flag from the
            // current app config; either being false hides the card.
            list.add(sectionLoveExperiment(userData))
        }

        // pictures
        list.add(sectionPictures(userData))

        // profile info
        list.add(sectionProfile(userData.userMe))

        // Description
        list.add(sectionDescription(userData))

        // Match preferences
        list.add(sectionMatchPreference(userData))

        // hobbies && travels
        list.add(sectionHobbiesTravels(userData))

        // cookies
        list.add(sectionCookie(userData))

        // Job & Education
        list.add(sectionJobEducation(userData))

        // Personal
        list.add(sectionPersonal(userData))

        // Languages
        list.add(sectionLanguages(userData))

        // swapData replaces the previous list wholesale. Nine sections are always present, plus
        // the completion and love test cards when their conditions hold, giving nine to eleven
        // entries.
        adapter.swapData(list)
    }

    /**
     * Rendered by the top-level completion delegate, not inside a card, with completionToReach
     * passed as the target.
     */
    private fun sectionCompletion(userData: UserData) =
        SectionUserProfileCompletion(
                    userMe = userData.userMe,
                    completionRequiered = userData.completionToReach
            )

    /**
     * Wraps one chemistry test row in an untitled card. The icon opens LoveTestActivity with
     * KEY_GO_TO_RESULTS set, outside editProfileResult, so returning from there does not reload
     * the user. The row itself starts the test through launchLoveTest, which does reload.
     */
    private fun sectionLoveExperiment(userData: UserData): RecyclerCardItem {
        return RecyclerCardItem(title = "", items = arrayListOf(
                    ChemTestProfileItem(
                            userMe = userData.userMe,
                            iconClick = {
                                val startTestIntent = Intent(this, LoveTestActivity::class.java)
                                startTestIntent.putExtra("KEY_GO_TO_RESULTS", true)
                                startActivity(startTestIntent)
                            },
                            onClick = {
                                if (userData.userMe.personality == null) {
                                    // A null personality counts as a first run and anything else
                                    // as a restart, and each is tracked as a different event.
                                    env.analytics.track(Events.USER_PROFILE_TRACK_START_LOVE_XP)
                                } else {
                                    env.analytics.track(Events.USER_PROFILE_TRACK_RESTART_LOVE_XP)
                                }
                                launchLoveTest()
                            }
                    )
            ))
    }

    /**
     * Removing a picture asks for confirmation first and calls deletePicture only when the dialog
     * answers yes. The dialog is tagged CONFIRM_DELETE in the fragment manager.
     */
    private fun sectionPictures(userData: UserData): UserPicturesItem {
        return UserPicturesItem(
                files = userData.userMe.pictures,
                minimum = 1,
                emptyClick = {
                    pictureUploadComponent.showUploadChooser()
                },
                removeClick = { picture ->
                    val fragment = QuestionDialogFragment.newInstance(
                            QuestionDialogFragment.TYPE.CONFIRM_IMAGE_DELETION
                    )
                    fragment.setQuestionDialogFragmentListener { ok, _, _ ->
                        if (ok) {
                            viewModel.deletePicture(picture.id)
                        }
                    }
                    fragment.show(supportFragmentManager, "CONFIRM_DELETE")
                }
        )
    }

    /**
     * Gender is not editable here: its click only shows an alert dialog. Age opens the date picker
     * seeded from the stored birthday string, and location opens the location editor.
     */
    private fun sectionProfile(userme: UserMe): RecyclerCardItem =
        RecyclerCardItem(
            title = "",
            items = arrayListOf(
                SectionUserProfileInfos(
                            userMe = userme,
                            genderClick = { showGenderAlertDialog() },
                            ageClick = { showCalendarDialog(birthdayToDate(userme.birthday)) },
                            locationClick = { launchEditProfile(EditScreen.USER_LOCATION) }
                    )
            )
        )

    private fun sectionDescription(userData: UserData): RecyclerCardItem {
        // A blank description, including one of only spaces, is replaced by the placeholder text.
        // lightMode comes from the same test, so the placeholder uses the light style.
        val text = if (userData.userMe.description.isBlank()) {
            getString(R.string.com_valrelor_strings_new_profile_add_description_placeholder)
        } else {
            userData.userMe.description
        }
        val title = getString(R.string.com_valrelor_strings_new_profile_category_description)
        // The row and the pen icon in the title both open the description editor.
        return RecyclerCardItem(
                title = title,
                items = arrayListOf(
                    SimpleTextItem(
                                text = text,
                                lightMode = userData.userMe.description.isBlank(),
                                onClick = { launchEditProfile(EditScreen.USER_DESCRIPTION) }
                        )
                ),
                titleImgDrawable = R.drawable.ic_pen_edit,
                actionClick = { launchEditProfile(EditScreen.USER_DESCRIPTION) })
    }

    private fun sectionMatchPreference(userData: UserData): RecyclerCardItem {
        // Only the exact value "Any" is swapped for the localized word; every other value is shown
        // as received.
        val religion = if (userData.matchReligion == "Any") {
            getString(R.string.com_valrelor_strings_word_any)
        } else {
            userData.matchReligion
        }
        return RecyclerCardItem(
                title = getString(R.string.com_valrelor_strings_label_navbar_match_settings),
                items = arrayListOf(
                        HIconLabelValueItem(
                                icon = R.drawable.ic_signup_sexuality,
                                label = getString(R.string.com_valrelor_strings_new_profile_sexuality_title),
                                data = getGenderString(userData.matchSexuality),
                                onClick = { launchEditProfile(EditScreen.USER_MATCH_GENDER) }
                        ),
                        HIconLabelValueItem(
                                icon = R.drawable.ic_cake,
                                label = getString(R.string.com_valrelor_strings_label_settings_age),
                                data = userData.matchAgeRange,
                                onClick = { launchEditProfile(EditScreen.USER_MATCH_AGE) }
                        ),
                        HIconLabelValueItem(
                                icon = R.drawable.ic_religion,
                                label = getString(R.string.com_valrelor_strings_new_profile_match_preference_religion),
                                data = religion,
                                onClick = {
                                    if (userData.userMe.religion.isNullOrBlank()) {
                                        // Match religion cannot be edited while the user's own
                                        // religion is null or blank. This dialog offers to open
                                        // the user's religion editor instead.
                                        showReligionAlertDialog()
                                    } else {
                                        launchEditProfile(EditScreen.USER_MATCH_RELIGION)
                                    }
                                }
                        ),
                        HIconLabelValueItem(
                                icon = R.drawable.ic_signup_location,
                                label = getString(R.string.com_valrelor_strings_new_profile_match_preference_distance),
                                data = userData.matchDistance.let {
                                    // A blank distance shows the not-set text instead of an empty
                                    // value.
                                    if (it.isNotBlank()) {
                                        userData.matchDistance
                                    } else {
                                        getString(R.string.com_valrelor_strings_new_profile_add_personal_not_set)
                                    }
                                },
                                onClick = { launchEditProfile(EditScreen.USER_MATCH_DISTANCE) }
                        )
                )
        )
    }

    /**
     * One composite row receives the user plus the full hobby and travel catalogs, with separate
     * callbacks for the travel and hobby editors.
     */
    private fun sectionHobbiesTravels(userData: UserData): RecyclerCardItem {
        return RecyclerCardItem(
                title = getString(R.string.com_valrelor_strings_new_profile_category_interests_hobbies),
                items = arrayListOf(
                        SectionUserHobbiesTravel(
                                userMe = userData.userMe,
                                allHobies = userData.allHobbies,
                                allTravels = userData.allTravels,
                                openTravels = { launchEditProfile(EditScreen.USER_TRAVELS) },
                                openHobbies = { launchEditProfile(EditScreen.USER_HOBBIES) }
                        )
                )
        )
    }

    /**
     * Cookies are the user's prompts, capped at three. Each answered prompt becomes a row titled
     * by its allPrompts entry, with a cross that deletes it directly through the view model and no
     * confirmation. Every prompt id must have an entry in allPrompts, otherwise the !! lookup
     * throws.
     */
    private fun sectionCookie(userData: UserData): RecyclerCardItem {
        val list = arrayListOf<HIcon2VLabelItem>()
        // Cookies
        userData.userMe.prompts.forEach { prompt ->
            val title = userData.allPrompts[prompt.id]!!
            val description = prompt.response

            list += HIcon2VLabelItem(
                    icon = R.drawable.ic_signup_biscuit,
                    title = title,
                    desc = description,
                    rightIcon = R.drawable.ic_cross_pink,
                    rightIconClic = { viewModel.deleteCookie(prompt.id) }
            )
        }

        // An add row is appended only while fewer than three prompts exist. With two prompts the
        // card shows two answers plus the add row; with three it shows just the answers.
        if (userData.userMe.prompts.size < 3) {
            list += HIcon2VLabelItem(
                    icon = R.drawable.ic_signup_biscuit,
                    title = getString(R.string.com_valrelor_strings_new_profile_add_biscuits_title),
                    desc = getString(R.string.com_valrelor_strings_new_profile_add_biscuits_subtitle),
                    rightIcon = R.drawable.ic_plus_blue,
                    rightIconClic = { launchEditProfile(EditScreen.USER_COOKIES) },
                    onClick = { launchEditProfile(EditScreen.USER_COOKIES) }
            )
        }

        // The title carries the count: two prompts give " (2/3)" after the category name.
        return RecyclerCardItem(
                title = getString(R.string.com_valrelor_strings_new_profile_category_biscuits) +
                        " (${userData.userMe.prompts.size}/3)",
                items = list
        )
    }

    /**
     * The job row and the education rows are split by a SeparatorItem.
     */
    private fun sectionJobEducation(userData: UserData): RecyclerCardItem {
        // Typed as Any so the separator can sit among the HIcon2VLabelItem rows.
        val list = arrayListOf<Any>()

        // job
        if (userData.userMe.occupation.position.isNullOrBlank() &&
                userData.userMe.occupation.employer.isNullOrBlank()) {
            // The add-job placeholder appears only when both position and employer are null or
            // blank. If either one is set, the real row below is used.
            list += HIcon2VLabelItem(
                    icon = R.drawable.ic_suitcase,
                    title = getString(R.string.com_valrelor_strings_new_profile_add_job_title),
                    desc = getString(R.string.com_valrelor_strings_new_profile_add_job_subtitle),
                    onClick = { launchEditProfile(EditScreen.USER_OCCUPATION) }
            )
        } else {
            // A null field falls back to its placeholder text, so a user with only an employer
            // sees the add-job title above the employer name.
            list += HIcon2VLabelItem(
                    icon = R.drawable.ic_suitcase,
                    title = userData.userMe.occupation.position
                            ?: getString(R.string.com_valrelor_strings_new_profile_add_job_title),
                    desc = userData.userMe.occupation.employer
                            ?: getString(R.string.com_valrelor_strings_new_profile_add_job_subtitle),
                    onClick = { launchEditProfile(EditScreen.USER_OCCUPATION) })
        }

        list += SeparatorItem()

        // educations
        if (userData.userMe.educations.isNotEmpty()) {
            // One row per education, titled by the schools entry for its degree, or an empty
            // string when the degree is not in that map, with the school name underneath.
            userData.userMe.educations
                    .forEach {
                        list += HIcon2VLabelItem(
                                icon = R.drawable.ic_diploma,
                                title = userData.schools[it.degree] ?: "",
                                desc = it.schoolName,
                                onClick = { launchEditProfile(EditScreen.USER_EDUCATIONS) }
                        )
                    }
        } else {
            // No educations gives a single add-education placeholder.
            list += HIcon2VLabelItem(
                    icon = R.drawable.ic_diploma,
                    title = getString(R.string.com_valrelor_strings_new_profile_add_education_title),
                    desc = getString(R.string.com_valrelor_strings_new_profile_add_education_subtitle),
                    onClick = { launchEditProfile(EditScreen.USER_EDUCATIONS) }
            )
        }

        return RecyclerCardItem(
                title = getString(R.string.com_valrelor_strings_new_profile_category_work_education),
                items = list
        )
    }

    /**
     * Six fixed rows in grid mode, one per personal attribute, each opening its own editor. A null
     * value shows the not-set text, and lightMode is true for null or blank values, so unset rows
     * use the light style.
     */
    private fun sectionPersonal(userData: UserData): RecyclerCardItem {
        val list = arrayListOf<Any>()
        // Shared fallback label for every row below.
        val what = getString(R.string.com_valrelor_strings_new_profile_add_personal_not_set)

        // Religion
        userData.religion.let {
            list += IconLabelItem(
                    icon = R.drawable.ic_religion,
                    label = it ?: what,
                    lightMode = (it == null || it.isBlank()),
                    onClick = { launchEditProfile(EditScreen.USER_RELIGION) }
            )
        }

        // Kids
        userData.kid.let {
            list += IconLabelItem(
                    icon = R.drawable.ic_train,
                    label = it ?: what,
                    lightMode = (it == null || it.isBlank()),
                    onClick = { launchEditProfile(EditScreen.USER_KIDS) }
            )
        }

        // Smoke
        userData.smoke.let {
            list += IconLabelItem(
                    icon = R.drawable.ic_lighter,
                    label = it ?: what,
                    lightMode = (it == null || it.isBlank()),
                    onClick = { launchEditProfile(EditScreen.USER_SMOKE) }
            )
        }

        // Alcohol
        userData.drink.let {
            list += IconLabelItem(
                    icon = R.drawable.ic_beer,
                    label = it ?: what,
                    lightMode = (it == null || it.isBlank()),
                    onClick = { launchEditProfile(EditScreen.USER_DRINK) }
            )
        }

        // Politics
        userData.politic.let {
            list += IconLabelItem(
                    icon = R.drawable.ic_scale,
                    label = it ?: what,
                    lightMode = it == null || it.isBlank(),
                    onClick = { launchEditProfile(EditScreen.USER_POLITICS) }
            )
        }

        // Height
        userData.height.let {
            list += IconLabelItem(
                    icon = R.drawable.ic_tape,
                    label = it ?: what,
                    lightMode = it == null || it.isBlank(),
                    onClick = { launchEditProfile(EditScreen.USER_HEIGHT) }
            )
        }

        return RecyclerCardItem(
                title = (getString(R.string.com_valrelor_strings_new_profile_category_personal)),
                items = list,
                gridMod = true
        )
    }

    private fun sectionLanguages(userData: UserData): RecyclerCardItem {
        // With languages set, each becomes a row labeled from allLanguage, with an icon from
        // iconMapping that falls back to ic_atheist when the language has no entry. With none, a
        // single light-mode placeholder row is shown.
        val list = if (userData.userMe.languages.isNotEmpty()) {
            userData.userMe.languages.map {
                val id = iconMapping[it] ?: R.drawable.ic_atheist

                IconLabelItem(
                        icon = id,
                        label = userData.allLanguage[it],
                        onClick = { launchEditProfile(EditScreen.USER_LANGUAGES) }
                )
            }
        } else {

            arrayListOf(
                    IconLabelItem(
                            icon = R.drawable.ic_languages,
                            label = getString(R.string.com_valrelor_strings_new_profile_add_languages_not_selected),
                            lightMode = true,
                            onClick = { launchEditProfile(EditScreen.USER_LANGUAGES) }
                    )
            )
        }

        // Grid layout is used only when there are real language rows; the placeholder is laid out
        // as a normal list.
        return RecyclerCardItem(
                title = (getString(R.string.com_valrelor_strings_new_profile_category_languages)),
                items = list,
                titleImgDrawable = R.drawable.ic_pen_edit,
                gridMod = userData.userMe.languages.isNotEmpty(),
                actionClick = { launchEditProfile(EditScreen.USER_LANGUAGES) })
    }

    /**
     * Goes through editProfileResult, so the profile is reloaded when the test activity returns.
     */
    fun launchLoveTest() {
        editProfileResult.launch(Intent(this, LoveTestActivity::class.java))
    }

    /**
     * Opens the editor on one screen, passed as the SCREEN_TO_EDIT extra; an enum travels as a
     * Serializable extra. Returning from the editor reloads the user.
     */
    fun launchEditProfile(screen: EditScreen) {
        val intent = Intent(this, EditUserProfileActivity::class.java)
        intent.putExtra("SCREEN_TO_EDIT", screen)

        editProfileResult.launch(intent)
    }

    /**
     * Opens a date picker on the stored birthday and sends the chosen date to updateBirthday.
     */
    private fun showCalendarDialog(birthday: Date) {
        env.analytics.track(Events.USER_PROFILE_SCREEN_AGE_DIALOG)

        val c = Calendar.getInstance()
        // Read before c.time is replaced by the birthday, so endYear is the current year.
        val endYear = c.get(Calendar.YEAR)
        c.time = birthday

        // The picker reports months zero-based like Calendar, so month + 1 gives 1 to 12; picking
        // 15 April yields updateBirthday(year, 4, 15).
        val datePickerDialog = DatePickerDialog.newInstance({ _, year, month, dayOfMonth ->
            viewModel.updateBirthday(year, month + 1, dayOfMonth)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        // If the current year is Y, the years offered run from 1903 through Y - 18.
        datePickerDialog.setYearRange(1903, endYear - 18)
        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.com_valrelor_color_blue_simple_gradient_start))
        datePickerDialog.show(supportFragmentManager, "DIALOG")
    }

    /**
     * when is used as an expression over the enum with no else branch, so a new InterestedIn value
     * makes this fail to compile until it gets a string.
     */
    private fun getGenderString(sexualOrientation: InterestedIn): String {
        return when (sexualOrientation) {
            InterestedIn.WOMAN -> getString(R.string.com_valrelor_strings_signup_sexuality_women)
            InterestedIn.MAN -> getString(R.string.com_valrelor_strings_signup_sexuality_men)
            InterestedIn.BOTH -> getString(R.string.com_valrelor_strings_signup_sexuality_both)
        }
    }

    /**
     * Parses yyyy-MM-dd with env.locale, so "1990-04-15" gives 15 April 1990. A null parse result
     * or any exception falls back to the current date, and the exception is logged.
     */
    private fun birthdayToDate(strDate: String): Date {
        return try {
            val df = SimpleDateFormat("yyyy-MM-dd", env.locale)
            df.parse(strDate) ?: Date()
        } catch (ex: Exception) {
            OLog.e(ex)
            Date()
        }
    }

    /**
     * Wires the list and the settings button. SettingsActivity is started directly, so returning
     * from it does not reload the profile.
     */
    private fun initViews() {
        binding.profileRecycler.layoutManager = LinearLayoutManager(this)
        binding.profileRecycler.adapter = adapter
        binding.settingsContainer.setOnClickListener {
            val startSettingIntent = Intent(this, SettingsActivity::class.java)
            startActivity(startSettingIntent)
        }
    }

    /**
     * Shown in place of an editor when the gender row is tapped. It passes null where the religion
     * dialog passes a button label.
     */
    private fun showGenderAlertDialog() {
        AlertDialogFragment.newInstance(getString(R.string.com_valrelor_strings_label_dialog_title_passed),
                getString(R.string.com_valrelor_strings_errors_change_gender_support),
                null, "GENDER")
                .show(supportFragmentManager, "DIALOG_ERROR_GENDER")
    }

    /**
     * Tracks the warning, then shows the alert through the shared DialogHandler.
     */
    fun showReligionAlertDialog() {
        if (dialogHandler == null) {
            dialogHandler = DialogHandler(supportFragmentManager)
        }
        env.analytics.track(Events.MATCH_SETTINGS_SCREEN_RELIGION_WARNING_DIALOG)
        val dialog = AlertDialogFragment.newInstance(
                getString(
                        R.string.com_valrelor_strings_label_dialog_title_passed
                ),
                getString(
                        R.string.com_valrelor_strings_label_profile_matchsettingsmissing_religion
                ),
                getString(R.string.com_valrelor_strings_button_updatemyprofile),
                "RELIGION"
        )
        // The button closes the dialog and opens the user's own religion editor.
        dialog.setDelegate {
            dialog.cancel()
            launchEditProfile(EditScreen.USER_RELIGION)
        }
        dialogHandler?.displayDialog(dialog)
    }

    /**
     * Builds an indefinite snackbar used as a loader. Its text and action views are hidden, and
     * the loader layout is inserted in front of them at index 0 with the padding removed. It stays
     * until handleState or refreshUser dismisses it.
     */
    private fun showLoader() {
        bar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)

        // bar was just assigned a non-null snackbar, so the !! here and below holds.
        val sbView = bar!!.view as Snackbar.SnackbarLayout

        sbView.findViewById<View>(R.id.snackbar_text)!!.visibility = View.INVISIBLE
        sbView.findViewById<View>(R.id.snackbar_action)!!.visibility = View.INVISIBLE

        // This local binding shadows the activity field from here on. The parent passed below is
        // still the activity root, and it is used only for layout params because attachToRoot is
        // false.
        val binding = DataBindingUtil
                .inflate<ViewSnackLoaderBinding>(
                        LayoutInflater.from(this),
                        R.layout.view_snack_loader,
                        (binding.root as ViewGroup),
                        false
                )

        sbView.setPadding(0, 0, 0, 0)

        sbView.addView(binding.root, 0)

        bar!!.show()
    }

    /**
     * Divides the given value by the system display density and truncates, so 300 at density 3.0
     * gives 100. Resources.getSystem() supplies the device metrics rather than this activity's
     * resources.
     */
    fun getToDp(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp / displayMetrics.density).toInt()
    }

    /**
     * Passes every result to the Facebook callback manager before the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The toolbar's Up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Releases the picture upload component created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        pictureUploadComponent.dispose()
    }
}

/*
 * Maps Android layout resource ids and root-view tags to this package's data binding classes, as a
 * subclass of the AndroidX DataBinderMapper. A static SparseIntArray turns each R.layout id into a
 * private index from 1 to 120. getDataBinder reads the root view's tag, picks one of three helper
 * methods by the index's block of 50, and builds the binding only if the tag is the exact string
 * expected for that layout. getLayoutId goes the other way, from tag string to R.layout id,
 * through a HashMap in a nested holder class. The index constants, both tables and the switch
 * cases list every layout, so they must stay in step.
 */
package com.valrelor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.databinding.ActivityAgreementBindingImpl;
import com.valrelor.android.databinding.ActivityBannerBindingImpl;
import com.valrelor.android.databinding.ActivityBuyCrownsBindingImpl;
import com.valrelor.android.databinding.ActivityCharmBindingImpl;
import com.valrelor.android.databinding.ActivityChatBindingImpl;
import com.valrelor.android.databinding.ActivityChatRequestBindingImpl;
import com.valrelor.android.databinding.ActivityChemistryTestBindingImpl;
import com.valrelor.android.databinding.ActivityContactUsBindingImpl;
import com.valrelor.android.databinding.ActivityCuratedUsersV2BindingImpl;
import com.valrelor.android.databinding.ActivityDeactivationBindingImpl;
import com.valrelor.android.databinding.ActivityEditUserProfileBindingImpl;
import com.valrelor.android.databinding.ActivityFavoriteUserProfileBindingImpl;
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2BindingImpl;
import com.valrelor.android.databinding.ActivityLoveXpDetailsBindingImpl;
import com.valrelor.android.databinding.ActivityMainBindingImpl;
import com.valrelor.android.databinding.ActivityMapPickerBindingImpl;
import com.valrelor.android.databinding.ActivityMapPickerProfileLocationBindingImpl;
import com.valrelor.android.databinding.ActivityPhotosZoomBindingImpl;
import com.valrelor.android.databinding.ActivityPickCookiesBindingImpl;
import com.valrelor.android.databinding.ActivitySettingsBindingImpl;
import com.valrelor.android.databinding.ActivitySignupPaywallBindingImpl;
import com.valrelor.android.databinding.ActivitySignupV2BindingImpl;
import com.valrelor.android.databinding.ActivitySplashscreenBindingImpl;
import com.valrelor.android.databinding.ActivitySubscriptionFreeTrialV2BindingImpl;
import com.valrelor.android.databinding.ActivitySubscriptionPickBindingImpl;
import com.valrelor.android.databinding.ActivityUserProfilBindingImpl;
import com.valrelor.android.databinding.ActivityVideoCallBindingImpl;
import com.valrelor.android.databinding.ActivityWebviewBindingImpl;
import com.valrelor.android.databinding.BottomNavigationItemViewBindingImpl;
import com.valrelor.android.databinding.BottomNavigationViewBindingImpl;
import com.valrelor.android.databinding.CardNewHistoryHeaderBindingImpl;
import com.valrelor.android.databinding.FragmentBannerPlaceholderBindingImpl;
import com.valrelor.android.databinding.FragmentCalculateQuizzBindingImpl;
import com.valrelor.android.databinding.FragmentCardStackBindingImpl;
import com.valrelor.android.databinding.FragmentChatMatchV2BindingImpl;
import com.valrelor.android.databinding.FragmentChemistryResultBindingImpl;
import com.valrelor.android.databinding.FragmentChemistryStartBindingImpl;
import com.valrelor.android.databinding.FragmentConnectionsBindingImpl;
import com.valrelor.android.databinding.FragmentCuratedBindingImpl;
import com.valrelor.android.databinding.FragmentDailyMatchBindingImpl;
import com.valrelor.android.databinding.FragmentDiscoverYourMatchBindingImpl;
import com.valrelor.android.databinding.FragmentEditMultipleSelectionBindingImpl;
import com.valrelor.android.databinding.FragmentEditSingleSelectionBindingImpl;
import com.valrelor.android.databinding.FragmentEditUserDescriptionBindingImpl;
import com.valrelor.android.databinding.FragmentEditUserEmailBindingImpl;
import com.valrelor.android.databinding.FragmentEditUserHeightBindingImpl;
import com.valrelor.android.databinding.FragmentEditUserMatchAgeBindingImpl;
import com.valrelor.android.databinding.FragmentHistoryBindingImpl;
import com.valrelor.android.databinding.FragmentLoginPhoneCodeV2BindingImpl;
import com.valrelor.android.databinding.FragmentLoginPhoneNumberV2BindingImpl;
import com.valrelor.android.databinding.FragmentMatchBindingImpl;
import com.valrelor.android.databinding.FragmentPickTomorrowMatchBindingImpl;
import com.valrelor.android.databinding.FragmentSelectPictureLocationBindingImpl;
import com.valrelor.android.databinding.FragmentSigninV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupAgeRangeV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupAgeUserV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupCongratsBindingImpl;
import com.valrelor.android.databinding.FragmentSignupCookiesBindingImpl;
import com.valrelor.android.databinding.FragmentSignupEmailUserV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupFirstNameUserV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupFlowChooserV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupGenderUserV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupLocationV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupMatchV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupPhoneCodeV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupPhoneNumberV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupPictureUserV2BindingImpl;
import com.valrelor.android.databinding.FragmentSignupSelectionBindingImpl;
import com.valrelor.android.databinding.FragmentSignupSexualityUserV2BindingImpl;
import com.valrelor.android.databinding.FragmentUserEditCookieBindingImpl;
import com.valrelor.android.databinding.FragmentUserEditEducationBindingImpl;
import com.valrelor.android.databinding.FragmentUserEditJobBindingImpl;
import com.valrelor.android.databinding.FragmentUserEditTravelHobbiesBindingImpl;
import com.valrelor.android.databinding.FragmentUserLocationBindingImpl;
import com.valrelor.android.databinding.FragmentUserMatchDistanceBindingImpl;
import com.valrelor.android.databinding.FragmentWelcomeSignupV2BindingImpl;
import com.valrelor.android.databinding.FragmentWhoLikedMeBindingImpl;
import com.valrelor.android.databinding.FragmentWhoRateMeBindingImpl;
import com.valrelor.android.databinding.ItemChatHistoryBindingImpl;
import com.valrelor.android.databinding.ItemChemistryReactionBindingImpl;
import com.valrelor.android.databinding.ItemCrHistoryBindingImpl;
import com.valrelor.android.databinding.ItemHorizontalRecyclerBindingImpl;
import com.valrelor.android.databinding.ItemImageBindingImpl;
import com.valrelor.android.databinding.ItemLikeHistoryBindingImpl;
import com.valrelor.android.databinding.ItemLoveExperimentProfileBindingImpl;
import com.valrelor.android.databinding.ItemMatchCardBindingImpl;
import com.valrelor.android.databinding.ItemMatchCharmBindingImpl;
import com.valrelor.android.databinding.ItemMatchDescriptionBindingImpl;
import com.valrelor.android.databinding.ItemMatchLovexpBindingImpl;
import com.valrelor.android.databinding.ItemMatchNameBindingImpl;
import com.valrelor.android.databinding.ItemPassButtonBindingImpl;
import com.valrelor.android.databinding.ItemReportUserBindingImpl;
import com.valrelor.android.databinding.ItemUserLikeCardBindingImpl;
import com.valrelor.android.databinding.ItemUserRatedMeBindingImpl;
import com.valrelor.android.databinding.Matchv3ActivityBindingImpl;
import com.valrelor.android.databinding.Matchv3FragmentBindingImpl;
import com.valrelor.android.databinding.ViewHIcon2VLabelBindingImpl;
import com.valrelor.android.databinding.ViewHIconLabelValueBindingImpl;
import com.valrelor.android.databinding.ViewIconLabelBindingImpl;
import com.valrelor.android.databinding.ViewIconLabelWrapBindingImpl;
import com.valrelor.android.databinding.ViewListSeparatorBindingImpl;
import com.valrelor.android.databinding.ViewPictureUploadBindingImpl;
import com.valrelor.android.databinding.ViewRecyclerCardBindingImpl;
import com.valrelor.android.databinding.ViewSectionProfileInfoBindingImpl;
import com.valrelor.android.databinding.ViewSectionUserHobbiesTravelsBindingImpl;
import com.valrelor.android.databinding.ViewSimpleTextBindingImpl;
import com.valrelor.android.databinding.ViewSnackLoaderBindingImpl;
import com.valrelor.android.databinding.ViewUserProfileProgressionBindingImpl;
import com.valrelor.android.databinding.WidgetCategorizedItemBindingImpl;
import com.valrelor.android.databinding.WidgetChipCategoryBindingImpl;
import com.valrelor.android.databinding.WidgetCrownSelectBindingImpl;
import com.valrelor.android.databinding.WidgetPaymentSubBindingImpl;
import com.valrelor.android.databinding.WidgetPickCookiesBindingImpl;
import com.valrelor.android.databinding.WidgetPickCookiesDarkBindingImpl;
import com.valrelor.android.databinding.WidgetPictureSelectionBindingImpl;
import com.valrelor.android.databinding.WidgetSelectChipBindingImpl;
import com.valrelor.android.databinding.WidgetSquaredMyPicture2BindingImpl;
import com.valrelor.android.databinding.WidgetSquaredMyPictureBindingImpl;
import com.valrelor.android.databinding.WidgetSquaredMyPicturePlaceholderBindingImpl;
import com.valrelor.android.databinding.WidgetSubSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides DataBinderMapper, and no method keeps instance state: all data
 * lives in static tables filled once, when this class or one of its nested holders is first
 * initialised. Unknown layout ids and unknown tags never throw; they give null or 0. Only a known
 * layout with a missing tag or a mismatched tag raises an exception, so callers can probe ids that
 * belong to other mappers without guarding the call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indices run from 1 to 120 with no gaps, one per layout, in alphabetical order of the
   * layout name. They start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to mean "not a layout of this mapper". getDataBinder relies on that through its
   * internalId > 0 test. Inserting a new layout in the middle shifts every later index, which then
   * has to be repeated in the lookup table and in the right helper's switch.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYBANNER = 2;

  private static final int LAYOUT_ACTIVITYBUYCROWNS = 3;

  private static final int LAYOUT_ACTIVITYCHARM = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHATREQUEST = 6;

  private static final int LAYOUT_ACTIVITYCHEMISTRYTEST = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCURATEDUSERSV2 = 9;

  private static final int LAYOUT_ACTIVITYDEACTIVATION = 10;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILE = 11;

  private static final int LAYOUT_ACTIVITYFAVORITEUSERPROFILE = 12;

  private static final int LAYOUT_ACTIVITYFRAMEWITHTOOLBARV2 = 13;

  private static final int LAYOUT_ACTIVITYLOVEXPDETAILS = 14;

  /**
   * Index 15 lies in the first block, so its tag check lives in internalGetViewDataBinding0. The
   * View[] overload of getDataBinder has no case for it and returns null when given this layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMAPPICKER = 16;

  private static final int LAYOUT_ACTIVITYMAPPICKERPROFILELOCATION = 17;

  private static final int LAYOUT_ACTIVITYPHOTOSZOOM = 18;

  private static final int LAYOUT_ACTIVITYPICKCOOKIES = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSIGNUPPAYWALL = 21;

  private static final int LAYOUT_ACTIVITYSIGNUPV2 = 22;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 23;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONFREETRIALV2 = 24;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPICK = 25;

  private static final int LAYOUT_ACTIVITYUSERPROFIL = 26;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  /**
   * Index 29 and index 30 are the only layouts that the View[] overload of getDataBinder also
   * handles. In the single-view path their binding classes are still built from an array, made by
   * wrapping the root view in a one-element array.
   */
  private static final int LAYOUT_BOTTOMNAVIGATIONITEMVIEW = 29;

  private static final int LAYOUT_BOTTOMNAVIGATIONVIEW = 30;

  private static final int LAYOUT_CARDNEWHISTORYHEADER = 31;

  private static final int LAYOUT_FRAGMENTBANNERPLACEHOLDER = 32;

  private static final int LAYOUT_FRAGMENTCALCULATEQUIZZ = 33;

  private static final int LAYOUT_FRAGMENTCARDSTACK = 34;

  private static final int LAYOUT_FRAGMENTCHATMATCHV2 = 35;

  private static final int LAYOUT_FRAGMENTCHEMISTRYRESULT = 36;

  private static final int LAYOUT_FRAGMENTCHEMISTRYSTART = 37;

  private static final int LAYOUT_FRAGMENTCONNECTIONS = 38;

  private static final int LAYOUT_FRAGMENTCURATED = 39;

  private static final int LAYOUT_FRAGMENTDAILYMATCH = 40;

  private static final int LAYOUT_FRAGMENTDISCOVERYOURMATCH = 41;

  private static final int LAYOUT_FRAGMENTEDITMULTIPLESELECTION = 42;

  private static final int LAYOUT_FRAGMENTEDITSINGLESELECTION = 43;

  private static final int LAYOUT_FRAGMENTEDITUSERDESCRIPTION = 44;

  private static final int LAYOUT_FRAGMENTEDITUSEREMAIL = 45;

  private static final int LAYOUT_FRAGMENTEDITUSERHEIGHT = 46;

  private static final int LAYOUT_FRAGMENTEDITUSERMATCHAGE = 47;

  private static final int LAYOUT_FRAGMENTHISTORY = 48;

  private static final int LAYOUT_FRAGMENTLOGINPHONECODEV2 = 49;

  /**
   * 50 is the last index of the first block: getDataBinder computes (50 - 1) / 50 = 0 and routes
   * it to internalGetViewDataBinding0. That is why that method's switch ends with this layout.
   */
  private static final int LAYOUT_FRAGMENTLOGINPHONENUMBERV2 = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. If
   * a layout's case sat in a different helper from the one its index routes to, no case would
   * match and getDataBinder would return null for a correctly tagged view.
   */
  private static final int LAYOUT_FRAGMENTMATCH = 51;

  private static final int LAYOUT_FRAGMENTPICKTOMORROWMATCH = 52;

  private static final int LAYOUT_FRAGMENTSELECTPICTURELOCATION = 53;

  private static final int LAYOUT_FRAGMENTSIGNINV2 = 54;

  private static final int LAYOUT_FRAGMENTSIGNUPAGERANGEV2 = 55;

  private static final int LAYOUT_FRAGMENTSIGNUPAGEUSERV2 = 56;

  private static final int LAYOUT_FRAGMENTSIGNUPCONGRATS = 57;

  private static final int LAYOUT_FRAGMENTSIGNUPCOOKIES = 58;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAILUSERV2 = 59;

  private static final int LAYOUT_FRAGMENTSIGNUPFIRSTNAMEUSERV2 = 60;

  private static final int LAYOUT_FRAGMENTSIGNUPFLOWCHOOSERV2 = 61;

  private static final int LAYOUT_FRAGMENTSIGNUPGENDERUSERV2 = 62;

  private static final int LAYOUT_FRAGMENTSIGNUPLOCATIONV2 = 63;

  private static final int LAYOUT_FRAGMENTSIGNUPMATCHV2 = 64;

  private static final int LAYOUT_FRAGMENTSIGNUPPHONECODEV2 = 65;

  private static final int LAYOUT_FRAGMENTSIGNUPPHONENUMBERV2 = 66;

  private static final int LAYOUT_FRAGMENTSIGNUPPICTUREUSERV2 = 67;

  private static final int LAYOUT_FRAGMENTSIGNUPSELECTION = 68;

  private static final int LAYOUT_FRAGMENTSIGNUPSEXUALITYUSERV2 = 69;

  private static final int LAYOUT_FRAGMENTUSEREDITCOOKIE = 70;

  private static final int LAYOUT_FRAGMENTUSEREDITEDUCATION = 71;

  private static final int LAYOUT_FRAGMENTUSEREDITJOB = 72;

  private static final int LAYOUT_FRAGMENTUSEREDITTRAVELHOBBIES = 73;

  private static final int LAYOUT_FRAGMENTUSERLOCATION = 74;

  private static final int LAYOUT_FRAGMENTUSERMATCHDISTANCE = 75;

  private static final int LAYOUT_FRAGMENTWELCOMESIGNUPV2 = 76;

  private static final int LAYOUT_FRAGMENTWHOLIKEDME = 77;

  private static final int LAYOUT_FRAGMENTWHORATEME = 78;

  private static final int LAYOUT_ITEMCHATHISTORY = 79;

  private static final int LAYOUT_ITEMCHEMISTRYREACTION = 80;

  private static final int LAYOUT_ITEMCRHISTORY = 81;

  private static final int LAYOUT_ITEMHORIZONTALRECYCLER = 82;

  private static final int LAYOUT_ITEMIMAGE = 83;

  private static final int LAYOUT_ITEMLIKEHISTORY = 84;

  private static final int LAYOUT_ITEMLOVEEXPERIMENTPROFILE = 85;

  private static final int LAYOUT_ITEMMATCHCARD = 86;

  private static final int LAYOUT_ITEMMATCHCHARM = 87;

  private static final int LAYOUT_ITEMMATCHDESCRIPTION = 88;

  private static final int LAYOUT_ITEMMATCHLOVEXP = 89;

  private static final int LAYOUT_ITEMMATCHNAME = 90;

  private static final int LAYOUT_ITEMPASSBUTTON = 91;

  private static final int LAYOUT_ITEMREPORTUSER = 92;

  private static final int LAYOUT_ITEMUSERLIKECARD = 93;

  private static final int LAYOUT_ITEMUSERRATEDME = 94;

  /**
   * Indices 95 and 96 come after the item_ layouts because matchv3_ sorts after item_ and before
   * view_. Both fall in the second block, 51 to 100.
   */
  private static final int LAYOUT_MATCHV3ACTIVITY = 95;

  private static final int LAYOUT_MATCHV3FRAGMENT = 96;

  private static final int LAYOUT_VIEWHICON2VLABEL = 97;

  private static final int LAYOUT_VIEWHICONLABELVALUE = 98;

  private static final int LAYOUT_VIEWICONLABEL = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1 and not in the third helper.
   */
  private static final int LAYOUT_VIEWICONLABELWRAP = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2 routes it, and every index up to 120, to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWLISTSEPARATOR = 101;

  private static final int LAYOUT_VIEWPICTUREUPLOAD = 102;

  private static final int LAYOUT_VIEWRECYCLERCARD = 103;

  private static final int LAYOUT_VIEWSECTIONPROFILEINFO = 104;

  private static final int LAYOUT_VIEWSECTIONUSERHOBBIESTRAVELS = 105;

  private static final int LAYOUT_VIEWSIMPLETEXT = 106;

  private static final int LAYOUT_VIEWSNACKLOADER = 107;

  private static final int LAYOUT_VIEWUSERPROFILEPROGRESSION = 108;

  private static final int LAYOUT_WIDGETCATEGORIZEDITEM = 109;

  private static final int LAYOUT_WIDGETCHIPCATEGORY = 110;

  private static final int LAYOUT_WIDGETCROWNSELECT = 111;

  private static final int LAYOUT_WIDGETPAYMENTSUB = 112;

  private static final int LAYOUT_WIDGETPICKCOOKIES = 113;

  private static final int LAYOUT_WIDGETPICKCOOKIESDARK = 114;

  private static final int LAYOUT_WIDGETPICTURESELECTION = 115;

  private static final int LAYOUT_WIDGETSELECTCHIP = 116;

  private static final int LAYOUT_WIDGETSQUAREDMYPICTURE = 117;

  /**
   * Follows layout-name order, in which widget_squared_my_picture sorts before
   * widget_squared_my_picture_2, so this one is 118. The import list orders the two class names
   * the other way round.
   */
  private static final int LAYOUT_WIDGETSQUAREDMYPICTURE2 = 118;

  private static final int LAYOUT_WIDGETSQUAREDMYPICTUREPLACEHOLDER = 119;

  /**
   * 120 is the highest index, and (120 - 1) / 50 = 2, so the third block is only partly used.
   * Indices up to 150 would still route to the third helper. Index 151 would give 3, which
   * getDataBinder has no case for.
   */
  private static final int LAYOUT_WIDGETSUBSELECT = 120;

  /**
   * Keyed by R.layout resource id and valued by the internal index. 120 is only the initial
   * capacity and matches the number of puts below. Because get returns 0 on a missing key, a
   * layout id from another module, or any arbitrary int, falls through getDataBinder to null
   * instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Filled once during class initialisation, so the table is complete before any getDataBinder
    // call can read it. The index paired with each resource id here must equal the case label that
    // builds the same layout's binding. Example: if activity_main were paired with 1, the case for
    // 1 would compare the tag with "layout/activity_agreement_0", fail, and throw an exception
    // naming activity_agreement.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_buy_crowns, LAYOUT_ACTIVITYBUYCROWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_charm, LAYOUT_ACTIVITYCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_chat_request, LAYOUT_ACTIVITYCHATREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_chemistry_test, LAYOUT_ACTIVITYCHEMISTRYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_curated_users_v2, LAYOUT_ACTIVITYCURATEDUSERSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_deactivation, LAYOUT_ACTIVITYDEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_edit_user_profile, LAYOUT_ACTIVITYEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_favorite_user_profile, LAYOUT_ACTIVITYFAVORITEUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_frame_with_toolbar_v2, LAYOUT_ACTIVITYFRAMEWITHTOOLBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_love_xp_details, LAYOUT_ACTIVITYLOVEXPDETAILS);
    // Resource ids are large values in the app's resource range and cannot index an array
    // directly. This table folds them into the compact 1 to 120 range that the switches use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_map_picker, LAYOUT_ACTIVITYMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_map_picker_profile_location, LAYOUT_ACTIVITYMAPPICKERPROFILELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_photos_zoom, LAYOUT_ACTIVITYPHOTOSZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_pick_cookies, LAYOUT_ACTIVITYPICKCOOKIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_signup_paywall, LAYOUT_ACTIVITYSIGNUPPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_signup_v2, LAYOUT_ACTIVITYSIGNUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_subscription_free_trial_v2, LAYOUT_ACTIVITYSUBSCRIPTIONFREETRIALV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_subscription_pick, LAYOUT_ACTIVITYSUBSCRIPTIONPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_user_profil, LAYOUT_ACTIVITYUSERPROFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // bottom_navigation_item_view and the next entry map to 29 and 30. The View[] overload
    // switches on these same constants, so both overloads agree on the index for these two
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.bottom_navigation_item_view, LAYOUT_BOTTOMNAVIGATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.bottom_navigation_view, LAYOUT_BOTTOMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.card_new_history_header, LAYOUT_CARDNEWHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_banner_placeholder, LAYOUT_FRAGMENTBANNERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_calculate_quizz, LAYOUT_FRAGMENTCALCULATEQUIZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_card_stack, LAYOUT_FRAGMENTCARDSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_chat_match_v2, LAYOUT_FRAGMENTCHATMATCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_chemistry_result, LAYOUT_FRAGMENTCHEMISTRYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_chemistry_start, LAYOUT_FRAGMENTCHEMISTRYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_connections, LAYOUT_FRAGMENTCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_curated, LAYOUT_FRAGMENTCURATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_daily_match, LAYOUT_FRAGMENTDAILYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_discover_your_match, LAYOUT_FRAGMENTDISCOVERYOURMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_edit_multiple_selection, LAYOUT_FRAGMENTEDITMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_edit_single_selection, LAYOUT_FRAGMENTEDITSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_edit_user_description, LAYOUT_FRAGMENTEDITUSERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_edit_user_email, LAYOUT_FRAGMENTEDITUSEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_edit_user_height, LAYOUT_FRAGMENTEDITUSERHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_edit_user_match_age, LAYOUT_FRAGMENTEDITUSERMATCHAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_login_phone_code_v2, LAYOUT_FRAGMENTLOGINPHONECODEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_login_phone_number_v2, LAYOUT_FRAGMENTLOGINPHONENUMBERV2);
    // fragment_match gets 51, the first index that getDataBinder hands to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_pick_tomorrow_match, LAYOUT_FRAGMENTPICKTOMORROWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_select_picture_location, LAYOUT_FRAGMENTSELECTPICTURELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signin_v2, LAYOUT_FRAGMENTSIGNINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_age_range_v2, LAYOUT_FRAGMENTSIGNUPAGERANGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_age_user_v2, LAYOUT_FRAGMENTSIGNUPAGEUSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_congrats, LAYOUT_FRAGMENTSIGNUPCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_cookies, LAYOUT_FRAGMENTSIGNUPCOOKIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_email_user_v2, LAYOUT_FRAGMENTSIGNUPEMAILUSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_first_name_user_v2, LAYOUT_FRAGMENTSIGNUPFIRSTNAMEUSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_flow_chooser_v2, LAYOUT_FRAGMENTSIGNUPFLOWCHOOSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_gender_user_v2, LAYOUT_FRAGMENTSIGNUPGENDERUSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_location_v2, LAYOUT_FRAGMENTSIGNUPLOCATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_match_v2, LAYOUT_FRAGMENTSIGNUPMATCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_phone_code_v2, LAYOUT_FRAGMENTSIGNUPPHONECODEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_phone_number_v2, LAYOUT_FRAGMENTSIGNUPPHONENUMBERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_picture_user_v2, LAYOUT_FRAGMENTSIGNUPPICTUREUSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_selection, LAYOUT_FRAGMENTSIGNUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_signup_sexuality_user_v2, LAYOUT_FRAGMENTSIGNUPSEXUALITYUSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_user_edit_cookie, LAYOUT_FRAGMENTUSEREDITCOOKIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_user_edit_education, LAYOUT_FRAGMENTUSEREDITEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_user_edit_job, LAYOUT_FRAGMENTUSEREDITJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_user_edit_travel_hobbies, LAYOUT_FRAGMENTUSEREDITTRAVELHOBBIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_user_location, LAYOUT_FRAGMENTUSERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_user_match_distance, LAYOUT_FRAGMENTUSERMATCHDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_welcome_signup_v2, LAYOUT_FRAGMENTWELCOMESIGNUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_who_liked_me, LAYOUT_FRAGMENTWHOLIKEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.fragment_who_rate_me, LAYOUT_FRAGMENTWHORATEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_chat_history, LAYOUT_ITEMCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_chemistry_reaction, LAYOUT_ITEMCHEMISTRYREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_cr_history, LAYOUT_ITEMCRHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_horizontal_recycler, LAYOUT_ITEMHORIZONTALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_like_history, LAYOUT_ITEMLIKEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_love_experiment_profile, LAYOUT_ITEMLOVEEXPERIMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_match_card, LAYOUT_ITEMMATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_match_charm, LAYOUT_ITEMMATCHCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_match_description, LAYOUT_ITEMMATCHDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_match_lovexp, LAYOUT_ITEMMATCHLOVEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_match_name, LAYOUT_ITEMMATCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_pass_button, LAYOUT_ITEMPASSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_report_user, LAYOUT_ITEMREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_user_like_card, LAYOUT_ITEMUSERLIKECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.item_user_rated_me, LAYOUT_ITEMUSERRATEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.matchv3_activity, LAYOUT_MATCHV3ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.matchv3_fragment, LAYOUT_MATCHV3FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_h_icon_2_v_label, LAYOUT_VIEWHICON2VLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_h_icon_label_value, LAYOUT_VIEWHICONLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_icon_label, LAYOUT_VIEWICONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_icon_label_wrap, LAYOUT_VIEWICONLABELWRAP);
    // view_list_separator gets 101, the first index that getDataBinder hands to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_list_separator, LAYOUT_VIEWLISTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_picture_upload, LAYOUT_VIEWPICTUREUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_recycler_card, LAYOUT_VIEWRECYCLERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_section_profile_info, LAYOUT_VIEWSECTIONPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_section_user_hobbies_travels, LAYOUT_VIEWSECTIONUSERHOBBIESTRAVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_simple_text, LAYOUT_VIEWSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_snack_loader, LAYOUT_VIEWSNACKLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.view_user_profile_progression, LAYOUT_VIEWUSERPROFILEPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_categorized_item, LAYOUT_WIDGETCATEGORIZEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_chip_category, LAYOUT_WIDGETCHIPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_crown_select, LAYOUT_WIDGETCROWNSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_payment_sub, LAYOUT_WIDGETPAYMENTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_pick_cookies, LAYOUT_WIDGETPICKCOOKIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_pick_cookies_dark, LAYOUT_WIDGETPICKCOOKIESDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_picture_selection, LAYOUT_WIDGETPICTURESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_select_chip, LAYOUT_WIDGETSELECTCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_squared_my_picture, LAYOUT_WIDGETSQUAREDMYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_squared_my_picture_2, LAYOUT_WIDGETSQUAREDMYPICTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_squared_my_picture_placeholder, LAYOUT_WIDGETSQUAREDMYPICTUREPLACEHOLDER);
    // Last of 120 entries, one for each index constant. No two entries share an index, so every
    // index from 1 to 120 is reachable from exactly one layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.R.layout.widget_sub_select, LAYOUT_WIDGETSUBSELECT);
  }

  /**
   * Builds the binding for indices 1 to 50. It is reached only from getDataBinder, after the index
   * has been found positive and the tag non-null. Each case compares the tag with the one exact
   * string for its layout. On a match it constructs that layout's binding class from the component
   * and the root view. On a mismatch it throws IllegalArgumentException naming the layout and
   * echoing the received tag. An index with no case here yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next.
    // Only an index without a case reaches the null at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAGREEMENT: {
        // String.equals accepts any Object, so a tag of another type, such as an Integer, just
        // compares unequal and leads to the exception below. The test is exact and case-sensitive.
        // A tag such as "layout-land/activity_agreement_0" or "layout/Activity_agreement_0"
        // therefore fails here.
        if ("layout/activity_agreement_0".equals(tag)) {
          // The binding gets the same component and root view that getDataBinder received. The
          // mapper keeps no reference to the new object, so each call produces a fresh binding.
          return new ActivityAgreementBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString. For example, a view tagged
        // "layout/activity_banner_0" but passed with the activity_agreement id produces a message
        // ending "Received: layout/activity_banner_0", which shows that the id and the view
        // disagree.
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      // Same shape as every case. The label is the index constant; the tag literal is "layout/"
      // plus the layout name plus "_0"; and the message repeats the layout name without that
      // prefix or suffix.
      case  LAYOUT_ACTIVITYBANNER: {
        if ("layout/activity_banner_0".equals(tag)) {
          return new ActivityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYCROWNS: {
        if ("layout/activity_buy_crowns_0".equals(tag)) {
          return new ActivityBuyCrownsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_crowns is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARM: {
        if ("layout/activity_charm_0".equals(tag)) {
          return new ActivityCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATREQUEST: {
        if ("layout/activity_chat_request_0".equals(tag)) {
          return new ActivityChatRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHEMISTRYTEST: {
        if ("layout/activity_chemistry_test_0".equals(tag)) {
          return new ActivityChemistryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chemistry_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURATEDUSERSV2: {
        if ("layout/activity_curated_users_v2_0".equals(tag)) {
          return new ActivityCuratedUsersV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curated_users_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEACTIVATION: {
        if ("layout/activity_deactivation_0".equals(tag)) {
          return new ActivityDeactivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERPROFILE: {
        if ("layout/activity_edit_user_profile_0".equals(tag)) {
          return new ActivityEditUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITEUSERPROFILE: {
        if ("layout/activity_favorite_user_profile_0".equals(tag)) {
          return new ActivityFavoriteUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAMEWITHTOOLBARV2: {
        if ("layout/activity_frame_with_toolbar_v2_0".equals(tag)) {
          return new ActivityFrameWithToolbarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frame_with_toolbar_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOVEXPDETAILS: {
        if ("layout/activity_love_xp_details_0".equals(tag)) {
          return new ActivityLoveXpDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_love_xp_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPPICKER: {
        if ("layout/activity_map_picker_0".equals(tag)) {
          return new ActivityMapPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPPICKERPROFILELOCATION: {
        if ("layout/activity_map_picker_profile_location_0".equals(tag)) {
          return new ActivityMapPickerProfileLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_picker_profile_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOSZOOM: {
        if ("layout/activity_photos_zoom_0".equals(tag)) {
          return new ActivityPhotosZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKCOOKIES: {
        if ("layout/activity_pick_cookies_0".equals(tag)) {
          return new ActivityPickCookiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_cookies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPPAYWALL: {
        if ("layout/activity_signup_paywall_0".equals(tag)) {
          return new ActivitySignupPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPV2: {
        if ("layout/activity_signup_v2_0".equals(tag)) {
          return new ActivitySignupV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splashscreen_0".equals(tag)) {
          return new ActivitySplashscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONFREETRIALV2: {
        if ("layout/activity_subscription_free_trial_v2_0".equals(tag)) {
          return new ActivitySubscriptionFreeTrialV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_free_trial_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPICK: {
        if ("layout/activity_subscription_pick_0".equals(tag)) {
          return new ActivitySubscriptionPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFIL: {
        if ("layout/activity_user_profil_0".equals(tag)) {
          return new ActivityUserProfilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profil is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // One of the two layouts whose binding class is built from a View array, even in this
      // single-view path.
      case  LAYOUT_BOTTOMNAVIGATIONITEMVIEW: {
        if ("layout/bottom_navigation_item_view_0".equals(tag)) {
          // Wrapping the root view as new View[]{view} lets this path use the same array-taking
          // constructor that the View[] overload of getDataBinder calls with the caller's own
          // array.
          return new BottomNavigationItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONVIEW: {
        if ("layout/bottom_navigation_view_0".equals(tag)) {
          return new BottomNavigationViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDNEWHISTORYHEADER: {
        if ("layout/card_new_history_header_0".equals(tag)) {
          return new CardNewHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_new_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNERPLACEHOLDER: {
        if ("layout/fragment_banner_placeholder_0".equals(tag)) {
          return new FragmentBannerPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALCULATEQUIZZ: {
        if ("layout/fragment_calculate_quizz_0".equals(tag)) {
          return new FragmentCalculateQuizzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calculate_quizz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSTACK: {
        if ("layout/fragment_card_stack_0".equals(tag)) {
          return new FragmentCardStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMATCHV2: {
        if ("layout/fragment_chat_match_v2_0".equals(tag)) {
          return new FragmentChatMatchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_match_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEMISTRYRESULT: {
        if ("layout/fragment_chemistry_result_0".equals(tag)) {
          return new FragmentChemistryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chemistry_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEMISTRYSTART: {
        if ("layout/fragment_chemistry_start_0".equals(tag)) {
          return new FragmentChemistryStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chemistry_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONS: {
        if ("layout/fragment_connections_0".equals(tag)) {
          return new FragmentConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURATED: {
        if ("layout/fragment_curated_0".equals(tag)) {
          return new FragmentCuratedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curated is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYMATCH: {
        if ("layout/fragment_daily_match_0".equals(tag)) {
          return new FragmentDailyMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERYOURMATCH: {
        if ("layout/fragment_discover_your_match_0".equals(tag)) {
          return new FragmentDiscoverYourMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_your_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITMULTIPLESELECTION: {
        if ("layout/fragment_edit_multiple_selection_0".equals(tag)) {
          return new FragmentEditMultipleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_multiple_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSINGLESELECTION: {
        if ("layout/fragment_edit_single_selection_0".equals(tag)) {
          return new FragmentEditSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERDESCRIPTION: {
        if ("layout/fragment_edit_user_description_0".equals(tag)) {
          return new FragmentEditUserDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSEREMAIL: {
        if ("layout/fragment_edit_user_email_0".equals(tag)) {
          return new FragmentEditUserEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERHEIGHT: {
        if ("layout/fragment_edit_user_height_0".equals(tag)) {
          return new FragmentEditUserHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERMATCHAGE: {
        if ("layout/fragment_edit_user_match_age_0".equals(tag)) {
          return new FragmentEditUserMatchAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_match_age is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONECODEV2: {
        if ("layout/fragment_login_phone_code_v2_0".equals(tag)) {
          return new FragmentLoginPhoneCodeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone_code_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONENUMBERV2: {
        if ("layout/fragment_login_phone_number_v2_0".equals(tag)) {
          return new FragmentLoginPhoneNumberV2BindingImpl(component, view);
        }
        // Index 50, the last case in this helper. fragment_match, index 51, is handled by the next
        // helper.
        throw new IllegalArgumentException("The tag for fragment_login_phone_number_v2 is invalid. Received: " + tag);
      }
    }
    // Every index from 1 to 50 has a case above, so under getDataBinder's block arithmetic this
    // null is reached only by an index sent to the wrong helper.
    return null;
  }

  /**
   * Handles indices 51 to 100 the same way as the first helper. An exact tag match constructs the
   * binding, any other non-null tag throws IllegalArgumentException, and an index without a case
   * returns null. Splitting the 120 layouts into blocks of 50 keeps each switch, and so each
   * method body, smaller than a single switch over all of them.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, index 51. getDataBinder sends it here because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMATCH: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKTOMORROWMATCH: {
        if ("layout/fragment_pick_tomorrow_match_0".equals(tag)) {
          return new FragmentPickTomorrowMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_tomorrow_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPICTURELOCATION: {
        if ("layout/fragment_select_picture_location_0".equals(tag)) {
          return new FragmentSelectPictureLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_picture_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINV2: {
        if ("layout/fragment_signin_v2_0".equals(tag)) {
          return new FragmentSigninV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPAGERANGEV2: {
        if ("layout/fragment_signup_age_range_v2_0".equals(tag)) {
          return new FragmentSignupAgeRangeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_age_range_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPAGEUSERV2: {
        if ("layout/fragment_signup_age_user_v2_0".equals(tag)) {
          return new FragmentSignupAgeUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_age_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCONGRATS: {
        if ("layout/fragment_signup_congrats_0".equals(tag)) {
          return new FragmentSignupCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_congrats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCOOKIES: {
        if ("layout/fragment_signup_cookies_0".equals(tag)) {
          return new FragmentSignupCookiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_cookies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAILUSERV2: {
        if ("layout/fragment_signup_email_user_v2_0".equals(tag)) {
          return new FragmentSignupEmailUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_email_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPFIRSTNAMEUSERV2: {
        if ("layout/fragment_signup_first_name_user_v2_0".equals(tag)) {
          return new FragmentSignupFirstNameUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_first_name_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPFLOWCHOOSERV2: {
        if ("layout/fragment_signup_flow_chooser_v2_0".equals(tag)) {
          return new FragmentSignupFlowChooserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_flow_chooser_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPGENDERUSERV2: {
        if ("layout/fragment_signup_gender_user_v2_0".equals(tag)) {
          return new FragmentSignupGenderUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_gender_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPLOCATIONV2: {
        if ("layout/fragment_signup_location_v2_0".equals(tag)) {
          return new FragmentSignupLocationV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_location_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPMATCHV2: {
        if ("layout/fragment_signup_match_v2_0".equals(tag)) {
          return new FragmentSignupMatchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_match_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPHONECODEV2: {
        if ("layout/fragment_signup_phone_code_v2_0".equals(tag)) {
          return new FragmentSignupPhoneCodeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_phone_code_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPHONENUMBERV2: {
        if ("layout/fragment_signup_phone_number_v2_0".equals(tag)) {
          return new FragmentSignupPhoneNumberV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_phone_number_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPICTUREUSERV2: {
        if ("layout/fragment_signup_picture_user_v2_0".equals(tag)) {
          return new FragmentSignupPictureUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_picture_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPSELECTION: {
        if ("layout/fragment_signup_selection_0".equals(tag)) {
          return new FragmentSignupSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPSEXUALITYUSERV2: {
        if ("layout/fragment_signup_sexuality_user_v2_0".equals(tag)) {
          return new FragmentSignupSexualityUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_sexuality_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDITCOOKIE: {
        if ("layout/fragment_user_edit_cookie_0".equals(tag)) {
          return new FragmentUserEditCookieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit_cookie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDITEDUCATION: {
        if ("layout/fragment_user_edit_education_0".equals(tag)) {
          return new FragmentUserEditEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDITJOB: {
        if ("layout/fragment_user_edit_job_0".equals(tag)) {
          return new FragmentUserEditJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREDITTRAVELHOBBIES: {
        if ("layout/fragment_user_edit_travel_hobbies_0".equals(tag)) {
          return new FragmentUserEditTravelHobbiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit_travel_hobbies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOCATION: {
        if ("layout/fragment_user_location_0".equals(tag)) {
          return new FragmentUserLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMATCHDISTANCE: {
        if ("layout/fragment_user_match_distance_0".equals(tag)) {
          return new FragmentUserMatchDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_match_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMESIGNUPV2: {
        if ("layout/fragment_welcome_signup_v2_0".equals(tag)) {
          return new FragmentWelcomeSignupV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_signup_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHOLIKEDME: {
        if ("layout/fragment_who_liked_me_0".equals(tag)) {
          return new FragmentWhoLikedMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_who_liked_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHORATEME: {
        if ("layout/fragment_who_rate_me_0".equals(tag)) {
          return new FragmentWhoRateMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_who_rate_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHISTORY: {
        if ("layout/item_chat_history_0".equals(tag)) {
          return new ItemChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEMISTRYREACTION: {
        if ("layout/item_chemistry_reaction_0".equals(tag)) {
          return new ItemChemistryReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chemistry_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRHISTORY: {
        if ("layout/item_cr_history_0".equals(tag)) {
          return new ItemCrHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cr_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALRECYCLER: {
        if ("layout/item_horizontal_recycler_0".equals(tag)) {
          return new ItemHorizontalRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEHISTORY: {
        if ("layout/item_like_history_0".equals(tag)) {
          return new ItemLikeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOVEEXPERIMENTPROFILE: {
        if ("layout/item_love_experiment_profile_0".equals(tag)) {
          return new ItemLoveExperimentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_love_experiment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHCARD: {
        if ("layout/item_match_card_0".equals(tag)) {
          return new ItemMatchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHCHARM: {
        if ("layout/item_match_charm_0".equals(tag)) {
          return new ItemMatchCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_charm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDESCRIPTION: {
        if ("layout/item_match_description_0".equals(tag)) {
          return new ItemMatchDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHLOVEXP: {
        if ("layout/item_match_lovexp_0".equals(tag)) {
          return new ItemMatchLovexpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_lovexp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHNAME: {
        if ("layout/item_match_name_0".equals(tag)) {
          return new ItemMatchNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSBUTTON: {
        if ("layout/item_pass_button_0".equals(tag)) {
          return new ItemPassButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSER: {
        if ("layout/item_report_user_0".equals(tag)) {
          return new ItemReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLIKECARD: {
        if ("layout/item_user_like_card_0".equals(tag)) {
          return new ItemUserLikeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_like_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERRATEDME: {
        if ("layout/item_user_rated_me_0".equals(tag)) {
          return new ItemUserRatedMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_rated_me is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHV3ACTIVITY: {
        // The tag prefix comes from the layout resource name, not from the class name:
        // matchv3_activity maps to Matchv3ActivityBindingImpl. Searching for one spelling does not
        // find the other.
        if ("layout/matchv3_activity_0".equals(tag)) {
          return new Matchv3ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matchv3_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHV3FRAGMENT: {
        if ("layout/matchv3_fragment_0".equals(tag)) {
          return new Matchv3FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matchv3_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHICON2VLABEL: {
        // The tag keeps every underscore of the layout name, including those around the digit,
        // while the class name ViewHIcon2VLabelBindingImpl drops them. The two spellings have to
        // be matched by hand when checking a layout against its case.
        if ("layout/view_h_icon_2_v_label_0".equals(tag)) {
          return new ViewHIcon2VLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_h_icon_2_v_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHICONLABELVALUE: {
        if ("layout/view_h_icon_label_value_0".equals(tag)) {
          return new ViewHIconLabelValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_h_icon_label_value is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONLABEL: {
        if ("layout/view_icon_label_0".equals(tag)) {
          return new ViewIconLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONLABELWRAP: {
        if ("layout/view_icon_label_wrap_0".equals(tag)) {
          return new ViewIconLabelWrapBindingImpl(component, view);
        }
        // Index 100 closes this helper. Indices 101 and up go to internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for view_icon_label_wrap is invalid. Received: " + tag);
      }
    }
    // All 50 indices from 51 to 100 have cases here, so a known layout routed by getDataBinder
    // does not reach this null.
    return null;
  }

  /**
   * Handles the last 20 indices, 101 to 120, with the same match-or-throw rule. getDataBinder
   * would route indices up to 150 here, so more layouts could join this switch before a fourth
   * block is needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 101. (101 - 1) / 50 = 2 routes it here.
      case  LAYOUT_VIEWLISTSEPARATOR: {
        if ("layout/view_list_separator_0".equals(tag)) {
          return new ViewListSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPICTUREUPLOAD: {
        if ("layout/view_picture_upload_0".equals(tag)) {
          return new ViewPictureUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_picture_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLERCARD: {
        if ("layout/view_recycler_card_0".equals(tag)) {
          return new ViewRecyclerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECTIONPROFILEINFO: {
        if ("layout/view_section_profile_info_0".equals(tag)) {
          return new ViewSectionProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECTIONUSERHOBBIESTRAVELS: {
        if ("layout/view_section_user_hobbies_travels_0".equals(tag)) {
          return new ViewSectionUserHobbiesTravelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section_user_hobbies_travels is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLETEXT: {
        if ("layout/view_simple_text_0".equals(tag)) {
          return new ViewSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSNACKLOADER: {
        if ("layout/view_snack_loader_0".equals(tag)) {
          return new ViewSnackLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_snack_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERPROFILEPROGRESSION: {
        if ("layout/view_user_profile_progression_0".equals(tag)) {
          return new ViewUserProfileProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_profile_progression is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCATEGORIZEDITEM: {
        if ("layout/widget_categorized_item_0".equals(tag)) {
          return new WidgetCategorizedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_categorized_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCHIPCATEGORY: {
        if ("layout/widget_chip_category_0".equals(tag)) {
          return new WidgetChipCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chip_category is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCROWNSELECT: {
        if ("layout/widget_crown_select_0".equals(tag)) {
          return new WidgetCrownSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_crown_select is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPAYMENTSUB: {
        if ("layout/widget_payment_sub_0".equals(tag)) {
          return new WidgetPaymentSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_payment_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPICKCOOKIES: {
        if ("layout/widget_pick_cookies_0".equals(tag)) {
          return new WidgetPickCookiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_pick_cookies is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPICKCOOKIESDARK: {
        if ("layout/widget_pick_cookies_dark_0".equals(tag)) {
          return new WidgetPickCookiesDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_pick_cookies_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPICTURESELECTION: {
        if ("layout/widget_picture_selection_0".equals(tag)) {
          return new WidgetPictureSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_picture_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSELECTCHIP: {
        if ("layout/widget_select_chip_0".equals(tag)) {
          return new WidgetSelectChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_select_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSQUAREDMYPICTURE: {
        if ("layout/widget_squared_my_picture_0".equals(tag)) {
          return new WidgetSquaredMyPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_squared_my_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSQUAREDMYPICTURE2: {
        // The expected tag is the layout name widget_squared_my_picture_2 followed by the "_0"
        // suffix that every tag here carries, giving "..._2_0". A tag missing either part fails
        // the test and throws.
        if ("layout/widget_squared_my_picture_2_0".equals(tag)) {
          return new WidgetSquaredMyPicture2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_squared_my_picture_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSQUAREDMYPICTUREPLACEHOLDER: {
        if ("layout/widget_squared_my_picture_placeholder_0".equals(tag)) {
          return new WidgetSquaredMyPicturePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_squared_my_picture_placeholder is invalid. Received: " + tag);
      }
      // Index 120, the last layout. No case exists past it.
      case  LAYOUT_WIDGETSUBSELECT: {
        if ("layout/widget_sub_select_0".equals(tag)) {
          return new WidgetSubSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_sub_select is invalid. Received: " + tag);
      }
    }
    // Any index from 121 to 150 would route here and land on this null, as would any index in 101
    // to 120 that lost its case.
    return null;
  }

  /**
   * Single-root path: turns a layout resource id into a binding for a root view that has already
   * been inflated. The id is translated to an internal index, and an unknown id returns null
   * without touching the view. For a known id, a null tag raises RuntimeException, a wrong tag
   * raises IllegalArgumentException from the helper, and a matching tag yields a new binding. The
   * view must be non-null, since its tag is read without a check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id this table does not hold, such as one belonging to a dependency module, get
    // returns 0 and the method ends with null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 120, so this test only separates known ids from unknown
    // ones; a negative index cannot occur.
    if(internalId > 0) {
      // The tag is read only once the id is known to be one of this mapper's layouts, so views of
      // unrelated layouts are never inspected.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException. That keeps it apart from the
        // IllegalArgumentException the helpers throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper. Index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0,
      // index 51 gives 50 / 50 = 1, index 100 gives 99 / 50 = 1, index 101 gives 100 / 50 = 2, and
      // index 120 gives 119 / 50 = 2. Subtracting 1 first keeps 50 and 100 in the lower block.
      // Without it, 50 / 50 = 1 would send index 50 to a helper with no case for it, and the
      // method would return null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown id. Because indices stop at 120, the block number is never 3 or more,
    // so the switch above always picks a helper for a known id.
    return null;
  }

  /**
   * Multi-root path, used when a layout's content arrives as several views rather than one root.
   * Only the two bottom navigation layouts are accepted, and their binding classes receive the
   * caller's array unchanged. Any other known id returns null here, even one the single-view
   * overload handles, as do unknown ids and a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException on an empty array. Null and empty both mean no binding.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the two bottom navigation layouts again
    // map to 29 and 30.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are not looked at here.
      // views[0] itself must be non-null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the raw index rather than a block number, because there are only two cases.
      // For example, index 15 for activity_main matches neither and drops to the null below.
      switch(internalId) {
          // Index 29. internalGetViewDataBinding0 has a matching case for the single-view form of
          // the same layout.
          case  LAYOUT_BOTTOMNAVIGATIONITEMVIEW: {
            if ("layout/bottom_navigation_item_view_0".equals(tag)) {
              // The whole array, not just its first view, goes to the binding constructor.
              return new BottomNavigationItemViewBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for bottom_navigation_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMNAVIGATIONVIEW: {
            if ("layout/bottom_navigation_view_0".equals(tag)) {
              return new BottomNavigationViewBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the holder map. It
   * returns 0 for null or for any string not in the map. For example, "layout/activity_main_0"
   * gives R.layout.activity_main, while "layout/activity_main_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means this call never reads InnerLayoutIdLookup. Its class
    // initialisation, which builds the 120-entry map, happens only when a real tag is looked up.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key shows up as null. The ternary unboxes
    // only after the null test, so an unknown tag gives 0 instead of a NullPointerException from
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all", 1 gives "viewModel", and any other id gives null,
   * because SparseArray.get returns null for a missing key. The null is passed back to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call. The two entries are the AndroidX
   * base adapters mapper and the mapper in the ui.kit package, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow, so the list does not grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both dependencies share the simple name DataBinderMapperImpl with this class, so fully
    // qualified names are needed to tell them apart.
    result.add(new com.valrelor.android.ui.kit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a static nested class it is initialised when sKeys is
   * first used, which is the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int id; 2 is the initial capacity and matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map that only getLayoutId reads. Its static block runs the first
   * time sKeys is read, so the 120 puts wait until a non-null tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the helper methods compare against, and values are R.layout
     * ids. An initial capacity of 120 rounds up to 128 buckets; with the default load factor of
     * 0.75 the threshold is 96, so the 97th put grows the table to 256 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each tag here must be identical to the string its layout's case compares against. If the
      // two differed, a tag resolved here to a layout id would not pass that layout's case in
      // getDataBinder.
      sKeys.put("layout/activity_agreement_0", com.valrelor.android.R.layout.activity_agreement);
      sKeys.put("layout/activity_banner_0", com.valrelor.android.R.layout.activity_banner);
      sKeys.put("layout/activity_buy_crowns_0", com.valrelor.android.R.layout.activity_buy_crowns);
      sKeys.put("layout/activity_charm_0", com.valrelor.android.R.layout.activity_charm);
      sKeys.put("layout/activity_chat_0", com.valrelor.android.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_request_0", com.valrelor.android.R.layout.activity_chat_request);
      sKeys.put("layout/activity_chemistry_test_0", com.valrelor.android.R.layout.activity_chemistry_test);
      sKeys.put("layout/activity_contact_us_0", com.valrelor.android.R.layout.activity_contact_us);
      sKeys.put("layout/activity_curated_users_v2_0", com.valrelor.android.R.layout.activity_curated_users_v2);
      sKeys.put("layout/activity_deactivation_0", com.valrelor.android.R.layout.activity_deactivation);
      sKeys.put("layout/activity_edit_user_profile_0", com.valrelor.android.R.layout.activity_edit_user_profile);
      sKeys.put("layout/activity_favorite_user_profile_0", com.valrelor.android.R.layout.activity_favorite_user_profile);
      sKeys.put("layout/activity_frame_with_toolbar_v2_0", com.valrelor.android.R.layout.activity_frame_with_toolbar_v2);
      sKeys.put("layout/activity_love_xp_details_0", com.valrelor.android.R.layout.activity_love_xp_details);
      sKeys.put("layout/activity_main_0", com.valrelor.android.R.layout.activity_main);
      sKeys.put("layout/activity_map_picker_0", com.valrelor.android.R.layout.activity_map_picker);
      sKeys.put("layout/activity_map_picker_profile_location_0", com.valrelor.android.R.layout.activity_map_picker_profile_location);
      sKeys.put("layout/activity_photos_zoom_0", com.valrelor.android.R.layout.activity_photos_zoom);
      sKeys.put("layout/activity_pick_cookies_0", com.valrelor.android.R.layout.activity_pick_cookies);
      sKeys.put("layout/activity_settings_0", com.valrelor.android.R.layout.activity_settings);
      sKeys.put("layout/activity_signup_paywall_0", com.valrelor.android.R.layout.activity_signup_paywall);
      sKeys.put("layout/activity_signup_v2_0", com.valrelor.android.R.layout.activity_signup_v2);
      sKeys.put("layout/activity_splashscreen_0", com.valrelor.android.R.layout.activity_splashscreen);
      sKeys.put("layout/activity_subscription_free_trial_v2_0", com.valrelor.android.R.layout.activity_subscription_free_trial_v2);
      sKeys.put("layout/activity_subscription_pick_0", com.valrelor.android.R.layout.activity_subscription_pick);
      sKeys.put("layout/activity_user_profil_0", com.valrelor.android.R.layout.activity_user_profil);
      sKeys.put("layout/activity_video_call_0", com.valrelor.android.R.layout.activity_video_call);
      sKeys.put("layout/activity_webview_0", com.valrelor.android.R.layout.activity_webview);
      sKeys.put("layout/bottom_navigation_item_view_0", com.valrelor.android.R.layout.bottom_navigation_item_view);
      sKeys.put("layout/bottom_navigation_view_0", com.valrelor.android.R.layout.bottom_navigation_view);
      sKeys.put("layout/card_new_history_header_0", com.valrelor.android.R.layout.card_new_history_header);
      sKeys.put("layout/fragment_banner_placeholder_0", com.valrelor.android.R.layout.fragment_banner_placeholder);
      sKeys.put("layout/fragment_calculate_quizz_0", com.valrelor.android.R.layout.fragment_calculate_quizz);
      sKeys.put("layout/fragment_card_stack_0", com.valrelor.android.R.layout.fragment_card_stack);
      sKeys.put("layout/fragment_chat_match_v2_0", com.valrelor.android.R.layout.fragment_chat_match_v2);
      sKeys.put("layout/fragment_chemistry_result_0", com.valrelor.android.R.layout.fragment_chemistry_result);
      sKeys.put("layout/fragment_chemistry_start_0", com.valrelor.android.R.layout.fragment_chemistry_start);
      sKeys.put("layout/fragment_connections_0", com.valrelor.android.R.layout.fragment_connections);
      sKeys.put("layout/fragment_curated_0", com.valrelor.android.R.layout.fragment_curated);
      sKeys.put("layout/fragment_daily_match_0", com.valrelor.android.R.layout.fragment_daily_match);
      sKeys.put("layout/fragment_discover_your_match_0", com.valrelor.android.R.layout.fragment_discover_your_match);
      sKeys.put("layout/fragment_edit_multiple_selection_0", com.valrelor.android.R.layout.fragment_edit_multiple_selection);
      sKeys.put("layout/fragment_edit_single_selection_0", com.valrelor.android.R.layout.fragment_edit_single_selection);
      sKeys.put("layout/fragment_edit_user_description_0", com.valrelor.android.R.layout.fragment_edit_user_description);
      sKeys.put("layout/fragment_edit_user_email_0", com.valrelor.android.R.layout.fragment_edit_user_email);
      sKeys.put("layout/fragment_edit_user_height_0", com.valrelor.android.R.layout.fragment_edit_user_height);
      sKeys.put("layout/fragment_edit_user_match_age_0", com.valrelor.android.R.layout.fragment_edit_user_match_age);
      sKeys.put("layout/fragment_history_0", com.valrelor.android.R.layout.fragment_history);
      sKeys.put("layout/fragment_login_phone_code_v2_0", com.valrelor.android.R.layout.fragment_login_phone_code_v2);
      sKeys.put("layout/fragment_login_phone_number_v2_0", com.valrelor.android.R.layout.fragment_login_phone_number_v2);
      sKeys.put("layout/fragment_match_0", com.valrelor.android.R.layout.fragment_match);
      sKeys.put("layout/fragment_pick_tomorrow_match_0", com.valrelor.android.R.layout.fragment_pick_tomorrow_match);
      sKeys.put("layout/fragment_select_picture_location_0", com.valrelor.android.R.layout.fragment_select_picture_location);
      sKeys.put("layout/fragment_signin_v2_0", com.valrelor.android.R.layout.fragment_signin_v2);
      sKeys.put("layout/fragment_signup_age_range_v2_0", com.valrelor.android.R.layout.fragment_signup_age_range_v2);
      sKeys.put("layout/fragment_signup_age_user_v2_0", com.valrelor.android.R.layout.fragment_signup_age_user_v2);
      sKeys.put("layout/fragment_signup_congrats_0", com.valrelor.android.R.layout.fragment_signup_congrats);
      sKeys.put("layout/fragment_signup_cookies_0", com.valrelor.android.R.layout.fragment_signup_cookies);
      sKeys.put("layout/fragment_signup_email_user_v2_0", com.valrelor.android.R.layout.fragment_signup_email_user_v2);
      sKeys.put("layout/fragment_signup_first_name_user_v2_0", com.valrelor.android.R.layout.fragment_signup_first_name_user_v2);
      sKeys.put("layout/fragment_signup_flow_chooser_v2_0", com.valrelor.android.R.layout.fragment_signup_flow_chooser_v2);
      sKeys.put("layout/fragment_signup_gender_user_v2_0", com.valrelor.android.R.layout.fragment_signup_gender_user_v2);
      sKeys.put("layout/fragment_signup_location_v2_0", com.valrelor.android.R.layout.fragment_signup_location_v2);
      sKeys.put("layout/fragment_signup_match_v2_0", com.valrelor.android.R.layout.fragment_signup_match_v2);
      sKeys.put("layout/fragment_signup_phone_code_v2_0", com.valrelor.android.R.layout.fragment_signup_phone_code_v2);
      sKeys.put("layout/fragment_signup_phone_number_v2_0", com.valrelor.android.R.layout.fragment_signup_phone_number_v2);
      sKeys.put("layout/fragment_signup_picture_user_v2_0", com.valrelor.android.R.layout.fragment_signup_picture_user_v2);
      sKeys.put("layout/fragment_signup_selection_0", com.valrelor.android.R.layout.fragment_signup_selection);
      sKeys.put("layout/fragment_signup_sexuality_user_v2_0", com.valrelor.android.R.layout.fragment_signup_sexuality_user_v2);
      sKeys.put("layout/fragment_user_edit_cookie_0", com.valrelor.android.R.layout.fragment_user_edit_cookie);
      sKeys.put("layout/fragment_user_edit_education_0", com.valrelor.android.R.layout.fragment_user_edit_education);
      sKeys.put("layout/fragment_user_edit_job_0", com.valrelor.android.R.layout.fragment_user_edit_job);
      sKeys.put("layout/fragment_user_edit_travel_hobbies_0", com.valrelor.android.R.layout.fragment_user_edit_travel_hobbies);
      sKeys.put("layout/fragment_user_location_0", com.valrelor.android.R.layout.fragment_user_location);
      sKeys.put("layout/fragment_user_match_distance_0", com.valrelor.android.R.layout.fragment_user_match_distance);
      sKeys.put("layout/fragment_welcome_signup_v2_0", com.valrelor.android.R.layout.fragment_welcome_signup_v2);
      sKeys.put("layout/fragment_who_liked_me_0", com.valrelor.android.R.layout.fragment_who_liked_me);
      sKeys.put("layout/fragment_who_rate_me_0", com.valrelor.android.R.layout.fragment_who_rate_me);
      sKeys.put("layout/item_chat_history_0", com.valrelor.android.R.layout.item_chat_history);
      sKeys.put("layout/item_chemistry_reaction_0", com.valrelor.android.R.layout.item_chemistry_reaction);
      sKeys.put("layout/item_cr_history_0", com.valrelor.android.R.layout.item_cr_history);
      sKeys.put("layout/item_horizontal_recycler_0", com.valrelor.android.R.layout.item_horizontal_recycler);
      sKeys.put("layout/item_image_0", com.valrelor.android.R.layout.item_image);
      sKeys.put("layout/item_like_history_0", com.valrelor.android.R.layout.item_like_history);
      sKeys.put("layout/item_love_experiment_profile_0", com.valrelor.android.R.layout.item_love_experiment_profile);
      sKeys.put("layout/item_match_card_0", com.valrelor.android.R.layout.item_match_card);
      sKeys.put("layout/item_match_charm_0", com.valrelor.android.R.layout.item_match_charm);
      sKeys.put("layout/item_match_description_0", com.valrelor.android.R.layout.item_match_description);
      sKeys.put("layout/item_match_lovexp_0", com.valrelor.android.R.layout.item_match_lovexp);
      sKeys.put("layout/item_match_name_0", com.valrelor.android.R.layout.item_match_name);
      sKeys.put("layout/item_pass_button_0", com.valrelor.android.R.layout.item_pass_button);
      sKeys.put("layout/item_report_user_0", com.valrelor.android.R.layout.item_report_user);
      sKeys.put("layout/item_user_like_card_0", com.valrelor.android.R.layout.item_user_like_card);
      sKeys.put("layout/item_user_rated_me_0", com.valrelor.android.R.layout.item_user_rated_me);
      sKeys.put("layout/matchv3_activity_0", com.valrelor.android.R.layout.matchv3_activity);
      sKeys.put("layout/matchv3_fragment_0", com.valrelor.android.R.layout.matchv3_fragment);
      sKeys.put("layout/view_h_icon_2_v_label_0", com.valrelor.android.R.layout.view_h_icon_2_v_label);
      sKeys.put("layout/view_h_icon_label_value_0", com.valrelor.android.R.layout.view_h_icon_label_value);
      sKeys.put("layout/view_icon_label_0", com.valrelor.android.R.layout.view_icon_label);
      sKeys.put("layout/view_icon_label_wrap_0", com.valrelor.android.R.layout.view_icon_label_wrap);
      sKeys.put("layout/view_list_separator_0", com.valrelor.android.R.layout.view_list_separator);
      sKeys.put("layout/view_picture_upload_0", com.valrelor.android.R.layout.view_picture_upload);
      sKeys.put("layout/view_recycler_card_0", com.valrelor.android.R.layout.view_recycler_card);
      sKeys.put("layout/view_section_profile_info_0", com.valrelor.android.R.layout.view_section_profile_info);
      sKeys.put("layout/view_section_user_hobbies_travels_0", com.valrelor.android.R.layout.view_section_user_hobbies_travels);
      sKeys.put("layout/view_simple_text_0", com.valrelor.android.R.layout.view_simple_text);
      sKeys.put("layout/view_snack_loader_0", com.valrelor.android.R.layout.view_snack_loader);
      sKeys.put("layout/view_user_profile_progression_0", com.valrelor.android.R.layout.view_user_profile_progression);
      sKeys.put("layout/widget_categorized_item_0", com.valrelor.android.R.layout.widget_categorized_item);
      sKeys.put("layout/widget_chip_category_0", com.valrelor.android.R.layout.widget_chip_category);
      sKeys.put("layout/widget_crown_select_0", com.valrelor.android.R.layout.widget_crown_select);
      sKeys.put("layout/widget_payment_sub_0", com.valrelor.android.R.layout.widget_payment_sub);
      sKeys.put("layout/widget_pick_cookies_0", com.valrelor.android.R.layout.widget_pick_cookies);
      sKeys.put("layout/widget_pick_cookies_dark_0", com.valrelor.android.R.layout.widget_pick_cookies_dark);
      sKeys.put("layout/widget_picture_selection_0", com.valrelor.android.R.layout.widget_picture_selection);
      sKeys.put("layout/widget_select_chip_0", com.valrelor.android.R.layout.widget_select_chip);
      sKeys.put("layout/widget_squared_my_picture_0", com.valrelor.android.R.layout.widget_squared_my_picture);
      // The "_2" belongs to the layout name and the trailing "_0" is the suffix shared by every
      // tag, giving "widget_squared_my_picture_2_0". This key is distinct from
      // "widget_squared_my_picture_0" one entry above.
      sKeys.put("layout/widget_squared_my_picture_2_0", com.valrelor.android.R.layout.widget_squared_my_picture_2);
      sKeys.put("layout/widget_squared_my_picture_placeholder_0", com.valrelor.android.R.layout.widget_squared_my_picture_placeholder);
      // Last of 120 pairs, matching the 120 entries of INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // to one table and not the other would resolve in one direction only.
      sKeys.put("layout/widget_sub_select_0", com.valrelor.android.R.layout.widget_sub_select);
    }
  }
}

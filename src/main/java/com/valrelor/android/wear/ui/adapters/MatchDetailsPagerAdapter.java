/*
 * Builds a one-row Wear grid pager that shows a match as a series of cards, from data given
 * through setData. getColumnCount and getFragment agree on the same layout: column 0 is a name,
 * age and location card, and the next photo-count columns come back as plain empty fragments.
 * After those come an HTML info card and a description card. If the match is neither liked nor
 * passed, two action columns are added at the end. setData must run before the pager asks for
 * fragments: getFragment reads match without a null check, while getColumnCount reports 0 columns
 * while match is null.
 */
package com.valrelor.android.wear.ui.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.wearable.view.CardFragment;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.text.TextUtils;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.match.Education;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.Occupation;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.utils.VariousUtils;
import com.valrelor.android.wear.ui.fragments.OnceActionFragment;
import com.valrelor.android.wear.utils.OnceWearAppUtils;

import java.util.HashMap;
import java.util.List;

public class MatchDetailsPagerAdapter extends FragmentGridPagerAdapter {

    /**
     * Ids handed to OnceActionFragment and posted back in its ActionClicked event, so a subscriber
     * can tell a like tap from a pass tap.
     */
    public static final int LIKE_ACTION_ID = 1;
    public static final int PASS_ACTION_ID = 2;

    private Context context;
    private Match match;
    private List<Bitmap> photos;
    private HashMap<String, String> religionNames;
    private HashMap<String, String> languageNames;

    /**
     * Create a new adapter showing the details of a match.
     *
     * @param fm The FragmentManager that this adapter will use.
     * @param context the context.
     */
    public MatchDetailsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // Keeps the application context instead of the given one, so the adapter holds no
        // reference to an activity-scoped context while it lives in the pager.
        this.context = context.getApplicationContext();
    }

    /**
     * Set the data for the adapter.
     *
     * @param match the match object.
     * @param photos the list of photos.
     * @param religionNames map of religion values/displayed names.
     * @param languageNames map of language values/displayed names.
     */
    public void setData(Match match, List<Bitmap> photos, HashMap<String, String> religionNames, HashMap<String, String> languageNames) {
        // Only stores references; the pager picks up new data only when it next calls
        // getColumnCount and getFragment.
        this.match = match;
        this.photos = photos;
        this.languageNames = languageNames;
        this.religionNames = religionNames;
    }

    @Override
    public Fragment getFragment(int row, int col) {
        Fragment fragment = null;
        // Every column after the first is offset by the photo count, so a null photo list counts
        // as zero photos here as it does in getColumnCount.
        int photosNum = photos != null ? photos.size() : 0;
        if (col == 0) {
            String distanceText;
            // Imperial mode converts kilometres to miles and rounds to a whole number; metric mode
            // prints the kilometre value exactly as the model returns it.
            if (VariousUtils.isImperialSystem()) {
                distanceText = Math.round(VariousUtils.convertKmToMi(match.getCommons().getDistance().getKm())) + " " + context.getString(R.string.com_valrelor_strings_word_mi).toUpperCase();
            } else {
                distanceText = (match.getCommons().getDistance().getKm()) + " " + context.getString(R.string.com_valrelor_strings_word_km).toUpperCase();
            }
            String locationText;
            // An empty or null location name falls back to the "around me" label, so the location
            // line is always built from the same format string.
            if (!TextUtils.isEmpty(match.getUser().getLocation_name())) {
                locationText = context.getString(R.string.com_valrelor_strings_label_match_location, match.getUser().getLocation_name().toUpperCase(), distanceText);
            } else {
                locationText = context.getString(R.string.com_valrelor_strings_label_match_location, context.getString(R.string.com_valrelor_strings_label_match_around_me), distanceText);
            }
            fragment = CardFragment.create(match.getUser().getFirst_name() + ", " + match.getUser().getAge(), locationText, R.mipmap.ic_launcher);
        } else if (col == photosNum + 1) {
            // Collects "<B>name: </B>value<BR/>" lines through appendField and renders them as
            // formatted text at the end; optional fields with no value add no line.
            StringBuilder infoBuilder = new StringBuilder();
            appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_match_age), "" + match.getUser().getAge());

            // A height of zero or less is treated as unknown and left out of the card.
            if (match.getUser().getHeight() > 0) {
                if (VariousUtils.isImperialSystem()) {
                    appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_match_height), OnceWearAppUtils.convertIntToInchDisplay(context, match.getUser().getHeight()));
                } else {
                    appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_match_height), match.getUser().getHeight() + " " + context.getString(R.string.com_valrelor_strings_unit_cm));
                }
            }

            // The religion code is shown through the name map, so the line needs both a non-empty
            // code and a map.
            if (!TextUtils.isEmpty(match.getUser().getReligion()) && religionNames != null) {
                appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_match_religion), religionNames.get(match.getUser().getReligion()));
            }

            List<Education> educationList = match.getUser().getEducation();
            if (educationList != null && educationList.size() > 0) {
                // Joins school names with commas and then trims the final comma, e.g. ["A", "B"]
                // gives "A,B," and then "A,B".
                String educations = "";
                for (Education education : educationList) {
                    educations += education.getSchool_name() + ",";
                }
                appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_match_education), educations.substring(0, educations.length() - 1));
            }

            Occupation occupation = match.getUser().getOccupation();
            if (occupation != null && !TextUtils.isEmpty(occupation.getPosition())) {
                appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_profile_position), occupation.getPosition());
            }
            if (occupation != null && !TextUtils.isEmpty(occupation.getEmployer())) {
                appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_profile_employer), occupation.getEmployer());
            }

            // Only language codes the map resolves to a non-empty name are listed, e.g. ["en",
            // "xx"] with only en mapped to English builds "English, ", which is trimmed to
            // "English"; if nothing resolves, the line is skipped.
            String[] speaks = match.getUser().getLanguages();
            if (speaks != null && speaks.length > 0 && languageNames != null) {
                String speakLanguages = "";
                for (String language : speaks) {
                    if (!TextUtils.isEmpty(languageNames.get(language))) {
                        speakLanguages += languageNames.get(language) + ", ";
                    }
                }
                if (!speakLanguages.isEmpty()) {
                    appendField(infoBuilder, context.getString(R.string.com_valrelor_strings_label_match_speaks), speakLanguages.substring(0, speakLanguages.length() - 2));
                }
            }

            fragment = CardFragment.create(match.getUser().getFirst_name(), UiUtils.getTextWithHtmlFormatting(infoBuilder.toString()));
        } else if (col == photosNum + 2) {
            fragment = CardFragment.create(context.getString(R.string.com_valrelor_strings_label_match_description), match.getUser().getDescription());
        } else if (!match.isLiked() && !match.isPassed() && col == getColumnCount(0) - 2) {
            fragment = new OnceActionFragment();
            Bundle args = new Bundle();
            args.putInt(OnceActionFragment.KEY_ACTION_ID, LIKE_ACTION_ID);
            args.putInt(OnceActionFragment.KEY_ACTION_IMAGE_RESOURCE, R.drawable.ic_like);
            args.putBoolean(OnceActionFragment.KEY_ACTION_ENABLED, true);
            args.putInt(OnceActionFragment.KEY_ACTION_BACKGROUND_RESOURCE, R.drawable.background_round_shape_orange);
            args.putInt(OnceActionFragment.KEY_ACTION_TEXT_RESOURCE, R.string.com_valrelor_strings_label_match_liked);
            fragment.setArguments(args);
        } else if (!match.isLiked() && !match.isPassed() && col == getColumnCount(0) - 1) {
            fragment = new OnceActionFragment();
            Bundle args = new Bundle();
            args.putInt(OnceActionFragment.KEY_ACTION_ID, PASS_ACTION_ID);
            args.putInt(OnceActionFragment.KEY_ACTION_IMAGE_RESOURCE, R.drawable.ic_pass);
            args.putBoolean(OnceActionFragment.KEY_ACTION_ENABLED, true);
            args.putInt(OnceActionFragment.KEY_ACTION_BACKGROUND_RESOURCE, R.drawable.selector_round_shape_red);
            args.putInt(OnceActionFragment.KEY_ACTION_TEXT_RESOURCE, R.string.com_valrelor_strings_label_match_passed);
            fragment.setArguments(args);
        } else {
            // Any other column gets an empty Fragment, which includes the photo columns 1 to
            // photosNum.
            fragment = new Fragment();
        }
        return fragment;
    }

    @Override
    public int getRowCount() {
        // All cards sit in one horizontal row; the row argument is ignored here and in
        // getColumnCount.
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        // Three fixed cards (summary, info, description) plus two action cards only while the
        // match is undecided. Photos add one column each, e.g. 2 photos and an undecided match
        // give 7 columns, and a liked match gives 5.
        int matchInfoColumns = 0;
        if (match != null) {
            matchInfoColumns = 3;
            if (!match.isPassed() && !match.isLiked()) {
                matchInfoColumns = 5;
            }
        }
        return photos != null ? matchInfoColumns + photos.size() : matchInfoColumns;
    }

    /**
     * Append a bold field name and its value as one HTML line.
     *
     * @param infoBuilder the string builder.
     * @param fieldName the name of the field.
     * @param fieldValue the value of the field.
     */
    private void appendField(StringBuilder infoBuilder, String fieldName, String fieldValue) {
        // Writes one bold-labelled HTML line, e.g. "<B>Age: </B>27<BR/>". Values are appended
        // without escaping.
        infoBuilder.append("<B>");
        infoBuilder.append(fieldName);
        infoBuilder.append(": </B>");
        infoBuilder.append(fieldValue);
        infoBuilder.append("<BR/>");
    }

}

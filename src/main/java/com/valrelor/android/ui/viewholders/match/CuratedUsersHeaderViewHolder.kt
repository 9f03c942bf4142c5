/*
 * Renders a curated-list header: a banner image plus a title and subtitle, all picked from the
 * list's type string. The type comes from the constructor and may be replaced by bindData; onBind
 * reads whatever value it holds at that moment. onBind maps the type to one of fourteen banner and
 * string sets, and any unlisted value falls back to the "attractive" set. The showtitle flag then
 * chooses between showing both texts, or only the subtitle text placed in the title view.
 */
package com.valrelor.android.ui.viewholders.match

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.ui.OnceViewHolder

/**
 * Both type and showtitle are vars: bindData overwrites type, while showtitle is only read, in
 * onBind.
 */
class CuratedUsersHeaderViewHolder(
    val view: View,
    var type: String,
    var showtitle: Boolean
) : OnceViewHolder(view) {
    private val mHeaderCuratedBackgoundImageView: ImageView by bind(R.id.mHeaderCuratedBackgoundImageView)
    private val mHeaderCuratedUsersTitleTextView: TextView by bind(R.id.mHeaderCuratedUsersTitleTextView)
    private val mHeaderCuratedUsersSubTitleTextView: TextView by bind(R.id.mHeaderCuratedUsersSubTitleTextView)

    override fun bindData(data: Any?) {
        // A null item throws IllegalArgumentException from requireNotNull and a non-String item
        // throws ClassCastException, so only String items may be bound here.
        type = requireNotNull(data) as String
    }

    override fun onBind() {
        // These defaults equal the "attractive" branch, so a type that no branch matches, such as
        // "sports" or "Chat" (matching is exact and case-sensitive), still shows the attractive
        // banner and texts.
        var title = R.string.com_valrelor_strings_label_curated_type_attractive_title
        var subTitle = R.string.com_valrelor_strings_label_curated_type_attractive_subtitle
        var backgroundResource = R.drawable.banner_curated_attractive

        // Each branch sets all three values together; adding a type needs a matching drawable plus
        // title and subtitle string resources, or the build fails on the missing R field.
        when (type) {
            "attractive" -> {
                backgroundResource = R.drawable.banner_curated_attractive
                title = R.string.com_valrelor_strings_label_curated_type_attractive_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_attractive_subtitle
            }
            "chat" -> {
                backgroundResource = R.drawable.banner_curated_chat
                title = R.string.com_valrelor_strings_label_curated_type_chat_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_chat_subtitle
            }
            "new" -> {
                backgroundResource = R.drawable.banner_curated_new
                title = R.string.com_valrelor_strings_label_curated_type_new_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_new_subtitle
            }
            "kids" -> {
                backgroundResource = R.drawable.banner_curated_kids
                title = R.string.com_valrelor_strings_label_curated_type_kids_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_kids_subtitle
            }
            "religion" -> {
                backgroundResource = R.drawable.banner_curated_religion
                title = R.string.com_valrelor_strings_label_curated_type_religion_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_religion_subtitle
            }
            "kids_not" -> {
                backgroundResource = R.drawable.banner_curated_kids_not
                title = R.string.com_valrelor_strings_label_curated_type_kids_not_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_kids_not_subtitle
            }
            "drinks" -> {
                backgroundResource = R.drawable.banner_curated_drinks
                title = R.string.com_valrelor_strings_label_curated_type_drinks_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_drinks_subtitle
            }
            "drinks_not" -> {
                backgroundResource = R.drawable.banner_curated_drinks_not
                title = R.string.com_valrelor_strings_label_curated_type_drinks_not_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_drinks_not_subtitle
            }
            "smoking_not" -> {
                backgroundResource = R.drawable.banner_curated_smoking_not
                title = R.string.com_valrelor_strings_label_curated_type_smoking_not_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_smoking_not_subtitle
            }
            "smoking" -> {
                backgroundResource = R.drawable.banner_curated_smoking
                title = R.string.com_valrelor_strings_label_curated_type_smoking_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_smoking_subtitle
            }
            "close" -> {
                backgroundResource = R.drawable.banner_curated_close
                title = R.string.com_valrelor_strings_label_curated_type_close_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_close_subtitle
            }
            "serious" -> {
                backgroundResource = R.drawable.banner_curated_serious
                title = R.string.com_valrelor_strings_label_curated_type_serious_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_serious_subtitle
            }
            "alone" -> {
                backgroundResource = R.drawable.banner_curated_alone
                title = R.string.com_valrelor_strings_label_curated_type_alone_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_alone_subtitle
            }
            "politics" -> {
                backgroundResource = R.drawable.banner_curated_politics
                title = R.string.com_valrelor_strings_label_curated_type_politics_title
                subTitle = R.string.com_valrelor_strings_label_curated_type_politics_subtitle
            }
        }

        // setImageResource replaces whatever banner an earlier bind set, so every type yields
        // exactly one image.
        mHeaderCuratedBackgoundImageView.setImageResource(backgroundResource)
        if (showtitle) {
            // Visibility is set back to VISIBLE explicitly because an earlier onBind with
            // showtitle false may have left this same subtitle view GONE.
            mHeaderCuratedUsersSubTitleTextView.visibility = View.VISIBLE
            mHeaderCuratedUsersTitleTextView.setText(title)
            mHeaderCuratedUsersSubTitleTextView.setText(subTitle)
        } else {
            // Without a title, the subtitle text takes the title view's place and the subtitle
            // view is hidden; the title view's own visibility is never changed here.
            mHeaderCuratedUsersSubTitleTextView.visibility = View.GONE
            mHeaderCuratedUsersTitleTextView.setText(subTitle)
        }
    }
}

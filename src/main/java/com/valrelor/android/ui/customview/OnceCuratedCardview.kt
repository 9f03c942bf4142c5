/*
 * A CardView that inflates the curated-card layout into itself, binds its image and two text
 * views, and fills them from XML attributes. Every constructor goes through init, which must
 * inflate before binding so that the bound views exist. Attributes are read only when an
 * AttributeSet is given, so a card created in code stays unfilled. Compat padding is always
 * switched on.
 */
package com.valrelor.android.ui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import com.valrelor.android.R

class OnceCuratedCardview : CardView {

    @JvmField
    @BindView(R.id.mCuratedCardBackgoundImageView)
    var mCuratedCardBackgoundImageView: ImageView? = null

    @JvmField
    @BindView(R.id.mCuratedCardUsersSubTitleTextView)
    var mCuratedCardUsersSubTitleTextView: TextView? = null

    @JvmField
    @BindView(R.id.mCuratedCardUsersTitleTextView)
    var mCuratedCardUsersTitleTextView: TextView? = null

    constructor(context: Context) : super(context) {

        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        // Inflating with this card as the root attaches the layout as its children, and
        // ButterKnife.bind then finds the three fields among them.
        CardView.inflate(context, R.layout.widget_curated, this)
        ButterKnife.bind(this)

        attrs?.let {

            val styledAttributes = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.OnceCuratedCardview,
                    0, 0)

            try {
                // A result of 0 means the background attribute is absent, and in that case the
                // image keeps whatever drawable the layout gives it.
                val backgroundResId = styledAttributes.getResourceId(R.styleable.OnceCuratedCardview_mCardBackground, 0)
                if (backgroundResId != 0) {
                    mCuratedCardBackgoundImageView!!.setImageResource(backgroundResId)
                }
                // The title is set even when its attribute is absent; getString then returns null
                // and the text becomes empty.
                mCuratedCardUsersTitleTextView!!.text = styledAttributes.getString(R.styleable.OnceCuratedCardview_mCardPictureTitle)

                val subtitle = styledAttributes.getString(R.styleable.OnceCuratedCardview_mCardPictureSubTitle)
                // An absent or empty subtitle hides its view with GONE so that it takes no space;
                // otherwise the view is filled and shown.
                if (TextUtils.isEmpty(subtitle)) {
                    mCuratedCardUsersSubTitleTextView!!.visibility = View.GONE
                } else {
                    mCuratedCardUsersSubTitleTextView!!.text = subtitle
                    mCuratedCardUsersSubTitleTextView!!.visibility = View.VISIBLE

                }
            } finally {
                // Recycling in finally hands the TypedArray back even if one of the lookups
                // throws.
                styledAttributes.recycle()
            }
        }
        useCompatPadding = true

    }
}

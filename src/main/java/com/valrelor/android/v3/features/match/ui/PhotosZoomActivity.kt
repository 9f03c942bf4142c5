/*
 * Shows a user's photos, or a given list of photo URLs, full screen in a swipeable pager with
 * either a dot indicator or an "n/total" text counter. onCreate does everything in a fixed order:
 * it styles the system bars, builds the adapter from the display width, collects the URLs from the
 * intent and hands them to the adapter. It then registers the page listener, jumps to the selected
 * page and attaches the indicator. Every pager callback goes to CircularViewPagerHandler first,
 * and page selection also rewrites the counter text.
 */
package com.valrelor.android.v3.features.match.ui

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityPhotosZoomBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.adapters.ZoomablePicturesAdapter
import com.valrelor.android.ui.adapters.cicularpageadapter.CircularViewPagerHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotosZoomActivity : Hilt_PhotosZoomActivity() {
    private lateinit var binding: ActivityPhotosZoomBinding
    @Inject
    lateinit var env: Environment

    @Inject
    lateinit var router: Router
    private var mSelectedPicture = 0
    private var mUser: User? = null
    private var mBaseUrl: String? = null
    private var mZoomablePicturesAdapter: ZoomablePicturesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotosZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System bar colours are set only on Lollipop and later. On Marshmallow and later the
        // decor view's UI visibility flags are also cleared to 0, which removes any
        // light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.com_valrelor_color_dark_blue_700)
            window.navigationBarColor = resources.getColor(R.color.com_valrelor_color_dark_blue)
            val view = getWindow().decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.systemUiVisibility = 0
            }
        }
        // The display width in pixels ends up in size.x and is passed to the adapter as its third
        // argument.
        val size = Point()
        getWindow().getWindowManager().getDefaultDisplay().getSize(size)
        mZoomablePicturesAdapter = ZoomablePicturesAdapter(layoutInflater, null, size.x)
        binding.mPhotosViewPager.adapter = mZoomablePicturesAdapter
        // With a parcelled user, each URL is built from that user's pictures, the base URL extra
        // and the user's id. Without one, the whole list comes from the serialized
        // KEY_PICTURES_URLS extra.
        mUser = User.fromParcel(intent.getParcelableExtra("KEY_USER"))
        var urls: MutableList<String>? = ArrayList<String>()

        if (mUser != null) {
            mBaseUrl = intent.getStringExtra("KEY_BASE_URL")
            for (pictureData in mUser!!.getPictures()) {
                urls!!.add(UserUtils.getPictureUrl(false, mBaseUrl, mUser!!.getId(), pictureData))
            }
        } else {
            urls =
                intent.getSerializableExtra("KEY_PICTURES_URLS") as MutableList<String>?

        }
        // Defaults to page 1 when the extra is absent. It is applied only further down, after the
        // page listener has been registered.
        mSelectedPicture = intent.getIntExtra("KEY_SELECTED_PICTURE", 1)
        mZoomablePicturesAdapter!!.setPicturesData(binding.mPhotosViewPager, urls)
        // More than CIRCLE_INDICATORS_LIMIT pictures (11 or more) shows the text counter and hides
        // the dot indicator. At 10 or fewer, the layout's own visibilities are kept.
        if (urls!!.size > CIRCLE_INDICATORS_LIMIT) {
            binding.mMatchPicturesZoomViewTextView.visibility = View.VISIBLE
            binding.mMatchPicturesZoomViewPagerIndicator.visibility = View.GONE
        }

        // Scroll, selection and scroll-state callbacks all go to this handler first. The listener
        // below adds only the counter text.
        val handler = CircularViewPagerHandler(binding.mPhotosViewPager)
        binding.mPhotosViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                handler.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                handler.onPageSelected(position)
                /* You also need to handle position change callbacks for the indicator. */
                var position = position
                // Maps the pager position to a picture number out of count - 2. For example, with
                // count 7 the total is 5: position 6 gives 7 - 6 = 1, position 0 gives 5, and
                // positions 1 to 5 stay unchanged, so the text runs from 1/5 to 5/5.
                if (position > mZoomablePicturesAdapter!!.count - 2)
                /* Case when position have been set to total pages. */ position =
                    mZoomablePicturesAdapter!!.count - position
                else if (position == 1) position =
                    1 /* Case when position have set to first element from the left. */
                else if (position < 1)
                /* Case when new position is below 0. */ position =
                    mZoomablePicturesAdapter!!.count - 2
                binding.mMatchPicturesZoomViewTextView.text =
                    java.lang.String.valueOf(
                        position.toString() + "/" + (mZoomablePicturesAdapter!!.count - 2)
                    )
            }

            override fun onPageScrollStateChanged(state: Int) {
                handler.onPageScrollStateChanged(state)
            }
        })
        // Jumps without animation. The indicator is attached to the pager only after this jump.
        binding.mPhotosViewPager.setCurrentItem(mSelectedPicture, false)
        binding.mMatchPicturesZoomViewPagerIndicator.setViewPager(binding.mPhotosViewPager)
        binding.mMatchPicturesZoomIconTextView.setOnClickListener { back() }
    }

    companion object {
        /**
         * Largest picture count that still uses the dot indicator instead of the text counter.
         */
        val CIRCLE_INDICATORS_LIMIT: Int = 10
    }
}

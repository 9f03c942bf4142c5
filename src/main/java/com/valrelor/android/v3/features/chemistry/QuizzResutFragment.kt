/*
 * Shows the chemistry test result held in the activity-scoped view model, fades it in, and lets
 * the user share a result image to social apps. When sendResultState emits, handleResults fills
 * the name, description and icon and builds a locale-specific image URL that the share buttons
 * capture. Each share method records an analytics event, then getSharableImage fetches the image
 * with Fresco, copies the bitmap and saves it through getLocalBitmapUri. The resulting content Uri
 * is handed back to the share method, which builds the intent. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.chemistry

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentCalculateQuizzBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.models.chemistry.ChemistryTestResultRoot
import com.valrelor.android.network.ApiEndpoint
import com.valrelor.android.v3.base.State
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment showing the chemistry test result and letting the user share it
 */
@AndroidEntryPoint
class QuizzResutFragment : Hilt_QuizzResutFragment() {
    /**
     * Tracks the screen view and next-button events; share clicks are tracked through
     * env.analytics instead.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Supplies the locale that picks the share image language, and the analytics used for share
     * clicks.
     */
    @Inject
    lateinit var env: Environment

    /**
     * Holds the binding only while the view exists, and is cleared in onDestroyView.
     */
    private var _binding: FragmentCalculateQuizzBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment reads the same result state as the other screens of
     * the test.
     */
    private val viewModel: ChemistryTestViewModel by activityViewModels()
    /**
     * Fade-in length in milliseconds.
     */
    private val animationAlphaDuration = 2000L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalculateQuizzBinding.inflate(layoutInflater, container, false)
        // Ties data-binding observation to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.track(Events.EXPERIMENT_SCREEN_XP_RESULT)

        // Starts the container transparent so the animation below fades it from 0 to 1.
        binding.resContainer.alpha = 0f

        binding.sendTest.setOnClickListener {
            analytics.track(Events.EXPERIMENT_TRACK_NEXT_CLICKED)
            findNavController().navigate(R.id.action_calculatingQuizzResutFragment_to_testResultsFragment)
        }

        // Uses viewLifecycleOwner so no callback reaches the binding after the view is destroyed.
        viewModel.sendResultState.observe(viewLifecycleOwner) {
            handleResults(it)
        }
        ViewCompat.animate(binding.resContainer)
            .alpha(1f)
            .setDuration(animationAlphaDuration)
            .start()
    }

    private fun handleResults(res: State<ChemistryTestResultRoot>) {
        // Other states leave the views as they are, and the share buttons keep no listener.
        if (res is State.Success) {

            binding.archetype.text = res.data.result.personality.name
            binding.description.text = res.data.result.personality.description
            // May be null for a code without a mapped icon, in which case the fallback drawable
            // below is shown.
            val elementSmiley =
                Archetype.findIconeByCode(res.data.result.personality.code)
            binding.resIc.setImageDrawable(
                ContextCompat.getDrawable(
                    this.requireContext(),
                    elementSmiley ?: R.drawable.ic_glass_love
                )
            )

            val code = res.data.result.personality.code
            // Only these languages have a localized share image
            val finalUrlPart = when (env.locale.language) {
                "de", "en", "fr", "it" -> env.locale.language
                else -> "en"
            }
            // The base comes from ApiEndpoint.server applied to the static share-image location.
            val base = ApiEndpoint.server("https://static.app.example/chemistry/social/v1")
            // For example, code "abc" with language "fr" gives "abc_fr.jpg", and language "es"
            // gives "abc_en.jpg".
            val filePart = "${code}_$finalUrlPart.jpg"
            val fullUrl = "$base/$filePart"
            // Each success emission replaces these listeners, so a click always shares the latest
            // URL.
            binding.shareIg.setOnClickListener {
                shareInstagram(fullUrl)
            }
            binding.shareFb.setOnClickListener {
                shareFacebook(fullUrl)
            }
            binding.shareTiktok.setOnClickListener {
                shareTikTok(fullUrl)
            }
        }
    }

    fun shareFacebook(uri: String) {
        // Tracked before the image is fetched, so a click counts even if no image is ever shared.
        env.analytics.track(Events.EXPERIMENT_TRACK_SHARE_CLICKED, "network", "fb")
        getSharableImage(uri) { toShare ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, toShare)
            // Limits the send to one installed app, and createChooser wraps it in a chooser.
            shareIntent.setPackage("com.facebook.katana")
            try {
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share to"
                    )
                )

            } catch (ex: java.lang.Exception) {
            }
        }
    }

    fun shareInstagram(uri: String) {
        env.analytics.track(Events.EXPERIMENT_TRACK_SHARE_CLICKED, "network", "insta")
        getSharableImage(uri) { toShare ->
            val shareIntent = Intent("com.instagram.share.ADD_TO_STORY")
            shareIntent.setDataAndType(toShare, "image/jpeg")
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val hostActivity: Activity = activity!!
            // The receiving package gets explicit read access to the content Uri, in addition to
            // the flag on the intent.
            hostActivity.grantUriPermission(
                "com.instagram.android",
                toShare,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            try {
                // Started from the host activity with request code 0.
                hostActivity.startActivityForResult(
                    shareIntent,
                    0
                )

            } catch (ex: java.lang.Exception) {

            }
        }
    }

    fun shareTikTok(uri: String) {
        env.analytics.track(Events.EXPERIMENT_TRACK_SHARE_CLICKED, "network", "tiktok")
        getSharableImage(uri) { toShare ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, toShare)
            shareIntent.setPackage("com.zhiliaoapp.musically")
            try {
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share to"
                    )
                )

            } catch (ex: java.lang.Exception) {
            }
        }
    }

    /**
     * Fetches and decodes the image at uri, stores a copy on the device, and calls socialShare
     * with its content Uri; nothing is called when decoding or saving yields no image.
     */
    fun getSharableImage(uri: String, socialShare: (Uri) -> Unit) {
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(uri))
            .build()
        val dataSource =
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)

        // CallerThreadExecutor runs the callbacks on whichever thread the pipeline delivers the
        // result on.
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                bitmap?.let {
                    // The pipeline releases its bitmap once this callback returns, so a copy is kept.
                    val ownBitmap = it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) ?: return
                    // Moves to the main thread under the fragment's lifecycle, so the share is
                    // dropped if the fragment is destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // A random suffix gives each share its own name, for example
                        // "test_res_-1234".
                        val imageUri = getLocalBitmapUri(ownBitmap, "test_res_${Random.nextInt()}")
                        imageUri?.let {
                            socialShare(it)
                        }
                    }
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * Compresses bitmap to JPEG at quality 90 and returns a content Uri another app can read, or
     * null when an IOException occurs.
     */
    fun getLocalBitmapUri(bitmap: Bitmap, fileName: String): Uri? {
        var uri: Uri? = null
        try {
            // From Android Q on, the image goes into DCIM through MediaStore; older versions write
            // a file into the app's cache, shared through the FileProvider (another app may not be
            // handed a file uri, and public storage needs a permission this screen never asks).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = requireContext().contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DCIM)
                }

                // Registers a new entry in the shared images collection under DCIM with the given
                // display name.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                Objects.requireNonNull<Any>(uri)
                val stream = resolver.openOutputStream(uri)!!

                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                stream.close()
            } else {
                //Write file
                val storageLoc = requireContext().cacheDir.toString()
                val file = File(storageLoc, fileName)
                val stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                stream.close()
                // The authority must match a FileProvider declared in the manifest as the package
                // name plus ".fileprovider".
                uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
            }
            return uri
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }
}

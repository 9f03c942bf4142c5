/*
 * Lets a signup user gather profile pictures in a three-column grid, showing the chosen files
 * followed by required and then optional placeholder cells. Tapping a placeholder opens a source
 * chooser. The camera, gallery and Facebook paths all end in launchUCrop with a square crop. A
 * cropped image is decoded, resized and compressed into a cache file, then handed to the view
 * model's addFile, whose pictures LiveData rebuilds the grid through handleFiles. currentPhotoUri
 * links the camera file builder to the camera result, disposable holds the Rx chains until
 * onDestroy, and every result launcher is registered as a property initializer, before the
 * fragment is created.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentSignupPictureUserV2Binding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.utils.FacebookPictureGraph
import com.valrelor.android.libs.utils.FilesUtils
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.models.user.FacebookPicture
import com.valrelor.android.v3.features.common.fb.PickFacebookAlbumActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SignupPicturesFragment : Hilt_SignupPicturesFragment() {

    /**
     * Set in onCreateView and reset to null in onDestroyView, so the view hierarchy is not held
     * after the view is gone.
     */
    private var _binding: FragmentSignupPictureUserV2Binding? = null

    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding: FragmentSignupPictureUserV2Binding get() = _binding!!

    /**
     * Uri of the file the camera was last asked to write to; cameraResults reads it after the
     * camera returns, because the camera writes to this location rather than returning the image
     * in its result intent.
     */
    var currentPhotoUri: Uri? = null

    /**
     * Receives forwarded activity results in onActivityResult so the Facebook login started in
     * launchFbAlbum can complete.
     */
    @Inject
    lateinit var fbCallbackManager: CallbackManager

    private val viewModel: SignupPicturesViewModel by viewModels()

    /**
     * File cells get a remove callback that goes to the view model, and placeholder cells open the
     * source chooser through buttonClicked.
     */
    private val picturesAdapter =
        CompositeDelegateAdapter(
            PictureToUploadDelegateAdapter { viewModel.removeFile(it) },
            PicturePlaceholderDelegateAdapter(::buttonClicked)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupPictureUserV2Binding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Needed so that LiveData-bound expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.actions.observe(viewLifecycleOwner) { handleActions(it) }
        viewModel.pictures.observe(viewLifecycleOwner) { handleFiles(it) }
        viewModel.init()
    }

    /**
     * Fills the grid up to six cells. Example with nbRequiredPictures 3 and one file: remaining
     * starts at 5, requiredLeft is 2, so remaining drops to 3, giving one file, two required
     * placeholders and three optional ones. When files already meet the requirement, requiredLeft
     * is zero or negative, so the first loop's range is empty. Each placeholder group numbers its
     * cells from 1.
     */
    private fun handleFiles(files: ArrayList<File>) {
        val nbRequiredImages = env.currentAppConfig.features().featureRefreshedSignup.nbRequiredPictures
        val currentNbLoadedImages = files.size
        val requiredImageLimit = 6
        val items = mutableListOf<Any>().apply {
            addAll(files)
            var nbRemainingItems = requiredImageLimit - currentNbLoadedImages
            val nbRequiredItemsLeft = nbRequiredImages - currentNbLoadedImages
            // The subtraction happens only when the value is positive, because subtracting a
            // negative count would push the optional placeholders past six cells.
            if (nbRequiredItemsLeft > 0) {
                nbRemainingItems -= nbRequiredItemsLeft
            }
            for (i in 1..nbRequiredItemsLeft) {
                add(PlaceholderData(i, true))
            }
            for (i in 1..nbRemainingItems) {
                add(PlaceholderData(i, false))
            }
        }
        picturesAdapter.swapData(items)
    }

    /**
     * Only the Facebook token action is acted on here, and any other action is ignored.
     */
    private fun handleActions(actions: SignupPictureActions) {
        when (actions) {
            is SignupPictureActions.fbTokenResult -> goToPickFacebookPicture(actions.token)
            else -> Unit
        }
    }

    private fun initViews() {
        binding.picturesRecycler.apply {
            // The span count of 3 must match the first argument of the spacing decoration below,
            // or the gaps will not line up with the columns.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    resources.getDimension(R.dimen.margin_big).toInt(),
                    true,
                    0
                )
            )
            adapter = picturesAdapter
        }
    }

    private fun buttonClicked() {
        // The choice comes back through the onSelect lambda, which leads to the Facebook, camera
        // or gallery flow.
        val selectPictureLocationFragment = SelectPictureLocationFragment()
        selectPictureLocationFragment.onSelect = {
            when (it) {
                SelectPictureLocationFragment.Destinations.FROM_FB -> launchFbAlbum()
                SelectPictureLocationFragment.Destinations.FROM_CAMERA -> checkCameraPermissions()
                SelectPictureLocationFragment.Destinations.FROM_GALLERY -> checkGalleryPermissions()
                else -> Unit
            }

        }
        selectPictureLocationFragment.show(requireActivity().supportFragmentManager, "add_picture")
    }

    /**
     * On API 19 and above the storage check passes without asking. When both checks pass, the
     * camera launches only if buildFileForCamera produced a Uri. Otherwise both permissions are
     * requested and requestCameraPermission continues the flow.
     */
    private fun checkCameraPermissions() {
        val cameraPermissionStatus = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val writeExternalStoragePermissionStatus =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        if(cameraPermissionStatus && writeExternalStoragePermissionStatus) {
            viewModel.cameraPermissionPreviouslyGranted()
            buildFileForCamera()?.let {
                launchCameraIntent(it)
            }
        } else {
            requestCameraPermission.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    private fun buildFileForCamera(): Uri? {
        // createTempFile adds its own random part to this prefix, so two captures within the same
        // second still get separate files.
        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_$timeFormat"
        // If this returns null, createTempFile falls back to the default temporary directory.
        val storageDir: File? = requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)

        try {
            val imageFile = File.createTempFile(
                imageFileName, ".jpg", storageDir
            )
            // The authority is the package name followed by .fileprovider, and the camera app
            // writes through this content Uri.
            currentPhotoUri = FileProvider.getUriForFile(
                requireContext(), "${requireContext().applicationContext.packageName}.fileprovider", imageFile
            )
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

        // After an IOException the field keeps its earlier value, so this returns the previous
        // Uri, or null if none was ever set.
        return currentPhotoUri
    }

    /**
     * Both permissions are requested together, so on success the view model is told and the camera
     * opens in one step.
     */
    private val requestCameraPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val cameraPermissionStatus = it[Manifest.permission.CAMERA]
        val writeExternalStoragePermissionStatus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

        // Both permissions were requested together, so both keys are expected in the result map; a
        // missing key counts as denied.
        if(cameraPermissionStatus == true && writeExternalStoragePermissionStatus == true) {
            viewModel.cameraPermissionGranted()
            launchCameraIntent(buildFileForCamera()!!)
        } else {
            viewModel.cameraPermissionDenied()
        }
    }

    /**
     * A successful capture is read back from currentPhotoUri and sent to cropping, while a
     * cancelled capture does nothing.
     */
    private val cameraResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            currentPhotoUri?.also {
                launchUCrop(it)
            }
        }
    }

    private fun launchCameraIntent(outputFileUri: Uri) {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            // On API 21 and below, the output Uri is also placed in clipData with read and write
            // grant flags so the camera app can write to it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.clipData = ClipData.newRawUri("", outputFileUri)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // If no activity handles the intent, the exception is caught by the generic branch
            // below and logged.
            cameraResults.launch(takePictureIntent)
        } catch (exception: IOException) {
            exception.printStackTrace()
        } catch (exception: Exception) {
            OLog.e(exception)
        }
    }

    /**
     * Every crop writes to this single cache file, overwriting the previous crop; the leading
     * slash is accepted as a File child path.
     */
    private val CROPPED_IMAGE_FILE_NAME = "/temp-cropped-image.jpg"
    /**
     * Used for both sides of the ratio, which gives a 1:1 square crop.
     */
    private val ASPECT_RATIO_OF_CROP = 1

    /**
     * Cancelled crops and crops that return no data are ignored.
     */
    private val ucropResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            selectedPicture(result.data!!)
        }
    }

    private fun launchUCrop(pictureToCropUri: Uri) {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE)
        options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_white))
        options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_dark_blue))
        options.setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_dark_blue))
        options.setToolbarWidgetColor(ContextCompat.getColor(requireContext(), R.color.com_valrelor_color_dark_blue))
        options.setToolbarTitle(getString(R.string.com_valrelor_strings_label_navbar_crop_picture))

        // The output goes to the application cache directory as a file Uri.
        val outputCropFileUri = Uri.fromFile(File(requireContext().applicationContext.cacheDir, CROPPED_IMAGE_FILE_NAME))
        val intent = UCrop.of(pictureToCropUri, outputCropFileUri)
            .withAspectRatio(ASPECT_RATIO_OF_CROP.toFloat(), ASPECT_RATIO_OF_CROP.toFloat())
            .withOptions(options)
            .getIntent(requireContext())

        ucropResults.launch(intent)
    }

    /**
     * Decoding runs on the calling thread, which is the main thread when this is reached from
     * ucropResults. An IOException is logged and turned into an error Observable, so the
     * subscriber's error branch receives it.
     */
    private fun getTransformedBitmap(photoCroppedUri: Uri): Observable<Bitmap> {
        return try {
            val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, photoCroppedUri)
            Observable.just(UiUtils.transformBitmapResize(bitmap, 1500, 1500))
        } catch (e: IOException) {
            OLog.e(e)
            Observable.error(e)
        }
    }

    private fun preparePhotoToUpload(bitmap: Bitmap): Observable<File> {
        // The size argument is 250 * 1000 = 250000. A random double such as 0.42... used as the
        // name keeps separate compressed pictures from overwriting each other in the cache
        // directory.
        return FilesUtils.compressPictureWithName(requireContext().cacheDir, "${Math.random()}", bitmap, 250 * 1000L)
    }

    /**
     * Shared by the crop pipeline and the Facebook download, and cleared in onDestroy.
     */
    val disposable: CompositeDisposable = CompositeDisposable()

    private fun selectedPicture(intent: Intent) {
        // Reads the cropped file Uri that UCrop put into the result intent.
        val photoCroppedUri = UCrop.getOutput(intent)!!

        // The resized bitmap is compressed to a file and handed to addFile on the main thread;
        // failures reach the empty error handler and are dropped without a message.
        disposable.add(
            getTransformedBitmap(photoCroppedUri)
                .switchMap {
                    preparePhotoToUpload(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file ->
                        viewModel.addFile(file)
                    },
                    {}
                )
        )
    }

    /**
     * On grant, the gallery opens right away; a denial is only reported to the view model.
     */
    private val requestGalleryPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            viewModel.galleryPermissionGranted()
            launchGalleryIntent()
        } else {
            viewModel.galleryPermissionDenied()
        }
    }

    /**
     * With READ_EXTERNAL_STORAGE already granted, the picker opens directly; otherwise the request
     * result continues in requestGalleryPermission.
     */
    private fun checkGalleryPermissions() {
        val readExternalStoragePermissionStatus = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        if(readExternalStoragePermissionStatus) {
            viewModel.galleryPermissionPreviouslyGranted()
            launchGalleryIntent()
        } else {
            requestGalleryPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * The picked image's content Uri goes straight to cropping.
     */
    private val galleryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            launchUCrop(result.data!!.data!!)
        }
    }

    private fun launchGalleryIntent() {
        // Wrapped in a chooser so the user can pick which gallery app to use.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryResult.launch(Intent.createChooser(intent, getString(R.string.com_valrelor_strings_label_pictures_selectpicture)))
    }

    private fun launchFbAlbum() {
        // A present, unexpired token skips login. Otherwise login asks for user_photos, and its
        // result comes back through onActivityResult and fbCallbackManager.
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken()!!.isExpired) {
            viewModel.launchFbAlbunAlreadyLogged()
        } else {
            val fbPermission = mutableListOf("user_photos")
            LoginManager.getInstance().logInWithReadPermissions(this, fbPermission)
        }
    }

    /**
     * The picture and token come back under the same keys that goSandToPickFacebookPicture-style
     * extras use; the image is downloaded from the Graph URL, stored behind a Uri, then cropped.
     * Errors are dropped.
     */
    private val fbAlbumResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.let { data ->
                val picture = FacebookPicture.fromParcel(data.getParcelableExtra("KEY_FB_PICTURE"))
                val accessToken = data.getStringExtra("KEY_ACCESS_TOKEN")
                disposable.add(
                    fetchFacebookPictureFromUrl(buildFacebookPictureUrl(picture to accessToken!!))
                        .flatMap { getUriFromBitmap(it) }
                        .subscribe({ launchUCrop(it) }, {})
                )
            }
        }
    }

    private fun goToPickFacebookPicture(accessToken: String) {
        val intent = Intent(activity, PickFacebookAlbumActivity::class.java)
        intent.putExtra("KEY_ACCESS_TOKEN", accessToken)
        fbAlbumResult.launch(intent)
    }

    private fun buildFacebookPictureUrl(facebookPictureToken: Pair<FacebookPicture, String>): String {
        // The Graph URL is built from the picture id and the access token.
        return FacebookPictureGraph.getUrl(facebookPictureToken.first.id, facebookPictureToken.second)
    }

    /**
     * Runs the download on the io scheduler. If decodeStream returns null for undecodable data,
     * RxJava 3 turns that into a NullPointerException error instead of an item.
     */
    private fun fetchFacebookPictureFromUrl(pictureUrl: String): Observable<Bitmap> =
        Observable.fromCallable {
            BitmapFactory.decodeStream(
                (FirebasePerfUrlConnection.instrument(
                    URL(
                        pictureUrl
                    ).openConnection()
                ) as URLConnection).inputStream
            )
        }
            .subscribeOn(Schedulers.io())

    private fun getUriFromBitmap(bitmap: Bitmap): Observable<Uri> =
        FilesUtils.bitmapToUriConverter(requireContext(), bitmap, false)

    @Inject
    lateinit var env: Environment

    /**
     * Forwards results to the Facebook callback manager before the normal handling, so the login
     * launched with this fragment gets its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every pending chain so no callback reaches this fragment after it is
        // destroyed.
        disposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Lets a signup screen get a picture from the camera, the gallery or a Facebook album, crop it
 * square, and hand back a compressed file with its pixel size. Every source ends in launchUCrop.
 * The camera writes to a FileProvider URI kept in currentPhotoUri, the gallery returns a content
 * URI, and a Facebook pick is downloaded on an IO thread and saved to get a URI. The crop result
 * is decoded, resized and compressed, then passed to pictureToUpload on the main thread along with
 * the size stored in two shared fields. All result launchers are registered during construction,
 * so the component must be built before the activity reaches STARTED; dispose clears pending Rx
 * work.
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
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.valrelor.android.R
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.utils.FacebookPictureGraph
import com.valrelor.android.libs.utils.FilesUtils
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.models.user.FacebookPicture
import com.valrelor.android.v3.features.common.fb.PickFacebookAlbumActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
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

class PictureUploadComponent(
    val activity: AppCompatActivity,
    val pictureToUpload: (file: File, widthInPixel: Int, heightInPixel: Int) -> Unit
) {

    /**
     * Set by buildFileForCamera before the camera starts and read when it returns; the camera app
     * writes the photo to this URI, so its result intent is not used.
     */
    var currentPhotoUri: Uri? = null

    /**
     * Holds the crop-processing and Facebook-download subscriptions; dispose calls clear, so the
     * container still accepts new work afterwards.
     */
    val disposable = CompositeDisposable()

    /**
     *  Ask the permissions to access pictures and to add camera features
     */
    private val requestCameraPermission = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // An interrupted or cancelled request gives an empty map; a missing key counts as denied.
        val cameraPermission = permissions[Manifest.permission.CAMERA] == true
        // From KitKat on, the write-storage grant is not required, because the photo goes under
        // getExternalFilesDir, which is app-specific storage.
        val writeExternalPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
        if (cameraPermission && writeExternalPermission)
            // Same launch as in checkCameraPermissions once both grants arrive; a denial ends the
            // flow with nothing more shown.
            buildFileForCamera()!!.also { launchCameraIntent(it) }
    }

    /**
     * Only an OK result with data moves on to processing, so a cancelled crop drops the picture.
     */
    private val ucropResults = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
         if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also {
                selectedPicture(it)
            }
        }
    }

    private val cameraResults = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The URI is the one passed as EXTRA_OUTPUT; if buildFileForCamera never stored one,
            // nothing happens.
            currentPhotoUri?.also { launchUCrop(it) }
        }
    }

    /**
     * A single READ_EXTERNAL_STORAGE request for the gallery path; a refusal ends the flow without
     * feedback.
     */
    private val requestGalleryPermission =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            if (it) {
                launchGalleryIntent()
            }
        }

    private val galleryResult = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picked image's content URI goes straight to UCrop as the crop source.
            result.data?.also { intent ->
                intent.data?.also { launchUCrop(it) }
            }
        }
    }

    /**
     * Written by getTransformedBitmap and read in selectedPicture's subscriber; they are shared
     * across picks, so they hold the size from the most recent resize.
     */
    private var croppedImageWidth = 0
    private var croppedImageHeight = 0

    /**
     * Every crop writes to this one name in the cache directory, so each new crop overwrites the
     * last result.
     */
    private val CROPPED_IMAGE_FILE_NAME = "/temp-cropped-image.jpg"
    /**
     * Used for both ratio terms, giving 1f by 1f, a square crop.
     */
    private val ASPECT_RATIO_OF_CROP: Int = 1

    private val fbAlbumResult =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The album activity returns the chosen picture as a parcel plus the token it was
                // opened with; the two together build the Graph URL.
                result.data?.also { intent ->
                    val fbPicture = FacebookPicture.fromParcel(
                        intent.getParcelableExtra("KEY_FB_PICTURE")
                    )

                    val token = intent.getStringExtra("KEY_ACCESS_TOKEN")!!

                    val pictureUrl = buildFacebookPictureUrl(Pair(fbPicture, token))

                    // The download runs on Schedulers.io; the bitmap is then written out to get a
                    // Uri, because launchUCrop takes a source Uri. An error ends the flow with no
                    // result.
                    disposable.add(
                        fetchFacebookPictureFromUrl(pictureUrl)
                            .flatMap { bitmap -> getUriFromBitmap(bitmap) }
                            .subscribe(
                                {
                                    launchUCrop(it)
                                },
                                {}
                            )
                    )
                }
            }
        }


    /**
     * Public entry point: shows the source chooser and sends each choice to its permission check
     * or to the Facebook flow.
     */
    fun showUploadChooser() {
        val dialog = SelectPictureLocationFragment()
        dialog.onSelect = { which ->
            when (which) {
                SelectPictureLocationFragment.Destinations.FROM_CAMERA ->
                    checkCameraPermissions()
                SelectPictureLocationFragment.Destinations.FROM_GALLERY ->
                    checkGalleryPermissions()
                SelectPictureLocationFragment.Destinations.FROM_FB ->
                    launchFbAlbum()
            }
        }
        dialog.show(activity.supportFragmentManager, "add_picture")
    }


    /**
     * Opens the camera at once when CAMERA is held (plus write storage before KitKat); otherwise
     * it asks for both, and requestCameraPermission's callback continues the flow.
     */
    private fun checkCameraPermissions() {
        val cameraPermission =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        val writeExternalPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        if (cameraPermission && writeExternalPermission) {
            buildFileForCamera()!!.also {
                launchCameraIntent(it)
            }
        } else {
            // Write storage is requested on every version, but the callback ignores its answer
            // from KitKat on.
            requestCameraPermission.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    private fun launchCameraIntent(photoUri: Uri) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // On Lollipop and earlier, the EXTRA_OUTPUT URI is not granted to the camera app
            // automatically; putting it in clipData with grant flags lets the camera write to this
            // app's FileProvider URI.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                it.clipData = ClipData.newRawUri("", photoUri)
                it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            cameraResults.launch(it)
        }
    }

    /**
     * Creates an empty JPEG under the app's external Pictures directory and exposes it through the
     * packageName.fileprovider authority; createTempFile adds random digits after the
     * IMG_yyyyMMdd_HHmmss prefix, so two calls in the same second still get different files.
     */
    private fun buildFileForCamera(): Uri? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            val file = File.createTempFile(
                "IMG_${timeStamp}",
                ".jpg",
                storageDir
            )

            currentPhotoUri = FileProvider.getUriForFile(
                activity,
                "${activity.applicationContext.packageName}.fileprovider",
                file
            )
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        } catch (ex: Exception) {
            OLog.e(ex)
        }

        // Returns the field, not a local, so a failed creation returns the URI stored by an
        // earlier call, or null if there was none.
        return currentPhotoUri
    }

    private fun checkGalleryPermissions() {
        val readExternalStoragePermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        if (readExternalStoragePermission)
            launchGalleryIntent()
        else {
            requestGalleryPermission.launch(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * ACTION_PICK on external image media, wrapped in a chooser so the user picks which app serves
     * the request.
     */
    private fun launchGalleryIntent() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        galleryResult.launch(
            Intent.createChooser(intent, activity.getString(R.string.com_valrelor_strings_label_pictures_selectpicture))
        )
    }

    private fun launchUCrop(pictureToCropUri: Uri) {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.NONE
        )
        options.setToolbarColor(
            ContextCompat.getColor(
                activity,
                R.color.com_valrelor_color_white
            )
        )
        options.setStatusBarColor(
            ContextCompat.getColor(
                activity,
                R.color.com_valrelor_color_dark_blue
            )
        )
        options.setActiveControlsWidgetColor(
            ContextCompat.getColor(
                activity,
                R.color.com_valrelor_color_dark_blue
            )
        )
        options.setToolbarWidgetColor(
            ContextCompat.getColor(
                activity,
                R.color.com_valrelor_color_dark_blue
            )
        )
        options.setToolbarTitle(activity.getString(R.string.com_valrelor_strings_label_navbar_crop_picture))

        // Cache file URI that UCrop writes its output to; UCrop.getOutput later reads it back from
        // the result intent.
        val uri = Uri.fromFile(File(activity.applicationContext.cacheDir, CROPPED_IMAGE_FILE_NAME))

        val intent: Intent =
            UCrop.of(pictureToCropUri, uri)
                .withAspectRatio(ASPECT_RATIO_OF_CROP.toFloat(), ASPECT_RATIO_OF_CROP.toFloat())
                .withOptions(options)
                .getIntent(activity)

        ucropResults.launch(intent)
    }

    /**
     * Decodes the cropped file and passes it to UiUtils.transformBitmapResize with limits of 1500
     * by 1500, then stores the resulting width and height in the shared fields. The decode runs on
     * the calling thread before the Observable exists, and only an IOException becomes an error
     * item.
     */
    private fun getTransformedBitmap(
        photoCroppedUri: Uri
    ): Observable<Bitmap> {
        return try {
            val picture = MediaStore.Images.Media.getBitmap(activity.contentResolver, photoCroppedUri)
            val transformedPicture =
                UiUtils.transformBitmapResize(picture, 1500, 1500)
            croppedImageWidth = transformedPicture.width
            croppedImageHeight = transformedPicture.height
            Observable.just(transformedPicture)
        } catch (ioException: IOException) {
            OLog.e(ioException)
            Observable.error<Bitmap>(ioException)
        }
    }

    /**
     * Writes the bitmap to the cache directory through FilesUtils, under a name made from
     * Math.random, so successive uploads do not share a file name.
     */
    private fun preparePhotoToUpload(bitmap: Bitmap): Observable<File> {
        return FilesUtils
            .compressPictureWithName(
                activity.cacheDir,
                Math.random().toString(),
                bitmap,
                250000L
            )
    }

    /**
     * Reads UCrop's output URI, resizes, then compresses; the file is delivered on the main thread
     * with the size taken from the fields that getTransformedBitmap filled just before.
     */
    private fun selectedPicture(it: Intent) {
        val photoCroppedUri = UCrop.getOutput(it)!!
        disposable.add(
            getTransformedBitmap(photoCroppedUri)
                .switchMap { bitmap ->
                    preparePhotoToUpload(bitmap)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file -> pictureToUpload(file, croppedImageWidth, croppedImageHeight) },
                    {}
                )
        )
    }

    /**
     * With an unexpired token, opens the album picker and passes the token string; otherwise
     * starts a Facebook login asking for user_photos, and the user must pick Facebook again
     * because nothing here resumes the flow after login.
     */
    private fun launchFbAlbum() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            Intent(activity, PickFacebookAlbumActivity::class.java).also { intent ->
                intent.putExtra("KEY_ACCESS_TOKEN", AccessToken.getCurrentAccessToken()!!.token)
                fbAlbumResult.launch(intent)
            }
        } else
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                arrayListOf("user_photos")
            )
    }

    private fun getUriFromBitmap(bitmap: Bitmap): Observable<Uri> =
        FilesUtils.bitmapToUriConverter(activity, bitmap, false)

    private fun buildFacebookPictureUrl(facebookPictureToken: Pair<FacebookPicture, String>): String =
        FacebookPictureGraph.getUrl(facebookPictureToken.first.id, facebookPictureToken.second)

    /**
     * fromCallable defers the network call until subscription, and subscribeOn moves it to the IO
     * scheduler; in RxJava 3 a null from decodeStream reaches the subscriber as an error.
     */
    private fun fetchFacebookPictureFromUrl(pictureUrl: String): Observable<Bitmap> =
        Observable.fromCallable {
            val url = URL(pictureUrl)
            // Wraps the connection with Firebase Performance so the request is recorded before its
            // stream is read.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection

            BitmapFactory.decodeStream(connection.inputStream)
        }
            .subscribeOn(Schedulers.io())

    /**
     * Drops pending crop and download work, for example when the hosting screen goes away; the
     * component stays usable.
     */
    fun dispose() {
        disposable.clear()
    }
}

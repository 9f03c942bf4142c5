/*
 * Covers adding a profile picture from the gallery, the camera and a Facebook album, and deleting
 * one. Each test taps the picture slot and picks a source in the add_picture dialog fragment. It
 * then plays the outside app's part by handing a result back to the profile, through receiveResult
 * or Screens.returnResult. The profile then opens UCropActivity, and returning that activity's
 * result uploads the cropped image. photo writes the one 800x600 red JPEG used as the gallery
 * pick, the Facebook download and the camera output.
 */
package com.valrelor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.models.user.FacebookPicture;
import com.valrelor.android.v3.features.common.fb.PickFacebookAlbumActivity;
import com.valrelor.android.v3.features.common.fb.PickFacebookPictureActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;
import stubserver.User;

/** A picture from the gallery, the camera or a Facebook album is cropped and uploaded; a picture is deleted. */
@RunWith(AppRunner.class)
public class PicturesTest {

    /**
     * Started once when the class loads and shared by all tests; each test makes its own user.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** A photo in the device's storage, as the gallery hands it out: 800x600, red. */
    static Uri photo() throws Exception {
        // The file name is fixed, so each call overwrites the previous file and returns a Uri to
        // the same path.
        File file = new File(AppRun.app().getCacheDir(), "gallery-photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void galleryPictureIsCroppedUploadedThenDeleted() throws Exception {
        User user = Screens.loggedIn(SERVER);
        // The user starts with one stored picture, so the upload makes two, and deleting the first
        // one can then be checked.
        user.pictures.add(SERVER.state().addPicture(new byte[] {1, 2, 3}));
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity profile = Screens.openProfile(SERVER);

        // Tapping the picture slot shows the source chooser as a dialog fragment tagged
        // add_picture.
        profile.findViewById(R.id.containerSquaredPictureRelativeLayout).performClick();
        AppRun.settle();
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("add_picture");
        Screens.click(chooser.getDialog().getWindow().getDecorView(), AppRun.app().getString(R.string.com_valrelor_strings_label_pictures_fromgallery));
        Intent gallery = AppRun.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        // This plays the gallery's part: the chooser's result carries the photo's Uri as its data.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo()));
        AppRun.settle();

        Activity crop = Screens.next();
        assertEquals(UCropActivity.class, crop.getClass());
        // UCropActivity's result goes back to the profile, which uploads the cropped file.
        Screens.returnResult(crop, profile);
        assertEquals(2, user.pictures.size());
        // What is uploaded is the cropped photo itself: its centred square, at its size, red.
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(SERVER.state().pictureFiles.get(user.pictures.get(1))));
        // Cropping an 800x600 photo to its centred square keeps the 600 px height, giving 600x600.
        assertEquals(600, uploaded.getWidth());
        assertEquals(600, uploaded.getHeight());
        // At the centre pixel (300, 300), the red channel (bits 16 to 23) must be near 255 and the
        // blue channel (bits 0 to 7) near 0, within 8 to allow for JPEG loss.
        assertEquals(255, (uploaded.getRGB(300, 300) >> 16) & 0xff, 8);
        assertEquals(0, uploaded.getRGB(300, 300) & 0xff, 8);

        View delete = profile.findViewById(R.id.mMyPictureDeleteImageView);
        // With two pictures, the delete icon is visible.
        assertEquals(View.VISIBLE, delete.getVisibility());
        String first = user.pictures.get(0);
        delete.performClick();
        AppRun.settle();
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("CONFIRM_DELETE");
        confirm.getDialog().findViewById(R.id.mDialogQuestionOkButton).performClick();
        AppRun.settle();
        assertEquals(1, user.pictures.size());
        // The first picture is the one removed, so the new upload is the one kept.
        assertTrue(!user.pictures.contains(first));
    }

    @Test
    public void facebookAlbumPictureIsDownloadedCroppedAndUploaded() throws Exception {
        User user = Screens.loggedIn(SERVER);
        // The server maps token fb-token-1 to Facebook user fb42, whose one album, Holidays, holds
        // two pictures. Only fbpic1 has image bytes, and it is the picture picked below.
        SERVER.state().addFacebookToken("fb-token-1", "fb42");
        SERVER.state().addFacebookAlbum("fb42", "Holidays", "fbpic1", "fbpic2");
        SERVER.state().facebookPictureFiles.put("fbpic1", Files.readAllBytes(new File(photo().getPath()).toPath()));
        // The app's current Facebook token is that same token, with the user_photos permission,
        // and expires an hour from now (3_600_000 ms).
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-1", "app", "fb42", List.of("user_photos"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_NATIVE, new Date(System.currentTimeMillis() + 3_600_000), null, null));
        Activity profile = Screens.openProfile(SERVER);

        profile.findViewById(R.id.containerSquaredPictureRelativeLayout).performClick();
        AppRun.settle();
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("add_picture");
        Screens.click(chooser.getDialog().getWindow().getDecorView(), "From Facebook");
        Activity albums = Screens.next();
        assertEquals(PickFacebookAlbumActivity.class, albums.getClass());
        RecyclerView albumList = Screens.find(albums, RecyclerView.class);
        // Albums and pictures load over the network, so each list is polled until it has items
        // before anything is clicked.
        Screens.waitFor(() -> albumList.getAdapter().getItemCount() > 0);
        Screens.clickInList(albums.getWindow().getDecorView(), "Holidays");
        Activity pictures = Screens.next();
        assertEquals(PickFacebookPictureActivity.class, pictures.getClass());
        RecyclerView grid = Screens.find(pictures, RecyclerView.class);
        Screens.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        // Picking a picture finishes the picture screen. Its result, handed to the album screen,
        // makes that screen finish too, and it passes on the token and the picked picture.
        assertTrue(pictures.isFinishing());
        Screens.returnResult(pictures, albums);
        assertTrue(albums.isFinishing());
        Intent picked = shadowOf(albums).getResultIntent();
        assertEquals("fb-token-1", picked.getStringExtra("KEY_ACCESS_TOKEN"));
        assertEquals("fbpic1", FacebookPicture.fromParcel(picked.getParcelableExtra("KEY_FB_PICTURE")).getId());
        Screens.returnResult(albums, profile);

        // The picture is downloaded through Facebook's Graph, then cropped and uploaded.
        Activity crop = Screens.next();
        assertEquals(UCropActivity.class, crop.getClass());
        Screens.returnResult(crop, profile);
        // The user had no pictures before, so this one upload leaves exactly one.
        assertEquals(1, user.pictures.size());
    }

    @Test
    public void cameraPhotoIsCroppedAndUploaded() throws Exception {
        User user = Screens.loggedIn(SERVER);
        // Both permissions are granted here; the next test shows that camera access alone is
        // enough.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = Screens.openProfile(SERVER);

        profile.findViewById(R.id.containerSquaredPictureRelativeLayout).performClick();
        AppRun.settle();
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("add_picture");
        Screens.click(chooser.getDialog().getWindow().getDecorView(), AppRun.app().getString(R.string.com_valrelor_strings_label_pictures_fromcamera));
        Intent camera = AppRun.nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes its photo where the app asked (its FileProvider Uri).
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = AppRun.app().getContentResolver().openOutputStream(output);
             InputStream in = AppRun.app().getContentResolver().openInputStream(photo())) {
            in.transferTo(out);
        }
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        AppRun.settle();

        Activity crop = Screens.next();
        assertEquals(UCropActivity.class, crop.getClass());
        Screens.returnResult(crop, profile);
        assertEquals(1, user.pictures.size());
    }

    @Test
    public void cameraNeedsOnlyTheCameraPermission() {
        // Recent Android never grants the write-storage permission (the manifest does not ask for it).
        Screens.loggedIn(SERVER);
        // Only CAMERA is granted, and the capture intent still has to fire.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        Activity profile = Screens.openProfile(SERVER);

        profile.findViewById(R.id.containerSquaredPictureRelativeLayout).performClick();
        AppRun.settle();
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("add_picture");
        Screens.click(chooser.getDialog().getWindow().getDecorView(), AppRun.app().getString(R.string.com_valrelor_strings_label_pictures_fromcamera));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, AppRun.nextIntent().getAction());
    }
}

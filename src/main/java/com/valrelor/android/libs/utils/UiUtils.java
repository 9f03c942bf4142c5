/*
 * Static Android helpers with no shared state: soft-keyboard control, dp and density lookups,
 * turning a view, a vector or a drawable resource into an ARGB_8888 bitmap, blurring and
 * down-scaling bitmaps, starting animations, and API-level branches for drawables, HTML text and
 * text appearance. Each method works only from the Context, View or bitmap passed in. The
 * resource-based getBitmap checks the loaded drawable's class and hands vectors to one of the two
 * vector overloads.
 */
package com.valrelor.android.libs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class UiUtils {

    private UiUtils() {
        // this class does not need to be instantiated
    }

    public static void hideKeyboard(EditText editText) {
        // Flags 0 places no restriction, so the keyboard is hidden however it was shown.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        InputMethodManager mgr = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static int convertDpToPx(Context context, float dp){
        Resources r = context.getResources();
        // Multiplies dp by the display density and the int cast truncates: at density 1.5, 3dp is
        // 4.5 and returns 4; at density 2.0, 10.5dp returns 21.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()
        );
    }

    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b;
        // A height of 0 means the view has not been laid out yet, so null is returned instead of a
        // bitmap; callers must handle null.
        if (v.getHeight() > 0) {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return b;
        }
        return null;
    }

    public static Bitmap blurBitmap(Bitmap sentBitmap, Context context, float blurFactor) {
        try {
            // Blurs into a new bitmap of the same size, leaving sentBitmap unchanged, and destroys
            // the RenderScript context once the result is copied out.
            RenderScript rs = RenderScript.create(context.getApplicationContext());
            Bitmap bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, sentBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);
            // The blur intrinsic accepts radii above 0 up to 25; outside that range it throws
            // RSIllegalArgumentException, a subclass of RSRuntimeException, which the catch below
            // turns into null.
            theIntrinsic.setRadius(blurFactor);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(bitmap);
            rs.destroy();
            return bitmap;
        }
        catch (RSRuntimeException | NoClassDefFoundError e) {
            // Null also covers RenderScript classes missing at run time (NoClassDefFoundError), so
            // callers need a fallback for either failure.
            return null;
        }
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Bitmap transformBitmapResize(Bitmap source, int maxWidth, int maxHeight) {
        // Fits the bitmap inside the limits with its aspect ratio kept, never enlarging it, using
        // integer division. 1000x500 in 400x400: width 400, height 500*400/1000 = 200. 500x1000 in
        // 400x400: height 800 exceeds 400, so height becomes 400 and width 500*400/1000 = 200.
        int targetWidth = source.getWidth() > maxWidth ? maxWidth : source.getWidth();
        int targetHeight = source.getHeight() * targetWidth / source.getWidth();
        if (targetHeight > maxHeight) {
            targetHeight = source.getHeight() > maxHeight ? maxHeight : source.getHeight();
            targetWidth = source.getWidth() * targetHeight / source.getHeight();
        }
        return Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        // Android 5.0 requires this. Using this on previous versions throws NoSuchMethodError
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDrawable(drawableResId, context.getTheme());
        }
        else {
            // Below API 21 the drawable is loaded without the context theme.
            return context.getResources().getDrawable(drawableResId);
        }

    }

    public static void animateView(View view, Animation animation, Animation.AnimationListener animationListener) {
        if (animation == null) {
            return;
        }
        // reset() lets an Animation instance that has already run start again from its beginning.
        animation.reset();
        if (animationListener != null) {
            if (animation instanceof AnimationSet) {
                AnimationSet animationSet = (AnimationSet) animation;
                // For a set, the listener goes on its last child, not on the set, so the callbacks
                // follow that child; the set must hold at least one animation or get(-1) throws.
                animationSet.getAnimations().get(animationSet.getAnimations().size() - 1).setAnimationListener(animationListener);
            }
            else {
                animation.setAnimationListener(animationListener);
            }
        }
        if (view != null) {
            view.startAnimation(animation);
        }
    }

    /**
     * Mainly used to get formatted string associated with an actual string resource containing
     * <code>&lt;u&gt;</code> tag and the like, ie:
     * <code>&lt;string name="my_string"&gt;This is underline : &lt;u&gt;underline &lt;/u&gt;&lt;/string&gt;</code>
     * @param originalString The string from a <code>&lt;string&gt;</code> resource
     * @return A {@link Spanned} object holding the formatted text
     **/
    public static @NonNull Spanned getTextWithHtmlFormatting(@NonNull String originalString) {
        // Legacy mode parses the same way as the single-argument fromHtml, so tags such as u
        // render alike on all API levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(originalString, Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            // We have to do that for compatibility of older versions !
            return Html.fromHtml(originalString);
        }
    }

    public static void setTextAppearanceOfTextView(Context context, @NonNull TextView textView, int styleId) {
        // The overload taking only a style ID exists from API 23, so context is used only on older
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, styleId);
        }
        else {
            textView.setTextAppearance(styleId);
        }
    }

    public static String getAmountWithCurrency(Locale locale, double amount, String currencyIsoCode){
        // The locale sets symbol position and separators while the ISO code sets symbol and
        // fraction digits: Locale.US, 1234.5 and "EUR" give "€1,234.50"; an unknown code makes
        // Currency.getInstance throw IllegalArgumentException.
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(currencyIsoCode));
        return format.format(amount);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    public static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        // Drawn at its intrinsic size with bounds covering the whole canvas, so both intrinsic
        // dimensions must be positive or createBitmap throws.
        Bitmap bitmap = Bitmap
                    .createBitmap(vectorDrawable.getIntrinsicWidth(),
                            vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmap(VectorDrawableCompat drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Converts a drawable resource to a bitmap
     * @param context used to retrieve the drawable
     * @param drawable the resource ID
     * @return the bitmap
     */
    @NonNull
    public static Bitmap getBitmap(Context context, @DrawableRes int drawable) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, drawable);
        // A BitmapDrawable yields the bitmap it already holds, not a newly rendered one.
        if (vectorDrawable instanceof BitmapDrawable) {
            // Bitmap image
            return ((BitmapDrawable) vectorDrawable).getBitmap();
        }
        else if (vectorDrawable instanceof VectorDrawableCompat) {
            // Prior to Android Lolipop vector
            return UiUtils.getBitmap((VectorDrawableCompat) vectorDrawable);
        }
        else if (vectorDrawable instanceof VectorDrawable) {
            // Android Lolipop vector
            return UiUtils.getBitmap((VectorDrawable) vectorDrawable);
        }
        // Any other drawable class, and a null drawable since it matches no instanceof check, ends
        // here.
        throw new IllegalArgumentException("Unsupported drawable type");
    }

}

// Stand-in for OtpTextView (in.aabhasjindal.otptextview), which Maven Central does not serve: only
// the members this app calls.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A field for a one-time code of a fixed number of digits (android:maxLength, 4 when not set). Each
 * edit calls the listener's onInteractionListener, and a complete code calls onOTPComplete.
 */
public class OtpTextView extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText input;
    private final int length;
    private final int textColor;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads android:maxLength, while the library's view takes its length from its own length
        // attribute and draws one box per digit.
        length = attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4) : 4;
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        input.setGravity(Gravity.CENTER);
        input.setLetterSpacing(0.5f);
        textColor = input.getCurrentTextColor();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                input.setTextColor(textColor);
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                    if (s.length() == length) {
                        otpListener.onOTPComplete(s.toString());
                    }
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The code typed so far. */
    public String getOtp() {
        return input.getText().toString();
    }

    /** Puts a code in the field, as if it were typed (the listener is told). */
    public void setOTP(String otp) {
        input.setText(otp);
        input.setSelection(input.getText().length());
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Focuses the field and opens the keyboard. */
    public void requestFocusOTP() {
        if (input.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /** Shows the code in red until it is edited again. */
    public void showError() {
        input.setTextColor(Color.RED);
    }
}

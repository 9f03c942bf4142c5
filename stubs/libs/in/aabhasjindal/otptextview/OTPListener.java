// Stand-in for OtpTextView (in.aabhasjindal.otptextview), which Maven Central does not serve: only
// the members this app calls.
package in.aabhasjindal.otptextview;

/** Told of every edit of the code, and of the code once all its digits are typed. */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}

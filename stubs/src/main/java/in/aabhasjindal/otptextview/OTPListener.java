// Stand-in for OtpTextView (in.aabhasjindal:otptextview, not served): told about typing in an OtpTextView.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Any change of the typed digits. */
    void onInteractionListener();

    /** All digits are typed. */
    void onOTPComplete(String otp);
}

package com.mukesh;

/**
 * Stand-in for the OtpView library's completion callback (see OtpView): called with the code once
 * every digit is entered.
 */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}

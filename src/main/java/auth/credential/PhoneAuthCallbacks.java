/*
 * Phone verification callbacks: subclasses must handle onCodeSent and onVerificationFailed, while
 * onSmsTimeout logs a fixed message at info level and onTimeout does nothing by default.
 */
package auth.credential;

import android.util.Log;

import com.google.android.gms.common.logging.Logger;

import app.sdk.core.CoreException;

public abstract class PhoneAuthCallbacks {
    public static final Logger LOGGER;
    
    public abstract void onCodeSent(PhoneCredential credential);
    
    public abstract void onVerificationFailed(CoreException exception);
    
    public void onSmsTimeout() {
        Log.i(LOGGER.mTag, LOGGER.format("Sms auto retrieval timed-out."));
    }
    
    public void onTimeout(String providerId) {
    }

    static {
        LOGGER = new Logger("PhoneAuthProvider");
    }
}

package auth.credential;

import app.utils.AppUtils;
import app.sdk.core.CoreException;

/**
 * The message goes to CoreException; the error code str must be non-empty but is not kept.
 */
public class AuthFailureException extends CoreException {
    
    public AuthFailureException(String str, String str2) {
        super(str2);
        AppUtils.checkNotEmpty(str);
    }
}

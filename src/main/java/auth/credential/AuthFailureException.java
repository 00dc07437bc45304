package auth.credential;

import app.utils.AppUtils;
import app.sdk.core.CoreException;

/**
 * The message goes to CoreException; the error code must be non-empty but is not kept.
 */
public class AuthFailureException extends CoreException {
    
    public AuthFailureException(String code, String message) {
        super(message);
        AppUtils.checkNotEmpty(code);
    }
}

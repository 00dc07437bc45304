package auth.credential;

/**
 * Carries an error code and a message; see AuthFailureException.
 */
public final class InvalidCredentialException extends AuthFailureException {
    
    public InvalidCredentialException(String str, String str2) {
        super(str, str2);
    }
}

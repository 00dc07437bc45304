/*
 * Final AuthFailureException subtype that passes its error code and message to the parent.
 */
package auth.credential;

public final class SessionException extends AuthFailureException {
    
    public SessionException(String error, String message) {
        super(error, message);
    }
}

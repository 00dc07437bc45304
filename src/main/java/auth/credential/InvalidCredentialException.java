/*
 * Final AuthFailureException subtype that passes its code and message unchanged to the parent.
 */
package auth.credential;

public final class InvalidCredentialException extends AuthFailureException {
    
    public InvalidCredentialException(String code, String message) {
        super(code, message);
    }
}

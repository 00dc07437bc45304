/*
 * AuthFailureException subtype that forwards its error code and message to the parent.
 */
package auth.credential;

public class ProviderException extends AuthFailureException {

    public ProviderException(String error, String message) {
        super(error, message);
    }
}

/*
 * AuthFailureException subtype that hands its error code and message straight up.
 */
package auth.credential;

public class RequestException extends AuthFailureException {
    
    public RequestException(String error, String message) {
        super(error, message);
    }
}

/*
 * AuthFailureException subtype whose constructor also accepts an AuthResult alongside code and
 * message.
 */
package auth.credential;

public class ResultException extends AuthFailureException {
    
    public ResultException(String code, String message, AuthResult result) {
        super(code, message);
    }
}

package auth.credential;

public class ResultException extends AuthFailureException {
    
    /**
     * The result argument is accepted but not stored.
     */
    public ResultException(String str, String str2, AuthResult result) {
        super(str, str2);
    }
}

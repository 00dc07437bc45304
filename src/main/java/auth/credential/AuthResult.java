package auth.credential;

import com.google.firebase.auth.FirebaseUser;

/**
 * Outcome of a successful sign-in: the user now signed in.
 */
public class AuthResult {

    public final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}

package auth.credential;

import b.e.c.k.q;

/**
 * Outcome of a successful sign-in: the user now signed in.
 */
public class AuthResult {

    public final q user;

    public AuthResult(q user) {
        this.user = user;
    }

    public q getUser() {
        return user;
    }
}

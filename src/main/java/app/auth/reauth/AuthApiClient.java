package app.auth.reauth;

/**
 * A connected auth client; remote calls send their requests to its service.
 */
public interface AuthApiClient {
    AuthService getService();
}

package auth.credential;

/**
 * Base of credentials issued by an identity provider through a web sign-in.
 */
public abstract class ProviderCredential extends AuthCredential {
}

package app.auth.reauth;

/**
 * Base of the options an auth client is built with.
 */
public abstract class ClientOptions implements Cloneable {
}

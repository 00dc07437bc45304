/*
 * Contract for objects that report a provider id string.
 */
package auth.credential;

public interface ProviderIdentifiable {
    
    String getProviderId();
}

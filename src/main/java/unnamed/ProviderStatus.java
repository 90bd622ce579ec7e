/*
 * The states of a StatusProvider, in the order whose ordinals StatusAdapter renumbers.
 */
package unnamed;

public enum ProviderStatus {
    UNKNOWN,
    PENDING,
    RUNNING,
    DONE
}

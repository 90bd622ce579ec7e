/*
 * Matches anything.
 */
package unnamed;

public final class DefaultMatcher {
    /**
     * The argument is ignored, so even null matches.
     */
    public final boolean matches(Object item) {
        return true;
    }
}

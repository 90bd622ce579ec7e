/*
 * Throws the failures of argument checks.
 */
package unnamed;

public abstract class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

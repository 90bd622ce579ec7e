/*
 * String building helpers.
 */
package unnamed;

public abstract class StringConcat {
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}

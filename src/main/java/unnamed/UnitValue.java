/*
 * The one value that a callback with nothing to return returns.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}

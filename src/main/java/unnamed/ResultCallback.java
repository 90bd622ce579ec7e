/*
 * A callback that the camera calls with a result.
 */
package unnamed;

public interface ResultCallback {
    Object invoke(Object value);
}

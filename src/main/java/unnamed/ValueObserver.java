/*
 * Receives the values of an ObservableValue.
 */
package unnamed;

public interface ValueObserver {
    void onChanged(Object value);
}

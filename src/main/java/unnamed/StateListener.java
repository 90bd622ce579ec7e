/*
 * A listener that a ListenerWrapper pairs with the executor it runs on.
 */
package unnamed;

public interface StateListener {
}

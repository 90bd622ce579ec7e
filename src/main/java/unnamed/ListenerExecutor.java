/*
 * The executor that a ListenerWrapper's listener runs on.
 */
package unnamed;

public interface ListenerExecutor {
}

/*
 * The state that a status carries, passed through unchanged.
 */
package unnamed;

public final class StateBundle {
}

/*
 * Base of the read-only lists.
 */
package unnamed;

public abstract class ImmutableListBase extends ImmutableCollectionBase {
}

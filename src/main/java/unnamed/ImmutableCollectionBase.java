/*
 * Base of the read-only collections: java.util's list machinery, whose mutators all throw.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableCollectionBase extends AbstractList {
}

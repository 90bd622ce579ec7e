/*
 * A sequence of int keys that a PathNode tree stores at the node its last key reaches.
 */
package unnamed;

public final class KeySequence {
    public final int[] keys;

    public KeySequence(int... keys) {
        this.keys = keys;
    }

    public final int keyAt(int i) {
        return this.keys[i];
    }
}

/*
 * Int-keyed tree node whose children live in a SparseArray and which can hold a KeySequence that
 * ends at it.
 */
package unnamed;

import android.util.SparseArray;

public final class PathNode {
    public KeySequence entry;
    public final SparseArray children;

    public PathNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    // Adds the sequence to the tree, one key per level, storing it at the last node.
    public final void insert(KeySequence sequence, int index, int end) {
        int key = sequence.keyAt(index);
        PathNode child = null;
        if (this.children != null) {
            child = (PathNode) this.children.get(key);
        }
        if (child == null) {
            child = new PathNode(1);
            this.children.put(sequence.keyAt(index), child);
        }
        // end is the index of the last key used; insert(seq, 0, 2) walks or creates nodes for the
        // keys at indexes 0, 1 and 2 and stores seq at the third.
        if (end > index) {
            child.insert(sequence, index + 1, end);
        } else {
            child.entry = sequence;
        }
    }
}

/*
 * Int-keyed tree node whose children live in a SparseArray and which can hold a KeySequence that
 * ends at it.
 */
package unnamed;

import android.util.SparseArray;

public final class PathNode {
    public KeySequence entry;
    public final SparseArray children;

    public PathNode(int i) {
        this.children = new SparseArray(i);
    }

    // Adds the sequence to the tree, one key per level, storing it at the last node.
    public final void insert(KeySequence pathComponent, int i, int end) {
        int key = pathComponent.keyAt(i);
        SparseArray sparseArray = this.children;
        PathNode child = null;
        if (sparseArray != null) {
            child = (PathNode) sparseArray.get(key);
        }
        if (child == null) {
            child = new PathNode(1);
            this.children.put(pathComponent.keyAt(i), child);
        }
        // end is the index of the last key used; insert(seq, 0, 2) walks or creates nodes for the
        // keys at indexes 0, 1 and 2 and stores seq at the third.
        if (end > i) {
            child.insert(pathComponent, i + 1, end);
        } else {
            child.entry = pathComponent;
        }
    }
}

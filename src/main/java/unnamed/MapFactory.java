/*
 * Builds read-only maps from key and value pairs, in their order.
 */
package unnamed;

public abstract class MapFactory {
    public static ArrayImmutableMap mapOf(KeyValuePair... pairs) {
        Object[] keysAndValues = new Object[pairs.length * 2];
        for (int i = 0; i < pairs.length; i++) {
            keysAndValues[i + i] = pairs[i].key;
            keysAndValues[i + i + 1] = pairs[i].value;
        }
        return new ArrayImmutableMap(keysAndValues, pairs.length);
    }
}

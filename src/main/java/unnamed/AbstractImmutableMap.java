/*
 * Read-only Map base whose views and most queries cast this to ArrayImmutableMap and read its
 * keysAndValues array and entryCount. Entry, key and value views are built on first use and cached
 * in transient fields, so after deserialization they start as null and are rebuilt on demand.
 * Every mutator throws UnsupportedOperationException. Equality compares entry sets with any Map,
 * and the hash code is the sum of the entry hashes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap implements Map, Serializable {
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public transient ArraySliceList valuesCache;

    public AbstractImmutableMap() {
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null, so a null value is treated the
        // same as a missing key.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // The values view is an ArraySliceList over keysAndValues starting at offset 1 with
        // entryCount elements; containsValue and values() share this cached instance.
        ImmutableCollectionBase values = this.valuesCache;
        if (values == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            values = this.valuesCache = new ArraySliceList(map.keysAndValues, 1, map.entryCount);
        }
        return values.contains(obj);
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public final Set entrySet() {
        EntrySetView entries = this.entrySetCache;
        if (entries != null) {
            return entries;
        }
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        EntrySetView created = new EntrySetView(map, map.keysAndValues, map.entryCount);
        this.entrySetCache = created;
        return created;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        // Any Map, not only immutable ones, compares equal when its entry set matches.
        return entrySet().equals(((Map) obj).entrySet());
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        Object value = get(obj);
        return value != null ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        // hashCode fills the same cache as entrySet, so both use one view.
        EntrySetView entries = this.entrySetCache;
        if (entries == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            entries = new EntrySetView(map, map.keysAndValues, map.entryCount);
            this.entrySetCache = entries;
        }
        int hash = 0;
        for (Object obj : entries) {
            // Summing entry hashes makes the result independent of iteration order; an empty map
            // hashes to 0.
            hash += obj != null ? obj.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public final Set keySet() {
        KeySetView keys = this.keySetCache;
        if (keys != null) {
            return keys;
        }
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        // The key view slices the same array starting at offset 0.
        KeySetView created = new KeySetView(map, new ArraySliceList(map.keysAndValues, 0, map.entryCount));
        this.keySetCache = created;
        return created;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int count = ((ArrayImmutableMap) this).entryCount;
        if (count >= 0) {
            // Capacity allows eight characters per entry, computed in long and capped at 2^30 so a
            // large count cannot overflow int; three entries reserve 24 characters.
            StringBuilder sb = new StringBuilder((int) Math.min(((long) count) * 8, 1073741824));
            sb.append('{');
            boolean first = true;
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                first = false;
            }
            sb.append('}');
            return sb.toString();
        }
        // A negative entryCount is passed to Failures.illegalArgument with the count in the
        // message.
        Failures.illegalArgument(StringConcat.appendNumber(count, "size cannot be negative but was: "));
        return null;
    }

    @Override
    public final Collection values() {
        ArraySliceList values = this.valuesCache;
        if (values != null) {
            return values;
        }
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        ArraySliceList created = new ArraySliceList(map.keysAndValues, 1, map.entryCount);
        this.valuesCache = created;
        return created;
    }
}

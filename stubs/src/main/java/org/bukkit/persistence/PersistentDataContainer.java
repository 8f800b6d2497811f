// Stand-in for Paper's API.
package org.bukkit.persistence;

import java.util.HashMap;
import org.bukkit.NamespacedKey;

public final class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) { put(key, value); }
    public <T> boolean has(NamespacedKey key, PersistentDataType<T> type) { return type.type().isInstance(get(key)); }
    /**
     * A value of another type throws ClassCastException here, not Paper's
     * IllegalArgumentException.
     */
    public <T> T get(NamespacedKey key, PersistentDataType<T> type) { return type.type().cast(get(key)); }
}

// Stand-in for Paper's API.
package org.bukkit.persistence;

/**
 * Only a class to check and cast against, while Paper's types also convert to primitives.
 */
public record PersistentDataType<T>(Class<T> type) {
    public static final PersistentDataType<Byte> BYTE = new PersistentDataType<>(Byte.class);
    public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
}

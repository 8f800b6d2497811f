// Stand-in for Paper's API: a key in a plugin's lower-cased name.
package org.bukkit;

import java.util.Locale;
import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(JavaPlugin plugin, String key) { this(plugin.name.toLowerCase(Locale.ROOT), key); }
}

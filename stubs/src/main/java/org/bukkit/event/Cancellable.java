// Stand-in for Paper's API.
package org.bukkit.event;

public interface Cancellable {
    boolean[] cancelled();

    default void setCancelled(boolean cancel) { cancelled()[0] = cancel; }
}

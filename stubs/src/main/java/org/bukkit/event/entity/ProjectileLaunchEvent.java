// Stand-in for Paper's API.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;

public record ProjectileLaunchEvent(Object getEntity, boolean[] cancelled) implements Cancellable {}

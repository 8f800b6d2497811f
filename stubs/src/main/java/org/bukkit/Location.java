// Stand-in for Paper's API: an immutable point, so clone() is itself.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double x, double y, double z) {
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public Block getBlock() { return new Block(getWorld, getBlockX(), getBlockY(), getBlockZ()); }
    public Location clone() { return this; }
    /**
     * Returns a new point here, while Paper's add changes this location and returns it.
     */
    public Location add(double dx, double dy, double dz) { return new Location(getWorld, x + dx, y + dy, z + dz); }
}

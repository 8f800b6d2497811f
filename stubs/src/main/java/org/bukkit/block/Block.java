// Stand-in for Paper's API.
package org.bukkit.block;

import java.util.List;
import org.bukkit.*;

public record Block(World world, int x, int y, int z) {
    public Material getType() { return world.blocks().getOrDefault(List.of(x, y, z), Material.AIR); }
    /**
     * Stores the type only; Paper also runs physics updates.
     */
    public void setType(Material type) { world.blocks().put(List.of(x, y, z), type); }
    public Location getLocation() { return new Location(world, x, y, z); }
}

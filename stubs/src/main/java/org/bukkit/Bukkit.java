// Stand-in for Paper's API.
package org.bukkit;

import org.bukkit.inventory.ShapelessRecipe;

public final class Bukkit {
    public static Server server;

    public static boolean addRecipe(ShapelessRecipe recipe) { return server.recipes.add(recipe); }
    public static World getWorld(String name) { return server.worlds.get(name); }
}

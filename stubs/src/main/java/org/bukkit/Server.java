// Stand-in for Paper's server; main is the start.
package org.bukkit;

import java.util.*;
import net.kyori.adventure.text.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server {
    public final Map<String, World> worlds = new HashMap<>();
    final List<ShapelessRecipe> recipes = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }
    public static String text(Component component) { return ((TextComponent) component).content(); }

    public static Server start() throws Exception {
        Bukkit.server = new Server();
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        // Reads plugin.yml as key: value properties, not as YAML the way Paper's loader does, and
        // only instantiates and enables the main class.
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.name = yml.getProperty("name");
        plugin.onEnable();
        return Bukkit.server;
    }

    public ItemStack craft(Material... ingredients) {
        for (ShapelessRecipe recipe : recipes) {
            if (Arrays.stream(ingredients).sorted().toList().equals(recipe.ingredients().stream().sorted().toList())) {
                ItemStack item = new ItemStack(recipe.result().type);
                item.setItemMeta(recipe.result().getItemMeta());
                return item;
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        Server server = start();
        World world = new World("world");
        server.worlds.put("world", world);
        Player player = new Player(new Location(world, 0, 64, 0));
        PlayerInventory inventory = player.getInventory();
        Block lodestone = new Block(world, 10, 64, -20);
        lodestone.setType(Material.LODESTONE);
        player.join();
        inventory.mainHand = server.craft(Material.ENDER_PEARL, Material.AMETHYST_SHARD);
        System.out.println("The player crafts an " + text(inventory.mainHand.getItemMeta().name));
        player.rightClick(null);
        player.rightClick(lodestone);
        var meta = inventory.mainHand.getItemMeta();
        System.out.println("Bound: " + meta.rarity + " " + text(meta.name) + ", glint " + meta.glint + ", lore: "
                + text(meta.lore.get(0)) + ", data: " + meta.getPersistentDataContainer());
        player.rightClick(null);
        System.out.println("Pearls left: " + inventory.mainHand.getAmount() + "; the lodestone is " + lodestone.getType());
    }
}

package com.welrero.recallPearl;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemRarity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public final class RecallPearl extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // The recipe is registered before the listeners, so the key discovered on join already
        // exists.
        registerRecallPearlRecipe();
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
    }

    public void registerRecallPearlRecipe() {
        ItemStack result = new ItemStack(Material.ENDER_PEARL);

        // Set the metadata displayed for the item
        ItemMeta meta = result.getItemMeta();
        meta.itemName(Component.text("Unbound Recall Pearl"));
        meta.setRarity(ItemRarity.EPIC);
        // Only the presence of this tag is checked. The byte value is never read.
        meta.getPersistentDataContainer().set(new NamespacedKey(this, "is_unbound_recall_pearl"), PersistentDataType.BYTE, (byte) 1);
        result.setItemMeta(meta);

        // Define the crafting recipe
        NamespacedKey key = new NamespacedKey(this, "unbound_recall_pearl");
        // This key must match the one unlocked in onPlayerJoin.
        ShapelessRecipe recipe = new ShapelessRecipe(key, result);
        recipe.addIngredient(1, Material.ENDER_PEARL);
        recipe.addIngredient(1, Material.AMETHYST_SHARD);

        // Add the recipe to the server
        Bukkit.addRecipe(recipe);
    }


    /**
     * Unlocks the recipe for every joining player who does not have it yet.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Get the player who joined
        Player player = event.getPlayer();

        // Create a NamespacedKey for our unbound_recall_pearl recipe
        NamespacedKey key = new NamespacedKey(this, "unbound_recall_pearl");

        // Check if the player's crafting recipe book does not contain the unbound_recall_pearl recipe
        // Then unlock the recipe if the player hasn't discovered it yet
        if (!player.hasDiscoveredRecipe(key)) {
            player.discoverRecipe(key);
        }
    }


    /**
     * Binds an unbound pearl to the lodestone the player clicks, turning it into a bound Recall
     * Pearl.
     */
    @EventHandler
    public void onLodestoneBind(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // Check if there is an item in the hand
        ItemStack item = event.getItem();
        if (item == null) {
            return;
        }

        // Check if the item is an unbound recall pearl
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer pdc = meta.getPersistentDataContainer();
        if (!pdc.has(new NamespacedKey(this, "is_unbound_recall_pearl"), PersistentDataType.BYTE)) {
            return;
        }

        // Cancel the default interaction so the unbound pearl is not thrown
        event.setCancelled(true);

        // Check if the player has clicked a lodestone block
        Block block = event.getClickedBlock();
        if (block == null || block.getType() != Material.LODESTONE) {
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 9999, 0.5f);
            player.sendMessage(Component.text("You must bind the Recall Pearl to a Lodestone").color(NamedTextColor.RED));
            return;
        }

        // Once the unbound tag is removed and the coordinates are written into the same meta, the
        // item no longer matches this handler and is handled by onPearlThrow instead.
        Location location = block.getLocation();

        // Remove the is_unbound_recall_pearl tag
        meta.getPersistentDataContainer().remove(new NamespacedKey(this, "is_unbound_recall_pearl"));

        // Set the metadata for the pearl
        meta.getPersistentDataContainer().set(new NamespacedKey(this, "x"), PersistentDataType.INTEGER, location.getBlockX());
        meta.getPersistentDataContainer().set(new NamespacedKey(this, "y"), PersistentDataType.INTEGER, location.getBlockY());
        meta.getPersistentDataContainer().set(new NamespacedKey(this, "z"), PersistentDataType.INTEGER, location.getBlockZ());
        meta.getPersistentDataContainer().set(new NamespacedKey(this, "world"), PersistentDataType.STRING, location.getWorld().getName());

        // Set the metadata displayed for the item
        meta.itemName(Component.text("Recall Pearl"));
        meta.setRarity(ItemRarity.EPIC);
        List<Component> lore = new ArrayList<>();
        lore.add(Component.text("Bound to Lodestone at " + location.getBlockX() + ", " + location.getBlockY() + ", " + location.getBlockZ() + " in '" + location.getWorld().getName() + "'"));
        meta.lore(lore);
        meta.setEnchantmentGlintOverride(true);

        // Commit the item metadata
        item.setItemMeta(meta);
    }

    /**
     * Replaces the throw of a bound pearl with a teleport to its lodestone.
     */
    @EventHandler
    public void onPearlThrow(ProjectileLaunchEvent event) {
        if (event.getEntity() instanceof EnderPearl pearl) {
            if (pearl.getShooter() instanceof Player player) {
                // Get item in the throwing hand (main, else off) to check metadata later on
                ItemStack item = player.getInventory().getItemInMainHand();
                if (item.getType() != Material.ENDER_PEARL) {
                    item = player.getInventory().getItemInOffHand();
                }
                ItemMeta meta = item.getItemMeta();

                // Make sure the item has the metadata required
                if (meta == null || !meta.getPersistentDataContainer().has(new NamespacedKey(this, "x"), PersistentDataType.INTEGER)) {
                    return;
                }

                // Cancel the pearl throw since we aren't throwing an ender pearl, afterall
                event.setCancelled(true);

                // Get the target lodestone coordinates from metadata
                int x = meta.getPersistentDataContainer().get(new NamespacedKey(this, "x"), PersistentDataType.INTEGER);
                int y = meta.getPersistentDataContainer().get(new NamespacedKey(this, "y"), PersistentDataType.INTEGER);
                int z = meta.getPersistentDataContainer().get(new NamespacedKey(this, "z"), PersistentDataType.INTEGER);
                String worldName = meta.getPersistentDataContainer().get(new NamespacedKey(this, "world"), PersistentDataType.STRING);
                assert worldName != null;
                World world = Bukkit.getWorld(worldName);
                // If the bound world is not loaded, the throw stays cancelled and the pearl is
                // kept, with no message.
                if (world == null) {
                    return;
                }

                // Get the target lodestone block
                Location targetLoc = new Location(world, x, y, z);
                Block targetBlock = targetLoc.getBlock();

                // Make sure the target block still exists and is a Lodestone
                if (targetBlock.getType() == Material.LODESTONE) {
                    // Teleport player to the Lodestone then reset their fall distance and remove the lodestone they teleported to
                    player.teleport(targetLoc.clone().add(0.5, 1, 0.5));
                    // Clearing velocity and fall distance stops momentum or a fall from before the
                    // throw carrying over to the arrival point.
                    player.setVelocity(new Vector(0, 0, 0));
                    player.setFallDistance(0);
                    // The lodestone is consumed, so each binding works for one recall only.
                    targetBlock.setType(Material.AIR);

                    // Play additional visual and sound effects
                    world.playEffect(targetLoc, Effect.STEP_SOUND, Material.LODESTONE);
                    world.spawnParticle(Particle.REVERSE_PORTAL, targetLoc, 1000);
                    world.playSound(targetLoc, Sound.BLOCK_END_PORTAL_SPAWN, 1, 1);

                    // Remove the pearl from the player's inventory
                    item.setAmount(item.getAmount() - 1);
                }
                // If the lodestone doesn't exist, show the player an error and play a sound
                else {
                    player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 9999, 0.5f);
                    player.sendMessage(Component.text("The linked Lodestone no longer exists").color(NamedTextColor.RED));
                }
            }
        }
    }
}

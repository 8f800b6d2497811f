// Stand-in for Paper's API: the recipe book lasts across joins; actions fire events.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;

public final class Player {
    public final List<Component> messages = new ArrayList<>();
    private final Set<NamespacedKey> recipes = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location;

    public Player(Location location) { this.location = location; }

    public Location getLocation() { return location; }
    public PlayerInventory getInventory() { return inventory; }
    public boolean hasDiscoveredRecipe(NamespacedKey key) { return recipes.contains(key); }
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
    public void setVelocity(Vector velocity) {}
    public void setFallDistance(float distance) {}

    public boolean discoverRecipe(NamespacedKey key) {
        System.out.println("The player unlocks the recipe " + key);
        return recipes.add(key);
    }

    public void sendMessage(Component message) {
        messages.add(message);
        System.out.println("The player is told, in " + message.color() + ": " + Server.text(message));
    }

    /**
     * Always moves and returns true, with no teleport event as in Paper.
     */
    public boolean teleport(Location to) {
        location = to;
        System.out.println("The player is teleported to " + to);
        return true;
    }

    public void join() throws ReflectiveOperationException {
        Bukkit.server.getPluginManager().callEvent(new PlayerJoinEvent(this));
    }

    public void rightClick(Block block) throws ReflectiveOperationException {
        var events = Bukkit.server.getPluginManager();
        // Fires one interact event, for the main hand if it holds a pearl and otherwise for the
        // off hand, where Paper may fire one per hand.
        ItemStack hand = inventory.mainHand.type == Material.ENDER_PEARL ? inventory.mainHand : inventory.offHand;
        ItemStack item = hand.getAmount() < 1 ? null : hand;
        if (!events.callEvent(new PlayerInteractEvent(this, item, block, new boolean[1]))
                && item != null && item.type == Material.ENDER_PEARL
                && !events.callEvent(new ProjectileLaunchEvent(new EnderPearl(this), new boolean[1]))) {
            item.setAmount(item.getAmount() - 1);
            System.out.println("The player throws an ender pearl");
        }
    }
}

// Stand-in for Paper's API: item null for an empty hand, block null for the air.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public record PlayerInteractEvent(Player getPlayer, ItemStack getItem, Block getClickedBlock, boolean[] cancelled)
        implements Cancellable {}

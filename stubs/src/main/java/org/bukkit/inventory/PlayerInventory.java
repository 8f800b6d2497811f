// Stand-in for Paper's API.
package org.bukkit.inventory;

public final class PlayerInventory {
    public ItemStack mainHand, offHand;

    /**
     * May return null here, while Paper gives an empty item.
     */
    public ItemStack getItemInMainHand() { return mainHand; }
    public ItemStack getItemInOffHand() { return offHand; }
}

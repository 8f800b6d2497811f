// Stand-in for Paper's API.
package org.bukkit.inventory;

public final class PlayerInventory {
    private ItemStack mainHand;

    public ItemStack getItemInMainHand() { return mainHand; }
    public void setItemInMainHand(ItemStack item) { mainHand = item; }
}

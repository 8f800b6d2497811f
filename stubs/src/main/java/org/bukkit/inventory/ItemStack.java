// Stand-in for Paper's API: the meta is handed out and taken back as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public final class ItemStack {
    public final Material type;
    private int amount = 1;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    public ItemMeta getItemMeta() { return meta.copy(); }
    public void setItemMeta(ItemMeta meta) { this.meta = meta.copy(); }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
}

// Stand-in for Paper's API.
package org.bukkit.inventory.meta;

import java.util.List;
import net.kyori.adventure.text.Component;
import org.bukkit.inventory.ItemRarity;
import org.bukkit.persistence.PersistentDataContainer;

public final class ItemMeta {
    public Component name;
    public ItemRarity rarity;
    public List<Component> lore;
    public boolean glint;
    private PersistentDataContainer data = new PersistentDataContainer();

    public void itemName(Component name) { this.name = name; }
    public void setRarity(ItemRarity rarity) { this.rarity = rarity; }
    /**
     * A null list throws here, while Paper's lore(null) clears the lore.
     */
    public void lore(List<Component> lore) { this.lore = List.copyOf(lore); }
    public void setEnchantmentGlintOverride(boolean glint) { this.glint = glint; }
    public PersistentDataContainer getPersistentDataContainer() { return data; }

    public ItemMeta copy() {
        ItemMeta copy = new ItemMeta();
        copy.name = name;
        copy.rarity = rarity;
        copy.lore = lore;
        copy.glint = glint;
        copy.data = (PersistentDataContainer) data.clone();
        return copy;
    }
}

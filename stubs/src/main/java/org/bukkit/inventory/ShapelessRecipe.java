// Stand-in for Paper's API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public record ShapelessRecipe(NamespacedKey key, ItemStack result, List<Material> ingredients) {
    public ShapelessRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>()); }
    /**
     * There is no nine-ingredient limit here, unlike Paper, which throws.
     */
    public ShapelessRecipe addIngredient(int count, Material ingredient) { ingredients.addAll(Collections.nCopies(count, ingredient)); return this; }
}

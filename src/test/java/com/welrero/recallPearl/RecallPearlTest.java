/*
 * Exercises the recall pearl plugin on the stub server. Before each test a fresh server enables
 * the plugin and registers one world with a lodestone at 10, 64, -20, and a pearl crafted from a
 * shard and an ender pearl goes in the main hand. Tests act only through join and rightClick,
 * which fire the plugin's handlers, and then check the item's data and amount, the messages and
 * the player's location.
 */
package com.welrero.recallPearl;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.Map;
import net.kyori.adventure.text.format.NamedTextColor;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class RecallPearlTest {
    private final World world = new World("world");
    private final Location start = new Location(world, 0, 64, 0);
    private final Player player = new Player(start);
    private final Block lodestone = new Block(world, 10, 64, -20);
    private Server server;

    @Before
    public void start() throws Exception {
        server = Server.start();
        server.worlds.put("world", world);
        lodestone.setType(LODESTONE);
        player.getInventory().mainHand = server.craft(AMETHYST_SHARD, ENDER_PEARL);
    }

    private ItemStack hand() { return player.getInventory().mainHand; }
    /**
     * Each call reads a fresh copy of the meta, so it shows the stack's state at that moment.
     */
    private Map<NamespacedKey, Object> data() { return hand().getItemMeta().getPersistentDataContainer(); }
    private static NamespacedKey key(String key) { return new NamespacedKey("recallpearl", key); }

    @Test
    public void pearlAndShardCraftUnboundPearl() {
        assertEquals("Unbound Recall Pearl", Server.text(hand().getItemMeta().name));
        // The cast matters: an Integer 1 would not equal the stored Byte.
        assertEquals(Map.of(key("is_unbound_recall_pearl"), (byte) 1), data());
    }

    @Test
    public void joiningUnlocksRecipe() throws Exception {
        player.join();
        assertTrue(player.hasDiscoveredRecipe(key("unbound_recall_pearl")));
    }

    @Test
    public void onlyLodestoneBindsAndOnlyPlainPearlIsThrown() throws Exception {
        player.rightClick(null);
        assertEquals(NamedTextColor.RED, player.messages.get(0).color());
        assertTrue(data().containsKey(key("is_unbound_recall_pearl")));
        player.rightClick(lodestone);
        // Exact map equality also shows that binding dropped the unbound flag, and the amount of 1
        // shows that the click threw nothing.
        assertEquals(Map.of(key("x"), 10, key("y"), 64, key("z"), -20, key("world"), "world"), data());
        assertEquals(1, hand().getAmount());
        player.getInventory().mainHand = new ItemStack(ENDER_PEARL);
        player.rightClick(null);
        assertEquals(0, hand().getAmount());
    }

    @Test
    public void boundPearlStaysWhileLodestoneIsGoneOrWorldUnloadedThenRecallsOntoIt() throws Exception {
        player.rightClick(lodestone);
        lodestone.setType(AIR);
        player.rightClick(null);
        assertEquals(NamedTextColor.RED, player.messages.get(0).color());
        lodestone.setType(LODESTONE);
        // With no world by that name, the click changes nothing and sends no second message.
        server.worlds.clear();
        player.rightClick(null);
        assertEquals(1, player.messages.size());
        assertEquals(start, player.getLocation());
        assertEquals(1, hand().getAmount());
        server.worlds.put("world", world);
        // Keeps the same stack object, so its amount can still be checked after it is used from
        // the off hand.
        ItemStack pearl = player.getInventory().offHand = hand();
        player.getInventory().mainHand = new ItemStack(AIR);
        player.rightClick(null);
        // Block 10, 64, -20 plus 0.5, 1, 0.5 is the centre of the lodestone's top face.
        assertEquals(new Location(world, 10.5, 65, -19.5), player.getLocation());
        assertEquals(AIR, lodestone.getType());
        assertEquals(0, pearl.getAmount());
    }
}

// Stand-in for Paper's API.
package org.bukkit;

public enum Material { AIR, ENDER_PEARL, AMETHYST_SHARD, LODESTONE }

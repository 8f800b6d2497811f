// Stand-in for Paper's API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    /**
     * Set by Server.start, while Paper exposes the name through getName().
     */
    public String name;

    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.server; }
}

// Stand-in for Paper's API: blocks are air until set; effects do nothing.
package org.bukkit;

import java.util.*;

public record World(String getName, Map<List<Integer>, Material> blocks) {
    public World(String name) { this(name, new HashMap<>()); }
    public String toString() { return getName; }
    public <T> void playEffect(Location location, Effect effect, T data) {}
    public void spawnParticle(Particle particle, Location location, int count) {}
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
}

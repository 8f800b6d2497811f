// Stand-in for Paper's API.
package org.bukkit.entity;

public record EnderPearl(Object getShooter) {}

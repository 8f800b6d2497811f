// Stand-in for Paper's API.
package org.bukkit;

public enum Particle { REVERSE_PORTAL }

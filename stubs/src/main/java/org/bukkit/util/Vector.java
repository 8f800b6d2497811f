// Stand-in for Paper's API.
package org.bukkit.util;

public record Vector(double x, double y, double z) {}

// Stand-in for Paper's API.
package org.bukkit;

public enum Effect { STEP_SOUND }

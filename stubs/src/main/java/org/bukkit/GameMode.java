// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}

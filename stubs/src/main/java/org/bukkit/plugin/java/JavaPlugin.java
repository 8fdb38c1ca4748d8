// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;

/** The base of a plug-in's main class; the server fills in the commands from plugin.yml. */
public abstract class JavaPlugin {
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}
}

// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returns false when the command was typed wrong, so that its usage is sent. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}

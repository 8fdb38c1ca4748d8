// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit.command;

import java.util.List;
import org.bukkit.Server;

/** Whoever types a command: the console, or a player. */
public class CommandSender {
	private final Server server;
	private final String name;
	private final boolean op;
	private final List<String> permissions;

	public CommandSender(Server server, String name, boolean op, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Unlike Bukkit, an op or the console here holds only the nodes it was given.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public boolean isOp() {
		return op;
	}
}

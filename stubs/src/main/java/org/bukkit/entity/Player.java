// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

/** A player who has joined; a new one plays in survival. */
public class Player extends CommandSender {
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(Server server, String name, boolean op, List<String> permissions) {
		super(server, name, op, permissions);
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		// This stub prints every change for the tests to read; Bukkit's setGameMode does not.
		getServer().print(getName() + " is now in " + mode + " mode");
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public boolean isOnline() {
		return getServer().getPlayer(getName()) == this;
	}
}

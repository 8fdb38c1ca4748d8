package yahoo.codplaymakers.easyswitch;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the adventure command: with no argument it switches the sender, with one it switches the
 * named player, and with more it refuses.
 */
public class Adventure implements CommandExecutor {
	private EasySwitch plugin;

	// This is the constructor we will get the refrence to your plugin from
	public Adventure(EasySwitch plugin) {
		this.plugin = plugin;
	}

	/**
	 * Only a player can run this command, because both branches read or change the sender's own
	 * game mode and permissions.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player s = (Player) sender;
			// A single argument is taken as the name of an online player to switch.
			if (args.length == 1) { // Checks for argument's length
				// Target code starts here.
				if (s.hasPermission("easyswitch.adventure.other")
						|| s.isOp()) { // Check for permission(easyswitch.adventure.other)or s.isOp
					// getPlayer returns null when no online player matches the name, so the null
					// check below must come before any use of target.
					Player target = sender.getServer()
							.getPlayer(args[0]);

					if (target == null) { // says if the player is online.
						sender.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.GREEN
								+ args[0]
								+ ChatColor.YELLOW
								+ " is not online.");
						// Returning true here means Bukkit does not print the command's usage text
						// after the "not online" message.
						return true;
					}

					if (target.isOnline()) { // Will make targeted player to go into
												// adventure.
						target.setGameMode(GameMode.ADVENTURE);

						// Message to the player getting sent to adventure
						target.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.GREEN
								+ sender.getName()
								+ ChatColor.YELLOW
								+ " has sent you into adventure mode.");
						// Will say this message to the person
						sender.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.RED
								+ target.getName()
								+ ChatColor.YELLOW
								+ " has been sent into adventure mode.");

					}

				} else { // Error Message if you don't have permission
							// (easyswitch.adventure.other)
					s.sendMessage(ChatColor.AQUA
							+ "[EasySwitch] "
							+ ChatColor.RED
							+ "You don't have permission (easyswitch.adventure.other)");

				}

			} else if (args.length == 0) { // This is for other command when entring\
											// "/adventure" only.
				if (s.hasPermission("easyswitch.adventure") || s.isOp()) { // checks
																			// for
																			// permission
																			// (easyswitch.adventure)
																			// or
																			// s.isOp
					s.setGameMode(GameMode.ADVENTURE);
					// No space follows the tag here, so the message text starts with its own
					// leading space.
					s.sendMessage(ChatColor.AQUA + "[EasySwitch]"
							+ ChatColor.YELLOW
							+ " You've sent yourself into adventure.");
				} else { // Error Message if you don't have permission
							// (easyswitch.adventure)
					s.sendMessage(ChatColor.AQUA
							+ "[EasySwitch] "
							+ ChatColor.RED
							+ "You don't have permission (easyswitch.adventure)");

				}
			} else if (args.length >= 2) { // Big mess up if this happens.
				sender.sendMessage(ChatColor.AQUA + "[EasySwitch] "
						+ ChatColor.YELLOW
						+ " You have entered to many arguments.");
			}

		} else {
			sender.sendMessage(ChatColor.AQUA + "[EasySwitch] "
					+ ChatColor.YELLOW + "Only players can run this command!");
		}
		// Every path except an offline target reaches this return; true keeps Bukkit from also
		// printing the command's usage text after the plug-in's own message.
		return true;
	}
}

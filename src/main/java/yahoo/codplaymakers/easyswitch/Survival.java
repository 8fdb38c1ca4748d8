package yahoo.codplaymakers.easyswitch;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the survival command: no argument switches the sender, one argument switches the named
 * player, and two or more are refused.
 */
public class Survival implements CommandExecutor {
	private EasySwitch plugin;

	// This is the constructor we will get the refrence to your plugin from
	public Survival(EasySwitch plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player s = (Player) sender;
			// One argument selects another player, which needs the ".other" permission node.
			if (args.length == 1) { // Checks for argument's length
				// Target Code starts here
				if (s.hasPermission(
						"easyswitch.survival.other")
						|| s.isOp()) { // Check for permission(easyswitch.survival.other)
										// or s.Isop()
					Player target = sender.getServer()
							.getPlayer(args[0]);

					// getPlayer returns null when nobody online matches, so target must not be
					// used before this check.
					if (target == null) { //says if the player is online.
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

					if (target.isOnline()) { // Will make targeted player go into
												// Survival.
						target.setGameMode(GameMode.SURVIVAL);

						// Message to the player getting sent to survival
						target.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.GREEN
								+ sender.getName()
								+ ChatColor.YELLOW
								+ " has sent you into survival mode.");
						// Will say this message to the person
						sender.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.RED
								+ target.getName()
								+ ChatColor.YELLOW
								+ " has been sent into survival mode.");

					}

				} else { // Error Message if you don't have permission
							// (easyswitch.survival.other)
					s.sendMessage(ChatColor.AQUA
							+ "[EasySwitch] "
							+ ChatColor.RED
							+ "You don't have permission(easyswitch.survival.other)");

				}
			} else if (args.length == 0) { // This is for other command when entring\
											// "/survival" only.
				if (s.hasPermission("easyswitch.survival")
						|| s.isOp()) {
					// Operators pass the check above even without the permission node.
					s.setGameMode(GameMode.SURVIVAL);
					s.sendMessage(ChatColor.AQUA + "[EasySwitch]"
							+ ChatColor.YELLOW
							+ " You've sent yourself into survival.");
				} else {
					s.sendMessage(ChatColor.AQUA
							+ "[EasySwitch] "
							+ ChatColor.RED
							+ "You don't have permission(easyswitch.survival)");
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

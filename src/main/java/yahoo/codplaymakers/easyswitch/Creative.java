package yahoo.codplaymakers.easyswitch;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the creative command: no argument switches the sender, one argument switches the named
 * player, and two or more are refused.
 */
public class Creative implements CommandExecutor {
	private EasySwitch plugin;

	// This is the constructor we will get the refrence to your plugin from
	public Creative(EasySwitch plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console and command blocks are turned away, since every branch works on the sender as a
		// player.
		if (sender instanceof Player) {
			Player s = (Player) sender;

			if (args.length == 1) {// Checks for argument's length
				// An operator passes even without the node, because the two checks are joined with
				// "or".
				if (s.hasPermission("easyswitch.creative.other")
						|| s.isOp()) { // Check for permission(easyswitch.creative.other)
										// or sender.Isop
					Player target = sender.getServer()
							.getPlayer(args[0]);// caught the targeted
												// player.
					// IfPlayer does not exist
					if (target == null) { //says if the player is online.
						// getPlayer gave null, so no online player matched the name; the typed
						// name is echoed back as given.
						sender.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.GREEN
								+ args[0]
								+ ChatColor.YELLOW
								+ " is not online.");
						// Returning true here means Bukkit does not print the command's usage text
						// after this message.
						return true;
					}

					if (target.isOnline()) {// Will make targeted player go into
											// creative.
						target.setGameMode(GameMode.CREATIVE);
						// Message to the player getting sent to creative
						target.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.GREEN
								+ sender.getName()
								+ ChatColor.YELLOW
								+ " has sent you into creative mode.");
						// The sender's confirmation is sent only after the game mode has been set
						// on the target.
						sender.sendMessage(ChatColor.AQUA
								+ "[EasySwitch] "
								+ ChatColor.RED
								+ target.getName()
								+ ChatColor.YELLOW
								+ " has been sent into creative mode.");
					}
				} else {						// Error Message
					s.sendMessage(ChatColor.AQUA
							+ "[EasySwitch] "
							+ ChatColor.RED
							+ "You don't have permission(easyswitch.creative.other)");
				}
			} else if (args.length == 0) {// This is for other command when
											// entring\ "/creative" only.
				if (s.hasPermission("easyswitch.creative")
						|| s.isOp()) { // Check for permission (easyswitch.creative)
										// or sender.isop.
					s.setGameMode(GameMode.CREATIVE);
					// The tag is followed directly by the text, whose own leading space separates
					// them.
					s.sendMessage(ChatColor.AQUA + "[EasySwitch]"
							+ ChatColor.YELLOW
							+ " You've sent yourself into creative.");
				} else { // Error Message
					s.sendMessage(ChatColor.AQUA
							+ "[EasySwitch] "
							+ ChatColor.RED
							+ "You don't have permission(easyswitch.creative)");
				}
			} else if (args.length >= 2) { // Big mess up if this happens.
				sender.sendMessage(ChatColor.AQUA + "[EasySwitch] "
						+ ChatColor.YELLOW
						+ " You have entered to many arguments.");
			}
		} else { // This message will show that only players can run this
					// command.
			sender.sendMessage(ChatColor.AQUA + "[EasySwitch] "
					+ ChatColor.YELLOW + "Only players can run this command!");
		}
		// Every path except an offline target reaches this return; true keeps Bukkit from also
		// printing the command's usage text after the plug-in's own message.
		return true;
	}
}

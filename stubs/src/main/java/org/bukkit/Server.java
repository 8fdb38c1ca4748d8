// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The host: it loads the plug-in that plugin.yml on the classpath names, then plays the players and
 * the console from lines of input, each line as run(String) takes it.
 */
public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = new CommandSender(this, "console", true, List.of());
	private final Consumer<String> out;
	private final JavaPlugin plugin;

	/** Loads and enables the plug-in; every line that the server prints goes to out. */
	@SuppressWarnings("unchecked")
	public Server(Consumer<String> out) throws ReflectiveOperationException {
		this.out = out;
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, entry) -> plugin.commands.put(name, new PluginCommand(entry.get("usage"))));
		plugin.onEnable();
	}

	/** The online player of that name, whatever its case, else null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void print(String line) {
		out.accept(line);
	}

	/** Takes "join NAME [op] [PERMISSION ...]", "NAME /LABEL [ARG ...]" or "console /LABEL [ARG ...]". */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join") && words.length > 1) {
			boolean op = words.length > 2 && words[2].equals("op");
			List<String> nodes = List.of(Arrays.copyOfRange(words, op ? 3 : 2, words.length));
			players.put(words[1].toLowerCase(), new Player(this, words[1], op, nodes));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		if (sender == null || words.length < 2 || !words[1].startsWith("/")) {
			print("Not a join, nor a command of an online player or the console: " + line);
			return;
		}
		String label = words[1].substring(1);
		PluginCommand command = plugin.getCommand(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(System.out::println);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
	}
}

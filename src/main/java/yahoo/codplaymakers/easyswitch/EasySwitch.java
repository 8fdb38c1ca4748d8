package yahoo.codplaymakers.easyswitch;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: it hands the adventure, creative and survival commands to their
 * executors.
 */
public class EasySwitch extends JavaPlugin {

	@Override
	public void onEnable() {
		// getCommand gives null for a name that plugin.yml does not declare, so each of these
		// three must be declared there.
		getCommand("adventure").setExecutor(new Adventure(this));
		getCommand("creative").setExecutor(new Creative(this));
		getCommand("survival").setExecutor(new Survival(this));
	}
}

// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit.command;

public class Command {
}

// Stand-in for the Bukkit server API, written for EasySwitch.
package org.bukkit;

/** A colour that chat text switches to, written as the section sign and the colour's letter. */
public enum ChatColor {
	AQUA('b'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}

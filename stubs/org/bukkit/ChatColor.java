// Bukkit stand-in, not served here.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, YELLOW, BOLD;

	@Override
	public String toString() {
		return "\u00a7" + "acel".charAt(ordinal());
	}
}

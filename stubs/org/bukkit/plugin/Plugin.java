// Bukkit stand-in, not served here.
package org.bukkit.plugin;

public interface Plugin {

	String getName();

	default void onEnable() {
	}

	default void onDisable() {
	}
}

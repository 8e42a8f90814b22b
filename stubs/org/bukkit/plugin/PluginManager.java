// Bukkit stand-in, not served here.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class PluginManager {

	public List<Listener> listeners = new ArrayList<>();
	public Plugin plugin;

	public Plugin getPlugin(String name) {
		return plugin.getName().equals(name) ? plugin : null;
	}

	public void enablePlugin(Plugin plugin) {
		this.plugin = plugin;
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		Bukkit.getServer().cancelTasks(plugin);
	}

	/**
	 * Only records the listener and ignores the plugin, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
}

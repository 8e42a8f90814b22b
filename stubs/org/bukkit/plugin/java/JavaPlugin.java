// Bukkit stand-in, not served here.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	FileConfiguration config;
	Map<String, Command> commands = new HashMap<>();

	public String getName() {
		return (String) description.get("name");
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(new File("plugins/" + getName(), "config.yml"));
		return config;
	}

	public void reloadConfig() {
		config = null;
	}

	public void saveConfig() {
		getConfig().save();
	}

	public Command getCommand(String name) {
		// Names match exactly, with no lowercasing, aliases or plugin-name prefix, unlike Bukkit.
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}
}

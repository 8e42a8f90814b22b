// Bukkit stand-in, not served here.
package org.bukkit.command;

public class Command {

	String name;
	public CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null is stored as is, unlike Bukkit, which falls back to the owning plugin.
	 */
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}

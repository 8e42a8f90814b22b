/*
 * Handles sbreload by disabling and re-enabling the plugin, which runs its enable logic again.
 */
package nl.draravik.SimpleBroadcaster;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Reload implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("sbreload")) {
			// Without the permission nothing happens and no message is sent.
			if (sender.hasPermission("simplebroadcaster.reload")) {
				PluginManager plg = Bukkit.getPluginManager();
				Plugin plugin = plg.getPlugin("SimpleBroadcaster");
				plg.disablePlugin(plugin);
				// Re-enabling reruns onEnable, which rereads the config file.
				plg.enablePlugin(plugin);
				sender.sendMessage(ChatColor.YELLOW + "[SimpleBroadcaster]"+ChatColor.GREEN + ChatColor.BOLD + "The plugin has been reloaded!");
			}
		}
		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}
}

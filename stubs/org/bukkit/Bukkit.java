// Bukkit stand-in, not served here.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; !line.equals("stop"); line = console.ready() ? console.readLine() : "") {
			Thread.sleep(50);
			server.tick();
			player.op |= line.equals("op");
			if (line.startsWith("/"))
				server.dispatchCommand(player, line.substring(1));
		}
		server.disablePlugin(server.plugin);
	}

	public static class Server extends PluginManager {

		List<Runnable> tasks = new ArrayList<>();
		long ticks;

		public Server() throws Exception {
			server = this;
			enablePlugin((Plugin) Class.forName(new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("main")).newInstance());
		}

		public Server getScheduler() {
			return this;
		}

		public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
			long[] next = { ticks + delay };
			tasks.add(() -> {
				if (ticks == next[0]) {
					next[0] += period;
					task.run();
				}
			});
		}

		/**
		 * Clears every task whatever the plugin, unlike Bukkit, which cancels only the tasks of
		 * the given plugin.
		 */
		public void cancelTasks(Plugin plugin) {
			tasks.clear();
		}

		public void tick() {
			ticks++;
			tasks.forEach(Runnable::run);
		}

		/**
		 * Only prints to standard output, unlike Bukkit, which sends the message to online
		 * players.
		 */
		public void broadcastMessage(String message) {
			System.out.println(message);
		}

		public PluginManager getPluginManager() {
			return this;
		}

		public void dispatchCommand(CommandSender sender, String line) {
			String[] args = line.split(" ");
			Command command = ((JavaPlugin) plugin).getCommand(args[0]);
			if (command != null)
				command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length));
		}
	}
}

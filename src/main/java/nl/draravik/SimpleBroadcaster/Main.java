/*
 * A Bukkit plugin that broadcasts one of five configured messages at random to the whole server,
 * behind a configurable prefix. On enable it reloads the config file, adds defaults for the five
 * messages and the prefix, and saves them. It then registers the reload command, reads the five
 * messages into a list once, and starts a repeating task that picks from that list.
 */
package nl.draravik.SimpleBroadcaster;

import java.util.ArrayList;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public final Logger logger = Logger.getLogger("minecraft");
	/**
	 * Set to this instance during onEnable, so it is null until the plugin is first enabled.
	 */
	public static JavaPlugin plugin;
	FileConfiguration config = getConfig();
	
	@Override
	public void onEnable() {
		
		// Rereads the file from disk, so a disable and enable through the reload command picks up
		// edited messages.
		reloadConfig();
		config = getConfig();
		config.options().header("#==== CONFIGURATION FOR SIMPLEBROADCASTER ==== #");
		config.options().header(" ");
		config.options().header("#This is the broadcast message.#");
		config.options().header("#For example, [HELLO] I'm a squid, 'I'm a squid' is the message.#");
		config.options().header("#You don't need to enter the prefix here, you can do that under this section.#");
		config.addDefault("Message1", "This is the first message");
		config.addDefault("Message2", "This is the second message");
		config.addDefault("Message3", "This is the third message");
		config.addDefault("Message4", "This is the fourth message");
		config.addDefault("Message5", "This is the fifth message");
		config.options().header(" ");
		config.options().header("#The prefix is the word or message that shows up before the broadcast.#");
		config.options().header("#For example, [HELLO] I'm a squid, [HELLO] is the prefix.#");
		config.options().header("#At 'prefix', you don't need to enter the [ and the ] ;)#");
		config.addDefault("Prefix", "Broadcast");
		
		
		logger.info("SimpleBroadcaster is enabled!");
		// With copyDefaults on, saveConfig writes each default whose key is missing from the file,
		// and leaves existing values alone.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		plugin = this;
		getCommand("sbreload").setExecutor(new Reload());
		
		// The messages are copied here once per enable, so later edits to the file are not seen
		// until the plugin is enabled again.
		ArrayList<String> broadcasts = new ArrayList<String>();
		broadcasts.add(String.format("%s", getConfig().getString("Message1")));
		broadcasts.add(String.format("%s", getConfig().getString("Message2")));
		broadcasts.add(String.format("%s", getConfig().getString("Message3")));
		broadcasts.add(String.format("%s", getConfig().getString("Message4")));
		broadcasts.add(String.format("%s", getConfig().getString("Message5")));
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				// The bounds are inclusive, so with five messages the index is 0 to 4.
				int rand = randInt(0, broadcasts.size() - 1);
				// The prefix, unlike the messages, is read from the config on every broadcast.
				Bukkit.getServer().broadcastMessage(ChatColor.GREEN + "[" + getConfig().getString("Prefix") + "]" + ChatColor.RED + " " + broadcasts.get(rand));
			}
		}, 1000, 1500);	
		super.onEnable();
	}
	
	@Override
	public void onDisable() {
		
		
		logger.info("SimpleBroadcaster is disabled!");
		super.onDisable();
	}
	
	/**
	 * Registers each given listener for the given plugin; an empty varargs array registers
	 * nothing.
	 */
	public static void registerEvents(Plugin plugin, Listener... listeners) {
		
		for (Listener listener : listeners)
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
	}
		/**
		 * Returns a number in min to max inclusive, for example min 0 and max 4 gives nextInt(5)
		 * plus 0, so 0 to 4; if max is below min the bound is not positive and nextInt throws
		 * IllegalArgumentException.
		 */
		public static int randInt(int min, int max) {

		    // NOTE: Usually this should be a field rather than a method
		    // variable so that it is not re-seeded every call.
		    Random rand = new Random();

		    // nextInt is normally exclusive of the top value,
		    // so add 1 to make it inclusive
		    int randomNum = rand.nextInt((max - min) + 1) + min;

		    return randomNum;
		}
	}

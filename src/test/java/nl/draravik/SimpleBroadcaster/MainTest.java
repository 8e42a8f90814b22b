/*
 * Tests the plugin against the Bukkit stubs: setup writes a config file and captures standard
 * output, then builds a Server, whose constructor enables the plugin named in plugin.yml; tests
 * tick the server and read what the stubs printed.
 */
package nl.draravik.SimpleBroadcaster;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.junit.*;

public class MainTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Path file = Paths.get("plugins/SimpleBroadcaster/config.yml");
	Server server;

	@Before
	public void start() throws Exception {
		Files.createDirectories(file.getParent());
		// Written before the Server exists, because its constructor enables the plugin at once.
		Files.write(file, "Prefix: News\nMessage1: 5%\n".getBytes());
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	/**
	 * Runs count ticks, then returns and clears the captured output, so each call sees only text
	 * printed since the last call.
	 */
	String ticks(int count) throws Exception {
		while (count-- > 0)
			server.tick();
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	@Test
	public void enableAndBroadcast() throws Exception {
		assertTrue(new String(Files.readAllBytes(file)).contains("Prefix: News\nMessage1: 5%\nMessage2: "));
		assertEquals("", ticks(999));
		// With the 999 silent ticks before, this makes 149500 ticks in all, in which exactly 100
		// lines drawn from five distinct messages are expected.
		List<String> lines = Arrays.asList(ticks(148501).split("\n"));
		assertEquals(100, lines.size());
		assertEquals(5, new HashSet<>(lines).size());
		assertTrue(lines.contains("\u00a7a[News]\u00a7c 5%"));
	}

	@Test
	public void reloadNeedsThePermission() throws Exception {
		CommandSender sender = new CommandSender();
		// The sender is not op, so the stub's hasPermission is false and this call must print
		// nothing.
		server.dispatchCommand(sender, "sbreload");
		sender.op = true;
		Files.write(file, "Prefix: X".getBytes());
		server.dispatchCommand(sender, "sbreload");
		String[] lines = ticks(2500).split("\n\u00a7a\\[X]");
		assertEquals("\u00a7e[SimpleBroadcaster]\u00a7a\u00a7lThe plugin has been reloaded!", lines[0]);
		assertEquals(3, lines.length);
	}

	@Test
	public void registerEvents() {
		Main.registerEvents(Main.plugin, new Listener() {}, new Listener() {});
		assertEquals(2, server.listeners.size());
	}
}

// Bukkit stand-in, not served here.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	Map<String, Object> values = new LinkedHashMap<>();
	Map<String, Object> defaults = new LinkedHashMap<>();
	File file;
	String header;
	boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists())
			try (Reader in = new FileReader(file)) {
				values.putAll(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public FileConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		// A missing path with no default gives the text "null" here, where Bukkit returns null;
		// keys are flat, with no splitting on dots.
		return String.valueOf(values.getOrDefault(path, defaults.get(path)));
	}

	public void save() {
		if (copyDefaults)
			defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), ("# " + header + "\n" + new Yaml().dumpAsMap(values)).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/**
 * A plug-in's plugin.yml: its name, main class, version and commands.
 */
public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	public String getName() {
		return yaml.get("name").toString();
	}

	public String getMain() {
		return yaml.get("main").toString();
	}

	public String getVersion() {
		return yaml.get("version").toString();
	}

	public Set<String> getCommands() {
		Map<?, ?> commands = (Map<?, ?>) yaml.getOrDefault("commands", Map.of());
		return (Set<String>) commands.keySet();
	}

}

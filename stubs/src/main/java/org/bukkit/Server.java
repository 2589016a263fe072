// Stand-in for the host server, which no registry serves here: see README.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Keeps its plug-ins under plugins/ in its folder. Console lines and scheduled tasks run one at a time.
 */
public class Server {

	private final PluginManager pluginManager;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Player> onlinePlayers = new ArrayList<>();

	public Server(File folder) {
		pluginManager = new PluginManager(this, new File(folder, "plugins"));
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public synchronized Player join(String name, String address, boolean op) throws Exception {
		Player player = new Player(name, new InetSocketAddress(InetAddress.getByName(address), 0), op);
		onlinePlayers.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/**
	 * Runs a typed "/command args..." line from the sender: a player or the console.
	 */
	public synchronized void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		for (Plugin plugin : pluginManager.getPlugins()) {
			PluginCommand command = ((JavaPlugin) plugin).getCommand(words[0]);
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		System.out.println("Unknown command: " + words[0]);
	}

	/**
	 * What the server list shows to the address: the server's own MOTD and max players, as the
	 * listeners leave them.
	 */
	public synchronized ServerListPingEvent ping(String address) throws Exception {
		ServerListPingEvent event = new ServerListPingEvent(InetAddress.getByName(address), "A stand-in server", 20);
		pluginManager.callEvent(event);
		return event;
	}

	/**
	 * The console: loads the plug-in jar given as argument with the working folder as the server's
	 * folder, then reads "join <name> <address> [op]", "<name> /<command> ...", "console /<command> ...",
	 * "ping <address>" and "stop" from standard input.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.getPluginManager().loadPlugin(new File(args[0]));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
			String[] words = line.trim().split(" ");
			try {
				if (words[0].equals("join") && words.length > 2) {
					server.join(words[1], words[2], words.length > 3 && words[3].equals("op"));
				} else if (words[0].equals("ping") && words.length == 2) {
					ServerListPingEvent event = server.ping(words[1]);
					System.out.println("MOTD: " + event.getMotd());
					System.out.println("Max players: " + event.getMaxPlayers());
				} else if (words.length > 1 && words[1].startsWith("/")) {
					CommandSender sender = words[0].equals("console") ? System.out::println
							: server.onlinePlayers.stream().filter(online -> online.getName().equals(words[0])).findFirst()
									.orElseThrow(() -> new IllegalArgumentException(words[0] + " is not online"));
					server.dispatch(sender, line.trim().substring(words[0].length() + 1));
				} else if (!line.isBlank()) {
					System.out.println("Unknown line: " + line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.getPluginManager().disablePlugins();
	}

}

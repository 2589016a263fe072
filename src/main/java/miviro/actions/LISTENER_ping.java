/*
 * Sets the server list MOTD and max players for each ping. The pinging address is turned into the
 * same key form the login listener stores, so a name saved at join can fill %player%. A set temp
 * flag shows the temporary message, and otherwise a random message from the activated group is
 * shown. In every branch & becomes §, %player% becomes the name or is removed, %nl% becomes a line
 * break, and %online% becomes the online count.
 */
package miviro.actions;

import java.util.Random;
import java.util.logging.Logger;

import miviro.core.Core;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class LISTENER_ping implements Listener {
	Logger logger = Logger.getLogger("Minecraft");

	@EventHandler
	public void onServerPing(ServerListPingEvent ping) {

		String playerAdress = ping.getAddress() + "";

		// Replace the dots in the ip adress so it can be used as a config key.
		String playerAdressConverted = playerAdress.replace(".", "_");

		// Check if temp message is active.
		if (COMMAND_temp.isTempMessage) {

			// Check if player has not been registered.
			if (Core.usersYML.getString(playerAdressConverted) == null) {

				Random random = new Random();
				random.nextInt(
						Core.MOTDsYML.getStringList(Core.settingsYML.getString("activated_group")).size());
				// An unknown address has %player% removed, so the text closes up around it.
				ping.setMotd(COMMAND_temp.tempMessage.replace("&", "§").replace("%player%", "").replace("%nl%", "\n")
						.replace("%online%", Bukkit.getServer().getOnlinePlayers().size() + ""));
				// Bukkit's getInt gives 0 when max_players has never been set.
				ping.setMaxPlayers(Core.settingsYML.getInt("max_players"));

			} else {
				// The name is whatever the login listener saved on the first join from this
				// address.
				String name = Core.usersYML.getString(playerAdressConverted);

				Random random = new Random();
				random.nextInt(
						Core.MOTDsYML.getStringList(Core.settingsYML.getString("activated_group")).size());
				ping.setMotd(COMMAND_temp.tempMessage.replace("&", "§").replace("%player%", name)
						.replace("%nl%", "\n").replace("%online%", Bukkit.getServer().getOnlinePlayers().size() + ""));
				ping.setMaxPlayers(Core.settingsYML.getInt("max_players"));
			}
		} else {
			// Check if temp message is not active.
			if (!COMMAND_temp.isTempMessage) {
				// Check if player has not been registered.
				if (Core.usersYML.getString(playerAdressConverted) == null) {
					Random random = new Random();
					// Picks a uniform index in [0, size), so a group with 3 messages gives 0, 1 or
					// 2.
					int randomMessage = random.nextInt(
							Core.MOTDsYML.getStringList(Core.settingsYML.getString("activated_group")).size());

					// The & codes are replaced before the player name is inserted, so any & in the
					// name stays as typed.
					ping.setMotd(Core.MOTDsYML.getStringList(Core.settingsYML.getString("activated_group"))
							.get(randomMessage).replace("&", "§").replace("%player%", "").replace("%nl%", "\n")
							.replace("%online%", Bukkit.getServer().getOnlinePlayers().size() + ""));
					ping.setMaxPlayers(Core.settingsYML.getInt("max_players"));
				} else {

					// Same lookup as the temp branch; the stored name fills %player% in the chosen
					// group message.
					String name = Core.usersYML.getString(playerAdressConverted);

					Random random = new Random();
					int randomMessage = random.nextInt(
							Core.MOTDsYML.getStringList(Core.settingsYML.getString("activated_group")).size());
					ping.setMotd(Core.MOTDsYML.getStringList(Core.settingsYML.getString("activated_group"))
							.get(randomMessage).replace("&", "§").replace("%player%", name).replace("%nl%", "\n")
							.replace("%online%", Bukkit.getServer().getOnlinePlayers().size() + ""));
					ping.setMaxPlayers(Core.settingsYML.getInt("max_players"));
				}
			}
		}
	}
}

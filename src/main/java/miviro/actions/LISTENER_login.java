package miviro.actions;

import java.util.logging.Logger;

import miviro.core.Core;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LISTENER_login implements Listener {
	Logger logger = Logger.getLogger("Minecraft");

	@EventHandler
	public void onLogin(PlayerJoinEvent join) {

		String adress = join.getPlayer().getAddress().getAddress() + "";

		// Replace the dots in the ip adress so it can be used as a config key.
		String adressConverted = adress.replace(".", "_");

		// Check if player has not been registered in users.yml.
		if (Core.usersYML.getString(adressConverted) == null) {
			// Only the first name seen for an address is stored. Later joins from that address
			// never overwrite it.
			Core.usersYML.set(adressConverted, join.getPlayer().getName());
			Core.saveUsers();
			logger.info("Player " + join.getPlayer().getName() + "'s information has been saved.");
		}

	}
}

/*
 * Compares the running plugin version with the version that Updater fetches and tells the player
 * whether a different one is available.
 */
package miviro.actions;

import miviro.core.Core;
import miviro.database.Updater;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_update extends JavaPlugin {

	public static void updateCommand(Player player) {

		player.sendMessage("§a[MiviRo] §7Checking for updates ...");
		// This must run before DB_versionID is read below, and it runs on the thread that calls
		// this method.
		Updater.openConnection();
		String currentVersionID = Core.instance.getDescription().getVersion();
		String updateVersionID = Updater.DB_versionID;

		// Any difference other than letter case counts as a new version, even when the fetched
		// version is older.
		if (currentVersionID.equalsIgnoreCase(updateVersionID)) {
			player.sendMessage("§a[MiviRo] §7You are running the lastest plugin version.");
		} else {
			player.sendMessage("§a[MiviRo] §7New version available §a(v" + updateVersionID
					+ ")§7. You can download it at §a§nhttps://www.spigotmc.org/resources/miviro.9959/§r§7.");
		}

	}

}

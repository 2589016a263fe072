/*
 * Creates a group in the MOTD file seeded with one default message, so the new key holds a
 * non-empty list, then saves.
 */
package miviro.actions;

import java.util.List;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_new extends JavaPlugin {

	/**
	 * Uses & colour codes and the %nl% line break, which the ping listener converts when it shows
	 * the message.
	 */
	public static String defaultMessage = "&7This is the default MOTD message by %nl%&aMiviRo &7developed by &asampledev&7.";

	public static void newgroup(String groupname, Player player) {
		if (Core.MOTDsYML.getString(groupname) != null) {
			player.sendMessage("§7Error: §cThat group already exists.");
			return;
		} else {
			if (Core.MOTDsYML.getString(groupname) == null) {
				// Bukkit returns an empty list for a missing key, so the group starts with only
				// the default message.
				List<String> newGroup = Core.MOTDsYML.getStringList(groupname);
				newGroup.add(defaultMessage);
				Core.MOTDsYML.set(groupname, newGroup);
				Core.saveMOTDs();
				player.sendMessage("§a[MiviRo] §7New group '" + groupname + "' created.");
			}
		}
	}

}

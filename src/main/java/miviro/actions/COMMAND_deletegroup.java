/*
 * Removes a group and all its messages from the MOTD file, then saves. An unknown name gets an
 * error and changes nothing.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_deletegroup extends JavaPlugin {

	public static void deletegroup(String groupname, Player player) {
		if (Core.MOTDsYML.getString(groupname) == null) {
			player.sendMessage("§7Error: §cThe group does not exist.");
			return;
		} else {
			// Setting the key to null drops the whole entry, so the group stops showing in the
			// group listing.
			Core.MOTDsYML.set(groupname, null);
			Core.saveMOTDs();
			player.sendMessage("§a[MiviRo] §7Group '" + groupname + "' deleted.");
		}
	}

}

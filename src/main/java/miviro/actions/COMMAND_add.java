/*
 * Appends a message to an existing group's list in the MOTD file and saves it. It then reports the
 * message's 1-based number, read back as the new list size; a group holding 2 messages gets "#3".
 */
package miviro.actions;

import java.util.List;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_add extends JavaPlugin {

	public static void add(String groupname, String message, Player player) {
		if (Core.MOTDsYML.getString(groupname) == null) {
			player.sendMessage("§7Error: §cThat group does not exist.");
			return;
		} else {
			// The list is edited and then set back under the group key, because that set is what
			// puts the change into the file.
			List<String> messages = Core.MOTDsYML.getStringList(groupname);
			messages.add(message);
			Core.MOTDsYML.set(groupname, messages);
			Core.saveMOTDs();
			player.sendMessage("§a[MiviRo] §7MOTD message #" + Core.MOTDsYML.getStringList(groupname).size()
					+ " added to group.");
		}
	}

}

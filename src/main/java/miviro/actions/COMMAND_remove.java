/*
 * Deletes one message from a group by its 1-based number and saves the MOTD file.
 */
package miviro.actions;

import java.util.List;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_remove extends JavaPlugin {

	public static void remove(String groupname, int id, Player player) {
		int writtenId = id;
		// With 2 messages, number 2 gives index 1 and is removed, number 3 gives id 2 == size and
		// is rejected, and number 0 gives -1, which is caught by the negative check below.
		id = id - 1;
		if (Core.MOTDsYML.getString(groupname) == null) {
			player.sendMessage("§7Error: §cThat group does not exist.");
			return;
		} else {
			if (id > Core.MOTDsYML.getStringList(groupname).size()
					|| id == Core.MOTDsYML.getStringList(groupname).size()) {
				player.sendMessage("§7Error: §cMessage #" + writtenId + " not found.");
				return;
			} else {
				if (id < 0) {
					player.sendMessage("§7Error: §cThe message ID cannot be 0 or negative.");
					return;
				} else {
					List<String> messages = Core.MOTDsYML.getStringList(groupname);
					// id is an int, so this removes by index, not by value.
					messages.remove(id);
					Core.MOTDsYML.set(groupname, messages);
					Core.saveMOTDs();
					player.sendMessage("§a[MiviRo] §7Message #" + writtenId + " has been removed from group.");
				}
			}
		}
	}

}

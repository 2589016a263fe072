/*
 * Moves one message, chosen by its 1-based number, from one group to the end of another, saving
 * the MOTD file after each half. The checks run in order: source exists, destination exists, index
 * below the list size, then index not negative.
 */
package miviro.actions;

import java.util.List;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_move extends JavaPlugin {

	public static void move(String fromGroup, String toGroup, int id, Player player) {
		int writtenId = id;
		// Converts to a 0-based index, while writtenId keeps the number the user typed for the
		// replies.
		id = id - 1;

		if (Core.MOTDsYML.getString(fromGroup) == null) {
			player.sendMessage("§7Error: §cThe source group does not exist.");
			return;
		} else {
			if (Core.MOTDsYML.getString(toGroup) == null) {
				player.sendMessage("§7Error: §cThe destination group does not exist.");
				return;
			} else {
				// Together the two tests mean id >= size; with 3 messages, number 4 gives id 3 and
				// is rejected.
				if (id > Core.MOTDsYML.getStringList(fromGroup).size()
						|| id == Core.MOTDsYML.getStringList(fromGroup).size()) {
					player.sendMessage("§7Error: §cMessage #" + writtenId + " does not exist.");
					return;
				} else {
					if (id < 0) {
						player.sendMessage("§7Error: §cThe message ID cannot be 0 or negative.");
						return;
					} else {
						// The message text is read before removal, because the index no longer
						// points to it afterwards.
						String sourceMessage = Core.MOTDsYML.getStringList(fromGroup).get(id);

						List<String> sourceMessages = Core.MOTDsYML.getStringList(fromGroup);
						// id is an int, so this removes the chosen entry by index, not an equal one.
						sourceMessages.remove(id);
						Core.MOTDsYML.set(fromGroup, sourceMessages);
						Core.saveMOTDs();

						// Reading the destination again after the save matters when both groups
						// are the same: the list is already one shorter, so the message ends up at
						// its end.
						List<String> destinationMessages = Core.MOTDsYML.getStringList(toGroup);
						destinationMessages.add(sourceMessage);
						Core.MOTDsYML.set(toGroup, destinationMessages);
						Core.saveMOTDs();

						player.sendMessage("§a[MiviRo] §7Message #" + writtenId + " has been moved.");
					}
				}
			}
		}
	}

}

/*
 * Shows a player either the group names or one group's messages. Each method turns a config
 * collection into its bracketed toString form and reshapes that into a single coloured chat line.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_list extends JavaPlugin {

	public static void listGroups(Player player) {

		// getKeys(false) returns only top-level keys, which are the group names, and appending ""
		// uses the set's toString, for example "[a, b]".
		String allGroups = Core.MOTDsYML.getKeys(false) + "";

		player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
		player.sendMessage("§7Available groups:");
		// "[a, b]" becomes "a§7,§a b", so names show green with grey commas; a comma inside a name
		// is coloured the same way.
		player.sendMessage("§a" + allGroups.replace("[", "").replace("]", "").replace(",", "§7,§a"));
		player.sendMessage("§7§oView all messages within the group with §a/motd list <group>§7§o.");
		player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");

	}

	public static void listMessages(String groupname, Player player) {
		if (Core.MOTDsYML.getString(groupname) == null) {
			player.sendMessage("§7Error: §cThe group does not exist.");
			return;
		} else {
			String allMessages = Core.MOTDsYML.getStringList(groupname) + "";

			player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
			player.sendMessage("§7Available messages in group:");
			player.sendMessage(
					"§a" + allMessages.replace("[", "").replace("]", "").replace(",", "§7,§a").replace("&", "§"));
			player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
		}
	}

}

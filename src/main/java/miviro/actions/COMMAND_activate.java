/*
 * Makes a named MOTD group the active one by storing its name in the settings file and saving.
 * Names that have no value in the MOTD file are refused.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_activate extends JavaPlugin {

	public static void activate(String groupname, Player player) {
		// A group counts as existing only when its key in the MOTD file gives a non-null value
		// here.
		if (Core.MOTDsYML.getString(groupname) == null) {
			player.sendMessage("§7Error: §cThe group does not exist.");
			return;
		} else {
			Core.settingsYML.set("activated_group", groupname);
			Core.saveSettings();
			player.sendMessage("§a[MiviRo] §7Group '" + groupname + "' activated.");
		}
	}

}

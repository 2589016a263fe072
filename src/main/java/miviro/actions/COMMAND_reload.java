package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_reload extends JavaPlugin {

	public static void reloadAll(Player player) {

		// Each file is read again from disk, so edits made to the files are taken in. Changes made
		// by commands are already saved.
		((Core) Core.instance).loadMOTDs();
		((Core) Core.instance).loadSettings();
		((Core) Core.instance).loadUsers();
		player.sendMessage("§a[MiviRo] §7Reloaded all files.");

	}

}

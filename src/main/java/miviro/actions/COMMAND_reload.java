package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_reload extends JavaPlugin {

	public static void reloadAll(Player player) {

		// Each file is written from its in-memory copy, so edits made in memory are kept.
		Core.saveMOTDs();
		Core.saveSettings();
		Core.saveUsers();
		player.sendMessage("§a[MiviRo] §7Reloaded all files.");

	}

}

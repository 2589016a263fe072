/*
 * Stores a fake maximum player count in the settings file and saves it; the ping listener reports
 * that count in the server list.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_setmaxplayers extends JavaPlugin {

	public static void setMaxPlayers(int amount, Player player) {
		// Zero is accepted; only negative amounts are refused.
		if (amount < 0) {
			player.sendMessage("§7Error: §cFake max players amount cannot be negative.");
			return;
		} else {
			Core.settingsYML.set("max_players", amount);
			Core.saveSettings();
			player.sendMessage("§a[MiviRo] §7Fake max players amount set to §a" + amount + "§7.");
		}
	}

}

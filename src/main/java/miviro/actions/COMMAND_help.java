/*
 * Sends the player a fixed help block for the /motd sub commands. The block opens and closes with
 * a divider line and shows the version of the plugin registered as MiviRo. onlyCommand and
 * withHelp send the same lines in the same order.
 */
package miviro.actions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_help extends JavaPlugin {

	public static void onlyCommand(Player player) {

		// §m draws the dashes struck through, so they read as one solid rule between the two §8
		// end pieces.
		player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
		// Depends on this plugin being registered under the name MiviRo. getPlugin returns
		// null for an unknown name, and the version lookup would then throw.
		player.sendMessage("§a§lMiviRo §7v"
				+ Bukkit.getServer().getPluginManager().getPlugin("MiviRo").getDescription().getVersion()
				+ " developed by §asampledev§7.");
		// The next line sends an empty message, which shows as a blank line between the heading
		// and the command list.
		player.sendMessage("§aAvailable commands §8- §7/motd <sub command>");
		player.sendMessage("");
		// These lines are text only and route no command, so renaming a sub command elsewhere
		// means editing its line here and in withHelp.
		player.sendMessage("§a■ /motd new §7- Create new group.");
		player.sendMessage("§a■ /motd add §7- Add new message to group.");
		player.sendMessage("§a■ /motd remove §7- Remove message from group.");
		player.sendMessage("§a■ /motd move §7- Move message to another group.");
		player.sendMessage("§a■ /motd deleteGroup §7- Delete group and all messages within.");
		player.sendMessage("§a■ /motd activate §7- Activate group to serverlist display.");
		player.sendMessage("§a■ /motd temp §7- Temporary set motd message.");
		player.sendMessage("§a■ /motd list §7- View list of groups or messages within.");
		// The value set here is the one the ping listener reports as the server list maximum.
		player.sendMessage("§a■ /motd setmaxplayers §7- Set fake max players.");
		player.sendMessage("§a■ /motd update §7- Check for plugin updates.");
		player.sendMessage("§a■ /motd reload §7- Reload all or given file.");
		player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");

	}

	/**
	 * Sends exactly the same block as onlyCommand, so any change to the help text must be made in
	 * both methods to keep them alike.
	 */
	public static void withHelp(Player player) {

		player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
		// Uses the same MiviRo name lookup as onlyCommand, so it depends on that registration name
		// in the same way.
		player.sendMessage("§a§lMiviRo §7v"
				+ Bukkit.getServer().getPluginManager().getPlugin("MiviRo").getDescription().getVersion()
				+ " developed by §asampledev§7.");
		player.sendMessage("§aAvailable commands §8- §7/motd <sub command>");
		player.sendMessage("");
		player.sendMessage("§a■ /motd new §7- Create new group.");
		player.sendMessage("§a■ /motd add §7- Add new message to group.");
		player.sendMessage("§a■ /motd remove §7- Remove message from group.");
		player.sendMessage("§a■ /motd move §7- Move message to another group.");
		player.sendMessage("§a■ /motd deleteGroup §7- Delete group and all messages within.");
		player.sendMessage("§a■ /motd activate §7- Activate group to serverlist display.");
		player.sendMessage("§a■ /motd temp §7- Temporary set motd message.");
		player.sendMessage("§a■ /motd list §7- View list of groups or messages within.");
		player.sendMessage("§a■ /motd setmaxplayers §7- Set fake max players.");
		player.sendMessage("§a■ /motd update §7- Check for plugin updates.");
		player.sendMessage("§a■ /motd reload §7- Reload all or given file.");
		player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");

	}

}

/*
 * Shows a temporary MOTD for a set time. temp stores the message and sets the shared flag that the
 * ping listener reads. tempTimer then schedules one task on the main thread that clears the flag
 * and tells online operators.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class COMMAND_temp extends JavaPlugin {

	public static String tempMessage;
	public static boolean isTempMessage = false;
	public static int timeInTicks;
	/**
	 * Holds the id of the pending timeout task so that the next call can cancel it.
	 */
	public static int tempTaskId;

	public static void temp(Player player, int timeInSeconds, String message) {
		tempMessage = message;
		isTempMessage = true;
		// Uses 20 ticks per second, so 30 seconds becomes 600 ticks.
		timeInTicks = timeInSeconds * 20;
		player.sendMessage("§a[MiviRo] §7Message temporary activated for §a" + timeInSeconds + " §7seconds.");
		// Each call cancels the task of the call before, so only the latest one clears the flag,
		// which is shared by all calls.
		tempTimer();
	}

	public static void tempTimer() {
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		scheduler.cancelTask(tempTaskId);
		// timeInTicks is read when the task is scheduled, so later changes to it do not move a
		// timer that is already pending.
		tempTaskId = scheduler.scheduleSyncDelayedTask(Core.instance, new Runnable() {
			@Override
			public void run() {

				isTempMessage = false;
				for (Player operator : Bukkit.getServer().getOnlinePlayers()) {
					if (operator.isOp()) {
						operator.sendMessage(
								"§a[MiviRo] §7Temporary message has timed out and the activated group is now being shown.");
					}
				}
			}
		}, timeInTicks);
	}

}

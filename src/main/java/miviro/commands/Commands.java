package miviro.commands;

import miviro.actions.COMMAND_activate;
import miviro.actions.COMMAND_add;
import miviro.actions.COMMAND_deletegroup;
import miviro.actions.COMMAND_help;
import miviro.actions.COMMAND_list;
import miviro.actions.COMMAND_move;
import miviro.actions.COMMAND_new;
import miviro.actions.COMMAND_reload;
import miviro.actions.COMMAND_remove;
import miviro.actions.COMMAND_setmaxplayers;
import miviro.actions.COMMAND_temp;
import miviro.actions.COMMAND_update;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /motd. It picks the subcommand from the first argument, case-insensitively; any
 * other first argument does nothing.
 */
public class Commands implements CommandExecutor
{
	/**
	 * Every subcommand runs only when the argument count matches exactly. Extra arguments, e.g.
	 * "/motd new a b", fall through every branch and nothing is sent.
	 */
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args)
	{
		
		// Shared by every subcommand that checks permission.
		String noPermission = "§7Error: §cYou dont have the required permission.";
		
		//only works if the sender is a player
		if(!(sender instanceof Player))
		{
			sender.sendMessage("§7Error: §cOnly players can use this command.");
			return true;
		}
		Player player = (Player) sender;
		
		//MOTD command
		if(cmd.equalsIgnoreCase("motd"))
		{
			// The length is checked before args[0] is read, so a bare "/motd" shows help instead
			// of throwing ArrayIndexOutOfBoundsException.
			if(args.length == 0)
			{
				//Shows the help message
				COMMAND_help.onlyCommand(player);
			}
			//HELP COMMAND
			else if(args[0].equalsIgnoreCase("help"))
			{
				// "/motd help" with any further argument sends nothing.
				if(args.length == 1)
				{
					//Shows the help message
					COMMAND_help.withHelp(player);
				}
			}
			
			//NEW COMMAND
			else if(args[0].equalsIgnoreCase("new"))
			{
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else if(args.length == 1)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd new <new group>");
				}
				else if(args.length == 2)
				{
					//Allows setting a new group to the MOTD Groups list
					COMMAND_new.newgroup(args[1].toLowerCase(), player);
				}
			}
			
			//ADD COMMAND
			else if(args[0].equalsIgnoreCase("add"))
			{
				// Stays empty unless the join below runs.
				String message = "";
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				//If the player puts too few arguments
				else if(args.length < 2)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd add <group> <new motd message>");
				}
				//If the player puts only the group
				else if(args.length == 2)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd add <group> <new motd message>");
				}
				//If the player puts more than two arguments
				else if(args.length > 2)
				{
					//Joins the remaining arguments, each followed by a space: "01 02 "
					for(int i = 2; i < args.length; i++)
					{
						// Every word gets a trailing space. For "/motd add default Hello world",
						// args holds 4 items, indexes 2 and 3 are joined, and the message is
						// "Hello world ".
						// The group name is args[1], so joining starts at index 2.
						message += args[i] + " ";
					}
					//Adds a new MOTD Message to the given group using the given message.
					COMMAND_add.add(args[1].toLowerCase(), message, player);
				}
			}
			
			//REMOVE COMMAND
			else if(args[0].equalsIgnoreCase("remove"))
			{
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				//If the player puts too few arguments
				else if(args.length < 3)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd remove <group> <id>");
				}
				//If the player puts three arguments
				else if(args.length == 3)
				{
					//Converting the ID to the correct data type
					int id;
					// The id is the third argument, e.g. "/motd remove default 2" gives 2.
					// Input that is not a number gets the usage message.
					try
					{
						id = Integer.parseInt(args[2]);
					}
					catch(NumberFormatException e)
					{
						player.sendMessage("§7Error: §c/motd remove <group> <id>");
						return true;
					}
					
					//Removing the MOTD Message
					COMMAND_remove.remove(args[1].toLowerCase(), id, player);
				}
			}
			
			//DELETE COMMAND
			else if(args[0].equalsIgnoreCase("deletegroup"))
			{
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else if(args.length == 1)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd deletegroup <group>");
				}
				else if(args.length == 2)
				{
					//Removes the given group from the MOTD Groups list
					COMMAND_deletegroup.deletegroup(args[1].toLowerCase(), player);
				}
			}
			
			//LIST COMMAND
			else if(args[0].equalsIgnoreCase("list"))
			{
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else if(args.length == 1)
				{
					//Shows a list of the MOTD Groups available
					COMMAND_list.listGroups(player);
				}
				else if(args.length == 2)
				{
					//Shows a list of the MOTD Messages for the given group
					COMMAND_list.listMessages(args[1].toLowerCase(), player);
				}
			}
			
			//ACTIVATE COMMAND
			else if(args[0].equalsIgnoreCase("activate"))
			{
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else if(args.length == 1)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd activate <group>");
				}
				else if(args.length == 2)
				{
					//Activates the MOTD Messages of the given group.
					COMMAND_activate.activate(args[1].toLowerCase(), player);
				}
			}
			
			//RELOAD COMMAND
			else if(args[0].equalsIgnoreCase("reload"))
			{
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else if(args.length == 1)
				{
					//Reloads the plugin files
					COMMAND_reload.reloadAll(player);
				}
			}
			
			//SETMAXPLAYERS COMMAND
			else if(args[0].equalsIgnoreCase("setmaxplayers"))
			{
				//If the player lacks permission
				if(!player.hasPermission("miviro.admin"))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else if(args.length == 1)
				{
					//Shows the no parameters error message
					player.sendMessage("§7Error: §c/motd setMaxPlayers <amount>");
				}
				else if(args.length == 2)
				{
					//Sets the maximum amount of players shown
					int amount;
					// A non-numeric amount gets the usage message.
					try
					{
						amount = Integer.parseInt(args[1]);
					}
					catch(NumberFormatException e)
					{
						player.sendMessage("§7Error: §c/motd setMaxPlayers <amount>");
						return true;
					}
					
					// The parsed value is passed on unchanged, including zero and negative
					// numbers.
					COMMAND_setmaxplayers.setMaxPlayers(amount, player);
				}
			}
			
			//MOVE COMMAND
			else if(args[0].equalsIgnoreCase("move"))
			{
				//If the player lacks either permission
				if(!player.hasPermission("miviro.admin") || !(player.hasPermission("miviro.move")))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else if(args.length < 4)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd move <from group> <to group> <id>");
				}
				else if(args.length == 4)
				{
					//Converting the ID to a number
					int id;
					try
					{
						id = Integer.parseInt(args[3]);
					}
					catch(NumberFormatException e)
					{
						player.sendMessage("§7Error: §c/motd move <from group> <to group> <id>");
						return true;
					}
					//Moves the given MOTD to the new MOTD Group
					COMMAND_move.move(args[1].toLowerCase(), args[2].toLowerCase(), id, player);
					
				}
			}
			
			//TEMP COMMAND
			else if(args[0].equalsIgnoreCase("temp"))
			{
				String message = "";
				//If the player lacks either permission
				if(!player.hasPermission("miviro.admin") || !(player.hasPermission("miviro.move")))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				//If the player puts too few arguments
				else if(args.length < 3)
				{
					//Show the no parameters error message
					player.sendMessage("§7Error: §c/motd temp <time in seconds> <motd message>");
				}
				//If the player puts three or more arguments
				else if(args.length == 3 || args.length > 3)
				{
					//Converting the number to the correct data type
					int temp;
					// The first argument after "temp" is the duration in seconds. The message
					// starts at args[2], so three arguments give a one-word message.
					// A duration that is not a number gets the usage message.
					try
					{
						temp = Integer.parseInt(args[1]);
					}
					catch(NumberFormatException e)
					{
						player.sendMessage("§7Error: §c/motd temp <time in seconds> <motd message>");
						return true;
					}
					
					//Joins the remaining arguments, each followed by a space: "01 02 "
					for(int i = 2; i < args.length; i++)
					{
						message += args[i] + " ";
					}
					
					//Adds the motd message to the temporal motd
					COMMAND_temp.temp(player, temp, message);
				}
			}
			
			//UPDATE COMMAND
			else if(args[0].equalsIgnoreCase("update"))
			{
				//If the player lacks either permission
				if(!player.hasPermission("miviro.admin") || !(player.hasPermission("miviro.move")))
				{
					//Shows the error message
					player.sendMessage(noPermission);
				}
				else
				{
					// Any arguments after "update" are ignored.
					COMMAND_update.updateCommand(player);
				}
			}
		}
				
		// Reached on every other path. The command is handled, so the server sends no usage text.
		return true;
	}
}

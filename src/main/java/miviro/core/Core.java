package miviro.core;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import miviro.actions.LISTENER_login;
import miviro.actions.LISTENER_ping;
import miviro.commands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class. The three YAML files and their configurations sit in static fields so the
 * command and listener classes can reach them.
 */
public class Core extends JavaPlugin {
	
	//General variables
    public static Plugin instance;
    /**
     * Set when the object is constructed, before onEnable runs.
     */
    Logger logger = getLogger();
    
    //File variables
    //MiviRo files
    public static File MOTDsFile;
    /**
     * Null if loadMOTDs failed. The save and default steps below read it without checking.
     */
    public static YamlConfiguration MOTDsYML;
    //Settings file
    public static File settingsFile;
    public static YamlConfiguration settingsYML;
    //Users file
    public static File usersFile;
    public static YamlConfiguration usersYML;
    
    /**
     * Files are loaded before they are saved, so existing content is written back unchanged and
     * missing files are created on first start.
     */
    @Override
    public void onEnable() {
    	//Loading YML files
    	loadMOTDs();
    	// A missing file loads as an empty configuration, not as an error.
    	loadSettings();
    	loadUsers();
    	//Saving files
    	saveMOTDs();
    	// Written before setDefaults, so a first start saves settings.yml twice.
    	saveSettings();
    	saveUsers();
    	
    	//Storing the plugin instance
    	instance = this;
    	
    	//Registering plugin commands
    	registerCommands();
    	
    	//Registering plugin listeners
    	registerListeners();
    	
    	//Setting the defaults
    	setDefaults();
    	
    	//Printing plugin status to JAVA output
    	logger.info("---------- MiviRo v" + this.getDescription().getVersion() + " enabled ----------");
    	
    	//Only Online operators see the message
    	for (Player operator : Bukkit.getServer().getOnlinePlayers())
        {
            // Only operators who are online at enable time get this message.
            if(operator.isOp())
            {
            	//Printing plugin status to every operator online on the server
            	operator.sendMessage("§a[MiviRo] §7Version §a" + this.getDescription().getVersion() + "§7 enabled successfully.");
            }
        }
    }
 
    /**
     * Only logs. Every change is already saved at the moment it is made.
     */
    @Override
    public void onDisable() {
    	//Printing plugin status to JAVA output
    	logger.info("---------- MiviRo disabled ----------");
    }
    
    //Registers plugin commands
    public void registerCommands()
    {
    	//MOTD command
    	this.getCommand("motd").setExecutor(new Commands());
    }
    
    //Registers plugin listeners
    public void registerListeners()
    {
    	//Player login event
    	this.getServer().getPluginManager().registerEvents(new LISTENER_login(), this);
    	
    	//Update MOTD PING
    	this.getServer().getPluginManager().registerEvents(new LISTENER_ping(), this);
    }
    
    //Sets the defaults for the plugin
    public void setDefaults()
    {
    	// Runs only when motds.yml has no top-level keys. That covers a first start or an emptied
    	// file. It then overwrites activated_group and max_players in settings.yml.
    	if(MOTDsYML.getKeys(false).size() == 0)
    	{
    		// With no "default" key present, this returns an empty list, so the default holds
    		// exactly one message.
    		List<String> defaultMessages = MOTDsYML.getStringList("default");
    		defaultMessages.add("&7This is the default MOTD message by %nl%&aMiviRo &7developed by &aplugindev&7.");
    		//Sets the default MOTD messages
        	MOTDsYML.set("default", defaultMessages);
        	//Sets the activated group to the default
        	settingsYML.set("activated_group", "default");
        	//Sets the MAX players to 40
        	settingsYML.set("max_players", 40);
        	
        	//Saves everything on the default YAML files
        	saveSettings();
        	// Settings are saved before MOTDs. Both are written to disk before setDefaults
        	// returns.
        	saveMOTDs();
    	}
    }
    
    //MOTD YML file
    
    //Loads MOTDs
    public void loadMOTDs()
    {
    	//Trying to load motds.yml
    	try 
    	{
			// Relative to the plugin's data folder.
			MOTDsFile = new File(getDataFolder() + "/motds.yml");
			MOTDsYML = YamlConfiguration.loadConfiguration(MOTDsFile);
		} 
    	//If the YAML file fails to load, the plugin displays an error message on the console
		catch (Exception e) 
		{
			// Without this file the static fields keep their previous values, which are null on
			// first start.
			logger.warning("MiviRo failed to load file located at " + getDataFolder() + "/motds.yml:");
			//A Java error message will be displayed
			e.printStackTrace();
		}
    }
    
    //Settings YML file
    
  	//Loads settings
  	public void loadSettings()
  	{
  		//Trying to load settings.yml
  		try 
  		{
  			settingsFile = new File(getDataFolder() + "/settings.yml");
  			settingsYML = YamlConfiguration.loadConfiguration(settingsFile);
  		} 
  		//If the YAML file fails to load, the plugin displays an error message on the console
  		catch (Exception e) 
  		{
  			logger.warning("MiviRo failed to load file located at " + getDataFolder() + "/settings.yml:");
  			//A Java error message will be displayed
  			e.printStackTrace();
  		}
  	}
    
    //Users YML file
    
    //Loads Users
    public void loadUsers()
    {
    	//Trying to load users.yml
    	try 
    	{
			usersFile = new File(getDataFolder() + "/users.yml");
			usersYML = YamlConfiguration.loadConfiguration(usersFile);
		} 
    	//If the YAML file fails to load, the plugin displays an error message on the console
		catch (Exception e) 
		{
			logger.warning("MiviRo failed to load file located at " + getDataFolder() + "/users.yml:");
			//A Java error message will be displayed
			e.printStackTrace();
		}
    }
    
    //Saves changes to the MOTD YAML file
    public static void saveMOTDs() 
    {
        // A failed write is only printed. The in-memory configuration keeps the change.
        try {
        	MOTDsYML.save(MOTDsFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    //Saves changes to the settings YAML file
    public static void saveSettings() 
    {
        try {
        	settingsYML.save(settingsFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    //Saves changes to the Users YAML file
    public static void saveUsers() 
    {
        try {
        	usersYML.save(usersFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    //Plugin instance
    public static Plugin getInstance() 
    {
        // Null until onEnable has run.
        return instance;
    }
}

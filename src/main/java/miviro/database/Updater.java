package miviro.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds one static JDBC connection and statement. Its only result is DB_versionID.
 */
public class Updater extends JavaPlugin
{
	//MySQL database information
    static final String DB_URL = System.getProperty("miviro.db.url", "jdbc:mysql://sql2.freemysqlhosting.net:3306/YOUR_DATABASE");
    static final String DB_USER = System.getProperty("miviro.db.user", "YOUR_DB_USER");
    static final String DB_PASS = System.getProperty("miviro.db.password", "YOUR_DB_PASSWORD");
    
    //Connection and statement
    static Connection connection;
    /**
     * Made anew on the current connection by every createStatement call.
     */
    static Statement statement;
    
    //Database's variables:
    public static String DB_versionID;
    
    //OPEN CONNECTION
    public static void openConnection()
	 {
		 // Any failure here is logged, and connection and DB_versionID stay as they were.
		 try
		 {
			//Retrieving the MySQL JDBC
			Class.forName("com.mysql.jdbc.Driver");
			//Closing the previous connection, and its statement and result set with it
			if(connection != null)
			{
				connection.close();
			}
			//Connecting to the database
			connection = DriverManager.getConnection(DB_URL, DB_USER, DB_PASS);
			//Creating the statement
			createStatement();
		 }
		 catch(Exception ex)
		 {
			 //Displays error message if failed
			 Logger.getLogger("Minecraft").warning("Could not connect to update database:");
			 ex.printStackTrace();
		 }
	 }
	 
	 //CREATE STATEMENT
	 public static void createStatement()
	 {
		 try 
		 {
			//Setting the statement
			statement = connection.createStatement();
			
			//Retrieving data from the database
			ResultSet res = statement.executeQuery("SELECT versionID FROM updater");
			// Only the first row is read. With an empty table, next() returns false, and getString
			// then throws an SQLException, which the catch below handles.
			res.next();
            DB_versionID = res.getString("versionID");
			
		 } 
		 catch(SQLException ex)
		 {
			 //Displays error message if failed
			 Logger.getLogger("Minecraft").warning("Could not get information from database.");
			 ex.printStackTrace();
		 }
	 }
}

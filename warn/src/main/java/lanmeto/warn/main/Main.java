/*
 * Handles a /warn command that sends a warning with a reason to an online player. The enable and
 * disable hooks only log. The command handler checks the permission, validates the arguments and
 * finds the target by exact name. It joins the remaining arguments into the reason, then either
 * alerts only holders of warnsystem.seesilent when the reason contains -s, or broadcasts the
 * warning to the server.
 */
package lanmeto.warn.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
   public void onEnable()
   {
	 getLogger().info("--==[[[Warn System By ExampleDev]]]==--");
     getLogger().info("Warn System has been enabled!");
   }
   
   public void onDisable()
   {
       getLogger().info("Warn System has been disabled!");
   }
   //Commands
   
   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	        // Any other command name, or a sender without warnsystem.warn, falls through to the
	        // final else.
	        if (cmd.getName().equalsIgnoreCase("warn") && sender.hasPermission("warnsystem.warn")) {
	        if (args.length == 0) {
	 	        sender.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] Specify a player!");
	 	        sender.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] Usage: /warn <player> <reason> [-s]");
	 	        return true;
	 	      }
	 	      if (args.length == 1) {
	 	        sender.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] Specify a reason!");
	 	        sender.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] Usage: /warn <player> <reason> [-s]");
	 	        return true;
	 	      }
	        // getPlayerExact needs the full name of an online player, so an offline or partial
	        // name yields null.
	        Player target = Bukkit.getServer().getPlayerExact(args[0]);
	        if (target == null) {
	 	        sender.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] ERROR: Could not find player.");
	 	        return true;
	 	      }
	      StringBuilder reason = new StringBuilder();
	      // Each argument after the name gets a trailing space, so args Steve spam chat give "spam
	      // chat ", whose last space shows before the comma in the target's message.
	      for (int i = 1; i < args.length; i++)
	 	        reason.append(args[i] + " ");
	      // The check runs on the whole joined text, so -s inside any argument picks the silent
	      // path, and the flag stays in the shown reason.
	      if (reason.toString().contains("-s")) {
	        sender.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] Player " + target.getName() + " warned!");
	        target.sendMessage(ChatColor.RED + "You have been warned! Reason: " + reason.toString() + ", do not do that again.");
	        for (Player all : Bukkit.getOnlinePlayers())
	 	          if (all.hasPermission("warnsystem.seesilent"))
	 	            all.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] (SILENT) Player " + ChatColor.BLUE + target.getName() + ChatColor.WHITE + " has been warned by " + ChatColor.BLUE + sender.getName() + ChatColor.WHITE + " for the reason: " + ChatColor.BLUE + reason.toString());
	      
	        return true;
	      }
	      sender.sendMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] Player " + target.getName() + " warned!");
	      target.sendMessage(ChatColor.RED + "You have been warned! Reason: " + reason.toString() + ", do not do that again.");
	      Bukkit.getServer().broadcastMessage("[" + ChatColor.BLUE + "Warn System" + ChatColor.WHITE + "] Player " + ChatColor.BLUE + target.getName() + ChatColor.WHITE + " has been warned by " + ChatColor.BLUE + sender.getName() + ChatColor.WHITE + " for the reason: " + ChatColor.BLUE + reason.toString());
	        return true;
	    } else {
	       // Returning true stops Bukkit from printing the usage text, so such a sender gets no
	       // reply at all.
	       return true;
	    }

	 }

}

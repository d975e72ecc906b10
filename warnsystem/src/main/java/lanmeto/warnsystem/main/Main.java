/*
 * Bukkit plugin that handles two player-only commands, warn and swarn, which give a warning with a
 * one-word reason. Both check the warn.main permission, need a target name and a reason argument,
 * and confirm to the sender. warn also broadcasts the warning to the whole server, while swarn
 * tells only the sender and the target. Nothing is stored between calls.
 */
package lanmeto.warnsystem.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    @Override
    public void onEnable(){
        getLogger().info("Warn System by Exampledev has been enabled!");
    }

    @Override
    public void onDisable(){
        getLogger().info("Warn System by Exampledev has been disabled!");
    }


    /**
     * Every path returns true, so Bukkit never shows the command's usage text. Console and other
     * non-player senders fall through to the final return with no reply.
     */
    public boolean onCommand (final CommandSender sender, final Command cmd, String label, final  String[] args) {

            if (sender instanceof Player) {
                Player player = (Player) sender;
                switch (cmd.getName().toLowerCase()) {
                    case "warn":
                        if (player.hasPermission("warn.main")) {
                            if (args.length == 0){
                                sender.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "Please specify a player!");
                                return true;
                            }
                            if (args.length == 1){
                                sender.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "Please Specify a reason! (1 word)");
                                return true;
                            }
                            // getPlayerExact matches the full name only and returns null when that
                            // player is offline. The warning is still confirmed and broadcast
                            // using the typed name, so "/warn Steve spam" with Steve offline
                            // broadcasts, but Steve gets nothing.
                            Player target = Bukkit.getPlayerExact(args[0]);
                            String targetName = args[0];
                            // Only the second argument is taken as the reason: in "/warn Steve bad
                            // language" the reason is "bad" and the later words are dropped.
                            String reason = args[1];
                            sender.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "Player Warned");
                            Bukkit.broadcastMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.YELLOW + targetName + ChatColor.GOLD + " has been warned for " + ChatColor.YELLOW + reason + ChatColor.GOLD + "!");
                            if (target != null) {
                                target.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "You have been warned! Reason: " + ChatColor.YELLOW + reason + ChatColor.GOLD + "!");
                            }
                            return true;
                        } else {
                            sender.sendMessage(ChatColor.RED + "You do not have permission to run that command!");
                            return true;
                        }

                // swarn runs the same argument checks and target lookup as warn but skips the
                // broadcast, so only the sender and an online target see the warning.
                case"swarn":
               if (player.hasPermission("warn.main")) {
                   if (args.length == 0){
                       sender.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "Please specify a player!");
                       return true;
                   }
                   if (args.length == 1){
                       sender.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "Please Specify a reason! (1 word)");
                       return true;
                   }
                   Player target = Bukkit.getPlayerExact(args[0]);
                   String reason = args[1];
                   sender.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "Player Warned");
                   if (target != null) {
                       target.sendMessage(ChatColor.YELLOW + "[Warn System] " + ChatColor.GOLD + "You have been warned! Reason: " + ChatColor.YELLOW + reason + ChatColor.GOLD + "!");
                   }
                   return true;
               }
            }
        }
        return true;

    }
    }

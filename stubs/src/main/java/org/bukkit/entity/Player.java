// Stand-in for the Minecraft server's Bukkit API: an online player.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, Collection<String> permissions, PrintStream out) {
        super(name, permissions, out);
    }
}

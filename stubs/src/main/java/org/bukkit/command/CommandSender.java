// Stand-in for the Minecraft server's Bukkit API: the console, or a player, printing what it receives.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.Collection;

public class CommandSender {
    private final String name;
    private final Collection<String> permissions;
    private final PrintStream out;

    /** Null permissions hold every permission, as the console does. */
    public CommandSender(String name, Collection<String> permissions, PrintStream out) {
        this.name = name;
        this.permissions = permissions;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    public void sendMessage(String message) {
        out.println(name + ": " + message);
    }
}

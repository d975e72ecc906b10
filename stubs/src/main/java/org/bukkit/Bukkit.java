// Stand-in for the Minecraft server's Bukkit API: hands on to the running stand-in server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Player getPlayerExact(String name) {
        return server.getPlayerExact(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }
}

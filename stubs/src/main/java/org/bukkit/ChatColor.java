// Stand-in for the Minecraft server's Bukkit API: the colours the plug-ins use.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), WHITE('f'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

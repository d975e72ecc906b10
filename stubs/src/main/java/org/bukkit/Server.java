// Stand-in for the Minecraft server that runs the Bukkit API: loads one plug-in jar through its
// plugin.yml, then reads typed lines ("join NAME [PERMISSION...]", "NAME /COMMAND [ARGS...]").
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console;

    private Server(PrintStream out) {
        console = new CommandSender("console", null, out);
    }

    public static void main(String[] args) throws Exception {
        run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static void run(File jar, BufferedReader in, PrintStream out) throws Exception {
        Logger log = Logger.getLogger("");
        for (Handler handler : log.getHandlers())
            log.removeHandler(handler);
        log.addHandler(new Handler() {
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] " + record.getMessage());
            }
            public void flush() {
            }
            public void close() {
            }
        });
        Server server = Bukkit.server = new Server(out);
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml;
        try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(stream);
        }
        Map<String, Command> commands = new HashMap<>();
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet())
            commands.put(name, new Command(name));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("join") && words.length > 1) {
                server.players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length), out));
                continue;
            }
            CommandSender sender = words[0].equals("console") ? server.console : server.getPlayerExact(words[0]);
            String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
            Command command = commands.get(label);
            // Bukkit prints the command's usage when onCommand returns false, but here the result
            // is ignored, so a false return shows nothing.
            if (sender == null || command == null)
                out.println("Unknown sender or command: " + line);
            else
                plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }

    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Every joined player and the console get the message with no permission check. Bukkit instead
     * sends only to holders of the user broadcast permission and returns the count.
     */
    public void broadcastMessage(String message) {
        for (Player player : players.values())
            player.sendMessage(message);
        console.sendMessage(message);
    }
}

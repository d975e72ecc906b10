package lanmeto.warnsystem.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {
    static final String TAG = "§e[Warn System] §6";
    static final String WARNED = "bob: " + TAG + "You have been warned! Reason: §espam§6!\n";

    static String run(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Server.run(new File("target/classes"), new BufferedReader(new StringReader(String.join("\n", lines))),
                new PrintStream(bytes, true, StandardCharsets.UTF_8));
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    void logsEnableAndDisable() throws Exception {
        assertEquals("[INFO] Warn System by Exampledev has been enabled!\n"
                + "[INFO] Warn System by Exampledev has been disabled!\n", run());
    }

    @Test
    void warnTellsTargetAndBroadcastsNameAsTyped() throws Exception {
        // dave never joins, so only the broadcast names him, because the target message needs an
        // online player.
        String out = run("join alice warn.main", "join bob", "alice /warn bob spam", "alice /warn dave spam");
        assertTrue(out.contains("alice: " + TAG + "Player Warned\n"));
        assertTrue(out.contains(WARNED));
        for (String name : new String[] {"bob", "dave"})
            for (String who : new String[] {"alice", "bob", "console"})
                assertTrue(out.contains(who + ": §e[Warn System] §e" + name + "§6 has been warned for §espam§6!\n"));
    }

    @Test
    void swarnTellsTargetWithoutBroadcast() throws Exception {
        String out = run("join alice warn.main", "join bob", "alice /swarn bob spam");
        assertTrue(out.contains("alice: " + TAG + "Player Warned\n"));
        assertTrue(out.contains(WARNED));
        // swarn sends no broadcast, so no "has been warned" text appears anywhere.
        assertFalse(out.contains("has been warned"));
    }

    @Test
    void errors() throws Exception {
        for (String command : new String[] {"/warn", "/swarn"}) {
            // Both commands share the same argument-count messages.
            assertTrue(run("join alice warn.main", "alice " + command).contains(TAG + "Please specify a player!\n"));
            assertTrue(run("join alice warn.main", "alice " + command + " bob").contains(TAG + "Please Specify a reason! (1 word)\n"));
        }
        assertTrue(run("join bob", "bob /warn bob spam").contains("bob: §cYou do not have permission to run that command!\n"));
        // Without warn.main, swarn replies with nothing, unlike warn, so the output equals the
        // empty run.
        assertEquals(run(), run("join bob", "bob /swarn bob spam"));
        // The console is not a Player, so the plug-in prints nothing for it.
        assertEquals(run(), run("join bob", "console /warn bob spam"));
    }
}

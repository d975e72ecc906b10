package lanmeto.warn.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {
    static final String TAG = "[§9Warn System§f] ";
    static final String NOTICE = "Player §9bob§f has been warned by §9alice§f for the reason: §9";

    static String run(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Each call makes a fresh server and stream, so joined players do not carry over between
        // runs in one test.
        Server.run(new File("target/classes"), new BufferedReader(new StringReader(String.join("\n", lines))),
                new PrintStream(bytes, true, StandardCharsets.UTF_8));
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    void logsEnableAndDisable() throws Exception {
        assertEquals("[INFO] --==[[[Warn System By ExampleDev]]]==--\n[INFO] Warn System has been enabled!\n"
                + "[INFO] Warn System has been disabled!\n", run());
    }

    @Test
    void warnTellsTargetAndBroadcasts() throws Exception {
        String out = run("join alice warnsystem.warn", "join bob", "alice /warn bob spam chat");
        assertTrue(out.contains("alice: " + TAG + "Player bob warned!\n"));
        // Each reason word keeps a trailing space, giving "spam chat " before the comma.
        assertTrue(out.contains("bob: §cYou have been warned! Reason: spam chat , do not do that again.\n"));
        for (String who : new String[] {"alice", "bob", "console"})
            assertTrue(out.contains(who + ": " + TAG + NOTICE + "spam chat \n"), who);
    }

    @Test
    void silentWarnReachesOnlySeeSilentHolders() throws Exception {
        String out = run("join alice warnsystem.warn", "join bob", "join carol warnsystem.seesilent",
                "alice /warn bob spam -s");
        assertTrue(out.contains("alice: " + TAG + "Player bob warned!\n"));
        assertTrue(out.contains("bob: §cYou have been warned! Reason: spam -s , do not do that again.\n"));
        assertTrue(out.contains("carol: " + TAG + "(SILENT) " + NOTICE + "spam -s \n"));
        // Counts occurrences of "has been warned". The only match is carol's silent notice, since
        // bob lacks warnsystem.seesilent and nothing is broadcast.
        assertEquals(1, out.split("has been warned").length - 1);
    }

    @Test
    void errors() throws Exception {
        String usage = "alice: " + TAG + "Usage: /warn <player> <reason> [-s]\n";
        assertTrue(run("join alice warnsystem.warn", "alice /warn").contains("alice: " + TAG + "Specify a player!\n" + usage));
        assertTrue(run("join alice warnsystem.warn", "alice /warn bob").contains("alice: " + TAG + "Specify a reason!\n" + usage));
        assertTrue(run("join alice warnsystem.warn", "alice /warn bob spam").contains("alice: " + TAG + "ERROR: Could not find player.\n"));
        // Without warnsystem.warn the command prints nothing, so the output equals the empty run's
        // log lines.
        assertEquals(run(), run("join alice", "join bob", "alice /warn bob spam"));
    }
}

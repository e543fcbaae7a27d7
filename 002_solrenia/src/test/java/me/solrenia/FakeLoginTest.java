/*
 * Drives the FakeLogin plugin through a server started per test from console lines, and checks
 * what each player is sent.
 */
package me.solrenia;

import static org.junit.Assert.assertTrue;


import org.bukkit.ServerFolder;
import org.junit.Rule;
import org.junit.Test;

/**
 * Runs the stand-in server with FakeLogin on typed console lines, as a user would.
 */
public class FakeLoginTest {

    @Rule
    public ServerFolder server = new ServerFolder();

    @Test
    public void infoAndHelp() throws Exception {
        String out = server.run("op A", "A /FakeLogin", "A /fakelogin help");
        assertTrue(out, out.contains("[A] FakeLogin v1.0 Developed by PluginDev\n[A] Use /FakeLogin help for a list of commands"));
        assertTrue(out, out.contains("[A] /FakeLogin logout Send a fake logout message to all players"));
    }

    @Test
    public void loginAndLogoutReachEveryOnlinePlayer() throws Exception {
        // perm B none only brings B online. A's login and logout lines then reach A and B, in join
        // order.
        String out = server.run("op A", "perm B none", "A /FakeLogin login", "A /FakeLogin logout");
        assertTrue(out, out.contains("[A] A joined the game\n[B] A joined the game\n[A] A left the game\n[B] A left the game"));
    }

    @Test
    public void commandNeedsAdminAndAPlayer() throws Exception {
        // B is not an op, so it gets the refusal and then the usage, while the console gets the
        // usage alone.
        String out = server.run("B /FakeLogin login", "/FakeLogin");
        assertTrue(out, out.contains("[B] [FakeLogin] You do not have permissions to use this plugin \n[B] /FakeLogin [help|login|logout]\n"));
        assertTrue(out, out.contains("[console] /FakeLogin [help|login|logout]"));
    }
}

/*
 * Drives the AntiSwear plugin through a server started per test. Each test feeds it console lines
 * that make ops, grant permissions, chat and run commands, then checks the printed lines and the
 * config.yml the commands save. A player joins when first named, so the order of the lines decides
 * who is online and in what order they receive broadcasts.
 */
package me.solrenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.ServerFolder;
import org.junit.Rule;
import org.junit.Test;

/**
 * Runs the stand-in server with AntiSwear on typed console lines, as a user would.
 */
public class AntiSwearTest {

	/**
	 * JUnit makes a new test instance for every test method, so each test gets a fresh folder and
	 * starts with no config.
	 */
	@Rule
	public ServerFolder server = new ServerFolder();

	private String config() throws Exception {
		return Files.readString(server.getRoot().toPath().resolve("plugins/AntiSwear/config.yml"));
	}

	@Test
	public void startWritesTheDefaultConfig() throws Exception {
		server.run();
		assertEquals("EnableAntiSwear: true\nSwearWords: []\n", config());
	}

	@Test
	public void infoAndHelp() throws Exception {
		String out = server.run("op A", "A /AntiSwear", "A /antiswear help");
		assertTrue(out, out.contains("[A] AntiSwear v1.0 Developed by ExampleDev\n[A] Use /AntiSwear help for a list of commands"));
		assertTrue(out, out.contains("[A] /AntiSwear setenable Enable / disable plugin"));
	}

	@Test
	public void addswearSavesOneNewWord() throws Exception {
		// The second add of foo is refused and the bare addswear prints usage, so the saved list
		// holds foo once.
		String out = server.run("op A", "A /AntiSwear addswear foo", "A /AntiSwear addswear foo", "A /AntiSwear addswear");
		assertTrue(out, out.contains("[A] [AntiSwear] foo was added to the swear words list"));
		assertTrue(out, out.contains("[A] [AntiSwear] foo already exists in the the swear words list"));
		assertTrue(out, out.contains("[A] [AntiSwear] /AntiSwear addswear <word> "));
		assertEquals("EnableAntiSwear: true\nSwearWords:\n- foo\n", config());
	}

	@Test
	public void removeswearRemovesAListedWord() throws Exception {
		// Removing bar, which was never added, leaves the list as it was, so the file ends with an
		// empty list again.
		String out = server.run("op A", "A /AntiSwear addswear foo", "A /AntiSwear removeswear foo", "A /AntiSwear removeswear bar");
		assertTrue(out, out.contains("[A] [AntiSwear] foo was removed to the swear words list"));
		assertTrue(out, out.contains("[A] [AntiSwear] bar is not in the swear list"));
		assertEquals("EnableAntiSwear: true\nSwearWords: []\n", config());
	}

	@Test
	public void setEnableSavesANewBooleanOnly() throws Exception {
		// yes is not a boolean and is never echoed, and true matches the current value and is
		// refused. Only false is saved, after which B's foo reaches A unfiltered.
		String out = server.run("op A", "A /AntiSwear addswear foo", "B foo", "A /AntiSwear setEnable yes", "A /AntiSwear setEnable true", "A /AntiSwear setEnable false", "B foo");
		assertFalse(out, out.contains("yes"));
		assertTrue(out, out.contains("[A] [AntiSwear] Plugin already set enabledtrue"));
		assertTrue(out, out.contains("[A] [AntiSwear] You have set enable to false\n[A] <B> foo"));
		assertEquals("EnableAntiSwear: false\nSwearWords:\n- foo\n", config());
	}

	@Test
	public void reloadGivesTheFilterTheSavedValues() throws Exception {
		// After the first reload, B's foo draws a reply to B only. After the second reload, with
		// enable saved as false, the same line is broadcast to A and B.
		String out = server.run("op A", "A /AntiSwear addswear foo", "B foo", "A /AntiSwear reload", "B foo", "A /AntiSwear setEnable false", "A /AntiSwear reload", "B foo");
		assertTrue(out, out.contains("[A] [AntiSwear] Config was successfully reloaded\n[B] * * *"));
		assertTrue(out, out.contains("[A] [AntiSwear] Config was successfully reloaded\n[A] <B> foo\n[B] <B> foo"));
	}

	@Test
	public void chatWithASwearWordIsCancelledAndReported() throws Exception {
		// FOO is caught despite its case and reported as foo. The alert goes to A, an op, and to
		// S, which holds Staff, in join order, while E's Exempt lets E's foo through.
		String out = server.run("op A", "perm S AntiSwear.Staff", "perm E AntiSwear.Exempt", "A /AntiSwear addswear foo", "P hello FOO there", "P hello there", "E foo");
		assertTrue(out, out.contains("[P] [AntiSwear] Swear word ' foo ' was detected, cancelling Message. "));
		assertTrue(out, out.contains("[A] ATTENTION STAFF: Player P used swear word 'foo'\n[S] ATTENTION STAFF: Player P used swear word 'foo'\n[A] <P> hello there"));
		assertFalse(out, out.contains("<P> hello FOO there"));
		assertTrue(out, out.contains("[S] <E> foo"));
	}

	@Test
	public void commandNeedsAdminAndAPlayer() throws Exception {
		String out = server.run("B /AntiSwear", "/AntiSwear");
		assertTrue(out, out.contains("[B] [AntiSwear] You do not have permissions to use this plugin \n[B] /AntiSwear [help|"));
		assertTrue(out, out.contains("[console] /AntiSwear [help|reload|addswear <word>|removeswear <word>|setEnable <true|false>]"));
	}
}

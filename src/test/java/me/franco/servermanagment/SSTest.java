/*
 * Scripts players and console commands into the stub server and compares the captured output with
 * exact strings. The plugin is loaded once, when the class initializes, and players and plugin
 * state persist across calls and tests. So each test uses its own player names, and a later call
 * may rely on players joined earlier.
 */
package me.franco.servermanagment;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.*;
import org.junit.Test;

public class SSTest {

	/**
	 * Loads the plugin through plugin.yml and keeps the banner it prints for enable to compare.
	 */
	static String banner = run();

	// What the stand-in server prints for the lines; with none, it loads the plugin.
	static String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// Each call swaps in a fresh buffer, so the result holds only what these lines
			// printed.
			System.setOut(new PrintStream(out, true, "UTF-8"));
			if(lines.length == 0) {
				Bukkit.load(Main.class.getClassLoader());
			}
			for(String line : lines) {
				Bukkit.line(line);
			}
			return out.toString("UTF-8");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void enable() {
		assertEquals("[CONSOLE] §3------------------------\n[CONSOLE] §b    [ AdvancedSS ]\n"
				+ "[CONSOLE] §a    Plugin enabled!\n[CONSOLE] §3------------------------\n", banner);
	}

	@Test
	public void freeze() {
		String out = run("Ann joins", "Sam joins ss.use", "Sam /ss Ann");
		// new char[100] is 100 NUL characters, each replaced by "[Ann] \n", giving the 100 blank
		// lines Ann gets before the SS banner.
		assertTrue(out.startsWith("[Sam] §aAnn is now in ss\n" + new String(new char[100]).replace("\0", "[Ann] \n")
				+ "[Ann] §4---------------------\n[Ann] §7\n[Ann] §c      You Are now In SS\n"));
		assertTrue(out.contains("Ann sees menu §cYou are in SS [§aAdmin Hacks (SLIME_BALL), §cProceed to SS (REDSTONE), null"));
		assertEquals("[Pat] §cYou don't have permissions.\n", run("Pat joins", "Opal joins op", "Pat /ss Ann"));
		assertEquals("[CONSOLE] Usage: /ss <player>\n", run("/ss"));
		assertEquals("[CONSOLE] Nobody §cis offline.\n", run("/ss Nobody"));
		// Opal joined as op in the previous call, so the plugin refuses her.
		assertEquals("[CONSOLE] This player cannot be freezed.\n", run("/ss Opal"));
	}

	@Test
	public void release() {
		assertTrue(run("Rob joins", "Vic joins", "/ss Rob", "/ss Rob")
				.endsWith("[Rob] §aYou are no Longer SS\n[Rob] §2------------------------\n[CONSOLE] §aRob is no longer in ss\n"));
		assertEquals("", run("Rob moves 1", "Rob drops", "Rob breaks", "Rob places", "Rob hits Vic", "Vic hits Rob", "Rob clicks 0"));
	}

	@Test
	public void admit() {
		// Slot 0 holds the SLIME_BALL item; clicking it has the console run a tempban, printed by
		// the stub because tempban is not in plugin.yml.
		assertTrue(run("Ada joins", "/ss Ada", "Ada clicks 0", "Ada quits").endsWith("]\nCONSOLE runs /tempban Ada 12d SS Admited\nAda clicks: cancelled\n"));
	}

	@Test
	public void refuse() {
		String out = run("Ray joins", "Sue joins ss.use", "Ned joins", "/ss Ray", "Ray clicks 1");
		assertTrue(out.contains("[Sue] §a§lRay §2§lDoesn't admit ss, Some Staff have to SS this player.\n"
				+ "[Sue] §cClick for teleport to Ray (click: /tp Ray, hover: Teleport to Ray)\n"));
		assertFalse(out.contains("[Ned]"));
		assertTrue(out.endsWith("Ray's menu closes\nRay clicks: cancelled\n"));
	}

	@Test
	public void hold() {
		run("Hal joins", "Val joins", "/ss Hal");
		// Moving to 5 is undone by a teleport back to the previous location.
		assertEquals("Hal is teleported to 0,64,0\nHal drops: cancelled\nHal breaks: cancelled\nHal places: cancelled\n"
				+ "Hal hits: cancelled\nVal hits: cancelled\n", run("Hal moves 5", "Hal drops", "Hal breaks", "Hal places", "Hal hits Val", "Val hits Hal"));
		Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.addItem(new ItemStack(Material.SLIME_BALL));
		Bukkit.getPlayer("Hal").openInventory(chest);
		// A click in another inventory, even on a SLIME_BALL in slot 0, is neither cancelled nor
		// acted on.
		assertEquals("", run("Hal clicks 0"));
	}

	@Test
	public void quit() {
		// Only the frozen player's quit triggers a ban.
		assertTrue(run("Quin joins", "Una joins", "/ss Quin", "Quin quits", "Una quits").endsWith("]\nCONSOLE runs /ban Quin Quit while in SS\n"));
	}
}

/*
 * Runs the plugin end to end through the stub server: run feeds lines to standard input, returns
 * the captured UTF-8 standard output, and each test checks fragments of that transcript.
 */
package eu.teltarix.getuuid;

import static org.junit.Assert.*;
import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class mainTest{
	private String run(String input) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Loads the plugin from target/classes; the plus sign makes Alex an op, Steve stays
		// unprivileged, and input lines without a colon come from the console.
		Server.main(new String[]{"target/classes", "+Alex", "Steve"});
		return out.toString("UTF-8");
	}
	
	@Test
	public void lookUp() throws Exception{
		String out = run("Alex: uuid Steve\ngetuuid Bob\n");
		assertTrue(out.startsWith("getUUID | Version 1.0 has been enabled"));
		assertTrue(out.contains("[Alex] §d5627dd98-e6be-3c21-b8a8-e92344183641"));
		assertTrue(out.contains("isn't online!\ngetUUID | Version 1.0 has been disabled"));
	}
	
	@Test
	public void description() throws Exception{
		String out = run("Alex: getuuid\n");
		assertTrue(out.contains("by §6Teltarix\n[Alex] §bgetUUID §7| §aVersion: §61.0"));
	}
	
	@Test
	public void refusals() throws Exception{
		String out = run("Steve: getuuid Alex\nuuid Alex Steve\n");
		assertTrue(out.contains("[Steve] §bgetUUID §7| §cAccess denied!"));
		assertTrue(out.contains("one UUID per command.\ngetUUID | Version 1.0 has been disabled"));
	}
}

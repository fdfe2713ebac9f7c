package com.obmevik.slotmania.free;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: MainActivity under Robolectric, as README says.
 * -Dscript=FILE runs that script (default: from the start to the lobby), -Dshots=DIR is where
 * the shots go (default shots), -Dlang=en starts in English (default Korean), and
 * -Dnoserver=true leaves nothing listening at the server's address; the stand-in answers after
 * -Ddelay=MS (default 1500), so that the connecting text shows. -Dgifts=CODE:VALUE,... queues
 * gifts for the new user, -Dblock=true blocks it and -Dversion=N makes N the least version the
 * stand-in accepts. -Dslotmania.server=HOST:PORT connects to that server instead, and starts none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers= "w1280dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void run() throws Exception {

		Locale.setDefault(new Locale(System.getProperty("lang", "ko")));
		String script= System.getProperty("script");
		List<String> steps= script == null ? Arrays.asList(Host.DEFAULT_SCRIPT) : Files.readAllLines(new File(script).toPath());

		String given= System.getProperty("slotmania.server");
		Host host= new Host(given == null && !Boolean.getBoolean("noserver"), new File(System.getProperty("shots", "shots")));
		if (given != null)
			System.setProperty("slotmania.server", given);
		host.server.setDelay(Long.getLong("delay", 1500)).setMinVersion(Integer.getInteger("version", 0));
		for (String gift : System.getProperty("gifts", "").split(","))
			if (gift.contains(":"))
				host.server.queueNewUserGift(gift);
		host.blockPlayer= Boolean.getBoolean("block");
		host.launch();
		System.out.println("start | " + host.describe());
		host.run(steps);
		host.close();
	}
}

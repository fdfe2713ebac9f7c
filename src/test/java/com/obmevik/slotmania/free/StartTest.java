/*
 * Walks a new user's start through Host: launch, accept the terms dialog, wait from state 0 until
 * state 3, tap to claim the daily bonus and reach the lobby, state 10. Each test makes its own
 * Host, passing true or false for whether the server can be reached, and close() releases it. The
 * second-start test checks that the latest dialog is unchanged across a restart, so no new terms
 * dialog appeared, and that the coins are kept.
 */
package com.obmevik.slotmania.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A new user's start, from the terms to the lobby, and what a second start keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers= "w1280dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	private Host host;

	@Before
	public void english() {

		Locale.setDefault(Locale.ENGLISH);
	}

	@After
	public void close() {

		host.close();
	}

	private void toLobby() {

		host.launch();
		// Accepting the terms; the game stays in state 0 until loading reaches state 3.
		host.dialog(true);
		assertEquals(0, host.game().getState());
		assertTrue(host.waitUntil(() -> host.game().getState() == 3, 15000));
		long coins= host.game().getCredits();
		// The bonus button at (640, 690) adds 100 coins; the toast is the string whose resource id
		// follows daily_bonus_received.
		host.tap(640, 690);
		assertTrue(host.waitUntil(() -> host.game().getState() == 10, 10000));
		assertEquals(coins + 100, host.game().getCredits());
		assertEquals(host.activity.getString(R.string.daily_bonus_received + 1), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newUserGoesFromTheTermsThroughTheDailyBonusToTheLobby() throws Exception {

		host= new Host(true, new File("target/shots"));
		toLobby();
		int themes= 0;
		// Sums the hotspots over all lobby strips, one per theme tile: 10 in all.
		for (Object strip : host.game().levelSelectView.levelGrid.strips)
			themes+= ((com.obmevik.gallery.Strip) strip).hotspots.size();
		assertEquals(10, themes);
	}

	@Test
	public void withNoServerTheConnectFailedMessageShowsAndOkExits() {

		host= new Host(false, new File("target/shots"));
		host.launch();
		host.dialog(true);
		// okExits checks that OK on the connect-failed dialog exits, while the game never leaves
		// state 0.
		assertTrue(host.okExits());
		assertEquals(0, host.game().getState());
	}

	@Test
	public void aSecondStartSkipsTheTermsAndKeepsTheCoins() {

		host= new Host(true, new File("target/shots"));
		toLobby();
		long coins= host.game().getCredits();
		AlertDialog terms= ShadowAlertDialog.getLatestAlertDialog();
		host.restart();
		assertEquals(terms, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(host.waitUntil(() -> host.game() != null && host.game().initialized, 5000));
		assertEquals(coins, host.game().getCredits());
	}
}

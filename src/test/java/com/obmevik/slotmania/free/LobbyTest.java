/*
 * Drives the lobby through taps at fixed coordinates on a 1280x768 landscape screen under
 * Robolectric. Each test runs against the host's `StandInServer`, which a test can stop, set to
 * fail every request, preload with gifts, give a minimum version or tell to block a device. Most
 * tests reach the lobby through `lobby()`. Tests that must prepare the server before launch build
 * the `Host` themselves first. Tests then wait with `waitUntil` for the game thread to react and
 * check overlay ids, state numbers, credits, toasts and the records the server keeps. `@After`
 * closes the host, which every test here creates.
 */
package com.obmevik.slotmania.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.obmevik.billing.BillingHelper;
import com.obmevik.slotmania.netty.Slotmania;
import com.obmevik.slotmania.netty.Slotmania$MsgServer;
import com.obmevik.slotmania.netty.Slotmania$Protocol;
import com.obmevik.slotmania.netty.Slotmania$Result;
import com.obmevik.slotmania.server.StandInServer;

import com.obmevik.util.NumberFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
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

/** The lobby's jobs, each through its screen, and the failure of each server request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers= "w1280dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LobbyTest {

	/**
	 * Shared by the helpers; `lobby()` makes it only when the test has not already made one.
	 */
	private Host host;
	private GameThread game;

	@Before
	public void english() {

		// Toast texts below are compared with English strings. The Korean test sets its own locale
		// after this runs.
		Locale.setDefault(Locale.ENGLISH);
	}

	@After
	public void close() {

		host.close();
	}

	private void lobby() {

		// Keeps a host the test made earlier, for example one with gifts already queued, so that
		// the lobby loads with them.
		if (host == null)
			host= new Host(true, new File("target/shots"));
		game= host.toLobby();
		// Overlay id 0 means nothing is open over the lobby.
		assertEquals(0, game.topOverlayId());
	}

	private void waitFor(java.util.function.BooleanSupplier condition) {

		// Fails the test after 8000 ms instead of waiting forever.
		assertTrue(host.waitUntil(condition, 8000));
	}

	@Test
	public void themesPageByButtonsAndByDragging() {

		lobby();
		// Right-edge tap goes to page 1; a leftward 700 px drag goes to page 2; a left-edge tap
		// goes back to page 1.
		host.tap(1250, 380);
		waitFor(() -> game.levelSelectView.levelGrid.current == 1 && !game.levelSelectView.levelGrid.animating);
		host.drag(900, 400, 200, 400);
		waitFor(() -> game.levelSelectView.levelGrid.current == 2 && !game.levelSelectView.levelGrid.animating);
		host.tap(28, 380);
		waitFor(() -> game.levelSelectView.levelGrid.current == 1);
	}

	@Test
	public void anOpenThemeLeadsToTheReadyScreenAndALockedOneToTheLevelToast() {

		lobby();
		host.tap(500, 300);
		// The tile at (500, 300) is locked for a new player. The tile at (217, 300) is theme 0 and
		// leads to state 90.
		assertEquals("Requires a higher level!", ShadowToast.getTextOfLatestToast());
		host.tap(217, 300);
		assertEquals(90, game.getState());
		assertEquals(0, game.slotIndex);
	}

	@Test
	public void inKoreanALockedThemeIsBoughtThroughThemeBuyScreen() {

		// Set after `@Before`, so it replaces English. Overlay 25000 appears here, and the first
		// payment is cancelled because `BillingHelper` is not yet paid.
		Locale.setDefault(Locale.KOREAN);
		lobby();
		host.tap(500, 300);
		assertEquals(25000, game.topOverlayId());
		host.tap(640, 600);
		host.tap(765, 555);
		assertEquals("결제를 취소하였습니다", ShadowToast.getTextOfLatestToast());
		assertEquals(25000, game.topOverlayId());

		BillingHelper.setPaid(true);
		host.tap(640, 600);
		host.tap(765, 555);
		assertEquals(0, game.topOverlayId());
		assertTrue(game.getAmount(1) >= GameThread.THEME_OPEN);
		// Two records reach the server; one of them names theme.open.1.
		waitFor(() -> host.server.getRecords().size() == 2);
		assertTrue(host.server.getRecords().toString().contains("theme.open.1"));
		host.tap(500, 300);
		assertEquals(90, game.getState());
	}

	@Test
	public void optionsAreSavedAndRestored() {

		lobby();
		host.tap(1240, 35);
		assertEquals(1000, game.topOverlayId());
		host.tap(962, 200);
		host.tap(962, 342);
		assertFalse(game.volumeController.enabled);
		host.tap(1045, 164);

		// The restarted game is read only after `initialized`. The values checked are the ones the
		// two toggles above left behind.
		host.restart();
		waitFor(() -> host.game() != null && host.game().initialized);
		assertEquals(0, host.game().state.soundOption);
		assertEquals(1, host.game().state.musicOption);
		assertEquals(0, host.game().state.vibrationOption);
		assertFalse(host.game().volumeController.enabled);
	}

	@Test
	public void theNoticeOpensFromItsButtonAndOnceAfterAnUpdate() {

		lobby();
		host.tap(375, 723);
		assertEquals(2000, game.topOverlayId());
		host.back();

		// the second start today has no daily bonus: the notice of this version shows, once
		host.restart();
		// After each restart the test waits for state 10, the state the ranking's exit also
		// returns to. Overlay 90000 is above the notice (2000), so the first back reveals the
		// notice. On the third start only one back is needed to reach no overlay.
		waitFor(() -> host.game().getState() == 10);
		assertEquals(90000, host.game().topOverlayId());
		host.back();
		assertEquals(2000, host.game().topOverlayId());
		host.restart();
		waitFor(() -> host.game().getState() == 10);
		host.back();
		assertEquals(0, host.game().topOverlayId());
	}

	@Test
	public void aGiftIsClaimedAndItsCodeApplied() {

		host= new Host(true, new File("target/shots"));
		// Queued before the lobby loads, so `giftList` holds two entries. The first pays 5000
		// coins; the second pays `THEME_OPEN` into amount 1, which unlocks the tile at (500, 300).
		host.server.queueGift(null, "1", "3000", 5000);
		host.server.queueGift(null, "1", "7001", GameThread.THEME_OPEN);
		lobby();
		long coins= game.getCredits();
		assertEquals(2, game.giftList.size());
		host.tap(705, 723);
		assertEquals(10000, game.topOverlayId());
		GiftScreen screen= (GiftScreen) game.topOverlay();
		host.tap(640, 608);
		// Each tap at (640, 608) claims one gift, and the next tap waits for `giftDone`. With the
		// list empty, the third tap closes the screen.
		waitFor(() -> host.giftDone(screen));
		assertEquals(1, game.giftList.size());
		assertEquals(coins + 5000, game.getCredits());
		host.tap(640, 608);
		waitFor(() -> host.giftDone(screen));
		assertTrue(game.giftList.isEmpty());
		assertTrue(game.getAmount(1) >= GameThread.THEME_OPEN);
		host.tap(640, 608);
		assertEquals(0, game.topOverlayId());
		host.tap(500, 300);
		assertEquals(90, game.getState());
	}

	@Test
	public void aGiftTheServerRefusesShowsTheMessage() {

		host= new Host(true, new File("target/shots"));
		host.server.queueGift(null, "1", "3000", 5000);
		lobby();
		long coins= game.getCredits();
		// Failing starts only after the lobby has loaded, so only the claim fails: credits stay
		// the same and the gift stays listed.
		host.server.setFailAll(true);
		host.tap(705, 723);
		host.tap(640, 608);
		GiftScreen screen= (GiftScreen) game.topOverlay();
		waitFor(() -> screen.showingMessage);
		assertEquals(coins, game.getCredits());
		assertEquals(1, game.giftList.size());
	}

	/** The texts that the panel draws on its last row, the player's own rank. */
	private static List<String> footer(RankPanel panel) {

		List<String> texts= new ArrayList<>();
		// Texts drawn below y = 700, the player's own row, are collected instead of drawn.
		// Everything else draws to the bitmap.
		panel.draw(new Canvas(Bitmap.createBitmap(1280, 768, Bitmap.Config.ARGB_8888)) {

			@Override
			public void drawText(String text, float x, float y, Paint paint) {

				if (y > 700)
					texts.add(text);
			}
		});
		return texts;
	}

	@Test
	public void theRankingShowsBothListsMyRankAndTheRankBonus() {

		lobby();
		host.tap(225, 723);
		assertEquals(30, game.getState());
		RankPanel panel= game.rankPanel;
		waitFor(() -> panel.state == 3);
		assertEquals(game.deviceId, game.myRankGold.gmail);
		assertEquals(1, game.myRankGold.today);
		// the first tab is the level tab, the second the gold tab
		String gold= NumberFormatter.formatNumber(game.myRankGold.value);
		// The first tab's footer lacks the formatted gold; after the tap at (332, 101) it shows
		// it.
		assertFalse(footer(panel).contains(gold));
		host.tap(332, 101);
		assertTrue(footer(panel).contains(gold));
		host.tap(1230, 101);
		assertEquals(80000, game.topOverlayId());
		host.back();
		host.tap(1217, 42);
		assertEquals(10, game.getState());
	}

	@Test
	public void theRankingWithoutTheServerShowsTheFailureAndOkLeaves() {

		lobby();
		// Stopped after the lobby loaded, so only the ranking request fails. The panel shows state
		// 1 with an OK button, and OK returns to state 10.
		host.server.stop();
		host.tap(225, 723);
		RankPanel panel= game.rankPanel;
		waitFor(() -> panel.state == 1 && panel.okButton.visible);
		host.tap(640, 573);
		assertEquals(10, game.getState());
	}

	@Test
	public void earnGoldOpensTheReviewPageAndPaysOnTheNextTap() {

		lobby();
		long coins= game.getCredits();
		host.tap(1005, 723);
		host.tap(970, 328);
		EarnGoldScreen screen= (EarnGoldScreen) game.topOverlay();
		// `describe()` reports the started intents, including this app's market page. The 40000 ms
		// wait covers the delay before the mark goes. The second tap then pays: counter 0 becomes
		// 1 and credits rise by 1000.
		waitFor(() -> host.describe().contains("opens market://details?id=com.obmevik.slotmania.free"));
		// the review's mark goes about 16 s after the page opened
		assertTrue(host.waitUntil(() -> screen.earnButtons[0].overlayBitmaps.isEmpty(), 40000));
		host.tap(970, 328);
		waitFor(() -> game.counters.get(0).getValue() == 1);
		assertEquals(coins + 1000, game.getCredits());
	}

	@Test
	public void earnGoldForAnInstalledAppThatTheServerRefusesShowsTheMessage() {

		lobby();
		PackageInfo free= new PackageInfo();
		free.packageName= "com.obmevik.slotofeverybody";
		// Installing the package through the shadow package manager makes the second earn option
		// see that app as present. The refused request leaves counter 1 at 0.
		shadowOf(host.activity.getPackageManager()).installPackage(free);
		host.server.setFailAll(true);
		host.tap(1005, 723);
		host.tap(970, 431);
		assertEquals(host.activity.getString(R.string.earn_gold_toast1_kr + 1), ShadowToast.getTextOfLatestToast());
		EarnGoldScreen screen= (EarnGoldScreen) game.topOverlay();
		waitFor(() -> screen.showingMessage);
		assertEquals(0, game.counters.get(1).getValue());
	}

	@Test
	public void theSpecialBonusPaysAPickedCardAndStartsTheCountdown() {

		lobby();
		long coins= game.getCredits();
		host.tap(1180, 723);
		assertEquals(60000, game.topOverlayId());
		SpecialBonusScreen screen= (SpecialBonusScreen) game.topOverlay();
		host.tap(400, 343);
		// a second card tapped before the cards turn is no second pick
		host.tap(screen.bonusButtons[1].bounds.centerX(), 343);
		waitFor(() -> screen.closeButton.visible);
		assertEquals(5, screen.picks.size());
		assertEquals(1, game.specialBonusStage.getValue());
		assertTrue(game.getCredits() > coins);
		assertTrue(game.countdown.getValue() > 3590);
		host.tap(1100, 134);
		// After closing, the lobby shows 59 or 60 minutes. Tapping the bonus again opens no
		// overlay and only toasts the remaining time.
		waitFor(() -> game.levelSelectView.minuteText.matches("59|60"));
		host.tap(1180, 723);
		assertEquals(0, game.topOverlayId());
		assertTrue(ShadowToast.getTextOfLatestToast().matches("(59|60):\\d\\d .*"));
	}

	@Test
	public void aSpecialBonusTheServerRefusesPaysNothing() {

		lobby();
		long coins= game.getCredits();
		// Failing before the pick leaves credits and `specialBonusStage` unchanged once `done` is
		// set.
		host.server.setFailAll(true);
		host.tap(1180, 723);
		host.tap(400, 343);
		SpecialBonusScreen screen= (SpecialBonusScreen) game.topOverlay();
		waitFor(() -> screen.done);
		assertEquals(coins, game.getCredits());
		assertEquals(0, game.specialBonusStage.getValue());
	}

	@Test
	public void aShopPurchaseIsCancelledUnlessPaidAndThenCreditedAndReported() {

		lobby();
		long coins= game.getCredits();
		host.tap(855, 723);
		host.tap(1095, 338);
		assertEquals(100000, game.topOverlayId());
		// Unpaid, the tap is cancelled and credits stay put. Paid, it credits 2000 and reports
		// both a PURCHASE and a CONSUME record.
		host.tap(765, 555);
		assertEquals("Payment canceled.", ShadowToast.getTextOfLatestToast());
		assertEquals(coins, game.getCredits());

		BillingHelper.setPaid(true);
		host.tap(1095, 338);
		host.tap(765, 555);
		assertEquals(coins + 2000, game.getCredits());
		waitFor(() -> host.server.getRecords().size() == 2);
		assertTrue(host.server.getRecords().toString().contains("PURCHASE"));
		assertTrue(host.server.getRecords().toString().contains("CONSUME"));
	}

	@Test
	public void aPaidPurchaseIsCreditedEvenWhenItsReportFails() {

		lobby();
		long gems= game.getGemCount();
		// With the server stopped, the gems (+20 via the tab at 335, 218) are still credited. 500
		// ms later overlay 5000 is on top.
		host.server.stop();
		BillingHelper.setPaid(true);
		host.tap(855, 723);
		host.tap(335, 218);
		host.tap(1095, 338);
		host.tap(765, 555);
		assertEquals(gems + 20, game.getGemCount());
		host.waitFor(500);
		assertEquals(5000, game.topOverlayId());
	}

	@Test
	public void aDailyBonusTheServerRefusesShowsTheMessageAndExits() {

		host= new Host(true, new File("target/shots"));
		host.toDailyBonus();
		long coins= host.game().getCredits();
		host.server.setFailAll(true);
		// The failed confirm shows the message; the button at (640, 573) then finishes the
		// activity.
		host.tap(640, 690);
		DailyBonusScreen screen= host.game().dailyBonusScreen;
		waitFor(() -> screen.showMessage && screen.confirmButton.visible);
		assertEquals(coins, host.game().getCredits());
		host.tap(640, 573);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void theMiniPackIsBoughtAndClosesEveryOverlay() {

		lobby();
		long coins= game.getCredits();
		BillingHelper.setPaid(true);
		// Overlay 40000 is the pack; after the paid purchase the top overlay id is 0.
		host.tap(1180, 648);
		assertEquals(40000, game.topOverlayId());
		host.tap(790, 601);
		host.tap(765, 555);
		assertEquals(0, game.topOverlayId());
		assertTrue(game.getCredits() > coins);
	}

	@Test
	public void theTutorialShowsOnTheFirstVisitTheTournamentIsAToastAndBackExits() {

		lobby();
		host.tap(75, 723);
		// `Html.fromHtml` strips the markup of the string resource so it matches the plain toast
		// text. Back then raises an exit dialog, and confirming it finishes the activity.
		assertEquals(android.text.Html.fromHtml(host.activity.getString(R.string.tournament_coming_soon + 1)).toString(), ShadowToast.getTextOfLatestToast());
		host.back();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("exit"));
		host.dialog(true);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void anOldVersionOpensTheStoreAndExits() {

		host= new Host(true, new File("target/shots"));
		// A minimum version of 99 makes launch show a dialog. Confirming it, then OK, exits and
		// opens the market page.
		host.server.setMinVersion(99);
		host.launch();
		host.dialog(true);
		assertTrue(host.okExits());
		assertTrue(host.waitUntil(() -> host.describe().contains("opens market://details"), 10000));
	}

	@Test
	public void aBlockedPlayerOrAFailedJoinSeesTheMessageAndExits() {

		// LOGIN replies with result BLOCK, and all non-LOGIN replies, pass through unchanged. Any
		// other LOGIN reply is rebuilt with result JOIN_FAIL, so the first launch fails to join,
		// and after `block(deviceId)` the restart is blocked instead. Both end in state 0.
		host= new Host(new StandInServer() {
			@Override
			public synchronized Slotmania$Protocol answer(Slotmania$Protocol request) {

				Slotmania$Protocol reply= super.answer(request);
				if (request.getMsgClient().getCommand() != Slotmania.Command.LOGIN || reply.getMsgServer().getResult() == Slotmania$Result.BLOCK)
					return reply;
				// `setMsgServer` with a builder calls `build()` on it. This succeeds because the
				// copied reply already holds its required fields.
				return Slotmania$Protocol.newBuilder().setMsgServer(Slotmania$MsgServer.newBuilder(reply.getMsgServer()).setResult(Slotmania$Result.JOIN_FAIL)).build();
			}
		}, true, new File("target/shots"));
		host.launch();
		host.dialog(true);
		assertTrue(host.okExits());
		assertEquals(0, host.game().getState());

		host.server.block(host.game().deviceId);
		host.restart();
		assertTrue(host.okExits());
		assertEquals(0, host.game().getState());
	}
}

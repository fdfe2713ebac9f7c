/*
 * Plays the slot machine on a 1280x768 Robolectric activity, each test making its own Host through
 * toPlay, which starts a new player with the given gifts claimed and returns the SlotBoard.
 * host.force picks the symbols the reels stop on next, host.spin plays one spin to rest, and
 * stopOfferedUntilRest waits for rest while noting whether the stop button was ever enabled.
 * Expected wins are computed from SlotBoard.PAY_TABLE and compared with GameThread's coins and
 * winAmount, so they follow the table instead of fixed numbers. The last test calls
 * SlotBoard.evaluateLine directly, without any Host.
 */
package com.obmevik.slotmania.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.obmevik.slotmania.free.SymbolKind.A;
import static com.obmevik.slotmania.free.SymbolKind.B;
import static com.obmevik.slotmania.free.SymbolKind.BONUS;
import static com.obmevik.slotmania.free.SymbolKind.C;
import static com.obmevik.slotmania.free.SymbolKind.DOUBLE;
import static com.obmevik.slotmania.free.SymbolKind.FREE;
import static com.obmevik.slotmania.free.SymbolKind.GIFT;
import static com.obmevik.slotmania.free.SymbolKind.H;
import static com.obmevik.slotmania.free.SymbolKind.WILD;

import com.obmevik.billing.BillingHelper;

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

import static org.robolectric.Shadows.shadowOf;

/** The slot machine (state 100), played from the lobby the way a player reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers= "w1280dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlotBoardTest {

	/**
	 * Set by toPlay; after a restart these still point at the old objects, so the restart test
	 * reads host.game() again.
	 */
	private Host host;
	private GameThread game;
	private SlotBoard board;

	@Before
	public void english() {

		// English makes the alert messages equal to the literal texts asserted.
		Locale.setDefault(Locale.ENGLISH);
	}

	@After
	public void close() {

		// Null when a test never called toPlay, as the evaluateLine test does not.
		if (host != null)
			host.close();
	}

	/** A new player, with these gifts claimed in the lobby, starts the machine (Host.toPlay). */
	private void toPlay(boolean autoItem, String... gifts) {

		host= new Host(true, new File("target/shots"));
		// Host.toPlay runs the whole start, claims the gifts in the lobby and opens the machine;
		// with autoItem true the auto button is enabled, as the auto-spin test checks.
		board= host.toPlay(autoItem, gifts);
		game= host.game();
	}

	/** Waits until the reels rest; whether the stop button was offered on the way. */
	private boolean stopOfferedUntilRest() {

		// A one-element array lets the lambda, which may not assign a captured local, collect the
		// flag over every poll; |= keeps it true once seen.
		boolean[] offered= { false };
		assertTrue(host.waitUntil(() -> {
			offered[0]|= board.stopButton.enabled;
			return !board.spinning;
		}, 15000));
		return offered[0];
	}

	@Test
	public void aSpinDebitsTheBetAndTheReelsTurnAndStop() throws Exception {

		toPlay(false);
		long coins= game.getCredits();
		// A new player bets on 12 lines at step 1, so each spin costs 12 coins and adds 12 exp.
		assertEquals(12, board.lines());
		assertFalse(board.autoButton.enabled);

		// (1175, 675) is spin; while reels turn with the kick skill it acts as stop.
		host.tap(1175, 675);
		assertEquals(coins - 12, game.getCredits());
		assertEquals(12, game.getLevelExp());
		// Waits until reel 4, the last, has moved, and the board still counts as spinning.
		assertTrue(host.waitUntil(() -> board.reels.get(4).distanceMoved > 0, 5000));
		assertTrue(board.spinning);
		host.shot("play-spinning");
		// Without the kick skill no stop is offered; the coins end at start − 12 plus the win,
		// which is 0 on a losing spin.
		assertFalse(stopOfferedUntilRest());
		assertEquals(coins - 12 + game.winAmount.getValue(), game.getCredits());
		assertEquals(1, game.getSpin());
		host.shot("play-stopped");

		// short of the bet, nothing spins and a notice says so
		game.coins.setValue(11);
		host.tap(1175, 675);
		host.waitFor(200);
		assertFalse(board.spinning);
		assertEquals(11, game.getCredits());
		assertEquals("Not enough coins for this bet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aWinningLinePaysWhatThePayTableSays() throws Exception {

		toPlay(false);
		// (390, 660) opens the pay table, overlay 70000, and back closes it.
		host.tap(390, 660);
		assertEquals(70000, game.topOverlayId());
		host.waitFor(800);
		host.shot("play-pay-table");
		host.back();
		assertEquals(0, game.topOverlayId());

		// (240, 660) raises the bet step to 2, so 12 lines cost 24.
		host.tap(240, 660);
		assertEquals(2, game.betStep.getValue());
		host.force(A, A, A, A, A);
		long coins= game.getCredits();
		host.spin();
		// All 12 lines show five A, each paying the table's A pay times step 2; the coins lose the
		// 24 bet and gain that win.
		long win= 12 * SlotBoard.PAY_TABLE[A.ordinal()][2] * 2;
		assertEquals(12, board.matchCount);
		assertEquals(win, game.winAmount.getValue());
		assertEquals(coins - 24 + win, game.getCredits());
		host.waitFor(500);
		host.shot("play-win");

		// one line: only the middle row pays
		host.tap(90, 660);
		// (90, 660) drops to one line with the step still 2, so the win is a single line's pay ×
		// 2.
		assertEquals(1, board.lines());
		host.spin();
		assertEquals(1, board.matchCount);
		assertEquals(SlotBoard.PAY_TABLE[A.ordinal()][2] * 2, game.winAmount.getValue());
	}

	@Test
	public void theStopButtonOfTheKickSkillBringsTheReelsToRest() {

		// The gift "5003:1" leaves the player with feature 3, whose stop button is offered while
		// the reels turn.
		toPlay(false, "5003:1");
		assertTrue(game.hasFeature(3));
		host.tap(1175, 675);
		assertTrue(host.waitUntil(() -> board.stopButton.enabled, 10000));

		// The stop zeroes every reel's remainingSteps at once, disables the button and sets
		// lockCounter to 4.
		host.tap(1175, 675);
		assertFalse(board.stopButton.enabled);
		for (Reel reel : board.reels)
			assertEquals(0, reel.remainingSteps);
		assertTrue(host.waitUntil(() -> !board.spinning, 2000));
		assertEquals(4, game.lockCounter.getValue());

		// it rests for four spins at skill level 1
		host.waitFor(100);
		// After the short wait another spin offers no stop while lockCounter counts down from 4 to
		// 3.
		host.tap(1175, 675);
		assertFalse(stopOfferedUntilRest());
		assertEquals(3, game.lockCounter.getValue());
	}

	@Test
	public void autoSpinSpinsOnItsOwnUntilItIsSwitchedOff() throws Exception {

		toPlay(true);
		assertTrue(board.autoButton.enabled);
		// (990, 660) toggles autoSpin, which starts a spin at once and then at least 3 spins
		// follow without a tap.
		host.tap(990, 660);
		assertTrue(board.autoSpin);
		assertTrue(board.spinning);
		host.shot("play-auto");
		assertTrue(host.waitUntil(() -> game.getSpin() >= 3, 20000));

		// Switching off lets the current spin finish; the spin count then holds for 2 s, so
		// nothing starts by itself.
		host.tap(990, 660);
		assertFalse(board.autoSpin);
		assertTrue(host.waitUntil(() -> !board.spinning, 15000));
		long spins= game.getSpin();
		host.waitFor(2000);
		assertEquals(spins, game.getSpin());
	}

	@Test
	public void threeFreeSymbolsGiveFreeSpinsThatRunByThemselves() throws Exception {

		toPlay(false);
		// Three FREE on the last reels grant 5 free spins and switch on the extra reel; H, H then
		// FREE breaks the line, so the paid spin wins nothing.
		host.force(H, H, FREE, FREE, FREE);
		long coins= game.getCredits();
		// the pay table, open while the reels turn, holds the free spins back until it closes
		host.tap(1175, 675);
		host.tap(390, 660);
		assertTrue(host.waitUntil(() -> !board.spinning, 40000));
		assertEquals(5, game.freeSpins.getValue());
		assertTrue(board.extraReelActive);

		// Each free spin lands five H on 12 lines, so won = 5 × 12 × H's pay; the 6,000 in the
		// message makes that pay 100.
		host.force(H, H, H, H, H);
		host.back();
		assertTrue(host.waitUntil(() -> board.freeResultShown, 120000));
		host.waitFor(100);
		long won= 5 * 12 * SlotBoard.PAY_TABLE[H.ordinal()][2];
		assertEquals(coins - 12 + won, game.getCredits());
		// Six spins: the paid one and the 5 free ones, after which the extra reel is off.
		assertEquals(6, game.getSpin());
		assertFalse(board.extraReelActive);
		host.shot("play-free-result");
		assertEquals("Free spins over: you won 6,000 coins.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Confirming the result dialog clears freeResultShown.
		host.dialog(true);
		assertFalse(board.freeResultShown);
	}

	@Test
	public void doubleGiftAndBonusSymbolsOpenTheirRewards() throws Exception {

		toPlay(false);
		// Three DOUBLE set doubleReady, but the button waits for a win to stake.
		host.force(H, H, DOUBLE, DOUBLE, DOUBLE);
		host.spin();
		assertTrue(board.doubleReady);
		assertFalse(board.doubleUpButton.enabled);

		// the next win may be staked on the double-up; Take pays it back
		host.force(A, A, A, A, A);
		host.spin();
		long win= game.winAmount.getValue();
		assertTrue(board.doubleUpButton.enabled);
		long coins= game.getCredits();
		// (840, 660) opens the double-up, overlay 35000, taking the win off the coins as the
		// stake; Take at (640, 721) pays it back and ends the double-up.
		host.tap(840, 660);
		assertEquals(35000, game.topOverlayId());
		assertEquals(coins - win, game.getCredits());
		host.shot("play-double-up");
		host.tap(640, 721);
		assertEquals(0, game.topOverlayId());
		assertEquals(coins, game.getCredits());
		assertFalse(board.doubleReady);

		host.force(GIFT, GIFT, GIFT, GIFT, GIFT);
		long gems= game.getGemCount();
		host.spin();
		// Five GIFT give one gem, which arrives after the spin, so it is polled for.
		assertTrue(host.waitUntil(() -> game.getGemCount() == gems + 1, 15000));

		// Four BONUS after an H open the bonus game 50000 with multiplier 4 and bet 1.
		host.force(H, BONUS, BONUS, BONUS, BONUS);
		host.spin();
		assertEquals(50000, game.topOverlayId());
		assertEquals(4, game.bonusMultiplier.getValue());
		assertEquals(1, game.bonusBet.getValue());
		host.shot("play-bonus-game");
	}

	@Test
	public void theHoldSkillKeepsTheChosenReelForOneSpin() {

		toPlay(false, "5005:1");
		assertTrue(board.holdButton.enabled);
		// With the gift "5005:1" the hold button at (690, 660) is on; tapping the middle reel at
		// (640, 325) then selects reel 2.
		host.tap(690, 660);
		host.tap(640, 325);
		assertEquals(2, game.selectedReel);
		Reel held= board.reels.get(2);
		// Snapshot of the held reel's three visible symbols and its position before the spin.
		Object[] before= { held.getSymbol(0), held.getSymbol(1), held.getSymbol(2) };
		int moved= held.distanceMoved;

		host.force(H, H, H, H, H);
		host.spin();
		// Despite the forced H symbols the held reel keeps its symbols and position; the hold then
		// clears (selectedReel −1, unlocked), so the next spin lands H on its middle row.
		assertArrayEquals(before, new Object[] { held.getSymbol(0), held.getSymbol(1), held.getSymbol(2) });
		assertEquals(moved, held.distanceMoved);
		assertEquals(-1, game.selectedReel);
		assertFalse(held.locked);
		host.spin();
		assertEquals(H, held.getSymbolKind(1));
	}

	@Test
	public void aLevelUpGivesTheRewardsOfLevelTable() throws Exception {

		toPlay(false);
		host.tap(240, 660);
		// Two raises make step 3, so each spin costs 12 × 3 = 36 and adds 36 exp.
		host.tap(240, 660);
		assertEquals(36, board.totalBet());
		// H, H, C pays nothing, so the coins move only by the bet and the level reward.
		host.force(H, H, C, H, H);
		host.spin();
		host.spin();
		long coins= game.getCredits();
		assertEquals(0, game.getLevel());
		// The third spin brings the exp to 108 and level 1, whose reward adds 10 charges of item
		// 3, switches it on and pays LevelTable.baseReward(1).
		host.spin();
		assertTrue(host.waitUntil(() -> board.levelUpShown, 2000));
		assertEquals(1, game.getLevel());
		assertEquals(10, game.itemCounts.get(3).getValue());
		assertEquals(1, game.itemStates.get(3).getValue());
		assertEquals(coins - 36 + LevelTable.baseReward(1), game.getCredits());
		host.shot("play-level-up");
		host.tap(640, 400);
		assertFalse(board.levelUpShown);

		// the next quick spin takes one of them
		host.spin();
		assertEquals(3, board.frameDelay);
		assertEquals(9, game.itemCounts.get(3).getValue());

		// a theme opens at 7 (the next locked one), skills at 12 and 16, exp x2 spins elsewhere
		board.levelUp(6);
		// Theme 1 passes THEME_OPEN while theme 2 stays below it.
		assertTrue(game.getAmount(1) >= GameThread.THEME_OPEN);
		assertTrue(game.getAmount(2) < GameThread.THEME_OPEN);
		board.levelUp(11);
		assertEquals(1, game.skillLevels.get(3).getValue());
		assertEquals(0, game.skillStates.get(3).getValue());
		board.levelUp(15);
		assertTrue(game.hasFeature(4));
		board.levelUp(3);
		assertEquals(50, game.itemCounts.get(4).getValue());
	}

	@Test
	public void boostSpinsFromTheShopAndTheFeverMultiplyTheWins() throws Exception {

		toPlay(false, "5002:1");
		// With the gift "5002:1", (540, 660) opens the boost shop 6000; (1060, 324) buys through
		// the confirm at the same OK point ReadyTest uses.
		host.tap(540, 660);
		assertEquals(6000, game.topOverlayId());
		host.shot("play-boost-shop");
		BillingHelper.setPaid(true);
		host.tap(1060, 324);
		assertEquals(100000, game.topOverlayId());
		host.tap(765, 555);
		// The 20 boost spins arrive after the store answers, so the counter is polled.
		assertTrue(host.waitUntil(() -> game.boostCounters.get(0).getValue() == 20, 5000));
		host.back();
		assertEquals(0, game.topOverlayId());

		host.force(A, A, A, A, A);
		long coins= game.getCredits();
		host.spin();
		// A spin uses one boost (20 to 19) at boostLevel 1, which doubles the 12-line A win.
		assertEquals(19, game.boostCounters.get(0).getValue());
		assertEquals(1, board.boostLevel.getValue());
		long line= SlotBoard.PAY_TABLE[A.ordinal()][2];
		assertEquals(12 * line * 2, game.winAmount.getValue());
		assertEquals(coins - 12 + 12 * line * 2, game.getCredits());

		// the fever mark is lower with a boost; once it is reached, five spins pay double
		game.feverMeter.setValue(SlotBoard.FEVER_MARKS[0] - 1);
		host.spin();
		assertEquals(5, board.feverSpins);
		assertEquals(0, game.feverMeter.getValue());
		host.spin();
		assertEquals(12 * line * 2 * 2, game.winAmount.getValue());
		assertEquals(4, board.feverSpins);
	}

	@Test
	public void backLeadsToTheReadyScreenAndTheLobbyAndTheSessionIsKept() {

		toPlay(false);
		host.tap(1175, 675);
		// Back during a spin keeps the machine open (state 100) while the reels come to rest.
		host.back();
		assertEquals(100, game.getState());
		assertTrue(host.waitUntil(() -> !board.spinning, 15000));
		long coins= game.getCredits();
		long exp= game.getLevelExp();

		// (40, 35) steps back one screen each time: machine to ready (90), ready to lobby (10).
		host.tap(40, 35);
		assertEquals(90, game.getState());
		host.tap(40, 35);
		assertEquals(10, game.getState());

		host.restart();
		assertTrue(host.waitUntil(() -> host.game() != null && host.game().initialized, 5000));
		// After the restart coins, exp and the single spin are kept, read from the new GameThread.
		assertEquals(coins, host.game().getCredits());
		assertEquals(exp, host.game().getLevelExp());
		assertEquals(1, host.game().getSpin());
	}

	@Test
	public void linesPayFromTheFirstReelWithWildsStandingIn() {

		// Each result is {pay, count}: three A then B pay 50 for a count of 3.
		assertArrayEquals(new int[] { 50, 3 }, SlotBoard.evaluateLine(new SymbolKind[] { A, A, A, B, C }));
		// The wilds stand in for A, making a run of five A.
		assertArrayEquals(new int[] { 1000, 5 }, SlotBoard.evaluateLine(new SymbolKind[] { WILD, A, WILD, A, A }));
		// wilds alone pay as WILD, and the better of the two counts
		assertArrayEquals(new int[] { 2000, 5 }, SlotBoard.evaluateLine(new SymbolKind[] { WILD, WILD, WILD, WILD, WILD }));
		// Three wilds at 100 beat four H, so the count of 3 is reported.
		assertArrayEquals(new int[] { 100, 3 }, SlotBoard.evaluateLine(new SymbolKind[] { WILD, WILD, WILD, H, C }));
		// Four B at 200 beat three wilds at 100, so the count of 4 is reported.
		assertArrayEquals(new int[] { 200, 4 }, SlotBoard.evaluateLine(new SymbolKind[] { WILD, WILD, WILD, B, C }));
		// special symbols pay on no line and break it; a line starts on the first reel
		assertEquals(0, SlotBoard.evaluateLine(new SymbolKind[] { A, A, FREE, A, A })[0]);
		assertEquals(0, SlotBoard.evaluateLine(new SymbolKind[] { WILD, WILD, DOUBLE, A, A })[0]);
		assertEquals(0, SlotBoard.evaluateLine(new SymbolKind[] { B, A, A, A, A })[0]);
		// C breaks the run after two A, and two of a kind pay nothing.
		assertEquals(0, SlotBoard.evaluateLine(new SymbolKind[] { A, A, C, A, A })[0]);
	}
}

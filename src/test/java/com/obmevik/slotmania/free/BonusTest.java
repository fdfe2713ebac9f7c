package com.obmevik.slotmania.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static com.obmevik.slotmania.free.SymbolKind.A;
import static com.obmevik.slotmania.free.SymbolKind.BONUS;
import static com.obmevik.slotmania.free.SymbolKind.DOUBLE;
import static com.obmevik.slotmania.free.SymbolKind.H;

import com.obmevik.gallery.ImageButton;
import com.obmevik.util.SecureCounter;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The double-up (35000) and the bonus game (50000, 51000, 52000), played from the slot machine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers= "w1280dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BonusTest {

	/* Where the double-up's buttons are: black, red, then the suits in Suit's order, and Take. */
	private static final int[] COLOUR_X= { 355, 930 };
	private static final int[] SUIT_X= { 285, 415, 865, 995 };

	private Host host;
	private GameThread game;
	private SlotBoard board;

	@Before
	public void english() {

		Locale.setDefault(Locale.ENGLISH);
	}

	@After
	public void close() {

		if (host != null)
			host.close();
	}

	private void start() {

		host= new Host(true, new File("target/shots"));
		game= host.toDailyBonus();
	}

	/** A new player takes theme 1 from the lobby through the ready screen to the machine. */
	private void toPlay() {

		host= new Host(true, new File("target/shots"));
		board= host.toPlay(false);
		game= host.game();
	}

	/** The next spin shows these symbols on every row of each reel. */
	private void spin(SymbolKind... kinds) {

		host.force(kinds);
		host.spin();
	}

	/** Three DOUBLE symbols, then a win: the double-up button offers it. */
	private long winWithDoubleUp() {

		spin(H, H, DOUBLE, DOUBLE, DOUBLE);
		spin(A, A, A, A, A);
		assertTrue(board.doubleUpButton.enabled);
		return game.winAmount.getValue();
	}

	private static Suit top(DoubleUpView view) {

		return ((Card) view.cards.get(view.cards.size() - 1)).symbol;
	}

	private Card lastCard() {

		return game.cardHistory.get(game.cardHistory.size() - 1);
	}

	@Test
	public void theDoubleUpDoublesOnTheColourQuadruplesOnTheSuitAndTakePaysOrALossKeepsNothing() throws Exception {

		toPlay();
		long win= winWithDoubleUp();
		long coins= game.getCredits();
		host.tap(840, 660);
		assertEquals(35000, game.topOverlayId());
		assertEquals(coins - win, game.getCredits());
		DoubleUpView view= (DoubleUpView) game.topOverlay();
		host.shot("double-up");

		// spade and clover are black, diamond and heart red; the turned card goes to the history
		Object card= view.cards.get(view.cards.size() - 1);
		host.tap(COLOUR_X[top(view).ordinal() % 2], 478);
		assertFalse(view.takeButton.enabled);
		assertTrue(host.waitUntil(() -> view.takeButton.enabled, 20000));
		assertEquals(2 * win, game.winAmount.getValue());
		assertSame(card, lastCard());
		assertEquals(8, game.cardHistory.size());
		assertEquals(7, view.cards.size());
		host.shot("double-up-colour");

		host.tap(SUIT_X[top(view).ordinal()], 599);
		assertTrue(host.waitUntil(() -> view.takeButton.enabled, 20000));
		assertEquals(8 * win, game.winAmount.getValue());
		host.shot("double-up-suit");
		host.tap(640, 721);
		assertEquals(0, game.topOverlayId());
		assertEquals(coins + 7 * win, game.getCredits());
		assertFalse(board.doubleReady);
		assertFalse(board.doubleUpButton.enabled);
		host.shot("double-up-taken");

		// a wrong guess: the win is lost and play goes on
		win= winWithDoubleUp();
		coins= game.getCredits();
		host.tap(840, 660);
		DoubleUpView second= (DoubleUpView) game.topOverlay();
		card= second.cards.get(second.cards.size() - 1);
		host.tap(COLOUR_X[1 - top(second).ordinal() % 2], 478);
		host.waitFor(1000);
		host.shot("double-up-lost");
		// the guess thread closes the view, then play takes back the double-up button
		assertTrue(host.waitUntil(() -> game.topOverlayId() == 0 && !board.doubleReady && !board.doubleUpButton.enabled, 5000));
		assertEquals(coins - win, game.getCredits());
		assertEquals(0, game.winAmount.getValue());
		assertSame(card, lastCard());
		spin(A, A, A, A, A);
	}

	/**
	 * Taps a card, which is dealt this value as the tap deals the round, before its result is
	 * worked out (the others keep theirs, swapped as needed).
	 */
	private void pick(BonusGameView view, int card, int value) {

		view.picks= new ArrayList<Object>() {

			@Override
			public boolean add(Object dealt) {

				super.add(dealt);
				if (size() == 5) {

					for (Object other : this)
						if (((SecureCounter) other).getValue() == value)
							((SecureCounter) other).setValue(((SecureCounter) get(card)).getValue());
					((SecureCounter) get(card)).setValue(value);
				}
				return true;
			}
		};
		host.tap(220 + 210 * card, 414);
		assertEquals(card, view.selectedIndex);
	}

	/** The round is over: the next one is offered, or the result shows. */
	private void nextRound(BonusGameView view, long score) {

		assertTrue(host.waitUntil(() -> view.selectedIndex == -1 || game.topOverlayId() == 52000, 5000));
		assertEquals(score, game.bonusScore.getValue());
	}

	@Test
	public void theBonusGameShowsItsRulesPlaysFiveRoundsAndPaysTheScoreTimesTheBonusSymbols() throws Exception {

		toPlay();
		spin(H, BONUS, BONUS, BONUS, BONUS);
		assertEquals(50000, game.topOverlayId());
		BonusGameView view= (BonusGameView) game.topOverlay();
		host.shot("bonus-game");
		host.tap(1208, 63);
		assertEquals(51000, game.topOverlayId());
		host.shot("bonus-rules");
		host.tap(1070, 174);
		assertEquals(50000, game.topOverlayId());

		// round 1 never ends the game, a 5 from round 2 on doubles the score, and a pick above the
		// round number adds itself
		pick(view, 0, 5);
		host.shot("bonus-round-1");
		nextRound(view, 5);
		pick(view, 1, 2);
		nextRound(view, 7);
		pick(view, 2, 5);
		nextRound(view, 14);
		pick(view, 3, 4);
		nextRound(view, 18);
		pick(view, 4, 5);
		assertTrue(host.waitUntil(() -> game.topOverlayId() == 52000, 5000));
		assertEquals(36, game.bonusScore.getValue());
		host.shot("bonus-result");

		// the score x (level + 1) x 2 x the bet per line, times the four BONUS symbols
		long coins= game.getCredits();
		long paid= 36 * (game.getLevel() + 1) * 2 * 1 * 4;
		host.tap(640, 664);
		assertEquals(0, game.topOverlayId());
		assertEquals(coins + paid, game.getCredits());
		assertEquals(0, game.bonusScore.getValue());
		assertFalse(view.running);
		host.shot("bonus-paid");

		// a pick no higher than the round number ends the game and adds nothing
		host.waitFor(500);
		spin(H, H, BONUS, BONUS, BONUS);
		BonusGameView second= (BonusGameView) game.topOverlay();
		pick(second, 2, 1);
		nextRound(second, 1);
		pick(second, 0, 1);
		assertTrue(host.waitUntil(() -> game.topOverlayId() == 52000, 5000));
		assertEquals(1, second.pickCount.getValue());
		assertEquals(1, game.bonusScore.getValue());
		coins= game.getCredits();
		host.tap(640, 664);
		assertEquals(coins + 1 * (game.getLevel() + 1) * 2 * 1 * 3, game.getCredits());
	}

	@Test
	public void aRightGuessMayTurnWrongForTheRichAndTheLastCardLeavesOnlyTake() {

		start();
		game.winAmount.setValue(10);
		game.openOverlay(35000);
		DoubleUpView view= (DoubleUpView) game.topOverlay();

		// at 100000 coins or fewer the card stays; above, a changed card always changes colour
		game.coins.setValue(100000);
		Suit dealt= top(view);
		for (int i= 0; i < 300; i++)
			view.maybeAdjustTopCard();
		assertSame(dealt, top(view));
		game.coins.setValue(2000000000L);
		int changes= 0;
		for (int i= 0; i < 300; i++) {

			Suit before= top(view);
			view.maybeAdjustTopCard();
			if (top(view) != before) {

				changes++;
				assertEquals(1, Math.abs(top(view).ordinal() % 2 - before.ordinal() % 2));
			}
		}
		assertTrue(changes > 30 && changes < 150);

		// the whole deck won: only Take is left
		game.coins.setValue(10000);
		while (view.cards.size() > 1)
			view.cards.remove(0);
		host.tap(SUIT_X[top(view).ordinal()], 599);
		assertTrue(host.waitUntil(() -> view.takeButton.enabled, 30000));
		assertEquals(40, game.winAmount.getValue());
		assertEquals(0, view.cards.size());
		for (ImageButton b : new ImageButton[] { view.blackButton, view.redButton, view.spadeButton, view.diamondButton, view.cloverButton, view.hartButton })
			assertFalse(b.enabled);
		host.tap(640, 721);
		assertEquals(0, game.topOverlayId());
	}
}

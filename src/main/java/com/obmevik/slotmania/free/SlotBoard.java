package com.obmevik.slotmania.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.NumberFormatter;
import com.obmevik.util.SecureCounter;

import java.util.ArrayList;

/**
 * The slot machine (state 100): five reels of three rows with the twelve symbols of the slot
 * chosen in the lobby, and as many paylines as the ready screen counted. A spin debits bet x
 * lines (free spins cost nothing); ReelSpinner runs the reels on its own thread and calls
 * endSpinAnimation when the last one stops, which pays the lines and starts what the FREE, BONUS,
 * DOUBLE and GIFT symbols give. GameTicker animates the screen every 10 ms and starts auto spins
 * and free spins.
 *
 * Skills (GameThread.hasFeature): 0 WILD, 1 FREE, 2 FEVER, 3 KICK (the stop button), 4 BONUS,
 * 5 HOLD, 6 DOUBLE. Without its skill a special symbol never shows on the reels.
 */
public class SlotBoard {

	/** Paylines: the row (0 top, 1 middle, 2 bottom) the line crosses on each reel. */
	static final int[][] PAYLINES= {
		{ 1, 1, 1, 1, 1 }, { 0, 0, 0, 0, 0 }, { 2, 2, 2, 2, 2 }, { 0, 1, 2, 1, 0 }, { 2, 1, 0, 1, 2 },
		{ 0, 0, 1, 2, 2 }, { 2, 2, 1, 0, 0 }, { 1, 0, 0, 0, 1 }, { 1, 2, 2, 2, 1 }, { 0, 1, 1, 1, 0 },
		{ 2, 1, 1, 1, 2 }, { 1, 0, 1, 0, 1 }, { 1, 2, 1, 2, 1 }, { 0, 1, 0, 1, 0 }, { 2, 1, 2, 1, 2 },
		{ 1, 1, 0, 1, 1 }, { 1, 1, 2, 1, 1 }, { 0, 0, 2, 0, 0 }, { 2, 2, 0, 2, 2 }, { 0, 2, 0, 2, 0 },
		{ 2, 0, 2, 0, 2 }, { 1, 0, 2, 0, 1 }, { 1, 2, 0, 2, 1 }, { 0, 2, 2, 2, 0 }, { 2, 0, 0, 0, 2 },
		{ 0, 0, 1, 0, 0 }, { 2, 2, 1, 2, 2 }, { 0, 1, 2, 2, 2 }, { 2, 1, 0, 0, 0 }, { 0, 2, 1, 2, 0 } };

	/** What three, four and five of a kind pay, in bets per line: A to H, then WILD. */
	static final int[][] PAY_TABLE= {
		{ 50, 250, 1000 }, { 40, 200, 750 }, { 30, 150, 500 }, { 25, 100, 300 },
		{ 20, 75, 250 }, { 15, 50, 200 }, { 12, 40, 150 }, { 10, 30, 100 }, { 100, 500, 2000 } };

	/** Reel weights of A to H. WILD, DOUBLE, BONUS and FREE weigh 1 + the level of their skill. */
	static final int[] WEIGHTS= { 4, 5, 6, 8, 10, 12, 14, 16 };
	private static final int[] SPECIAL_SKILLS= { 0, 6, 4, 1 };
	/** Items 3 to 6 as the panel names them, in Korean and in English. */
	private static final String[][] ITEM_NAMES= { { "퀵 스핀 ", "경험치 x2 ", "경험치 x3 ", "경험치 x5 " }, { "QUICK ", "EXP x2 ", "EXP x3 ", "EXP x5 " } };
	private static final SymbolKind[] SPECIALS= { SymbolKind.FREE, SymbolKind.BONUS, SymbolKind.DOUBLE, SymbolKind.GIFT };

	/** The fever mark for boost x2 to x7: a boost fills the gauge faster and fever comes sooner. */
	static final int[] FEVER_MARKS= { 45, 40, 35, 30, 25, 20 };
	static final int FEVER_FULL= 50;

	/* Layout units: the reels' window and the size of a cell. */
	static final int REEL_LEFT= 265;
	static final int REEL_TOP= 100;
	static final int CELL= 150;

	private static final int[] LINE_COLORS= { 0xffff4040, 0xff40ff40, 0xff4080ff, 0xffffff40, 0xffff40ff, 0xff40ffff };

	final GameThread game;
	private final Context context;
	private final float scale;

	/* Reels and the spin (ReelSpinner) */
	final ArrayList<Reel> reels= new ArrayList<Reel>(5);
	final boolean[] reelLocked= new boolean[5];
	volatile int selectedCount;
	volatile boolean busy;
	volatile int freeCount;
	volatile int bonusCount;
	volatile int doubleCount;
	volatile int giftCount;
	private final boolean[][] specialReels= new boolean[SPECIALS.length][5];
	int frameDelay= 5;
	volatile boolean spinning;
	volatile boolean waiting= true;
	volatile boolean holdActive;
	volatile boolean extraReelActive;
	volatile boolean levelUpShown;
	volatile boolean freeResultShown;
	volatile boolean threadRunning;
	private volatile boolean released;

	/* Play state */
	final SecureCounter boostLevel= new SecureCounter(0);
	boolean autoSpin;
	boolean holdPicking;
	boolean doubleReady;
	boolean feverUnlocked;
	int feverStep;
	int feverSpins;
	long freeWin;
	long shownWin;
	long expGained;
	int reachedLevel;
	String tip= "";
	final ArrayList<int[]> winLines= new ArrayList<int[]>();

	/* Animation (GameTicker): tick counters and timers in 10 ms ticks */
	int tick;
	int gaugeAnim;              // the exp gained is shown
	int boostBlink;             // blink of the boost, the double-up, the free spins and the hold
	int doubleBlink;
	int extraBlink;
	int holdBlink;
	int blinkCounter;           // the win blinks
	int blinkCounterB;          // "free spins" message
	int blinkCounterC;          // "a new theme is open" message, after the level-up panel
	int countdown;              // until the next auto or free spin
	int lineBonusTimer;         // the collection's extra lines and bet
	int betBonusTimer;
	int tipTimer;               // messages: the gift, the fever, the level-up panel, the double-up
	int feverTipTimer;
	int levelTipTimer;
	int doubleTipTimer;
	int frameIndex;             // the double-up button's glow
	int feverFrame;             // the fever label's pulse
	int giftFrames;             // the gift flying to the gems
	int matchCount;             // winning lines; hitFrame and pendingLine make them pulse
	int pendingLine;
	int hitFrame;
	int scoreAlpha;             // the "WIN" label fades
	int flashAlpha;             // the frame flashes on a win
	boolean hasWinLines;        // a spin's result is shown (auto and free spins go on from it)
	boolean feverEndShown;      // the fever gauge blinks while it is short of a boost's mark
	float lineScale= 1f;        // pulses of the lines, the bet and the free spins
	float freeCountScale= 1f;
	float countPulse= 1f;
	final int[] scoreLabelAlpha= new int[PAYLINES.length];

	/* Images and buttons */
	private Bitmap background;
	private Bitmap reelFrame;
	private Bitmap rewardIcon;
	private Bitmap rewardText;
	private final ReelSymbol[] symbols= new ReelSymbol[12];
	private ReelSymbol gift;
	ImageButton spinButton;
	ImageButton stopButton;
	ImageButton autoButton;
	ImageButton holdButton;
	ImageButton betButton;
	ImageButton lineButton;
	ImageButton payTableButton;
	ImageButton boostButton;
	ImageButton doubleUpButton;
	private ImageButton[] buttons;
	/** The play screen's paint, set back to a new paint's state each frame. */
	private final Paint paint= new Paint();
	/** Each payline's path across the reels, made once. */
	private final Path[] linePaths= new Path[PAYLINES.length];

	public SlotBoard(float scale, Context context, GameThread game) {

		this.scale= scale;
		this.context= context;
		this.game= game;

		loadSounds();
		loadBitmaps();
		createButtons();
		createReels();
		for (int line= 0; line < PAYLINES.length; line++) {

			linePaths[line]= new Path();
			linePaths[line].moveTo((REEL_LEFT - 10) * scale, cellY(PAYLINES[line][0]));
			for (int i= 0; i < 5; i++)
				linePaths[line].lineTo(cellX(i), cellY(PAYLINES[line][i]));
			linePaths[line].lineTo((REEL_LEFT + 5 * CELL + 10) * scale, cellY(PAYLINES[line][4]));
		}

		feverUnlocked= game.hasFeature(2);
		if (game.countFirstHalfSlots(game.slotIndex) > 0) lineBonusTimer= 300;
		if (game.countSecondHalfSlots(game.slotIndex) > 0) betBonusTimer= 300;
		if (game.betStep.getValue() > game.getBetTotal()) game.betStep.setValue(1);
		game.winAmount.setValue(0);
		refreshButtons();

		threadRunning= true;
		new Thread(new GameTicker(this)).start();
	}

	private void loadSounds() {

		game.volumeController.loadSound(0, R.raw.touch);
		game.volumeController.loadSound(1, R.raw.ting);
		game.volumeController.loadSound(2, R.raw.change);
		for (int i= 3; i < 8; i++)
			game.volumeController.loadSound(i, R.raw.pop);
		game.volumeController.loadSound(13, R.raw.page_turn);
		game.volumeController.loadSound(14, R.raw.bonus);
		game.volumeController.loadSound(15, R.raw.kkwang);
		game.volumeController.loadSound(16, R.raw.win);
		game.volumeController.loadSound(17, R.raw.gift);
		game.volumeController.loadSound(18, R.raw.take);
		game.volumeController.loadSound(19, R.raw.plus);
		game.volumeController.loadSound(20, R.raw.assa);
	}

	private Bitmap load(int resId, float size) {

		return BitmapTextRenderer.scaleBitmap(size, BitmapFactory.decodeResource(context.getResources(), resId));
	}

	private void loadBitmaps() {

		background= load(R.drawable.bg_play, scale);
		reelFrame= load(R.drawable.bg_play_reels, scale);
		// the twelve symbols of the slot: A to H, then WILD, DOUBLE, BONUS and FREE
		for (int k= 0; k < symbols.length; k++) {

			Bitmap image= load(R.drawable.slot_01_symbol_01 + 12 * game.slotIndex + k, scale * 0.75f);
			symbols[k]= new ReelSymbol(image, SymbolKind.values()[k], k, k < 8);
		}
		gift= new ReelSymbol(load(R.drawable.ic_play_gift, scale * 0.75f), SymbolKind.GIFT, 12, false);
	}

	private ImageButton button(int resId, int x, int y) {

		ImageButton b= new ImageButton(scale, context, resId, 0, 0);
		b.setPosition(x, y);
		b.setColor(255, 160, 64);
		return b;
	}

	private void createButtons() {

		lineButton= button(R.drawable.bt_play_line, 20, 620);
		betButton= button(R.drawable.bt_play_bet, 170, 620);
		payTableButton= button(R.drawable.bt_play_paytable, 320, 620);
		boostButton= button(R.drawable.bt_play_boost, 470, 620);
		holdButton= button(R.drawable.bt_play_hold, 620, 620);
		doubleUpButton= button(R.drawable.bt_play_double, 770, 620);
		autoButton= button(R.drawable.bt_play_auto, 920, 620);
		spinButton= button(R.drawable.bt_play_spin, 1090, 605);
		stopButton= button(R.drawable.bt_play_stop, 1090, 605);
		buttons= new ImageButton[] { lineButton, betButton, payTableButton, boostButton, holdButton, doubleUpButton, autoButton, spinButton, stopButton };
	}

	private void createReels() {

		// cumulative weights, as Reel.pickSymbol reads them
		int[] weights= new int[symbols.length];
		int sum= 0;
		for (int k= 0; k < symbols.length; k++) {

			int skill= k < 8 ? -1 : SPECIAL_SKILLS[k - 8];
			sum+= skill < 0 ? WEIGHTS[k] : game.hasFeature(skill) ? 1 + game.skillLevels.get(skill).getValue() : 0;
			weights[k]= sum;
		}

		for (int i= 0; i < 5; i++) {

			Reel reel= new Reel(scale, i, 3, REEL_LEFT + CELL * i, REEL_TOP, REEL_LEFT + CELL * (i + 1), REEL_TOP + 3 * CELL, null, null, null);
			reel.weights= weights;
			reel.specialSymbol= gift;
			reel.specialEnabled= true;
			reel.specialChance= 1;
			ArrayList<ReelSymbol> list= new ArrayList<ReelSymbol>();
			for (ReelSymbol symbol : symbols)
				list.add(symbol);
			reel.setSymbols(list, false);
			reels.add(reel);
		}
	}

	public void release() {

		threadRunning= false;
		released= true;
		game.saveProfile();
		game.saveData();
		game.refreshLevels();

		for (ImageButton b : buttons)
			b.release();
		for (ReelSymbol symbol : symbols)
			symbol.image.recycle();
		recycle(background);
		recycle(reelFrame);
		recycle(gift.image);
		recycle(rewardIcon);
		recycle(rewardText);
	}

	private static void recycle(Bitmap bitmap) {

		if (bitmap != null)
			bitmap.recycle();
	}

	/* ------------------------------------------------------------------ */
	/* Rules */

	/**
	 * What one line pays, in bets per line, and how many reels from the left it covers:
	 * {pay, count}. A to H pay for three or more in a row from the first reel; WILD stands in for
	 * any of them, and wilds alone pay as WILD; the better of the two counts. DOUBLE, BONUS, FREE
	 * and GIFT pay on no line.
	 */
	static int[] evaluateLine(SymbolKind[] kinds) {

		int wilds= 0;
		while (wilds < kinds.length && kinds[wilds] == SymbolKind.WILD)
			wilds++;
		int wildPay= wilds >= 3 ? PAY_TABLE[8][wilds - 3] : 0;

		int count= wilds;
		int pay= 0;
		if (wilds < kinds.length && kinds[wilds].ordinal() < 8) {

			SymbolKind symbol= kinds[wilds];
			while (count < kinds.length && (kinds[count] == symbol || kinds[count] == SymbolKind.WILD))
				count++;
			if (count >= 3)
				pay= PAY_TABLE[symbol.ordinal()][count - 3];
		}
		return wildPay >= pay ? new int[] { wildPay, wilds } : new int[] { pay, count };
	}

	/** Lines in play: the player's choice, or all the ready screen counted. */
	int lines() {

		long total= game.getLineTotal();
		return (int) (game.selectedLine < 1 || game.selectedLine > total ? total : game.selectedLine);
	}

	long totalBet() {

		return game.betStep.getValue() * lines();
	}

	private String text(String korean, String english) {

		return game.state.language == 0 ? korean : english;
	}

	/* ------------------------------------------------------------------ */
	/* The spin */

	/** Starts a spin: the bet is paid (or a free spin used) and ReelSpinner runs the reels. */
	void spin() {

		synchronized (game) {

			if (spinning || released || levelUpShown)
				return;

			long bet= totalBet();
			boolean free= game.freeSpins.getValue() > 0;
			if (!free && game.getCredits() < bet) {

				autoSpin= false;
				showDialog(text("골드가 부족합니다.", "Not enough coins for this bet."), new DismissListener(this));
				return;
			}
			if (free) {

				game.freeSpins.add(-1);
				game.sessionFreeSpins.add(1);
				freeCountScale= 1.5f;
			} else {

				game.coins.add(-bet);
				game.betAmount.setValue(bet);
				game.sessionBet.add(bet);
			}
			game.spins.add(1);
			game.sessionSpins.add(1);

			// a boost spin of the highest multiplier there is
			boostLevel.setValue(0);
			for (int k= game.boostCounters.size() - 1; k >= 0; k--)
				if (game.boostCounters.get(k).getValue() > 0) {

					game.boostCounters.get(k).add(-1);
					boostLevel.setValue(k + 1);
					break;
				}

			// quick spin (item 3) and exp x2, x3, x5 (items 4 to 6), while they are on and last
			frameDelay= useItem(3) ? 3 : 5;
			int expRate= useItem(6) ? 5 : useItem(5) ? 3 : useItem(4) ? 2 : 1;
			expGained= (free ? 0 : bet) * expRate;
			game.exp.add(expGained);
			gaugeAnim= 10;

			if (feverUnlocked && feverSpins == 0) {

				feverStep= (int) game.skillLevels.get(2).getValue();
				game.feverMeter.add(Math.min(feverStep, FEVER_FULL - game.feverMeter.getValue()));
			}
			if (game.lockCounter.getValue() > 0)
				game.lockCounter.add(-1);

			selectedCount= 0;
			for (boolean[] shown : specialReels)
				java.util.Arrays.fill(shown, false);
			freeCount= 0;
			bonusCount= 0;
			doubleCount= 0;
			giftCount= 0;
			busy= false;
			matchCount= 0;
			hasWinLines= false;
			winLines.clear();
			game.winAmount.setValue(0);
			shownWin= 0;
			holdPicking= false;
			holdActive= game.selectedReel >= 0 && game.hasFeature(5);
			spinning= true;
			waiting= false;

			synchronized (reels) {

				for (Reel reel : reels) {

					for (int row= 0; row < 3; row++)
						reel.highlight(row);
					reel.locked= holdActive && reel.reelIndex == game.selectedReel;
					if (reel.locked)
						collectHits(reel);
					else {

						reel.resetMotion();
						reel.remainingSteps= 10 + 30 * reel.reelIndex;
					}
					reelLocked[reel.reelIndex]= true;
				}
			}
			refreshButtons();
			game.saveProfile();
			game.saveItems();
			game.countFrame();
			new Thread(new ReelSpinner(this)).start();
		}
	}

	/** Uses one spin of an item that is on and has spins left; it goes off at the last. */
	private boolean useItem(int item) {

		SecureCounter state= game.itemStates.get(item);
		SecureCounter count= game.itemCounts.get(item);
		if (state.getValue() != 1 || count.getValue() <= 0)
			return false;
		count.add(-1);
		if (count.getValue() == 0)
			state.setValue(0);
		return true;
	}

	/**
	 * The stop button (KICK): the reels still running or braking come to rest at once; the button
	 * then rests for 5 - the skill's level spins.
	 */
	void stopReels() {

		synchronized (reels) {

			for (Reel reel : reels)
				if (reelLocked[reel.reelIndex] && !reel.locked && reel.settleSteps == 0 && reel.reverseSteps == 0 && (reel.braking || reel.remainingSteps > 0)) {

					reel.remainingSteps= 0;
					reel.speed= Math.min(reel.speed, reel.minSpeed + reel.acceleration);
					reel.braking= true;
				}
		}
		game.lockCounter.setValue(5 - game.skillLevels.get(3).getValue());
		stopButton.enabled= false;
	}

	/**
	 * Called by ReelSpinner when a reel has come to rest: counts the reels that show FREE, BONUS,
	 * DOUBLE and GIFT, each reel once (the special symbols may not repeat in a reel's window). A
	 * reel the spinner stretched while it was settling comes to rest again and is counted anew.
	 */
	boolean collectHits(Reel reel) {

		for (int k= 0; k < SPECIALS.length; k++) {

			boolean shown= false;
			for (int row= 0; row < 3; row++)
				shown|= reel.getSymbolKind(row) == SPECIALS[k];
			specialReels[k][reel.reelIndex]= shown;
		}
		freeCount= countReels(0);
		bonusCount= countReels(1);
		doubleCount= countReels(2);
		giftCount= countReels(3);
		return specialReels[0][reel.reelIndex] || specialReels[1][reel.reelIndex] || specialReels[2][reel.reelIndex];
	}

	private int countReels(int special) {

		int count= 0;
		for (boolean shown : specialReels[special])
			if (shown) count++;
		return count;
	}

	/** Two of a special symbol are in: the stopped reels go dim... */
	void updateSymbolStates() {

		for (Reel reel : reels)
			if (!reelLocked[reel.reelIndex])
				for (int row= 0; row < 3; row++)
					reel.unhighlight(row);
	}

	/** ...but for that symbol. */
	void highlightSymbol(SymbolKind kind) {

		for (Reel reel : reels)
			if (!reelLocked[reel.reelIndex])
				for (int row= 0; row < 3; row++)
					if (reel.getSymbolKind(row) == kind)
						reel.highlight(row);
	}

	/**
	 * The last reel has stopped: the lines pay (times the boost and the fever), and the special
	 * symbols give free spins, the bonus game, the double-up and gifts.
	 */
	void endSpinAnimation() {

		synchronized (game) {

			if (busy)
				game.volumeController.stop(game.streamId);
			for (Reel reel : reels)
				reel.locked= false;
			game.selectedReel= -1;
			holdActive= false;
			spinning= false;
			waiting= true;
			if (released)
				return;

			long betPerLine= game.betStep.getValue();
			long win= 0;
			SymbolKind[] kinds= new SymbolKind[5];
			int lines= lines();
			for (int line= 0; line < lines; line++) {

				for (int i= 0; i < 5; i++)
					kinds[i]= reels.get(i).getSymbolKind(PAYLINES[line][i]);
				int[] result= evaluateLine(kinds);
				if (result[0] > 0) {

					winLines.add(new int[] { line, result[1], (int) (result[0] * betPerLine) });
					win+= result[0] * betPerLine;
					if (result[1] == 5) game.sessionJackpot.add(1);
				}
			}
			win*= (boostLevel.getValue() + 1) * (feverSpins > 0 ? 2 : 1);
			if (feverSpins > 0)
				feverSpins--;

			matchCount= winLines.size();
			hasWinLines= true;
			pendingLine= 0;
			hitFrame= 0;
			if (win > 0) {

				game.coins.add(win);
				game.winAmount.setValue(win);
				game.sessionWin.add(win);
				if (win > game.sessionPayout.getValue()) game.sessionPayout.setValue(win);
				game.comboCount++;
				if (game.comboCount > game.sessionCombo.getValue()) game.sessionCombo.setValue(game.comboCount);
				if (extraReelActive) freeWin+= win;
				for (Reel reel : reels)
					for (int row= 0; row < 3; row++)
						reel.unhighlight(row);
				for (int[] w : winLines) {

					scoreLabelAlpha[w[0]]= 255;
					for (int i= 0; i < w[1]; i++)
						reels.get(i).highlight(PAYLINES[w[0]][i]);
				}
				scoreAlpha= 255;
				flashAlpha= 255;
				blinkCounter= 100;
				game.panelZoom= 1.5f;
				if (win >= 10 * Math.max(1, totalBet())) game.cameraZoom= 1.1f;
				game.volumeController.playSound(16, 1f, 0);
			} else {

				game.comboCount= 0;
				for (Reel reel : reels)
					for (int row= 0; row < 3; row++)
						reel.highlight(row);
			}

			boolean freeEnds= extraReelActive && game.freeSpins.getValue() == 0;
			if (freeCount >= 3) {

				if (!extraReelActive) freeWin= 0;
				game.freeSpins.add(5 * (freeCount - 2));
				extraReelActive= true;
				freeEnds= false;
				blinkCounterB= 200;
				freeCountScale= 1.5f;
				game.volumeController.playSound(19, 1f, 0);
			}
			if (doubleCount >= 3) {

				doubleReady= true;
				doubleTipTimer= 200;
			}
			if (giftCount > 0)
				giftFrames= 100;
			if (feverUnlocked && feverSpins == 0 && game.feverMeter.getValue() >= feverMark()) {

				feverSpins= 5;
				game.feverMeter.setValue(0);
				feverTipTimer= 200;
				game.volumeController.playSound(20, 1f, 0);
			}
			countdown= win > 0 ? 100 : 40;
			refreshButtons();
			game.saveProfile();

			if (freeEnds) {

				extraReelActive= false;
				freeResultShown= true;
				showDialog(text("프리 스핀 종료: " + NumberFormatter.formatNumber(freeWin) + " 골드 획득", "Free spins over: you won " + NumberFormatter.formatNumber(freeWin) + " coins."), new DialogConfirmListener(this));
			}
			if (bonusCount >= 3) {

				game.bonusBet.setValue(betPerLine);
				game.bonusMultiplier.setValue(bonusCount);
				game.sessionBonus.add(1);
				game.openOverlay(50000);
			}
			game.countFrame();
		}
	}

	/** The fever mark: the gauge's top, or lower with a boost. */
	int feverMark() {

		return boostLevel.getValue() > 0 ? FEVER_MARKS[(int) boostLevel.getValue() - 1] : FEVER_FULL;
	}

	/* ------------------------------------------------------------------ */
	/* GameTicker */

	/**
	 * Auto spins and free spins go on once the result has been shown for a moment; the check waits
	 * for a result still being counted, which may end the free spins.
	 */
	void tickAutoSpin() {

		synchronized (game) {

			if ((autoSpin || extraReelActive) && !spinning && !levelUpShown && !freeResultShown && giftFrames == 0 && countdown == 0)
				spin();
		}
	}

	/** Between spins: a level reached is shown with its reward, one level at a time. */
	void tickLevel() {

		if (levelUpShown) {

			if (levelTipTimer == 0)
				closeLevelUp();
			return;
		}
		if (!spinning && LevelTable.levelForExp(game.getLevelExp()) > game.getLevel())
			levelUp(game.getLevel() + 1);
	}

	/** The rewards of LevelTable: a theme, a skill, quick spins or exp x2 spins, and coins. */
	void levelUp(int level) {

		synchronized (game) {

			if (released)
				return;
			game.currentLevel.setValue(level);
			int icon= LevelTable.rewardIcon(level);
			if (LevelTable.isBonusLevel(level)) {

				for (int theme= 0; theme < 10; theme++)
					if (game.getAmount(theme) < GameThread.THEME_OPEN) {

						game.setSlotValue(theme, game.getAmount(theme) + GameThread.THEME_OPEN);
						blinkCounterC= 300;
						break;
					}
			} else if (icon == R.drawable.icon_reward_kick) unlockSkill(3);
			else if (icon == R.drawable.icon_reward_bonus) unlockSkill(4);
			else if (icon == R.drawable.icon_reward_hold) unlockSkill(5);
			else if (icon == R.drawable.icon_reward_double) unlockSkill(6);
			else addItem(icon == R.drawable.icon_reward_quick_spin ? 3 : 4, icon == R.drawable.icon_reward_quick_spin ? 10 : 50);
			game.addCoins(LevelTable.baseReward(level));

			recycle(rewardIcon);
			recycle(rewardText);
			rewardIcon= load(icon, scale);
			rewardText= LevelTable.rewardText(level) == 0 ? null : load(LevelTable.rewardText(level), scale);
			reachedLevel= level;
			levelUpShown= true;
			levelTipTimer= 300;
			game.titleZoom= 1.5f;
			game.volumeController.playSound(18, 1f, 0);
			game.saveData();
			game.refreshLevels();
			game.countFrame();
		}
	}

	private void unlockSkill(int skill) {

		if (game.skillLevels.get(skill).getValue() == 0) {

			game.skillLevels.get(skill).setValue(1);
			game.skillStates.get(skill).setValue(0);
		}
	}

	private void addItem(int item, long spins) {

		game.itemCounts.get(item).add(spins);
		game.itemStates.get(item).setValue(1);
	}

	void closeLevelUp() {

		levelUpShown= false;
		game.countFrame();
	}

	/** The gift flies in; when it lands the player gets a gem. */
	void advanceGiftAnim() {

		if (--giftFrames == 0) {

			game.addGems(1);
			tip= text("선물: 보석 1개", "Gift: 1 gem");
			tipTimer= 150;
			game.volumeController.playSound(17, 1f, 0);
		}
	}

	/** The win counter rolls up to the win. */
	boolean refreshLabels() {

		long win= game.winAmount.getValue();
		if (shownWin == win)
			return false;
		shownWin= shownWin > win ? win : shownWin + Math.max(1, (win - shownWin) / 4);
		return true;
	}

	/* ------------------------------------------------------------------ */
	/* The dialogs, the double-up and the bonus game */

	private void showDialog(final String message, final DialogInterface.OnClickListener listener) {

		game.uiHandler.post(new Runnable() {

			@Override
			public void run() {

				new AlertDialog.Builder(context)
					.setMessage(message)
					.setCancelable(false)
					.setPositiveButton(text("확인", "OK"), listener)
					.show();
			}
		});
	}

	/** The free spin result was seen: play goes on. */
	void onRetry() {

		freeResultShown= false;
		countdown= 40;
		game.countFrame();
	}

	/** The DOUBLE symbols' double-up: the win is staked on the cards. */
	private void startDoubleUp() {

		long win= game.winAmount.getValue();
		if (win <= 0)
			return;
		game.addCoins(-win);
		doubleUpButton.enabled= false;
		game.openOverlay(35000);
	}

	/** Back from the double-up: what is left of the win is paid. */
	void onDoubleUpFinished() {

		game.addCoins(game.winAmount.getValue());
		shownWin= game.winAmount.getValue();
		doubleReady= false;
		refreshButtons();
		game.countFrame();
	}

	/** Back from the bonus game (BonusResultScreen has paid it). */
	void onBonusFinished() {

		countdown= 40;
		game.countFrame();
	}

	/* ------------------------------------------------------------------ */
	/* Touch */

	void refreshButtons() {

		boolean idle= !spinning;
		spinButton.visible= idle;
		stopButton.visible= !idle;
		if (idle) stopButton.enabled= false;
		betButton.enabled= idle && !extraReelActive;
		lineButton.enabled= idle && !extraReelActive;
		holdButton.enabled= idle && !extraReelActive && game.hasFeature(5);
		autoButton.enabled= game.itemStates.get(2).getValue() == 1;
		doubleUpButton.enabled= idle && doubleReady && game.winAmount.getValue() > 0;
	}

	/** Back from the machine: to the ready screen, once the reels have stopped and free spins are over. */
	void onBack() {

		if (!spinning && !extraReelActive)
			game.changeState(90);
	}

	public boolean onTouchEvent(MotionEvent event) {

		float x= event.getX() / scale;
		float y= event.getY() / scale;
		ImageButton[] hud= { game.backButton, game.optionButton, game.buyButton, game.bonusButton, game.levelButton };

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			if (levelUpShown) {

				closeLevelUp();
				return true;
			}
			for (ImageButton b : hud)
				if (!spinning && b.onTouchDown(x, y)) {

					game.volumeController.playSound(0, 1f, 0);
					game.countFrame();
					return true;
				}
			for (ImageButton b : buttons)
				if (b.onTouchDown(x, y)) {

					game.volumeController.playSound(0, 1f, 0);
					game.countFrame();
					return true;
				}
			if (holdPicking)
				for (Reel reel : reels)
					if (reel.containsPoint(x * scale, y * scale)) {

						game.selectedReel= game.selectedReel == reel.reelIndex ? -1 : reel.reelIndex;
						holdPicking= false;
						game.volumeController.playSound(0, 1f, 0);
						game.countFrame();
					}
			break;

		case MotionEvent.ACTION_MOVE:
			for (ImageButton b : hud)
				b.onTouchMove(x, y);
			for (ImageButton b : buttons)
				b.onTouchMove(x, y);
			game.countFrame();
			break;

		case MotionEvent.ACTION_UP:
			if (game.backButton.pressed && game.backButton.onTouchUp(x, y)) onBack();
			else if (game.optionButton.pressed && game.optionButton.onTouchUp(x, y)) game.openOverlay(1000);
			else if (game.buyButton.pressed && game.buyButton.onTouchUp(x, y)) game.openOverlay(5000);
			else if (game.bonusButton.pressed && game.bonusButton.onTouchUp(x, y)) {

				game.openOverlay(5000);
				game.selectShopTab(1);
			} else if (game.levelButton.pressed && game.levelButton.onTouchUp(x, y)) game.openOverlay(20000);
			else if (spinButton.pressed && spinButton.onTouchUp(x, y)) spin();
			else if (stopButton.pressed && stopButton.onTouchUp(x, y)) stopReels();
			else if (autoButton.pressed && autoButton.onTouchUp(x, y)) {

				autoSpin= !autoSpin;
				if (autoSpin) spin();
			} else if (holdButton.pressed && holdButton.onTouchUp(x, y)) {

				holdPicking= !holdPicking;
				if (holdPicking) game.selectedReel= -1;
			} else if (betButton.pressed && betButton.onTouchUp(x, y)) {

				game.betStep.setValue(game.betStep.getValue() % game.getBetTotal() + 1);
				countPulse= 1.5f;
			} else if (lineButton.pressed && lineButton.onTouchUp(x, y)) {

				game.selectedLine= lines() % (int) game.getLineTotal() + 1;
				lineScale= 1.5f;
			} else if (payTableButton.pressed && payTableButton.onTouchUp(x, y)) game.openOverlay(70000);
			else if (boostButton.pressed && boostButton.onTouchUp(x, y)) game.openOverlay(6000);
			else if (doubleUpButton.pressed && doubleUpButton.onTouchUp(x, y)) startDoubleUp();
			for (ImageButton b : hud)
				b.pressed= false;
			for (ImageButton b : buttons)
				b.pressed= false;
			if (game.getState() == 100) refreshButtons();
			game.countFrame();
			break;
		}
		return true;
	}

	/* ------------------------------------------------------------------ */
	/* Draw */

	private float cellX(int reel) {

		return (REEL_LEFT + CELL * reel + CELL / 2) * scale;
	}

	private float cellY(int row) {

		return (REEL_TOP + CELL * row + CELL / 2) * scale;
	}

	private void label(Canvas canvas, Paint paint, String s, float x, float y, float size, int color, Paint.Align align) {

		paint.setTextSize(size * scale);
		paint.setColor(color);
		paint.setTextAlign(align);
		canvas.drawText(s, x * scale, y * scale, paint);
	}

	public void draw(Canvas canvas) {

		paint.reset();
		paint.setAntiAlias(true);
		canvas.drawBitmap(background, 0, 70 * scale, null);
		canvas.drawBitmap(reelFrame, (REEL_LEFT - 20) * scale, (REEL_TOP - 15) * scale, null);

		canvas.save();
		canvas.clipRect((REEL_LEFT - 20) * scale, (REEL_TOP - 15) * scale, (REEL_LEFT + 5 * CELL + 20) * scale, (REEL_TOP + 3 * CELL + 15) * scale);
		float zoom= game.cameraZoom;
		canvas.scale(zoom, zoom, (REEL_LEFT + 2.5f * CELL) * scale, (REEL_TOP + 1.5f * CELL) * scale);
		for (Reel reel : reels)
			reel.draw(canvas);
		if (!spinning && matchCount > 0)
			drawWinLines(canvas, paint);
		canvas.restore();

		if (game.selectedReel >= 0) {

			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(6 * scale);
			paint.setColor(holdBlink < 50 || !holdActive ? 0xff40c0ff : 0xffffffff);
			int left= REEL_LEFT + CELL * game.selectedReel;
			canvas.drawRect(left * scale, REEL_TOP * scale, (left + CELL) * scale, (REEL_TOP + 3 * CELL) * scale, paint);
			paint.setStyle(Paint.Style.FILL);
			label(canvas, paint, "HOLD", left + CELL / 2, REEL_TOP - 2, 24, 0xff40c0ff, Paint.Align.CENTER);
		}
		if (flashAlpha > 0) {

			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(10 * scale);
			paint.setARGB(Math.min(255, flashAlpha), 255, 255, 200);
			canvas.drawRect((REEL_LEFT - 10) * scale, (REEL_TOP - 8) * scale, (REEL_LEFT + 5 * CELL + 10) * scale, (REEL_TOP + 3 * CELL + 8) * scale, paint);
			paint.setStyle(Paint.Style.FILL);
		}

		game.drawHud(canvas, paint);
		paint.setAlpha(255);
		drawPanels(canvas, paint);

		paint.setAlpha(255);
		for (ImageButton b : buttons)
			b.draw(canvas, paint);
		paint.setAlpha(255);
		if (autoSpin || holdPicking) {

			ImageButton b= autoSpin ? autoButton : holdButton;
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5 * scale);
			paint.setColor(0xffffff40);
			canvas.drawRect(b.scaledBounds, paint);
			paint.setStyle(Paint.Style.FILL);
		}
		if (doubleUpButton.enabled) {

			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5 * scale);
			paint.setARGB(255 - 18 * frameIndex, 255, 255, 255);
			canvas.drawRect(doubleUpButton.scaledBounds, paint);
			paint.setStyle(Paint.Style.FILL);
		}

		drawMessages(canvas, paint);
		if (levelUpShown)
			drawLevelUp(canvas, paint);
	}

	private void drawWinLines(Canvas canvas, Paint paint) {

		for (int[] w : winLines) {

			int color= LINE_COLORS[w[0] % LINE_COLORS.length];
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth((pendingLine > 0 || hitFrame % 8 < 4 ? 6 : 3) * scale);
			paint.setColor(color);
			canvas.drawPath(linePaths[w[0]], paint);
			paint.setStyle(Paint.Style.FILL);
			// the line's pay at its last symbol, bright at first
			paint.setTextSize(30 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setColor(color);
			paint.setAlpha(Math.max(140, scoreLabelAlpha[w[0]]));
			int last= w[1] - 1;
			canvas.drawText("+" + w[2], cellX(last), cellY(PAYLINES[w[0]][last]) + 10 * scale, paint);
			paint.setAlpha(255);
		}
	}

	private void drawPanels(Canvas canvas, Paint paint) {

		paint.setStyle(Paint.Style.FILL);
		int white= 0xffffffff, gold= 0xffffd040;
		// left: lines, bet, total, free spins, boost and the fever gauge
		label(canvas, paint, text("라인", "LINES"), 128, 125, 24, white, Paint.Align.CENTER);
		label(canvas, paint, "" + lines(), 128, 170, 40 * lineScale, gold, Paint.Align.CENTER);
		if (lineBonusTimer > 0 && lineBonusTimer % 40 < 25)
			label(canvas, paint, text("컬렉션 라인 +", "COLLECTION LINES +") + game.countFirstHalfSlots(game.slotIndex), 128, 195, 16, white, Paint.Align.CENTER);
		label(canvas, paint, text("베팅", "BET"), 128, 230, 24, white, Paint.Align.CENTER);
		label(canvas, paint, "" + game.betStep.getValue(), 128, 275, 40 * countPulse, gold, Paint.Align.CENTER);
		if (betBonusTimer > 0 && betBonusTimer % 40 < 25)
			label(canvas, paint, text("컬렉션 베팅 +", "COLLECTION BET +") + game.countSecondHalfSlots(game.slotIndex), 128, 300, 16, white, Paint.Align.CENTER);
		label(canvas, paint, text("총 베팅 ", "TOTAL BET ") + NumberFormatter.formatNumber(totalBet()), 128, 335, 22, white, Paint.Align.CENTER);
		if (extraReelActive || game.freeSpins.getValue() > 0) {

			if (extraBlink < 50)
				label(canvas, paint, text("프리 스핀", "FREE SPINS"), 128, 385, 24, 0xff80ff80, Paint.Align.CENTER);
			label(canvas, paint, "" + game.freeSpins.getValue(), 128, 430, 40 * freeCountScale, 0xff80ff80, Paint.Align.CENTER);
		}
		long boostSpins= 0;
		int boostTop= 0;
		for (int k= 0; k < game.boostCounters.size(); k++)
			if (game.boostCounters.get(k).getValue() > 0) {

				boostSpins+= game.boostCounters.get(k).getValue();
				boostTop= k + 1;
			}
		if (boostLevel.getValue() > 0 || boostSpins > 0) {

			long shown= boostLevel.getValue() > 0 ? boostLevel.getValue() : boostTop;
			if (boostLevel.getValue() == 0 || boostBlink < 50)
				label(canvas, paint, text("부스트 x", "BOOST x") + (shown + 1), 128, 475, 24, 0xffd080ff, Paint.Align.CENTER);
			label(canvas, paint, boostSpins + text(" 스핀", " spins"), 128, 500, 18, white, Paint.Align.CENTER);
		}
		if (feverUnlocked) {

			label(canvas, paint, feverSpins > 0 ? text("피버 x2 ", "FEVER x2 ") + feverSpins : text("피버", "FEVER"), 128, 540, feverSpins > 0 && feverFrame < 9 ? 26 : 22, 0xffff8040, Paint.Align.CENTER);
			paint.setColor(0xff402010);
			canvas.drawRect(30 * scale, 550 * scale, 226 * scale, 570 * scale, paint);
			paint.setColor(feverEndShown ? 0xffffd040 : 0xffff8040);
			canvas.drawRect(30 * scale, 550 * scale, (30 + 196 * Math.min(1f, game.feverMeter.getValue() / (float) feverMark())) * scale, 570 * scale, paint);
		}

		// right: the win, the combo, the exp and the items in use
		label(canvas, paint, text("당첨", "WIN"), 1152, 125, 24, white, Paint.Align.CENTER);
		label(canvas, paint, NumberFormatter.formatNumber(shownWin), 1152, 175, 40 * game.panelZoom, blinkCounter % 20 < 10 ? gold : white, Paint.Align.CENTER);
		if (game.comboCount > 1)
			label(canvas, paint, text("콤보 ", "COMBO ") + game.comboCount, 1152, 220, 24, 0xff80ffff, Paint.Align.CENTER);
		if (gaugeAnim > 0 && expGained > 0)
			label(canvas, paint, "EXP +" + NumberFormatter.formatNumber(expGained), 1152, 265, 24, 0xff80ff80, Paint.Align.CENTER);
		int y= 310;
		for (int item= 3; item <= 6; item++)
			if (game.itemStates.get(item).getValue() == 1 && game.itemCounts.get(item).getValue() > 0) {

				label(canvas, paint, ITEM_NAMES[game.state.language][item - 3] + game.itemCounts.get(item).getValue(), 1152, y, 20, white, Paint.Align.CENTER);
				y+= 30;
			}
		if (holdPicking)
			label(canvas, paint, text("고정할 릴을 누르세요", "TAP A REEL TO HOLD"), 1152, 460, 18, 0xff40c0ff, Paint.Align.CENTER);
		if (doubleReady && (doubleBlink < 50 || spinning))
			label(canvas, paint, "DOUBLE UP", 1152, 500, 26, 0xffff6060, Paint.Align.CENTER);
		if (game.hasFeature(3) && game.lockCounter.getValue() > 0)
			label(canvas, paint, text("스톱 대기 ", "STOP IN ") + game.lockCounter.getValue(), 1152, 540, 18, white, Paint.Align.CENTER);
	}

	private void drawMessages(Canvas canvas, Paint paint) {

		float cx= REEL_LEFT + 2.5f * CELL;
		String message= null;
		int color= 0xffffffff;
		if (feverTipTimer > 0) { message= text("피버! 5 스핀 동안 2배", "FEVER! x2 for 5 spins"); color= 0xffff8040; }
		else if (blinkCounterB > 0) { message= text("프리 스핀 ", "FREE SPINS ") + game.freeSpins.getValue(); color= 0xff80ff80; }
		else if (doubleTipTimer > 0) { message= text("더블 업 준비!", "DOUBLE UP READY!"); color= 0xffff6060; }
		else if (blinkCounterC > 0 && !levelUpShown) { message= text("새 테마가 열렸습니다!", "A NEW THEME IS OPEN!"); color= 0xffffd040; }
		else if (tipTimer > 0) message= tip;
		if (message != null) {

			paint.setColor(0xc0000000);
			canvas.drawRect((REEL_LEFT + 40) * scale, 295 * scale, (REEL_LEFT + 5 * CELL - 40) * scale, 355 * scale, paint);
			label(canvas, paint, message, cx, 336, 32, color, Paint.Align.CENTER);
		}
		if (scoreAlpha > 0 && game.winAmount.getValue() > 0) {

			paint.setTextSize(56 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setARGB(scoreAlpha, 255, 220, 60);
			canvas.drawText("WIN " + NumberFormatter.formatNumber(game.winAmount.getValue()), cx * scale, (REEL_TOP + 3 * CELL + 45) * scale, paint);
		}
		if (giftFrames > 0) {

			// the gift rises from the reels toward the gems on the HUD
			float t= giftFrames / 100f;
			canvas.drawBitmap(gift.image, (cx + (1070 - cx) * (1 - t)) * scale - gift.image.getWidth() / 2, (100 + 250 * t) * scale, null);
		}
	}

	private void drawLevelUp(Canvas canvas, Paint paint) {

		paint.setColor(0xc0000000);
		canvas.drawRect(0, 70 * scale, 1280 * scale, 768 * scale, paint);
		paint.setColor(0xff203040);
		canvas.drawRect(340 * scale, 170 * scale, 940 * scale, 600 * scale, paint);
		label(canvas, paint, text("레벨 업!  Lv.", "LEVEL UP!  Lv.") + (reachedLevel + 1), 640, 240, 44 * game.titleZoom, 0xffffd040, Paint.Align.CENTER);
		if (rewardIcon != null)
			canvas.drawBitmap(rewardIcon, 640 * scale - rewardIcon.getWidth() / 2, 280 * scale, null);
		if (rewardText != null)
			canvas.drawBitmap(rewardText, 640 * scale - rewardText.getWidth() / 2, (290 * scale) + rewardIcon.getHeight(), null);
		label(canvas, paint, "+" + NumberFormatter.formatNumber(LevelTable.baseReward(reachedLevel)) + text(" 골드", " coins"), 640, 530, 28, 0xffffffff, Paint.Align.CENTER);
		label(canvas, paint, text("화면을 누르세요", "Tap to continue"), 640, 575, 20, 0xffc0c0c0, Paint.Align.CENTER);
	}
}

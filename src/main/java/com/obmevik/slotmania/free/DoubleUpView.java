/*
 * Runs the double-up screen after a slot win. An eight-card deck is dealt, and the player bets the
 * current win on the top card's colour (pays ×2) or suit (pays ×4), or takes the win. Touches on
 * the UI thread set guess and start a ColorGuessTask or SuitGuessTask. That worker thread drives
 * the flip through flipFrame and cardRevealed, then calls doubleWin or onLose, while draw reads
 * the same fields on each frame that countFrame requests. A round ends on a loss or on Take; once
 * the deck is empty, Take is the only enabled button. release must be the last call.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.SecureCounter;

import java.util.ArrayList;

public class DoubleUpView {

	/**
	 * Runs on the guess thread after a correct guess. It multiplies the win by mul (2 for colour,
	 * 4 for suit) and shrinks the win digits from 1.35 to 1.0 in 70 steps of 0.005, about 10 ms
	 * each. Then it discards the top card.
	 */
	void doubleWin(int mul) {
		streak++;
		totalWon += mul;
		this.game.volumeController.playSound(SoundIDs.WIN, 1, 0);

		game.winAmount.setValue(game.winAmount.getValue() * mul);

		textScale = 1.35f;
		for (int i = 0; i < 70; i++) {
			textScale -= 0.005f;
			game.countFrame();
			try {
				Thread.sleep(10);
			} catch (Exception e) {

			}
		}

		// Set exactly to 1 because seventy float subtractions of 0.005 need not land on 1.0.
		textScale = 1;

		discardTopCard();

		// When the last card is used, the win banner shows for two seconds and then only Take
		// stays enabled, so the player must collect. Otherwise every button is re-enabled for the
		// next guess.
		if (cards.size() == 0) {
			game.volumeController.playSound(SoundIDs.TAKE, 1, 0);
			winOverlayShown = true;
			game.countFrame();
			try {
				Thread.sleep(2000);
			} catch (Exception e) {

			} finally {
				// Cleared here whether or not the sleep was interrupted, so draw stops dimming the
				// screen.
				winOverlayShown = false;
			}
			game.countFrame();
			for (Object b : buttons) {
				((ImageButton) b).enabled = false;
			}

			takeButton.enabled = true;

			game.countFrame();

		} else {
			for (Object b : buttons) {
				((ImageButton) b).enabled = true;
			}

			game.countFrame();
		}
	}

	private int streak;
	private int totalWon;
	GameThread game;
	private boolean winOverlayShown;

	/**
	 * Sound ids handed to the volume controller. All six are loaded in loadBitmaps and unloaded in
	 * release, so a new id needs both.
	 */
	static interface SoundIDs {
		static final int TOUCH = 35001;
		static final int OPEN_CARD = 35002;
		static final int SHIFT_CARD = 35003;
		static final int WIN = 35010;
		static final int LOSE = 35011;
		static final int TAKE = 35020;
	}

	private float scale = 1;
	private Bitmap background;
	private Bitmap cardBack;
	private Bitmap cardBackSmall;
	private Bitmap feverIcon;
	private Bitmap winBanner;
	private Bitmap feverTextTwo;
	private Bitmap feverTextFour;
	private Bitmap[] flipFrames;
	private Bitmap[] suitIcons;
	private Bitmap[] suitFaces;
	private Bitmap[] digits;
	private SecureCounter balanceTracker;

	/**
	 * Scale factor for the main win digits. doubleWin animates it and draw reads it each frame.
	 */
	private float textScale = 1f;

	public ImageButton blackButton;
	public ImageButton redButton;
	public ImageButton spadeButton;
	public ImageButton diamondButton;
	public ImageButton cloverButton;
	public ImageButton hartButton;
	public ImageButton takeButton;

	/**
	 * Holds all seven buttons in creation order. draw paints them and touch-down and touch-move
	 * test them in this order, and both guess starters disable all of them.
	 */
	private ArrayList buttons = new ArrayList();

	private Context context;

	/**
	 * The deck, with the top card last. Each guess removes one card, so it holds 8 down to 0.
	 */
	ArrayList cards = new ArrayList(8);

	/**
	 * True while the top card's face is drawn instead of its back. The guess tasks set it, and
	 * discarding a card clears it.
	 */
	boolean cardRevealed;

	/**
	 * Flip countdown that a guess task sets to 2. draw shows flipFrames[length - flipFrame], so 2
	 * maps to index 0, 1 maps to index 1, and 0 shows the back.
	 */
	int flipFrame;

	/**
	 * For colour guesses, 0 or 1 (black or red), compared with the top card's ordinal modulo 2.
	 * For suit guesses, 0 to 3 (spade, diamond, clover, hart), compared with the ordinal itself.
	 */
	int guess;

	/**
	 * Sounds, bitmaps and buttons are loaded before dealing. The tracker copies winAmount as it
	 * stands on entry.
	 */
	public DoubleUpView(float s, Context context, GameThread game) {
		this.scale = s;
		this.context = context;
		this.game = game;

		loadBitmaps();

		dealCards();

		game.playMusic(100);

		balanceTracker = new SecureCounter(this.game.winAmount.getValue());
		streak = 0;
		totalWon = 0;
	}

	private void loadBitmaps() {
		game.volumeController.loadSound(SoundIDs.TOUCH, R.raw.touch);

		game.volumeController.loadSound(SoundIDs.OPEN_CARD, R.raw.card_open);

		game.volumeController.loadSound(SoundIDs.SHIFT_CARD, R.raw.change);

		game.volumeController.loadSound(SoundIDs.WIN, R.raw.win);

		game.volumeController.loadSound(SoundIDs.LOSE, R.raw.fail);

		game.volumeController.loadSound(SoundIDs.TAKE, R.raw.take);

		// The opaque full-size images are decoded as RGB_565. The icons, banner, texts and digits
		// below omit these options and keep the default config, which has alpha.
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPreferredConfig = Bitmap.Config.RGB_565;
		o.inSampleSize = 1;
		o.inPurgeable = true;

		Bitmap tmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg_double_up, o);
		background = BitmapTextRenderer.scaleBitmap(scale, tmp);

		tmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ic_double_up_card_back_big, o);
		cardBack = BitmapTextRenderer.scaleBitmap(scale, tmp);

		tmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ic_double_up_card_back_small, o);
		cardBackSmall = BitmapTextRenderer.scaleBitmap(scale, tmp);

		tmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ic_play_fever_double_size);
		feverIcon = BitmapTextRenderer.scaleBitmap(scale, tmp);

		tmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ic_double_up_win);
		winBanner = BitmapTextRenderer.scaleBitmap(scale, tmp);

		tmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.txt_play_fever_double_size_02);
		feverTextTwo = BitmapTextRenderer.scaleBitmap(scale, tmp);

		tmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.txt_play_fever_double_size_04);
		feverTextFour = BitmapTextRenderer.scaleBitmap(scale, tmp);

		// the frames, suit pictures and digits are consecutive drawable ids
		flipFrames = new Bitmap[2];
		for (int i = 0; i < flipFrames.length; i++) {
			tmp = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.double_up_flip_1 + i, o);
			flipFrames[i] = BitmapTextRenderer.scaleBitmap(scale, tmp);
		}

		suitIcons = new Bitmap[4];
		for (int i = 0; i < suitIcons.length; i++) {
			tmp = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.double_up_suit_spade + i, o);
			suitIcons[i] = BitmapTextRenderer.scaleBitmap(scale, tmp);
		}

		suitFaces = new Bitmap[4];
		for (int i = 0; i < suitFaces.length; i++) {
			tmp = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.double_up_card_spade + i, o);
			suitFaces[i] = BitmapTextRenderer.scaleBitmap(scale, tmp);
		}

		digits = new Bitmap[11];
		for (int i = 0; i < digits.length; i++) {
			tmp = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.number_double_up_0 + i);
			digits[i] = BitmapTextRenderer.scaleBitmap(scale, tmp);
		}

		createButtons();
	}

	/**
	 * Positions are in the 1280×768 layout space that onTouchEvent converts touches into. Black
	 * ends at x 480 and red starts at 805. On row 549 each suit pair is 12 apart, e.g. spade ends
	 * 12 before diamond's left edge at 475 minus its width. Take is centred on 640, 7 above the
	 * bottom.
	 */
	private void createButtons() {

		blackButton = new ImageButton(scale, context,
				R.drawable.bt_double_up_black, 0,
				R.drawable.bt_double_up_black_disable);
		blackButton.setPosition(
				480 - blackButton.bounds.width(), 428);

		buttons.add(blackButton);

		redButton = new ImageButton(scale, context,
				R.drawable.bt_double_up_red, 0,
				R.drawable.bt_double_up_red_disable);
		redButton.setPosition(805, 428);

		buttons.add(redButton);

		spadeButton = new ImageButton(scale, context,
				R.drawable.bt_double_up_spaid, 0,
				R.drawable.bt_double_up_spaid_disable);
		spadeButton.setPosition(475
				- spadeButton.bounds.width()
				* 2 - 12, 549);

		buttons.add(spadeButton);

		diamondButton = new ImageButton(scale, context,
				R.drawable.bt_double_up_diamond, 0,
				R.drawable.bt_double_up_diamond_disable);
		diamondButton.setPosition(
				475 - diamondButton.bounds.width(), 549);

		buttons.add(diamondButton);

		cloverButton = new ImageButton(scale, context,
				R.drawable.bt_double_up_clover, 0,
				R.drawable.bt_double_up_clover_disable);
		cloverButton.setPosition(805, 549);

		buttons.add(cloverButton);

		hartButton = new ImageButton(scale, context,
				R.drawable.bt_double_up_hart, 0,
				R.drawable.bt_double_up_hart_disable);
		hartButton.setPosition(hartButton.bounds.width() + 805 + 12,
				549);

		buttons.add(hartButton);

		takeButton = new ImageButton(scale, context,
				R.drawable.bt_double_up_take,
				R.drawable.bt_double_up_take_pressed,
				R.drawable.bt_double_up_take_disable);
		takeButton.setPosition(640 - takeButton.bounds.width() / 2,
				768 - takeButton.bounds.height() - 7);

		buttons.add(takeButton);
	}

	/**
	 * Leaves buttons null, so nothing that iterates it may run afterwards.
	 */
	private void releaseButtons() {
		for (Object b : buttons) {
			if (b != null) {
				((ImageButton) b).release();
			}
		}

		buttons.clear();
		buttons = null;
	}

	/**
	 * Deals eight cards, each suit chosen from four by taking a random value below 10000 modulo 4.
	 * Any value that matches none of the first three ordinals becomes HART.
	 */
	private void dealCards() {
		cards.clear();

		for (int i = 0; i < 8; i++) {

			Card r = null;
			int val = (int) (Math.random() * 10000) % 4;

			if (val == Suit.SPADE.ordinal()) {
				r = new Card(i, Suit.SPADE, 0, 0);
			} else if (val == Suit.DIAMOND.ordinal()) {
				r = new Card(i, Suit.DIAMOND, 0, 0);
			} else if (val == Suit.CLOVER.ordinal()) {
				r = new Card(i, Suit.CLOVER, 0, 0);
			} else {
				r = new Card(i, Suit.HART, 0, 0);
			}

			r.index = i;

			cards.add(r);
		}

	}

	// Called on a correct guess: may change the top card's suit, more often
	// the higher the player's credits are.
	final void maybeAdjustTopCard() {
		int r;

		// Tiers are tested from the highest down, so only the first match applies. r runs 0 to 99:
		// above 1,000,000,000 credits, 30 of its 100 values shift the suit, falling by 5 per tier
		// to 5 above 100,000. At 100,000 or fewer nothing changes. For example, 2,000,000 credits
		// lands in the >1,000,000 tier, a 10% chance.
		if (game.getCredits() > 1000000000) {
			r = (int) (Math.random() * 100000) % 100;
			if (r < 30) {
				shiftTopSuit();
			}

		} else if (game.getCredits() > 500000000) {
			r = (int) (Math.random() * 100000) % 100;
			if (r < 25) {
				shiftTopSuit();
			}

		} else if (game.getCredits() > 100000000) {
			r = (int) (Math.random() * 100000) % 100;
			if (r < 20) {
				shiftTopSuit();
			}

		} else if (game.getCredits() > 10000000) {
			r = (int) (Math.random() * 100000) % 100;
			if (r < 15) {
				shiftTopSuit();
			}

		} else if (game.getCredits() > 1000000) {
			r = (int) (Math.random() * 100000) % 100;
			if (r < 10) {
				shiftTopSuit();
			}

		} else if (game.getCredits() > 100000) {
			r = (int) (Math.random() * 100000) % 100;
			if (r < 5) {
				shiftTopSuit();
			}
		}
	}

	/**
	 * Moves the top card's suit one step: forward (spade, diamond, clover, hart, back to spade)
	 * when s is 0, backward when s is 1, so the suit always changes. With the ordinals the suit
	 * buttons use (spade 0 to hart 3), each step also flips parity, so a matching colour guess
	 * stops matching too.
	 */
	private void shiftTopSuit() {
		int s = (int) (Math.random() * 100000) % 2;
		if (s == 0) {
			switch (((Card) cards.get(cards.size() - 1)).symbol) {
			case SPADE:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.DIAMOND;
				break;
			case DIAMOND:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.CLOVER;
				break;
			case CLOVER:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.HART;
				break;
			case HART:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.SPADE;
				break;
			}

		} else {
			switch (((Card) cards.get(cards.size() - 1)).symbol) {
			case SPADE:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.HART;
				break;
			case DIAMOND:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.SPADE;
				break;
			case CLOVER:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.DIAMOND;
				break;
			case HART:
				((Card) cards.get(cards.size() - 1)).symbol = Suit.CLOVER;
				break;
			}

		}
	}

	/**
	 * Disabling every button first keeps a second guess thread from starting while one runs;
	 * doubleWin re-enables them. The deck must be non-empty because the task reads its last card.
	 */
	private void startColorGuess() {
		if (cards.size() == 0) {
			return;
		}

		for (Object b : buttons) {
			((ImageButton) b).enabled = false;
		}

		new Thread(new ColorGuessTask(this)).start();
	}

	/**
	 * Same as startColorGuess, except the task compares the full suit and pays four times.
	 */
	private void startSuitGuess() {
		if (cards.size() == 0) {
			return;
		}

		for (Object b : buttons) {
			((ImageButton) b).enabled = false;
		}

		new Thread(new SuitGuessTask(this)).start();
	}

	/**
	 * Called on the guess thread after a wrong guess. It sets the win to 0 and pauses a second
	 * with the face still shown. Then it moves the top card into the history and ends double-up
	 * through the game.
	 */
	final void onLose() {

		if (streak > 0) {
			streak = -streak;
		}
		
		this.game.volumeController.playSound(SoundIDs.LOSE, 1, 0);
		game.winAmount.setValue(0);
		game.countFrame();
		try {
			Thread.sleep(1000);

		} catch (Exception e) {

		}

		cardRevealed = false;

		Card c = ((Card) cards.remove(cards.size() - 1));
		// Dropping the oldest entry before appending keeps the history's length unchanged. The
		// history must be non-empty here.
		this.game.cardHistory.remove(0);
		this.game.cardHistory.add(c);

		this.game.closeTopOverlay();
		this.game.onDoubleUpFinished();

	}

	/**
	 * Pops the top card into the history with the shift sound and hides the face. The 500 ms pause
	 * shows the next card's back before the buttons change.
	 */
	private void discardTopCard() {
		this.game.volumeController.playSound(SoundIDs.SHIFT_CARD, 1, 0);
		cardRevealed = false;

		Card c = ((Card) cards.remove(cards.size() - 1));
		this.game.cardHistory.remove(0);
		this.game.cardHistory.add(c);

		game.countFrame();
		try {
			Thread.sleep(500);

		} catch (Exception e) {

		}
	}

	/**
	 * Must be the last call on this view: it nulls cards, the bitmaps and buttons, all of which
	 * draw and onTouchEvent dereference. Music is handed back to the game after the double-up
	 * stream stops.
	 */
	public void release() {

		if (game.musicStreamId > 0) {
			game.volumeController.stop(game.musicStreamId);
		}

		game.resumeMusic();

		game.volumeController.unloadSound(SoundIDs.TOUCH);
		game.volumeController.unloadSound(SoundIDs.OPEN_CARD);
		game.volumeController.unloadSound(SoundIDs.SHIFT_CARD);
		game.volumeController.unloadSound(SoundIDs.WIN);
		game.volumeController.unloadSound(SoundIDs.LOSE);
		game.volumeController.unloadSound(SoundIDs.TAKE);

		if (cards != null) {
			cards.clear();
			cards = null;
		}

		if (background != null) {
			background.recycle();
			background = null;
		}

		if (cardBack != null) {
			cardBack.recycle();
			cardBack = null;
		}

		if (cardBackSmall != null) {
			cardBackSmall.recycle();
			cardBackSmall = null;
		}

		if (feverIcon != null) {
			feverIcon.recycle();
			feverIcon = null;
		}

		if (winBanner != null) {
			winBanner.recycle();
			winBanner = null;
		}

		if (feverTextTwo != null) {
			feverTextTwo.recycle();
			feverTextTwo = null;
		}

		if (feverTextFour != null) {
			feverTextFour.recycle();
			feverTextFour = null;
		}

		if (flipFrames != null) {
			for (int i = 0; i < flipFrames.length; i++) {
				flipFrames[i].recycle();
				flipFrames[i] = null;
			}

			flipFrames = null;
		}

		if (suitIcons != null) {
			for (int i = 0; i < suitIcons.length; i++) {
				suitIcons[i].recycle();
				suitIcons[i] = null;
			}

			suitIcons = null;
		}

		if (suitFaces != null) {
			for (int i = 0; i < suitFaces.length; i++) {
				suitFaces[i].recycle();
				suitFaces[i] = null;
			}

			suitFaces = null;
		}

		if (digits != null) {
			for (int i = 0; i < digits.length; i++) {
				digits[i].recycle();
				digits[i] = null;
			}
			digits = null;
		}

		releaseButtons();

	}

	/**
	 * Every position is in 1280×768 layout units multiplied by scale. The card sits at the screen
	 * centre, raised 96 units.
	 */
	public void draw(Canvas c, Paint p) {

		c.drawBitmap(background, 640 * scale
				- background.getWidth() / 2, 384
				* scale - background.getHeight() / 2, null);

		if (cards.size() > 0) {

			if (cardRevealed) {
				Card top = (Card) cards.get(cards.size() - 1);
				c.drawBitmap(suitFaces[top.symbol.ordinal()],
						640 * scale
								- cardBack.getWidth() / 2,
						384 * scale
								- cardBack.getHeight() / 2 - 96 * scale, null);
			} else {
				// read once, the guess thread changes it while animating
				int frame = flipFrame;
				if (frame > 0) {
					c.drawBitmap(
							flipFrames[flipFrames.length - frame],
							640 * scale
									- flipFrames[flipFrames.length - frame]
											.getWidth() / 2,
							384 * scale
									- flipFrames[flipFrames.length - frame]
											.getHeight() / 2 - 96 * scale, null);

				} else {
					c.drawBitmap(cardBack, 640
							* scale - cardBack.getWidth() / 2,
							384 * scale
									- cardBack.getHeight() / 2 - 96 * scale,
							null);
				}
			}

		}

		// History icons run right to left from x 1205, each stepping 70% of an icon width, so they
		// overlap.
		for (int i = 0; i < game.cardHistory.size(); i++) {
			Card r = game.cardHistory.get(i);
			c.drawBitmap(suitIcons[r.symbol.ordinal()], 1205 * scale
					- suitIcons[r.symbol.ordinal()].getWidth() * 0.70f
					* (i + 1), 364 * scale
					- suitIcons[r.symbol.ordinal()].getHeight(), null);
		}

		// One small back for each card under the top one, 15 units apart, so the stack shrinks as
		// cards are used.
		for (int i = 0; i < cards.size() - 1; i++) {
			c.drawBitmap(cardBackSmall, (330 + i * 15) * scale, 364 * scale
					- cardBackSmall.getHeight(), null);
		}

		BitmapTextRenderer.drawScaledNumberWithSeparators(c, p, digits, ""
				+ (int) game.winAmount.getValue(), 751 * scale, 78 * scale, Paint.Align.RIGHT,
				textScale);

		// The ×2 and ×4 payouts are shown only while the card is face down.
		if (cards.size() > 0) {
			if (!cardRevealed) {
				BitmapTextRenderer.drawNumberWithSeparators(c, p, digits, ""
						+ (int) (game.winAmount.getValue() * 2), 751 * scale, 458 * scale,
						Paint.Align.RIGHT);
				BitmapTextRenderer.drawNumberWithSeparators(c, p, digits, ""
						+ (int) (game.winAmount.getValue() * 4), 751 * scale, 581 * scale,
						Paint.Align.RIGHT);
			}

			c.drawBitmap(feverIcon, 503 * scale - feverIcon.getWidth() / 2,
					420 * scale, null);
			c.drawBitmap(feverTextTwo, 503 * scale - feverTextTwo.getWidth()
					/ 2, 439 * scale, null);
			c.drawBitmap(feverIcon, 503 * scale - feverIcon.getWidth() / 2,
					544 * scale, null);
			c.drawBitmap(feverTextFour, 503 * scale - feverTextFour.getWidth()
					/ 2, 563 * scale, null);
		}

		for (Object b : buttons) {
			((ImageButton) b).draw(c, p);
		}

		if (winOverlayShown) {
			p.setStyle(Paint.Style.FILL);
			p.setARGB(160, 0, 0, 0);
			c.drawRect(0, 0, 1280 * scale,
					768 * scale, p);
			// Restores full alpha after the translucent dimming, so later fills with this paint
			// are opaque.
			p.setAlpha(255);

			c.drawBitmap(winBanner,
					640 * scale - winBanner.getWidth()
							/ 2, 384 * scale
							- winBanner.getHeight() / 2, null);
		}
 
	}

	/**
	 * Divides by scale to get layout coordinates that match the button positions. It always
	 * returns true, so the event is consumed.
	 */
	public boolean onTouchEvent(MotionEvent ev) {

		float x = ev.getX();
		float y = ev.getY();
		int action = ev.getAction();

		x /= scale;
		y /= scale;

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Every button hit gets the touch sound; the loop does not stop at the first.
			for (Object b : buttons) {
				if (((ImageButton) b).onTouchDown(x, y)) {
					this.game.volumeController.playSound(SoundIDs.TOUCH, 1, 0);
					game.countFrame();
				}
			}

			break;
		case MotionEvent.ACTION_MOVE:
			// Stops at the first pressed button whose move reports a change, since one redraw is
			// enough.
			for (Object b : buttons) {
				ImageButton tmp = ((ImageButton) b);
				if (tmp.pressed && tmp.onTouchMove(x, y)) {
					game.countFrame();
					break;
				}
			}

			break;
		case MotionEvent.ACTION_UP:
			// On release, only the first pressed button in this fixed order is handled. guess is
			// set before the thread starts because the task reads it.
			if (blackButton.pressed) {
				if (blackButton.onTouchUp(x, y)) {
					guess = 0;
					startColorGuess();
				}

				game.countFrame();
				break;
			}

			if (redButton.pressed) {
				if (redButton.onTouchUp(x, y)) {
					guess = 1;
					startColorGuess();
				}

				game.countFrame();
				break;
			}

			if (spadeButton.pressed) {
				if (spadeButton.onTouchUp(x, y)) {
					guess = 0;
					startSuitGuess();
				}

				game.countFrame();
				break;
			}

			if (diamondButton.pressed) {
				if (diamondButton.onTouchUp(x, y)) {
					guess = 1;
					startSuitGuess();
				}

				game.countFrame();
				break;
			}

			if (cloverButton.pressed) {
				if (cloverButton.onTouchUp(x, y)) {
					guess = 2;
					startSuitGuess();
				}

				game.countFrame();
				break;
			}

			if (hartButton.pressed) {
				if (hartButton.onTouchUp(x, y)) {
					guess = 3;
					startSuitGuess();
				}

				game.countFrame();
				break;
			}

			// Take ends double-up without a guess; winAmount is left as it is.
			if (takeButton.pressed) {
				if (takeButton.onTouchUp(x, y)) {
					this.game.closeTopOverlay();
					this.game.onDoubleUpFinished();
				}

				game.countFrame();
				break;
			}

			break;
		default:
			break;
		}

		return true;
	}

}

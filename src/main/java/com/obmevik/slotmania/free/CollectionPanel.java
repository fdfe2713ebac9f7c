/*
 * Shows a popup with the collection for the current game.slotIndex: a hero image, a
 * language-specific frame, a title image, and eight cards in a 4-by-2 grid. Every bitmap,
 * including the title chosen by the boost-x2 count, is loaded once in the constructor from the
 * slotIndex and language current at that moment. The three counters in draw() are read from the
 * game on every frame. Marked cards are drawn with the caller's paint and unmarked ones with a
 * grayscale paint. Only the close button responds to touch, and it closes the top overlay.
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

public class CollectionPanel {
	private Bitmap background;
	private Bitmap titleImage;
	private Bitmap heroImage;
	private Bitmap frameImage;

	private Bitmap[] numberDigits;
	private Bitmap[] countDigits;

	private Bitmap[] cardImages;
	private Bitmap lineBonusIcon;
	private Bitmap betBonusIcon;

	private ImageButton closeButton;

	private float scale = 1.0f;
	private Context context;
	private GameThread game;

	public CollectionPanel(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;

		loadBitmaps();
	}

	private void loadBitmaps() {
		// sound effect
		game.volumeController.loadSound(
				30001,
				R.raw.touch
		);

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		Bitmap temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.bg_collection,
				options
		);
		background = BitmapTextRenderer.scaleBitmap(scale, temp);

		// The title image is offset from ic_boost_x2_empty by the current boost-x2 count. It is
		// decoded without the shared options.
		temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.ic_boost_x2_empty + game.countBoostX2Slots(game.slotIndex)
		);
		titleImage = BitmapTextRenderer.scaleBitmap(scale, temp);

		// Hero images are consecutive, one for each slotIndex.
		temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.ic_minor_char1 + game.slotIndex
		);
		heroImage = BitmapTextRenderer.scaleBitmap(scale, temp);

		// Frame images are consecutive, one for each language.
		temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.ic_collection_bg_first + game.state.language,
				options
		);
		frameImage = BitmapTextRenderer.scaleBitmap(scale, temp);

		// Digit bitmaps are indexed by digit value, loaded from ten consecutive resource ids
		// starting at dgt_red_0.
		numberDigits = new Bitmap[10];
		for (int i=0; i<numberDigits.length; ++i) {
			temp = BitmapFactory.decodeResource(
					context.getResources(),
					R.drawable.dgt_red_0 + i
			);
			numberDigits[i] = BitmapTextRenderer.scaleBitmap(scale, temp);
		}

		// A second digit set from nmbr_30_balloon_0 is used only for the boost-x2 counter.
		countDigits = new Bitmap[10];
		for (int i=0; i<countDigits.length; ++i) {
			temp = BitmapFactory.decodeResource(
					context.getResources(),
					R.drawable.nmbr_30_balloon_0 + i
			);
			countDigits[i] = BitmapTextRenderer.scaleBitmap(scale, temp);
		}

		cardImages = new Bitmap[8];
		for (int i=0; i<cardImages.length; ++i) {
			// Each collection has a block of 12 consecutive slot resources, and only the first 8
			// are used here. For example, slotIndex 2 and i = 3 load ic_minor_slot_1 + 27.
			temp = BitmapFactory.decodeResource(
					context.getResources(),
					R.drawable.ic_minor_slot_1 + i + game.slotIndex*12,
					options
			);
			// Cards are scaled to three quarters of the screen scale so four fit in a row.
			cardImages[i] = BitmapTextRenderer.scaleBitmap(scale*0.75f, temp);
		}

		temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.icon_collection_line_bonus,
				options
		);
		lineBonusIcon = BitmapTextRenderer.scaleBitmap(scale, temp);


		temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.icon_collection_bet_bonus,
				options
		);
		betBonusIcon = BitmapTextRenderer.scaleBitmap(scale, temp);

		

		createButtons();
	}

	private void createButtons() {
		// close button
		closeButton = new ImageButton(
				scale,
				context,
				R.drawable.bt_theme_buy_close,
				0,
				0
		);
		// placed near the top-right corner of the background
		closeButton.setPosition(
				(int)(640.0f +
						background.getWidth()/2/scale -
						closeButton.bounds.width()*0.7f),
				(int)(384.0f -
						background.getHeight()/2/scale +
						closeButton.bounds.height()*0.57f)
		);
		// After this call the button is positioned near the background's top-right corner, inset
		// by 70% of its own width and 57% of its height.
		closeButton.setColor(255, 160, 64);
	}

	private void releaseButtons() {
		// close button
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
	}

	/**
	 * All bitmap fields are set to null here, so draw() must not run after release().
	 */
	public void release() {
		// sound effect
		game.volumeController.unloadSound(30001);

		// background
		if (background != null) {
			background.recycle();
			background = null;
		}

		// title image
		if (titleImage != null) {
			titleImage.recycle();
			titleImage = null;
		}

		// hero image
		if (heroImage != null) {
			heroImage.recycle();
			heroImage = null;
		}

		// frame image
		if (frameImage != null) {
			frameImage.recycle();
			frameImage = null;
		}

		// numerical digits
		if (numberDigits != null) {
			for (int i = 0; i < numberDigits.length; ++i) {
				numberDigits[i].recycle();
				numberDigits[i] = null;
			}
			numberDigits = null;
		}

		// counter digits
		if (countDigits != null) {
			for (int i = 0; i < countDigits.length; ++i) {
				countDigits[i].recycle();
				countDigits[i] = null;
			}
			countDigits = null;
		}

		// card images
		if (cardImages != null) {
			for (int i = 0; i < cardImages.length; ++i) {
				cardImages[i].recycle();
				cardImages[i] = null;
			}
			cardImages = null;
		}

		// reward icons
		if (lineBonusIcon != null) {
			lineBonusIcon.recycle();
			lineBonusIcon = null;
		}

		if (betBonusIcon != null) {
			betBonusIcon.recycle();
			betBonusIcon = null;
		}

		// buttons
		releaseButtons();
	}

	public void draw(Canvas canvas, Paint paint) {
		// background
		canvas.drawBitmap(background,
				640*scale - background.getWidth()/2,
				384*scale - background.getHeight()/2,
				null);

		// hero image
		canvas.drawBitmap(heroImage,
				640*scale - heroImage.getWidth()/2,
				384*scale - background.getHeight()/2,
				null);

		// frame image
		canvas.drawBitmap(frameImage,
				640*scale - frameImage.getWidth()/2,
				384*scale + background.getHeight()/2  - 99*scale,
				null);


		// title image
		canvas.drawBitmap(titleImage,
				640*scale - 444*scale,
				384*scale - 161*scale,
				null);

		// card images
		Paint grayPaint = BitmapTextRenderer.createGrayscalePaint();
		// Cell i lies in column i%4 and row i/4. For example, i = 5 is drawn at (446 + 162.25, 239
		// + 160.25) design units, times scale.
		final float gapHorizontal = 162.25f*scale;
		final float gapVertical = 160.25f*scale;
		for (int i=0; i<cardImages.length; ++i) {
			// The marked state for each card is read per frame and chooses the paint. Unmarked
			// cards and their icons get the grayscale paint.
			if (game.isSlotMarked(game.slotIndex, i)) {
				canvas.drawBitmap(cardImages[i],
						446*scale + (i%4)*gapHorizontal,
						239*scale + (i/4)*gapVertical,
						paint);

				// Cards in the first row carry the line-bonus icon and cards in the second row the
				// bet-bonus icon, drawn 4 units right of and 57 units below the card's origin.
				if (i/4 == 0) {
					canvas.drawBitmap(lineBonusIcon,
							450*scale + (i%4)*gapHorizontal,
							296*scale + (i/4)*gapVertical,
							paint);
				} else {
					canvas.drawBitmap(betBonusIcon,
							450*scale + (i%4)*gapHorizontal,
							296*scale + (i/4)*gapVertical,
							paint);
				}
			}
			else {
				canvas.drawBitmap(cardImages[i],
						446*scale + (i%4)*gapHorizontal,
						239*scale + (i/4)*gapVertical,
						grayPaint);

				if (i/4 == 0) {
					canvas.drawBitmap(lineBonusIcon,
							450*scale + (i%4)*gapHorizontal,
							296*scale + (i/4)*gapVertical,
							grayPaint);
				} else {
					canvas.drawBitmap(betBonusIcon,
							450*scale + (i%4)*gapHorizontal,
							296*scale + (i/4)*gapVertical,
							grayPaint);
				}
			}
		}

		// counters
		BitmapTextRenderer.drawNumber(canvas,
				paint,
				numberDigits,
				"" + game.countFirstHalfSlots(game.slotIndex),
				305*scale,
				332*scale,
				Paint.Align.CENTER);

		// The second-half count is drawn 113 units below the first-half count, in the same red
		// digits.
		BitmapTextRenderer.drawNumber(canvas,
				paint,
				numberDigits,
				"" + game.countSecondHalfSlots(game.slotIndex),
				305*scale,
				445*scale,
				Paint.Align.CENTER);

		// The boost-x2 count is drawn with the balloon digits near the top right. The title image
		// is not reloaded if this count changes.
		BitmapTextRenderer.drawNumber(canvas,
				paint,
				countDigits,
				"" + game.countBoostX2Slots(game.slotIndex),
				1000*scale,
				195*scale,
				Paint.Align.CENTER);

		// draw buttons
		closeButton.draw(canvas, paint);
	}

	/**
	 * Coordinates are divided by scale to match the button's design-unit bounds. Every event is
	 * consumed by returning true.
	 */
	public boolean onTouch(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();

		int action = e.getAction();

		x /= scale;
		y /= scale;

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (closeButton.onTouchDown(x, y)) {
					game.volumeController.playSound(30001, 1.f, 0);
					game.countFrame();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (closeButton.onTouchMove(x, y)) {
					game.countFrame();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (closeButton.pressed) {
					if (closeButton.onTouchUp(x, y)) {
						game.closeTopOverlay();
					}
					game.countFrame();
				}
				break;
		}
		return true;
	}
}

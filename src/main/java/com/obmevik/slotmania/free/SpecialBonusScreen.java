/*
 * Runs the special-bonus popup. The first tap on one of five card buttons draws five distinct
 * numbers from 1 to 10 and starts SpecialBonusReveal on a thread. That thread computes the prize
 * and starts SpecialBonusConnector, and the server reply comes in through onProtocol: SUCCESS runs
 * SpecialBonusReward, FAIL switches to the done view. The worker threads and the touch and draw
 * paths share done, selectedIndex, picks, winnings and button visibility with no locking, and each
 * change is followed by countFrame to request a redraw.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.slotmania.netty.*;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.SecureCounter;

import java.util.ArrayList;

public class SpecialBonusScreen {
	private float scale = 1.0f;
	private Bitmap background;
	private Bitmap[] digitBitmaps;
	private Bitmap[] cardBitmaps;
	private Bitmap selectIcon;
	private Bitmap titleBitmap;
	Context context;
	GameThread game;
	/**
	 * When true, draw shows only the stage's closing message and the OK button; it is set on a
	 * failed connect or a FAIL reply.
	 */
	boolean done = false;
	/**
	 * Index of the tapped card button, -1 until the first tap; it also indexes picks, whose order
	 * matches the buttons.
	 */
	int selectedIndex = -1;
	/**
	 * Holds SecureCounter values from 1 to 10, one per card, filled by pickNumbers on the first
	 * tap.
	 */
	ArrayList picks = new ArrayList();
	/**
	 * Stays 0 until SpecialBonusReveal computes the prize; draw shows the breakdown only once it
	 * is above 0.
	 */
	SecureCounter winnings = new SecureCounter(0L);
	
	ImageButton closeButton;
	ImageButton[] bonusButtons;
	ImageButton okButton;
	
	public SpecialBonusScreen(float scale, Context context, GameThread game) {
    	this.scale = scale;
		this.context = context;
		this.game = game;
		initBitmaps();
	}

	/**
	 * Linear scan of picks by value, used to keep the drawn numbers distinct.
	 */
	private boolean hasPick(int pick) {
		boolean found = false;
		
		for (int i=0;i<picks.size();i++) {
			if (pick == ((SecureCounter)picks.get(i)).getValue()) {
				found = true;
				break;
			}
		}
		
		return found;
	}
	
	/**
	 * The sound ids loaded here are the ones this screen and its worker threads play, and release
	 * unloads the same ids.
	 */
	private void initBitmaps()
	{
		game.volumeController.loadSound(60001, R.raw.touch);
		game.volumeController.loadSound(60002, R.raw.card_open);
		game.volumeController.loadSound(60003, R.raw.pop);
		game.volumeController.loadSound(60004, R.raw.ting);
		
		Resources res = context.getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		
		cardBitmaps = new Bitmap[10];
		for (int i=0;i<cardBitmaps.length;i++) {
			// Relies on card1 to card10 having consecutive resource ids; draw uses
			// cardBitmaps[v-1] for a pick of value v.
			Bitmap small = BitmapFactory.decodeResource(res, R.drawable.card1 + i);
			cardBitmaps[i] = BitmapTextRenderer.scaleBitmap(scale, small);
		}

		digitBitmaps = new Bitmap[10];
		for (int i=0;i<digitBitmaps.length;i++) {
			Bitmap small = BitmapFactory.decodeResource(res, R.drawable.number_x_0 + i);
			digitBitmaps[i] = BitmapTextRenderer.scaleBitmap(scale, small);
		}
		
		Bitmap bg = BitmapFactory.decodeResource(res, R.drawable.bg_special_bonus, options);
		background = BitmapTextRenderer.scaleBitmap(scale, bg);
		
		Bitmap select = BitmapFactory.decodeResource(res, R.drawable.icon_special_bonus_select, options);
		selectIcon = BitmapTextRenderer.scaleBitmap(scale, select);

		// The title follows specialBonusStage as read at construction and is not reloaded if the
		// stage changes later.
		Bitmap title = BitmapFactory.decodeResource(res, R.drawable.ue_s0 + (int) game.specialBonusStage.getValue(), options);
		titleBitmap = BitmapTextRenderer.scaleBitmap(scale, title);
		
		initButtons();
	}
	
	/**
	 * Positions are in unscaled design units centred on (640, 384), the same units onTouch
	 * converts touches into.
	 */
	private void initButtons() {
		closeButton = new ImageButton(scale, context, 
				R.drawable.bt_mini_pack_close, 0, 0);
		closeButton.setPosition((int)(640.0f + background.getWidth()/2/scale - closeButton.bounds.width()), 
				(int)(384.0f - background.getHeight()/2/scale));
		closeButton.setColor(255, 160, 64);

		bonusButtons = new ImageButton[5];
		for (int i=0;i<bonusButtons.length;i++) {
			bonusButtons[i] = new ImageButton(scale, context, 
				R.drawable.bt_special_bonus_normal, R.drawable.bt_special_bonus_selected, 0);
			// Spaces the five buttons width+20 apart with the middle one centred on x=640; e.g.
			// width 100 gives x = 350, 470, 590, 710, 830.
			bonusButtons[i].setPosition(640 - (bonusButtons[i].bounds.width()+20)*2 -
					bonusButtons[i].bounds.width()/2 + (bonusButtons[i].bounds.width()+20)*i,
					268);
			bonusButtons[i].state = i;
		}

		okButton = new ImageButton(scale, context, 
				R.drawable.bt_confirm_ok, 0, 0);
		okButton.setPosition(640 - okButton.bounds.width()/2, 768 - okButton.bounds.height() - 160);
		okButton.setColor(255, 160, 64);
		// Stays hidden until the done view needs it.
		okButton.visible = false;
	}

	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}

		if (bonusButtons != null) {
			for (int i=0;i<bonusButtons.length;i++) {
				bonusButtons[i].release();
				bonusButtons[i] = null;
			}
			
			bonusButtons = null;
		}

		if (okButton != null) {
			okButton.release();
			okButton = null;
		}
	}
	
	/**
	 * Returns stage+1 for stages 0 to 4 and 1 for any other stage value.
	 */
	final int getStageMultiplier() {
		int multiplier = 1;
		switch ((int) game.specialBonusStage.getValue()) {
		case 1:
			multiplier = 2;
			break;
		case 2:
			multiplier = 3;
			break;
		case 3:
			multiplier = 4;
			break;
		case 4:
			multiplier = 5;
			break;
		default:
			break;
		}
		
		return multiplier;
	}
	
	// Collects up to five distinct values between 1 and 10.
	private void pickNumbers() {
		int count = 0;
		// Stops early, leaving fewer than five picks, when game.isActive() is false.
		while (game.isActive() && count < 5) {
			// Math.random()·100000 mod 10 lies in [0, 10), so the int cast plus 1 gives 1 to 10.
			// Duplicates are redrawn until five distinct values exist.
			int digit = (int)((Math.random() * 100000) % 10) + 1;
			if (!hasPick(digit)) {
				picks.add(new SecureCounter(digit));
				count++;
			}
		}
	}
	
	/**
	 * Each call starts a new thread that writes this screen's fields directly.
	 */
	private void startReveal() {
		new Thread(new SpecialBonusReveal(this)).start();
	}

	private void startReward() {
		new Thread(new SpecialBonusReward(this)).start();
	}	
	
	/**
	 * Closes the server connection, unloads this screen's sounds and recycles every bitmap and
	 * button. Afterwards picks and winnings are null, so draw and the worker threads must not use
	 * this screen.
	 */
	public void release()
	{
		if (game.client != null) {
			game.client.close();
		}
		
		game.volumeController.unloadSound(60001);
		game.volumeController.unloadSound(60002);
		game.volumeController.unloadSound(60003);
		game.volumeController.unloadSound(60004);
		
		if (picks != null) {
			picks.clear();
			picks = null;
		}
		winnings = null;
		
		if (cardBitmaps != null) {
			for (int i=0;i<cardBitmaps.length;i++) {
				cardBitmaps[i].recycle();
				cardBitmaps[i] = null;
			}
			cardBitmaps = null;
		}
		
		if (digitBitmaps != null) {
			for (int i=0;i<digitBitmaps.length;i++) {
				digitBitmaps[i].recycle();
				digitBitmaps[i] = null;
			}
			digitBitmaps = null;
		}
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		if (selectIcon != null) {
			selectIcon.recycle();
			selectIcon = null;
		}

		if (titleBitmap != null) {
			titleBitmap.recycle();
			titleBitmap = null;
		}
		
		releaseButtons();
	}
	
	public void draw(Canvas canvas, Paint paint)
	{
		if (!done) {
			canvas.drawBitmap(background, 640*scale - background.getWidth()/2, 
					384*scale - background.getHeight()/2, 
					null);

			canvas.drawBitmap(titleBitmap, 640*scale - titleBitmap.getWidth()/2, 
				384*scale + background.getHeight()/2 - 75*scale, null);

			closeButton.draw(canvas, paint);
			
			for (ImageButton button : bonusButtons) {
				button.draw(canvas, paint);
			}
			
			// The selection frame is drawn 16 design units up and left of the tapped button.
			if (selectedIndex >= 0) {
				canvas.drawBitmap(selectIcon, bonusButtons[selectedIndex].scaledBounds.left - 16*scale,
						bonusButtons[selectedIndex].scaledBounds.top - 16*scale, null);
			}
			
			// Card faces are drawn in button order, stopping at the first unpressed button.
			// SpecialBonusReveal presses buttons 0 to 4 in turn, so the faces appear left to
			// right.
			for (int i=0;i<5;i++) {
				if ( !bonusButtons[i].pressed ) break;
				canvas.drawBitmap(cardBitmaps[(int)((SecureCounter)picks.get(i)).getValue()-1], 
						bonusButtons[i].scaledBounds.left, bonusButtons[i].scaledBounds.top, null);
			}
			
			// Shows the terms 100, pick, stage multiplier, level + 1 and the total at fixed x
			// positions along one row.
			if (winnings.getValue() > 0) {
				BitmapTextRenderer.drawNumber(canvas, paint, digitBitmaps, "100", 242*scale, 494*scale, Paint.Align.CENTER);
				BitmapTextRenderer.drawNumber(canvas, paint, digitBitmaps, "" + ((SecureCounter)picks.get(selectedIndex)).getValue(), 
						413*scale, 494*scale, Paint.Align.CENTER);
				BitmapTextRenderer.drawNumber(canvas, paint, digitBitmaps, "" + getStageMultiplier(), 582*scale, 494*scale, Paint.Align.CENTER);
				BitmapTextRenderer.drawNumber(canvas, paint, digitBitmaps, "" + (game.currentLevel.getValue()+1), 748*scale, 494*scale, Paint.Align.CENTER);
				BitmapTextRenderer.drawNumber(canvas, paint, digitBitmaps, "" + winnings.getValue(), 1023*scale, 494*scale, Paint.Align.CENTER);
			}
		} else {
			canvas.drawColor(Color.BLACK);
			paint.setTextSize(30*scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setARGB(255, 255, 255, 255);

			// Picks the message by offsetting bonus_message_s0_0 by the stage, so those string
			// resources must be consecutive.
			int resource = R.string.bonus_message_s0_0;
			resource += (int) game.specialBonusStage.getValue();
			
			String finalMessage = context.getString(resource);
			okButton.draw(canvas, paint);
			
			if (finalMessage != null && finalMessage.length() > 0) {
            	String[] message = finalMessage.split("\n");
            	if (message != null && message.length != 0) {
            		paint.setARGB(255, 255, 255, 255);
            		// Line i is drawn at y = 414 + 40·i − n·20 for n lines; e.g. two lines land at
            		// 374 and 414.
            		for (int i=0;i<message.length;i++) {
            			canvas.drawText(message[i], 640*scale, 
            					(414 + i*40 - message.length*40/2)*scale, paint);
            		}
            	}
			}
		}
	}
	
	/**
	 * Only SUCCESS and FAIL are acted on; any other result leaves the screen waiting. SUCCESS
	 * applies the reward on a new thread, while FAIL shows the done view, as a failed connect
	 * does.
	 */
	public void onProtocol(Slotmania$Protocol protocol) {
		Slotmania$Result result = protocol.getMsgServer().getResult();
		switch (result) {
		case SUCCESS:
			startReward();
			break;
		case FAIL:
			done = true;
			okButton.visible = true;
			game.countFrame();
			break;
		}
	}
	
	public boolean onTouch(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		int action = event.getAction();
		
		// Converts touches to design units so they match the button positions set in initButtons.
		x /= scale;
		y /= scale;

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (closeButton.onTouchDown(x, y)) {
				game.volumeController.playSound(60001, 1, 0);
				game.countFrame();
			} else if (okButton.onTouchDown(x, y)) {
				game.volumeController.playSound(60001, 1, 0);
				game.countFrame();
			} else {
				for (int i=0;i<bonusButtons.length;i++) {
					// Only the first card tapped is picked; later taps start no further picks.
					if (selectedIndex < 0 && bonusButtons[i].onTouchDown(x, y)) {
						game.volumeController.playSound(60001, 1, 0);
						bonusButtons[i].pressed = false;
						// Hiding close keeps the player from leaving mid-reveal;
						// SpecialBonusReward makes it visible again.
						closeButton.visible = false;
						selectedIndex = i;
						// Picks must exist before the reveal thread starts, since that thread
						// reads picks at selectedIndex.
						pickNumbers();
						startReveal();
					}
				}
				
				game.countFrame();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (closeButton.onTouchUp(x, y)) {
				game.countFrame();
			} else if (okButton.onTouchUp(x, y)) {
				game.countFrame();
			}				
			break;
		case MotionEvent.ACTION_UP:
			// A release over the pressed close or OK button closes this overlay.
			if (closeButton.pressed) {
				if (closeButton.onTouchUp(x, y)) {
					game.closeTopOverlay();
				}				
				game.countFrame();
			} else if (okButton.pressed) {
				if (okButton.onTouchUp(x, y)) {
					game.closeTopOverlay();
				}
			}
			break;
		}
				
		// Always reports the event as handled.
		return true;
	}

	/**
	 * Called by SpecialBonusReveal once the prize is set.
	 */
	public void startConnect() {
		new Thread(new SpecialBonusConnector(this)).start();
	}
}

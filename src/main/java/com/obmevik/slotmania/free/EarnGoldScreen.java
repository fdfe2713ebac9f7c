/*
 * Draws and drives the earn-gold overlay, which has three earn buttons, a close button and a
 * confirm button shown only in message mode. Touches are mapped back to a layout centred on (640,
 * 384) by dividing by scale. Releasing an earn button disables it, stores its index in
 * selectedIndex and calls handleEarnSelection, which either opens a store page through
 * LaunchAppTask or sends a request through EarnGoldRequestTask. The server reply reaches
 * handleProtocol, which starts EarnGoldRewardTask on SUCCESS or switches to message mode on FAIL.
 * The worker tasks read selectedIndex when they run, so a later touch changes which option they
 * act on.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.util.AppUtil;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.slotmania.netty.Slotmania$MsgServer;
import com.obmevik.slotmania.netty.Slotmania$Protocol;
import com.obmevik.slotmania.netty.Slotmania$Result;

public class EarnGoldScreen {
	
	Context context;
	GameThread activity;
	
	private float scale = 1f;
	private Bitmap background;
	
	ImageButton closeButton;
	ImageButton[] earnButtons;
	ImageButton confirmButton;
	
	/**
	 * The index of the earn button that was last released, read by every worker task.
	 */
	int selectedIndex;
	
	/**
	 * When true, draw shows only the black message screen with the confirm button. It is set after
	 * a failed connect, a failed request or a FAIL reply, and it is never cleared here.
	 */
	boolean showingMessage = false;
	String freePackageName;
	String paidPackageName;
	String storeId;
	String storeUrl;
	
	public EarnGoldScreen(float scale, Context context, GameThread activity) {
		this.scale = scale;
		this.context = context;
		this.activity = activity;
		
		loadResources();

		// Two different string literals never compare equal, so the else branch always supplies
		// the package names.
		if ("PLAY".equals("TSTORE")) {
			freePackageName = "com.obmevik.slotofeverybody.t";
			paidPackageName = "com.obmevik.sevenmaster.t";
		} else {
			freePackageName = "com.obmevik.slotofeverybody";
			paidPackageName = "com.obmevik.sevenmaster";
		}
		
		storeId = "OA00674678";
		storeUrl = "";
	}
	
	/**
	 * Registers sounds 11001 (touch) and 11002 (reward), and decodes the background as RGB_565
	 * before scaling it. createButtons reads the scaled background size, so it must run last.
	 */
	private void loadResources() {
		activity.volumeController.loadSound(11001, R.raw.touch);
		activity.volumeController.loadSound(11002, R.raw.ting);

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		
		background = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_earn, options);
		background = BitmapTextRenderer.scaleBitmap(scale, background);
		
		createButtons();
	}
	
	private void createButtons() {
		closeButton = new ImageButton(scale, context, R.drawable.bt_dialog_close, R.drawable.bt_dialog_close_pressed, 0);
		// Puts the close button at the background's top-right corner in layout units: the scaled
		// width is divided back by scale, then the button width and a 7-unit inset are subtracted.
		// For example, a 1000-unit background gives x = 640 + 500 - w - 7.
		closeButton.setPosition((int)(640 + background.getWidth() / 2 / scale - closeButton.bounds.width() - 7),
				(int)(384 - background.getHeight() / 2 / scale + 11));

		// Earn buttons are stacked at x = 880 and y = 280, 383 and 486, which is 103 units apart.
		int dy = 280;
		earnButtons = new ImageButton[3];
		for (int i = 0; i < earnButtons.length; i++) {
			earnButtons[i] = new ImageButton(scale, context, R.drawable.bt_earn, R.drawable.bt_earn_pressed, R.drawable.bt_earn_disable);
			earnButtons[i].setPosition(880, dy + 103 * i);
			earnButtons[i].index = i;
			
			// A counter value of 0 means the option is unused, so the button gets an overlay:
			// bt_done1 for index 0 and the next resource id for indexes 1 and 2, because of min(i,
			// 1). A nonzero counter leaves the button disabled.
			if (activity.counters.get(i).getValue() == 0) {
				earnButtons[i].addOverlay(R.drawable.bt_done1 + Math.min(i, 1), new Point(earnButtons[i].bounds.left, earnButtons[i].bounds.top));
			} else {
				earnButtons[i].enabled = false;
			}
		}
		
		confirmButton = new ImageButton(scale, context, R.drawable.bt_confirm, 0, 0);
		// Centred horizontally, with its bottom edge 160 units above y = 768.
		confirmButton.setPosition(640 - confirmButton.bounds.width() / 2,
				768 - confirmButton.bounds.height() - 160);
		confirmButton.visible = false;
	}
	
	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		if (earnButtons != null) {
			for (int i = 0; i < earnButtons.length; i++) {
				earnButtons[i].release();
				earnButtons[i] = null;
			}
			earnButtons = null;
		}
		if (confirmButton != null) {
			confirmButton.release();
			confirmButton = null;
		}
	}
	
	/**
	 * The next step depends on whether the pressed button still has an overlay. For index 0, an
	 * overlay opens the review page, and ButtonWaitTask then clears it, so the next tap sends the
	 * request. For indexes 1 and 2, the check is whether the free or paid package is installed.
	 * With an overlay, installed sends the request after a toast, and not installed opens the
	 * store page. Without an overlay, installed sends the request, while not installed shows a
	 * toast, adds the bt_earn_2000 overlay and re-enables the button.
	 */
	private void handleEarnSelection() {
    	switch (selectedIndex) {
    	case 0:
    		if (earnButtons[selectedIndex].overlayBitmaps.size() > 0) {
    			launchTargetApp();
    		} else {
    			startConnectTask();
    		}
    	    break;
    	case 1:
    		if (earnButtons[selectedIndex].overlayBitmaps.size() > 0) {
    			if (AppUtil.isPackageInstalled(context, freePackageName)) {
    				activity.showStringResToast(R.string.earn_gold_toast1_kr + activity.state.language);

    				startConnectTask();
    			} else {
    				launchTargetApp();
    			}
    		} else {
    			if (!AppUtil.isPackageInstalled(context, freePackageName)) {
    				activity.showStringResToast(R.string.earn_gold_toast0_kr + activity.state.language);
    				
    				earnButtons[selectedIndex].addOverlay(R.drawable.bt_earn_2000, new Point(earnButtons[selectedIndex].bounds.left, earnButtons[selectedIndex].bounds.top));
    				earnButtons[selectedIndex].enabled = true;
    			} else {
    				startConnectTask();
    			}
    		}
    	    break;
    	case 2:
    		if (earnButtons[selectedIndex].overlayBitmaps.size() > 0) {
    			if (AppUtil.isPackageInstalled(context, paidPackageName)) {
    				
    				activity.showStringResToast(R.string.earn_gold_toast3_kr + activity.state.language);
    				
    				startConnectTask();
    			} else {
    				launchTargetApp();
    			}
    		} else {
    			if (!AppUtil.isPackageInstalled(context, paidPackageName)) {
    				activity.showStringResToast(R.string.earn_gold_toast2_kr + activity.state.language);
    				
    				earnButtons[selectedIndex].addOverlay(R.drawable.bt_earn_2000, new Point(earnButtons[selectedIndex].bounds.left, earnButtons[selectedIndex].bounds.top));
    				earnButtons[selectedIndex].enabled = true;
    			} else {
    				startConnectTask();
    			}
    		}
    		break;
    	}
	}
	
	/**
	 * The button was disabled on touch-up, so ButtonWaitTask normally runs as well, re-enabling
	 * the button and clearing its overlay once the activity becomes inactive.
	 */
	private void launchTargetApp() {
		// start the target
		new Thread(new LaunchAppTask(this)).start();
		
		if (!earnButtons[selectedIndex].enabled) {
			new Thread(new ButtonWaitTask(this)).start();
		}
	}
	
	private void startRewardTask() {
		new Thread(new EarnGoldRewardTask(this)).start();
	}
	
	/**
	 * Unregisters both sounds, recycles the background and releases every button, setting each to
	 * null.
	 */
	public void release() {
		activity.volumeController.unloadSound(11001);
		activity.volumeController.unloadSound(11002);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		releaseButtons();
	}
	
	public void draw(Canvas canvas, Paint paint) {
		if (showingMessage) {
			canvas.drawColor(Color.BLACK);

			paint.setTextSize(30 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setARGB(255, 255, 255, 255);

			String msg = context.getString(R.string.earn_gold_msg_kr + activity.state.language);
			confirmButton.draw(canvas, paint);
			if (msg != null && msg.length() > 0) {
				String[] tokens = msg.split("\n", 0);
				if (tokens != null && tokens.length != 0) {
					paint.setARGB(255, 255, 255, 255);
					for (int i = 0; i < tokens.length; i++) {
						// Lines are spaced 40 units apart and centred around y = 414. With two
						// lines, the offset is 2 * 40 / 2 = 40, so the lines sit at 374 and 414,
						// each multiplied by scale.
						canvas.drawText(tokens[i],
								640 * scale,
								(414 + i * 40 - tokens.length * 40 / 2) * scale,
								paint);
					}
				}
			}
		} else {
			// The background is centred in pixel space: 640 * scale minus half of the already
			// scaled width.
			canvas.drawBitmap(background, 640 * scale - background.getWidth() / 2, 384 * scale - background.getHeight() / 2, null);

			closeButton.draw(canvas, paint);
			for (ImageButton button : earnButtons) {
				button.draw(canvas, paint);
			}
		}
	}
	
	/**
	 * Dividing by scale turns pixels back into the layout units that setPosition uses. DOWN and
	 * MOVE stop at the first button that accepts the event. UP goes to whichever button is
	 * pressed, and close and confirm both call closeTopOverlay when released inside. The method
	 * returns true for every event.
	 */
	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		int action = event.getAction();
		float nx = x / scale;
		float ny = y / scale;
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (closeButton.onTouchDown(nx, ny)) {
				activity.volumeController.playSound(11001, 1f, 0);
				activity.countFrame();
			}
			else if (confirmButton.onTouchDown(nx, ny)) {
				activity.volumeController.playSound(11001, 1f, 0);
				activity.countFrame();
			}
			else {
				for (ImageButton button : earnButtons) {
					if (button.onTouchDown(nx, ny)) {
						activity.volumeController.playSound(11001, 1f, 0);
						activity.countFrame();
						break;
					}
				}
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (closeButton.onTouchMove(nx, ny)) {
				activity.countFrame();
			}
			else if (confirmButton.onTouchMove(nx, ny)) {
				activity.countFrame();
			}
			else {
				for (ImageButton button : earnButtons) {
					if (button.onTouchMove(nx, ny)) {
						activity.countFrame();
						break;
					}
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			if (closeButton.pressed) {
				if (closeButton.onTouchUp(nx, ny)) {
					activity.closeTopOverlay();
				}
				activity.countFrame();
			}
			else if (confirmButton.pressed) {
				if (confirmButton.onTouchUp(nx, ny)) {
					activity.closeTopOverlay();
				}
			}
			else {
				for (ImageButton button : earnButtons) {
					if (button.pressed) {
						if (button.onTouchUp(nx, ny)) {
							// Disabling the button first blocks repeat taps while the selection's
							// thread runs; ButtonWaitTask or handleEarnSelection re-enables it
							// where needed.
							button.enabled = false;
							selectedIndex = button.index;
							
					        handleEarnSelection();
						}
						activity.countFrame();
					}
				}
			}
			break;
		}
		
		return true;
	}
	
	/**
	 * Only SUCCESS and FAIL are handled, and any other result does nothing. FAIL disables close
	 * and every earn button, leaving confirm as the only control.
	 */
	public void handleProtocol(Slotmania$Protocol protocol) {
		Slotmania$MsgServer msgServer = protocol.getMsgServer();
    	Slotmania$Result result = msgServer.getResult();

    	switch (result) {
    	case SUCCESS:
    		startRewardTask();
    		break;
    	case FAIL:
    		showingMessage = true;
    			
    		confirmButton.visible = true;
    		closeButton.enabled = false;
    		for (ImageButton button : earnButtons) {
    			button.enabled = false;
    		}
			
			activity.countFrame();
    		break;
    	}    	
	}
	
	public void startConnectTask() {
		new Thread(new EarnGoldRequestTask(this)).start();
	}

}

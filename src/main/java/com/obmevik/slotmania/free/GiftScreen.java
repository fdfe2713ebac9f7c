/*
 * Shows the gift overlay: a count of waiting gifts, the details of the first gift, and close and
 * confirm buttons. Releasing confirm while gifts are waiting disables both buttons and starts
 * GiftRequestTask; with no gifts it closes the overlay. The reply reaches handleProtocol, which
 * starts GiftClaimTask on SUCCESS or switches to message mode with the ok button on FAIL, then
 * closes the shared client. Message mode draws the text over the background in place of the gift
 * details, close and confirm.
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
import com.obmevik.slotmania.netty.Slotmania$MsgServer;
import com.obmevik.slotmania.netty.Slotmania$Protocol;
import com.obmevik.slotmania.netty.Slotmania$Result;

public class GiftScreen {
	
	private Context context;
	GameThread activity;
	private float scale = 1f;
	private Bitmap background;
	
	ImageButton closeButton;
	ImageButton confirmButton;
	ImageButton okButton;
	
	boolean showingMessage = false;
	
	/**
	 * Korean labels in the same order as detailLabels; draw picks one of the two arrays by
	 * state.language.
	 */
	private String[] detailLabelsKo = { "도착", "종류", "이름", "내역" };
	private String[] detailLabels = { "Date", "Type", "Name", "Contents" };
	
	public GiftScreen(float scale, Context context, GameThread activity) {
		this.scale = scale;
		this.context = context;
		this.activity = activity;
		
		loadResources();
	}

	private void loadResources() {
		activity.volumeController.loadSound(10001, R.raw.touch);
		activity.volumeController.loadSound(10002, R.raw.take);

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		
		background = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_gift, options);
		background = BitmapTextRenderer.scaleBitmap(scale, background);
		
		createButtons();
	}
	
	private void createButtons() {
		closeButton = new ImageButton(scale, context, R.drawable.bt_close, 0, 0);
		// Puts the close button flush at the background's top-right corner, with no inset.
		closeButton.setPosition((int)(640 + background.getWidth() / 2 / scale - closeButton.bounds.width()),
				(int)(384 - background.getHeight() / 2 / scale));
		closeButton.setColor(255, 160, 64);
		
		confirmButton = new ImageButton(scale, context, R.drawable.bt_confirm_ok, 0, 0);
		confirmButton.setPosition(640 - confirmButton.bounds.width() / 2, 
				(int)(384 + background.getHeight() / 2 / scale - confirmButton.bounds.height() - 21));
		confirmButton.setColor(255, 160, 64);
		
		// okButton takes the same spot as confirmButton, centred 21 units above the background's
		// bottom edge. It stays hidden until message mode, and draw only ever draws one of the
		// two.
		okButton = new ImageButton(scale, context, R.drawable.bt_confirm_ok, 0, 0);
		okButton.setPosition(640 - okButton.bounds.width() / 2,
				(int)(384 + background.getHeight() / 2 / scale - okButton.bounds.height() - 21));
		okButton.setColor(255, 160, 64);
		okButton.visible = false;
	}
	
	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		if (confirmButton != null) {
			confirmButton.release();
			confirmButton = null;
		}
		if (okButton != null) {
			okButton.release();
			okButton = null;
		}
	}
	
	private void startGiftClaimTask() {
		new Thread(new GiftClaimTask(this)).start();
	}

	/**
	 * Closes the shared client before freeing sounds, the background and the buttons.
	 */
	public void release() {
		// close connection
		if (activity.client != null) {
			activity.client.close();
		}
		
		// release resources
		activity.volumeController.unloadSound(10001);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		releaseButtons();
	}
	
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(background, 640 * scale - background.getWidth() / 2, 384 * scale - background.getHeight() / 2, null);
		
    	paint.setTextSize(38 * scale);
    	paint.setTextAlign(Paint.Align.CENTER);
    	paint.setARGB(255, 30, 30, 30);
    	// The gift count is drawn in both modes.
    	canvas.drawText("" + activity.giftList.size(), 347 * scale, 235 * scale, paint);
    	
		if (showingMessage) {
			paint.setTextSize(30 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setARGB(255, 30, 30, 30);

			String msg = context.getString(R.string.gift_msg_kr + activity.state.language);
			okButton.draw(canvas, paint);
			if (msg != null && msg.length() > 0) {
				String[] tokens = msg.split("\n", 0);
				if (tokens != null && tokens.length != 0) {
					for (int i = 0; i < tokens.length; i++) {
						canvas.drawText(tokens[i],
								640 * scale,
								(414 + i * 40 - tokens.length * 40 / 2) * scale,
								paint);
					}
				}
			}
		} else {
			// Holds the giftList lock while reading the first entry, so the size check and get(0)
			// run under one lock.
			synchronized (activity.giftList) {
				if (activity.giftList.size() > 0) {
					// Detail rows start at x = 240 and sit at y = 324, 364, 404 and 444, each
					// multiplied by scale.
					int dy = 40;
					int y = 324;
					paint.setTextSize(30 * scale);
					paint.setTextAlign(Paint.Align.LEFT);
					paint.setARGB(255, 30, 30, 30);
					
					GiftItem gift = activity.giftList.get(0);
					// Language 0 uses the Korean labels and ValueFormat names; any other value uses
					// the English ones.
					if (activity.state.language == 0) {
						canvas.drawText(detailLabelsKo[0] + " : " + gift.date, 240 * scale, (y) * scale, paint);
						canvas.drawText(detailLabelsKo[1] + " : " + ValueFormat.getRewardName(gift.rewardType), 240 * scale, (y + dy) * scale, paint);
						canvas.drawText(detailLabelsKo[2] + " : " + ValueFormat.getItemName(gift.itemType), 240 * scale, (y + dy * 2) * scale, paint);
						canvas.drawText(detailLabelsKo[3] + " : " + ValueFormat.getItemDescription(gift.itemType, gift.data), 240 * scale, (y + dy * 3) * scale, paint);
					} else {
						canvas.drawText(detailLabels[0] + " : " + gift.date, 240 * scale, (y) * scale, paint);
						canvas.drawText(detailLabels[1] + " : " + ValueFormat.getRewardNameEn(gift.rewardType), 240 * scale, (y + dy) * scale, paint);
						canvas.drawText(detailLabels[2] + " : " + ValueFormat.getItemNameEn(gift.itemType), 240 * scale, (y + dy * 2) * scale, paint);
						canvas.drawText(detailLabels[3] + " : " + ValueFormat.getItemDescriptionEn(gift.itemType, gift.data), 240 * scale, (y + dy * 3) * scale, paint);
					}
				}
			}
			closeButton.draw(canvas, paint);
			confirmButton.draw(canvas, paint);
		}
	}
	
	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		int action = event.getAction();
		float nx = x / scale;
		float ny = y / scale;
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (closeButton.onTouchDown(nx, ny)) {
				activity.volumeController.playSound(10001, 1f, 0);
				activity.countFrame();
			}
			else if (confirmButton.onTouchDown(nx, ny)) {
				activity.volumeController.playSound(10001, 1f, 0);
				activity.countFrame();
			}
			else if (okButton.onTouchDown(nx, ny)) {
				activity.volumeController.playSound(10001, 1f, 0);
				activity.countFrame();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (closeButton.onTouchMove(nx, ny)) {
				activity.countFrame();
			}
			else if (confirmButton.onTouchMove(nx, ny)) {
				activity.countFrame();
			}
			else if (okButton.onTouchMove(nx, ny)) {
				activity.countFrame();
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
					// With gifts waiting, both buttons are disabled before the request thread
					// starts; on failure the ok button appears in message mode.
					if (activity.giftList.size() > 0) {
						closeButton.enabled = false;
						confirmButton.enabled = false;
						startGiftTask();
					} else {
						activity.closeTopOverlay();
					}
				}
				activity.countFrame();
			}
			else if (okButton.pressed) {
				if (okButton.onTouchUp(nx, ny)) {
					activity.closeTopOverlay();
				}
				activity.countFrame();
			}
			break;
		}
		
		return true;
	}
	
	/**
	 * SUCCESS passes on to a GiftClaimTask thread. FAIL shows the message with the ok button.
	 */
	public void handleProtocol(Slotmania$Protocol protocol) {
		Slotmania$MsgServer msgServer = protocol.getMsgServer();
    	Slotmania$Result result = msgServer.getResult();

    	switch (result) {
    	case SUCCESS:
    		startGiftClaimTask();
    		break;
    	case FAIL:
    		showingMessage = true;
    		okButton.visible = true;
			
			activity.countFrame();
    		break;
    	}    	
    	
    	// The client is closed after every reply, and each request task reconnects before it
    	// writes.
    	if (activity.client != null) {
    		activity.client.close();
    	}
	}
	
	public void startGiftTask() {
		new Thread(new GiftRequestTask(this)).start();
	}
}

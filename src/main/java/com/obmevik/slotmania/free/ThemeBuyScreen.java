/*
 * Runs the popup that offers the theme at game.themeIndex for a fixed price. It shows the theme
 * art, its label and number, and an OK button carrying the price. Releasing OK stores the price
 * and product in BillingProducts, tags the purchase with the theme index and shows a two-line
 * notice through game.showLabels. Close removes only this overlay, while finish plays a sound and
 * clears every overlay.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.NumberFormatter;

public class ThemeBuyScreen {
	private float scale = 1.0f;
	private Bitmap background;
	private Bitmap themeBitmap;
	private Bitmap labelBitmap;
	private Bitmap[] digitBitmaps;
	private Context context;
	private GameThread game;
	
	private ImageButton closeButton;
	private ImageButton okButton;
	
	public ThemeBuyScreen(float scale, Context context, GameThread game) {
    	this.scale = scale;
		this.context = context;
		this.game = game;
		initBitmaps();
	}
	
	private void initBitmaps()
	{
		// Sound ids 25001 and 25002 belong to this screen and are unloaded in release.
		game.volumeController.loadSound(25001, R.raw.touch);
		game.volumeController.loadSound(25002, R.raw.take);
		
		Resources res = context.getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;

		Bitmap bg = BitmapFactory.decodeResource(res, R.drawable.bg_theme_buy, options);
		background = BitmapTextRenderer.scaleBitmap(scale, bg);
		
		// The theme art is offset from theme_g1 by themeIndex, but the label uses themeIndex − 1;
		// e.g. themeIndex 2 loads theme_g1+2 and text_theme_buy+1.
		Bitmap theme = BitmapFactory.decodeResource(res, R.drawable.theme_g1 + game.themeIndex);
		themeBitmap = BitmapTextRenderer.scaleBitmap(scale, theme);

		Bitmap label = BitmapFactory.decodeResource(res, R.drawable.text_theme_buy + game.themeIndex - 1);
		labelBitmap = BitmapTextRenderer.scaleBitmap(scale, label);
		
		digitBitmaps = new Bitmap[10];
		for (int i=0;i<digitBitmaps.length;i++) {
			Bitmap small = BitmapFactory.decodeResource(res, R.drawable.number_a_0 + i);
			digitBitmaps[i] = BitmapTextRenderer.scaleBitmap(scale, small);
		}
		
		initButtons();
	}
	
	private void initButtons() {
		closeButton = new ImageButton(scale, context, 
				R.drawable.bt_theme_buy_close, 0, 0);
		// Close sits at the panel's top-right corner and sticks out by 20% of its width and
		// height.
		closeButton.setPosition((int)(640.0f + background.getWidth()/2/scale - closeButton.bounds.width()*0.8), 
				(int)(384.0f - background.getHeight()/2/scale - closeButton.bounds.height()*0.2));
		closeButton.setColor(255, 160, 64);
		
		okButton = new ImageButton(scale, context, 
				R.drawable.bt_item_buy_ok, 0, 0);
		// OK is centred horizontally, 25 design units above the panel's bottom edge.
		okButton.setPosition((int)(640.0f - okButton.bounds.width()/2), 
				(int)(384.0f + background.getHeight()/2/scale - okButton.bounds.height() - 25));
		okButton.setColor(255, 160, 64);
	}

	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		
		if (okButton != null) {
			okButton.release();
			okButton = null;
		}
	}
	
	/**
	 * Fixed price used both for the OK button label and for the billing request.
	 */
	private int getPrice() {
		return 2200;
	}
	
	public void release()
	{
		game.volumeController.unloadSound(25001);
		game.volumeController.unloadSound(25002);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		if (themeBitmap != null) {
			themeBitmap.recycle();
			themeBitmap = null;
		}
		
		if (labelBitmap != null) {
			labelBitmap.recycle();
			labelBitmap = null;
		}
		
		if (digitBitmaps != null) {
			for (int i=0;i<digitBitmaps.length;i++) {
				digitBitmaps[i].recycle();
				digitBitmaps[i] = null;
			}

			digitBitmaps = null;
		}
		
		releaseButtons();
	}
	
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(background, 640*scale - background.getWidth()/2, 
				384*scale - background.getHeight()/2, 
				null);
		
		canvas.drawBitmap(themeBitmap, 640*scale - background.getWidth()/2 + 70*scale,
				384*scale - background.getHeight()/2 + 80*scale, null);

		canvas.drawBitmap(labelBitmap, 673*scale, 384*scale - 125*scale, null);

		closeButton.draw(canvas, paint);
		okButton.draw(canvas, paint);
		// These paint settings carry over to the price text drawn below.
		paint.setTextSize(30*scale);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setARGB(255, 30, 30, 30);
		
		// The theme number is drawn with digit bitmaps, centred at x=755.
		BitmapTextRenderer.drawNumber(canvas, paint, digitBitmaps, 
				"" + game.themeIndex, 755*scale, 384*scale - 31*scale, Paint.Align.CENTER);

		if (okButton.visible) {
			paint.setTextAlign(Paint.Align.RIGHT);
			paint.setARGB(255, 255, 255, 255);
			// The price is right-aligned 111 units left of the OK button's right edge and 23 units
			// above its bottom.
			canvas.drawText(NumberFormatter.formatNumber(getPrice()),
					(okButton.bounds.right-111)*scale, (okButton.bounds.bottom-23)*scale, paint);
		}
	}
	
	public boolean onTouch(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		int action = event.getAction();
		
		// Converts touch coordinates to design units to match the button positions.
		x /= scale;
		y /= scale;

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (closeButton.onTouchDown(x, y)) {
				game.volumeController.playSound(25001, 1, 0);
				game.countFrame();
			} else if (okButton.onTouchDown(x, y)) {
				game.volumeController.playSound(25001, 1, 0);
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
			// Close removes only this overlay, while OK starts the purchase flow instead of
			// closing.
			if (closeButton.pressed) {
				if (closeButton.onTouchUp(x, y)) {
					game.closeTopOverlay();
				}				
				game.countFrame();
			} else if (okButton.pressed) {
				if (okButton.onTouchUp(x, y)) {
					// Records the price and product in BillingProducts' static fields and tags the
					// purchase with "." plus the theme index, e.g. ".3". The notice's first line
					// embeds the formatted price.
					BillingProducts.state = getPrice();
					BillingProducts.billingHelper = ShopItem.THEME_OPEN;
					game.purchaseTag = "." + game.themeIndex;

					game.labels[0] = "구매 시 현금 "
						+ NumberFormatter.formatNumber(getPrice())
						+ "원이 결제되며";

					game.labels[1] = "테마를 획득 합니다.";
					game.showLabels(100000, game.labels, Paint.Align.LEFT);
				}
				game.countFrame();
			}
			break;
		}
				
		return true;
	}
	
	/**
	 * Plays the take sound and clears all overlays, not just this one.
	 */
	public void finish() {
		game.volumeController.playSound(25002, 1, 0);
		game.clearOverlays();
	}
}

/*
 * Draws a centered rank-bonus overlay with two tabs, a rank image, a footer image and a close
 * button, and handles its touches. The constructor loads a tap sound and every bitmap, then builds
 * the buttons, whose placement depends on the loaded background. onTouch turns a press on an
 * unselected tab into a new selectedTab, which draw uses to pick the tab image. release() frees
 * the sound, bitmaps and buttons, so draw and onTouch only work before it.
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

public class RankBonusPopup {
	private Bitmap[] tabImages;
	private Bitmap background;
	private Bitmap rankImage, footerImage;
	private ImageButton closeButton;
	private ImageButton[] tabs;
	
	private Context context;
	private GameThread game;	
	
	private float scale = 1.0f;
	
	private int selectedTab = 0;
	
	public RankBonusPopup(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;
		
		loadBitmaps();
	}

	private void loadBitmaps() {	
		// Key 80001 is the same key played on each tap and unloaded in release(), so the three
		// calls must stay in step.
		game.volumeController.loadSound(80001, R.raw.touch);
		
		// RGB_565 keeps 16 bits per pixel with no alpha, and a sample size of 1 decodes at full
		// resolution before scaleBitmap resizes by scale.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		
		// 배경 비트맵
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_rank_bonus, options);
		background = BitmapTextRenderer.scaleBitmap(scale, bmp);
				
		// 탭 비트맵
		tabImages = new Bitmap[2];
		// Tab text images are read by adding i to the first ID, so they need consecutive IDs;
		// index i matches tabs[i].state and selectedTab.
		for (int i=0; i<tabImages.length; i++) {
			bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_rank_none + i, options);
			tabImages[i] = BitmapTextRenderer.scaleBitmap(scale, bmp);
		}
		
		// 랭크 이미지 비트맵
		bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.en_rank_char_none + game.state.language, options);		
		// The rank and footer images are picked by adding the language to the *_none drawable, so
		// those drawables must keep consecutive IDs in language order.
		rankImage = BitmapTextRenderer.scaleBitmap(scale, bmp);
		
		// 푸터 이미지 비트맵
		bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_rank_none + game.state.language, options);		
		footerImage = BitmapTextRenderer.scaleBitmap(scale, bmp);

		// Buttons come last because the close button's position reads the background's scaled
		// size.
		createButtons();
	}
		
	private void createButtons() {
		closeButton = new ImageButton(scale, context, R.drawable.bt_rank_close, 0, 0);
		// The scaled half-width divided by scale gives the background's right edge in unscaled
		// units: at scale 2 with a 1200-pixel background that edge is 640 + 300 = 940, and the
		// button sits its width plus 10 inside it, 10 below the top edge.
		closeButton.setPosition(
				(int)((640 + (background.getWidth()/2)/scale) - closeButton.bounds.width() - 10), 
				(int)((384 - (background.getHeight()/2)/scale)  + 10)
			);
		closeButton.setColor(255, 160, 64);

		tabs = new ImageButton[2];
		for (int i=0; i<tabs.length; i++) {
			tabs[i] = new ImageButton(scale, context, R.drawable.bt_rank_left_tab_on + i, R.drawable.bt_rank_left_tab_off + i, 0);
			// Tabs sit one tab width apart; state holds the index onTouch copies into selectedTab,
			// and tab 0 starts pressed to match selectedTab's initial 0.
			tabs[i].setPosition(221 + tabs[i].bounds.width()*i, 227);
			tabs[i].state = i;
			if (i == 0) tabs[i].pressed = true;
		}		
	}
		
	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		if (tabs != null) {
			for (int i=0; i<tabs.length; i++) {
				tabs[i].release();
				tabs[i] = null;
			}
			tabs = null;
		}
	}
	
	public void release() {
		game.volumeController.unloadSound(80001);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		if (tabImages != null) {
			for (int i=0; i<tabImages.length; i++) {
				tabImages[i].recycle();
				tabImages[i] = null;
			}
			tabImages = null;
		}
		if (rankImage != null) {
			rankImage.recycle();
			rankImage = null;				
		}
		if (footerImage != null) {
			footerImage.recycle();
			footerImage = null;				
		}
		releaseButtons();
	}
	
	public void draw(Canvas g, Paint paint) {
		// The background is centered on the scaled point (640, 384); rank and footer images are
		// placed from its edges, and buttons are drawn last so they cover them.
		g.drawBitmap(background, 
				(640 *scale) - (background.getWidth()/2), 
				(384 *scale) - (background.getHeight()/2), 
				null);		
		
		g.drawBitmap(tabImages[selectedTab], 628 *scale, 288 *scale, null);
		g.drawBitmap(rankImage,  
				((640 *scale) - (background.getWidth()/2)) + (70 *scale),
				((384 *scale) - (background.getHeight()/2)) + (16 *scale), 
				null);
		
		g.drawBitmap(footerImage,  
				(640 *scale) - (footerImage.getWidth()/2),
				(384 *scale) + (background.getHeight()/2) - (48 *scale), 
				null);
		
		closeButton.draw(g, paint);
		
		for (ImageButton tab : tabs) tab.draw(g, paint);
	}
	
	public boolean onTouch(MotionEvent event) {
		float rawX = event.getX();
		float rawY = event.getY();
		int action = event.getAction();		
		
		// Dividing by scale lets touches compare against button bounds in the unscaled layout.
		float x = rawX/scale;
		float y = rawY/scale;	
		
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (closeButton.onTouchDown(x, y)) {
					game.volumeController.playSound(80001, 1f, 0);
					game.countFrame();
					break;
				}						
				for (ImageButton tab : tabs) {
					// Only a tab not already pressed reacts, so touching the current tab plays
					// nothing; a new tab clears every tab before being pressed.
					if (!tab.pressed && tab.onTouchDown(x, y)) {
						for (ImageButton stab : tabs) stab.pressed = false;
						tab.pressed = true;						
						selectedTab = tab.state;
						
						game.volumeController.playSound(80001, 1f, 0);
						game.countFrame();
					}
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
			case MotionEvent.ACTION_MOVE:	
				if (closeButton.onTouchMove(x, y)) game.countFrame();		
				break;
		}
		return true;
	}	
}

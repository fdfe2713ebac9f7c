/*
 * Shows the bonus-game rules overlay: a background, two rule pages chosen by the game's language
 * setting, and a close button on the background's top-right corner. The close button is tracked
 * across the press, drag and release calls to onTouch, and only a release inside the button closes
 * the top overlay. release unloads the touch sound and frees the bitmaps and the button.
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

public class BonusRuleScreen 
{
	// Object - Normal
	private Bitmap					background;
	/**
	 * Two rule pages, stacked above and below the screen centre in draw.
	 */
	private Bitmap[]				pageImages;
	
	// Object - Button
	private ImageButton				closeButton;

	// Value - Normal
	private float					scale = 1.0f;
	private Context					context;
	private GameThread				game;
	
	public BonusRuleScreen(float scale, Context context, GameThread game)
	{
		// Setup variables
		this.scale = scale;
		this.context = context;
		this.game = game;
		
		// Initiate
		loadBitmaps();
	}
	
	// Initiate
	private void loadBitmaps()
	{
		// Sound
		game.volumeController.loadSound(51001, R.raw.touch);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
    	options.inPreferredConfig = Bitmap.Config.RGB_565;
    	options.inSampleSize = 1;
        // These options also apply to the page images, so they are decoded as RGB_565 like the
        // background.
        options.inPurgeable = true;
        
        // Background
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_bonus_game_rule, options);
        background = BitmapTextRenderer.scaleBitmap(scale, bitmap);
        
        // Page images
        pageImages = new Bitmap[2];
        for (int i = 0; i < pageImages.length; i++)
        {
        	// Ids step by two per page with the language added. Page 1 with language 1 reads
        	// txt_bonus_game_rule_1_kr + 3, so a language value above 1 would reach the next
        	// page's ids.
        	Bitmap temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_bonus_game_rule_1_kr + i * 2 + game.state.language, options);
        	pageImages[i] = BitmapTextRenderer.scaleBitmap(scale, temp);
        }
        
        // Button
        initButton();
	}
	
	// Initiate - Button
	private void initButton()
	{
		closeButton = new ImageButton(scale, context, R.drawable.bt_mini_pack_close, 0, 0);
		// Places the button so a quarter of it extends past the background's right edge at its top
		// edge. For example, a 900 px background at scale 1 and an 80-unit button give x = 640 +
		// 450 - 60 = 1030.
		closeButton.setPosition((int)(640 + background.getWidth() / 2 / scale - closeButton.bounds.width() * 3/4), (int)(384 - background.getHeight() / 2 / scale));
		closeButton.setColor(255, 160, 64);
	}
	
	// Release button
	private void releaseButton()
	{
		if(closeButton != null)
		{
			closeButton.release();
			closeButton = null;
		}
	}
	
	// Release
	public void release()
	{
		// Sound
		game.volumeController.unloadSound(51001);
		
		if (background != null)
		{
			background.recycle();
			background = null;
		}
		
		if (pageImages != null)
		{
			for (int i = 0; i < pageImages.length; i++)
			{
				pageImages[i].recycle();
				pageImages[i] = null;
			}
			pageImages = null;
		}
		
		releaseButton();
	}
	
	// Draw
	public void draw(Canvas canvas, Paint paint)
	{
		// Draw background
		canvas.drawBitmap(background, 640 * scale - background.getWidth() / 2, 384 * scale - background.getHeight() / 2, null);
		
		// Draw page
		canvas.drawBitmap(pageImages[0], 640 * scale - pageImages[0].getWidth() / 2 + 57 * scale, 384 * scale - 92 * scale, null);
		// Both pages are shifted 57 layout units right of centre; the first starts 92 units above
		// centre and the second 72 units below.
		canvas.drawBitmap(pageImages[1], 640 * scale - pageImages[1].getWidth() / 2 + 57 * scale, 384 * scale + 72 * scale, null);
		
		// Draw button
		closeButton.draw(canvas, paint);
	}
	
	// Handle touch event
	public boolean onTouch(MotionEvent event)
	{
		float touchedX = event.getX();
		float touchedY = event.getY();
		int action = event.getAction();
		
		// Adjust touched point
		touchedX /= scale;
		touchedY /= scale;
		
		switch (action)
		{
		// The press only marks the button and plays the sound; closing waits for the release.
		case MotionEvent.ACTION_DOWN:
			if (closeButton.onTouchDown(touchedX, touchedY))
			{
				// Sound effect
				game.volumeController.playSound(51001, 1.0f, 0);
				
				game.countFrame();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Dragging lets the button update its pressed look as the finger leaves or re-enters.
			if (closeButton.onTouchMove(touchedX, touchedY)) game.countFrame();
			break;
		case MotionEvent.ACTION_UP:
			// A release that did not start on the button is ignored; onTouchUp returns true only
			// when lifted inside it.
			if (closeButton.pressed)
			{
				if (closeButton.onTouchUp(touchedX, touchedY)) game.closeTopOverlay();
				game.countFrame();
			}
			break;
		}
		
		// Always consumes the event, so touches never pass to what lies underneath.
		return true;
	}
}

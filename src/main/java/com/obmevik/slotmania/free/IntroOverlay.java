/*
 * Shows a full-screen intro made of three drawables that start at touch_title_1, scaled and placed
 * on a 1280x768 layout, and closes on any touch. The constructor loads the bitmaps, registers the
 * touch sound under id 90001 and builds a hidden confirm button. release() recycles the bitmaps,
 * stops the sound and frees the button, so draw cannot run after it. A touch closes the top
 * overlay and may then open overlay 11000.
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
import java.util.Iterator;

public class IntroOverlay
{

	private Context context;

	private GameThread game;
		
	private float scale;
	
	private Bitmap[] bitmaps;
	
	private ImageButton confirmButton;

	
	private ArrayList bitmapList = new ArrayList();

	
	public IntroOverlay(float inScale, Context inContext, GameThread inGame)
	{
		
		this.scale = inScale;
		this.context = inContext;
		this.game = inGame;
		
		
		this.init();
	}
	
	
	private void init()
	{
		this.loadBitmaps();

		
		this.loadTouchSound();
		
		this.createConfirmButton();
	}


	private void loadBitmaps()
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		    	options.inPreferredConfig = Bitmap.Config.RGB_565;
		    	options.inSampleSize = 1;
		    	options.inPurgeable = true;
		    	
		this.bitmaps = new Bitmap[3];
		for (int i=0; i<this.bitmaps.length; i++)
		{
			// Reads touch_title_1, touch_title_1 + 1 and touch_title_1 + 2 as consecutive resource
			// ids.
			Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.touch_title_1 + i);
				   bitmap = BitmapTextRenderer.scaleBitmap(this.scale, bitmap);
	    		   
	    	this.bitmaps[i] = bitmap;
		    
	    	// bitmapList keeps the same bitmaps so recycleBitmaps can free them in one pass.
	    	this.bitmapList.add(bitmap);
		}
	}
	
	private void recycleBitmaps()
	{
		for (Iterator<Bitmap> iterator = bitmapList.iterator(); iterator.hasNext();)
		{
			Bitmap bitmap = iterator.next();
			if (bitmap != null)
			{
				bitmap.recycle();
			}
		}
		
		this.bitmapList.clear();
		// After this the list is null, so a second release() throws NullPointerException.
		this.bitmapList = null;
	}
	
	
	private void loadTouchSound()
	{
		this.game.volumeController.loadSound(90001, R.raw.touch);
	}
	private void stopTouchSound()
	{
		this.game.volumeController.stop(90001);
	}
	
	
	private void createConfirmButton()
	{
		this.confirmButton = new ImageButton(this.scale, this.context, R.drawable.bt_confirm, 0, 0);
		// X centres the button on a 1280-wide layout and y puts its bottom 160 above 768; a 200x80
		// button lands at (540, 528).
		this.confirmButton.setPosition(640 - this.confirmButton.bounds.width() / 2, 768 - this.confirmButton.bounds.height() - 160);
		this.confirmButton.visible = false;
	}
	
	private void releaseConfirmButton()
	{
		if (this.confirmButton != null)
		{
			this.confirmButton.release();
			this.confirmButton = null;
		}
	}

	
	public void release()
	{
		this.recycleBitmaps();

		this.stopTouchSound();
		
		this.releaseConfirmButton();
	}
	
	
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(this.bitmaps[0], 0 * this.scale, 0 * this.scale, null);
		canvas.drawBitmap(this.bitmaps[1], 67 * this.scale, 436 * this.scale, null);
		// Subtracting the scaled size anchors the third bitmap to the bottom-right corner.
		canvas.drawBitmap(this.bitmaps[2], 1280 * this.scale - this.bitmaps[2].getWidth(), 768 * this.scale - this.bitmaps[2].getHeight(), null);
	}

	
	public boolean onTouch(MotionEvent event)
	{
		this.game.volumeController.playSound(90001, 1f, 0);
		// Closes the top overlay first, so any overlay opened below is opened after this close.
		this.game.closeTopOverlay();
		
        if (this.game.getCredits() > 0L)
        {
        	SecureCounter bonusCount = this.game.counters.get(0);
        	// Overlay 11000 opens only when credits are positive and counters[0] is still zero.
        	if (bonusCount.getValue() == 0L)
        	{
        		this.game.openOverlay(11000);
        	}
        }
		
		// Returns true for every event, so each touch is consumed.
		return true;
	}


}

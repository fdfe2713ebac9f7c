/*
 * Shows a help overlay of five drawables that start at msg_down_1, scaled and placed around the
 * edges of a 1280x768 layout. Two are placed along the top at y 70 and three along the bottom. The
 * constructor loads the bitmaps, the touch sound and a hidden confirm button. release() frees all
 * three, and after that draw cannot run.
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

import java.util.ArrayList;
import java.util.Iterator;

public class ReadyHelpOverlay
{

	private Context context;

	private GameThread game;
		
	private float scale;
	
	private Bitmap[] bitmaps;
	
	private ImageButton confirmButton;

	
	private ArrayList bitmapList = new ArrayList();

	
	public ReadyHelpOverlay(float inScale, Context inContext, GameThread inGame)
	{
		
		this.scale = inScale;
		this.context = inContext;
		this.game = inGame;
		
		
		this.init();
	}
	
	
	private void init()
	{
		this.loadBitmaps();

		
		// This only loads the sound under id 92001, separate from IntroOverlay's 90001; onTouch
		// and release use the same id.
		this.loadTouchSound();
		
		this.createConfirmButton();
	}


	private void loadBitmaps()
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		    	options.inPreferredConfig = Bitmap.Config.RGB_565;
		    	options.inSampleSize = 1;
		    	options.inPurgeable = true;
		    	
		// draw indexes 0 to 4, so this count has to match the positions it uses.
		this.bitmaps = new Bitmap[5];
		for (int i=0; i<this.bitmaps.length; i++)
		{
			Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.msg_down_1 + i);
				   bitmap = BitmapTextRenderer.scaleBitmap(this.scale, bitmap);
	    		   
	    	this.bitmaps[i] = bitmap;
		    
	    	// bitmapList holds the same bitmaps so recycleBitmaps can free them together.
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
		// With the list set to null, calling release() a second time throws NullPointerException.
		this.bitmapList = null;
	}
	
	
	private void loadTouchSound()
	{
		this.game.volumeController.loadSound(92001, R.raw.touch);
	}
	private void stopTouchSound()
	{
		this.game.volumeController.stop(92001);
	}
	
	
	private void createConfirmButton()
	{
		this.confirmButton = new ImageButton(this.scale, this.context, R.drawable.bt_confirm, 0, 0);
		// This uses the same 1280x768 layout as IntroOverlay, centred horizontally 160 px above
		// the bottom.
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

		// Bitmaps are freed first, then the sound is stopped, then the button is released.
		this.stopTouchSound();
		
		this.releaseConfirmButton();
	}
	
	
	public void draw(Canvas canvas, Paint paint)
	{
		
		// Top row: bitmaps[0] sits at the left edge and bitmaps[1] is right-aligned by subtracting
		// its width, both 70 scaled units down.
		canvas.drawBitmap(this.bitmaps[0], 0, 70 * this.scale, null);
		canvas.drawBitmap(this.bitmaps[1], 1280 * this.scale - this.bitmaps[1].getWidth(), 70 * this.scale, null);
		
		// Bottom row: each bitmap is bottom-aligned at 768; [4] ends at x 1267, so at scale 0.5 a
		// 100-pixel-wide bitmap starts at 533.5.
		canvas.drawBitmap(this.bitmaps[2], 166 * this.scale, 768 * this.scale - this.bitmaps[2].getHeight(), null);
		canvas.drawBitmap(this.bitmaps[3], 531 * this.scale, 768 * this.scale - this.bitmaps[3].getHeight(), null);
		canvas.drawBitmap(this.bitmaps[4], 1267 * this.scale - this.bitmaps[4].getWidth(), 768 * this.scale - this.bitmaps[4].getHeight(), null);
	}

	
	public boolean onTouch(MotionEvent event)
	{
		
		// Unlike IntroOverlay, a touch here only closes the overlay.
		this.game.volumeController.playSound(92001, 1f, 0);

		this.game.closeTopOverlay();
		
		// Every touch is consumed.
		return true;
	}


}

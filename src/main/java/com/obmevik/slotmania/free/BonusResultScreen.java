/*
 * Shows the end-of-bonus payout screen. The constructor loads its sounds and scaled bitmaps, fixes
 * the payout from the game's bonus score, level and bet, and plays a sound. draw renders the
 * background, the OK button, each payout factor and the product using digit glyph bitmaps, plus a
 * stage icon when the bonus multiplier is at least 3. A touch down on the OK button credits payout
 * times the multiplier to the game, zeroes the bonus score and ends the bonus game. After release
 * the fields are null, so draw and onTouch can no longer be called.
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

public class BonusResultScreen 
{
	// Object - Normal
	private Bitmap					background;
	private Bitmap[]				baseGlyphs;
	/**
	 * Ten digit bitmaps indexed by digit, used for the four numbers in the lower row.
	 */
	private Bitmap[]				numberGlyphs;
	/**
	 * Ten glyph bitmaps used only for the multiplied total drawn higher on the screen.
	 */
	private Bitmap[]				multiplierGlyphs;
	/**
	 * Thirteen icons indexed by bonusMultiplier - 3, so a multiplier of 3 selects index 0.
	 */
	private Bitmap[]				stageIcons;
	
	// Object - Button
	private ImageButton				okButton;

	// Value - Normal
	private float					scale = 1.0f;
	private Context					context;
	private GameThread				game;
	
	// Value - Bonus
	private SecureCounter			payout = new SecureCounter(0L);
	
	/**
	 * Payout is captured once here as bonusScore × (level + 1) × 2 × bonusBet. For example, score
	 * 30, level 0 and bet 100 give 30 × 2 × 100 = 6000. Later changes to those game values alter
	 * the factors draw shows, but not payout.
	 */
	public BonusResultScreen(float scale, Context context, GameThread game)
	{
		// Setup variables
		this.scale = scale;
		// context and game must be set before loadBitmaps, which reads both.
		this.context = context;
		this.game = game;
		
		// Initiate
		loadBitmaps();
        
        // Bonus setup
        payout.setValue(game.bonusScore.getValue() * (game.getLevel() + 1) * 2 * game.bonusBet.getValue());
        
        // Sound effect
		game.volumeController.playSound(52002, 1.0f, 0);
	}
	
	// Initiate
	private void loadBitmaps()
	{
		// Sound
		game.volumeController.loadSound(52001, R.raw.touch);
		// Sound 52002 has to be loaded here before the constructor plays it; release unloads the
		// same three ids.
		game.volumeController.loadSound(52002, R.raw.pop);
		game.volumeController.loadSound(52003, R.raw.ting);
		
		// RGB_565 drops alpha and inSampleSize 1 keeps full resolution; only the background uses
		// these options, while the glyph sets decode with defaults.
		BitmapFactory.Options options = new BitmapFactory.Options();
    	options.inPreferredConfig = Bitmap.Config.RGB_565;
    	options.inSampleSize = 1;
        options.inPurgeable = true;

        // Base glyphs
        baseGlyphs = new Bitmap[10];
        for(int i = 0; i < baseGlyphs.length; i++)
        {
        	// Relies on number_base_0 through +9 having consecutive resource ids, so index i holds
        	// digit i.
        	Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.number_base_0 + i);
        	baseGlyphs[i] = BitmapTextRenderer.scaleBitmap(scale, bitmap);
        }
        
        // Number glyphs
        numberGlyphs = new Bitmap[10];
        for(int i = 0; i < numberGlyphs.length; i++)
        {
        	Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.number_small_0 + i);
        	numberGlyphs[i] = BitmapTextRenderer.scaleBitmap(scale, bitmap);
        }
        
        // Background
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_bonus_game_result, options);
        // Kept at scaled size; draw centres it using its pixel size, and initButton converts that
        // size back to layout units.
        background = BitmapTextRenderer.scaleBitmap(scale, bitmap);
        
        // Multiplier glyphs
        multiplierGlyphs = new Bitmap[10];
        for (int i = 0; i < multiplierGlyphs.length; i++)
        {
        	Bitmap temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.number_x2 + i);
        	multiplierGlyphs[i] = BitmapTextRenderer.scaleBitmap(scale, temp);
        }
        
        stageIcons = new Bitmap[13];
		for (int i = 0; i < stageIcons.length; i++)
		{
			Bitmap temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bonus_stage_1 + i);
			stageIcons[i] = BitmapTextRenderer.scaleBitmap(scale, temp);
		}
	        
        // Button
        initButton();
	}
	
	// Initiate - Button
	private void initButton()
	{
		okButton = new ImageButton(scale, context, R.drawable.bt_bonus_game_result_ok, 0, 0);
		// Centres the button horizontally and on the background's bottom edge. The background
		// height is divided by scale to return to layout units: a 600 px background at scale 1.5
		// gives 384 + 200 = 584, minus half the button height.
		okButton.setPosition(
				640 - okButton.bounds.width() / 2,
				(int)(384 + background.getHeight() / 2 / scale - okButton.bounds.height() / 2));
		okButton.setColor(255, 160, 64);
	}
	
	// Release button
	private void releaseButton()
	{
		// The null check makes a second release skip the button instead of releasing it twice.
		if(okButton != null)
		{
			okButton.release();
			okButton = null;
		}
	}
	
	// Release
	public void release()
	{
		// Sound
		game.volumeController.unloadSound(52001);
		game.volumeController.unloadSound(52002);
		game.volumeController.unloadSound(52003);
		
		payout = null;
		
		if (baseGlyphs != null)
		{
			for (int i = 0; i < baseGlyphs.length; i++)
			{
				// Assumes loadBitmaps filled every slot; a null element would throw here.
				baseGlyphs[i].recycle();
				baseGlyphs[i] = null;
			}
			baseGlyphs = null;
		}
		
		if(numberGlyphs != null)
		{
			for(int i = 0; i < numberGlyphs.length; i++)
			{
				numberGlyphs[i].recycle();
				numberGlyphs[i] = null;
			}
			numberGlyphs = null;
		}
		
		if (multiplierGlyphs != null)
		{
			for (int i = 0; i < multiplierGlyphs.length; i++)
			{
				multiplierGlyphs[i].recycle();
				multiplierGlyphs[i] = null;
			}
			multiplierGlyphs = null;
		}
		
		if (stageIcons != null)
		{
			for (int i = 0; i < stageIcons.length; i++)
			{
				stageIcons[i].recycle();
				stageIcons[i] = null;
			}
			stageIcons = null;
		}
		
		if (background != null)
		{
			background.recycle();
			background = null;
		}
		
		releaseButton();
	}
	
	// Draw
	public void draw(Canvas canvas, Paint paint)
	{
		// Draw background
		canvas.drawBitmap(background, 640 * scale - background.getWidth() / 2, 384 * scale - background.getHeight() / 2, null);
		
		// Draw button
		okButton.draw(canvas, paint);
		
		// Number 1
		BitmapTextRenderer.drawNumber(canvas, paint, numberGlyphs, "" + game.bonusScore.getValue(), 317 * scale, 467 * scale, Paint.Align.CENTER);
		
		// Number 2
		BitmapTextRenderer.drawNumber(canvas, paint, numberGlyphs, "" + (game.getLevel() + 1) * 2, 506 * scale, 467 * scale, Paint.Align.CENTER);
		
		// Number 3
		BitmapTextRenderer.drawNumber(canvas, paint, numberGlyphs, "" + game.bonusBet.getValue(), 674 * scale, 467 * scale, Paint.Align.CENTER);
		
		// Number 4
		BitmapTextRenderer.drawNumber(canvas, paint, numberGlyphs, "" + payout.getValue(), 937 * scale, 467 * scale, Paint.Align.CENTER);
		// Shows payout × bonusMultiplier, the same product onTouch deposits, e.g. 6000 × 3 =
		// 18000.
		BitmapTextRenderer.drawNumber(canvas, paint, multiplierGlyphs, "" + (payout.getValue() * game.bonusMultiplier.getValue()), 674 * scale, 304 * scale, Paint.Align.CENTER);
		
		// Stage boost
		if (game.bonusMultiplier.getValue() >= 3)
		{
			// Drawn only from multiplier 3 up, since lower values would give a negative index.
			canvas.drawBitmap(stageIcons[(int)game.bonusMultiplier.getValue() - 3], 1007 * scale, 407 * scale, null);
		}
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
		// Only a press is handled, so the payout is credited on touch down, not on release.
		case MotionEvent.ACTION_DOWN:
			if(okButton.onTouchDown(touchedX, touchedY))
			{
				// Sound effect
				game.volumeController.playSound(52003, 1.0f, 0);
				
				// Deposit
				game.addCoins(payout.getValue() * game.bonusMultiplier.getValue());
				
				// Reset bonus score
				game.bonusScore.setValue(0L);
				
				// Release overlays
				game.clearOverlays();
				
				// Called last, after the deposit and the overlay clearing.
				game.endBonusGame();
			}
			break;
		}
		
		// Always reports the event as consumed.
		return true;
	}
}

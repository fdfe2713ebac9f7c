/*
 * Shows a centred panel for charging one item, whose icon, label and cost bitmaps are picked from
 * game.selectedItem once, when the panel is built. The count drawn from game.itemCounts is read
 * again on every draw. The constructor loads the sound and bitmaps and then builds the buttons,
 * which are sized from the background, so the background must be decoded first. draw places
 * everything in design units around (640, 384), times scale, and onTouchEvent divides touch points
 * by scale to test the buttons. A completed close tap closes the top overlay; a completed buy tap
 * opens overlay 5000 and may pick a shop tab.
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
import com.obmevik.util.NumberFormatter;

/**
 * Modal panel for charging the item picked by game.selectedItem. It owns its bitmaps, its two
 * buttons and sound slot 22001 until release() is called.
 */
public class ItemChargePanel {
	private Context context;
    private GameThread game;
    
    private Bitmap background;
    private Bitmap itemIcon;
    private Bitmap itemLabel;
    private Bitmap spinText;
    private Bitmap costIcon;
    
    private ImageButton closeButton;
    private ImageButton buyButton;
    
    /**
     * Ratio of screen pixels to design units: bitmaps are scaled by it once at load, and touch
     * points are divided by it.
     */
    private float scale = 1;
    	

	public ItemChargePanel(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;
		loadBitmaps();		
	}
	
	private void loadBitmaps() {
    	
    	//Load Sounds
    	game.volumeController.loadSound(22001, R.raw.touch);
    	
    	// These options are passed only to the background decode; the other four decodes use the
    	// platform defaults.
    	BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;	
		options.inSampleSize = 1; 	
		options.inPurgeable = true;
		
		//Background
		Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_skill_buy, options);					
		background = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		//Item Icon
		image = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_item_charge_0 + game.selectedItem);					
		itemIcon = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		//Item Label
		image = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_item_charge_0 + game.selectedItem);					
		itemLabel = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		//Spin Text 
		image = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_item_charge_spin);					
		spinText = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		//Cost Icon
		image = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_item_charge_cost_0_kr + 2 * game.selectedItem + game.state.language);					
		costIcon = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		
		createButtons();
	}

	private void createButtons() {
		this.closeButton = new ImageButton(this.scale, context, R.drawable.bt_class_upgrade_close, 0, 0);						
		// Background size is in screen pixels, so it is divided by scale to get design units: with
		// scale 1.5 and a 900 px wide background the panel spans 300 units each side of 640, and
		// the button's right edge meets that edge.
		this.closeButton.setPosition((int)(640 + background.getWidth() / 2 / this.scale - this.closeButton.bounds.width()), (int)(384 - background.getHeight() / 2 / this.scale));
		this.closeButton.setColor(255, 160, 64);						
		
		this.buyButton = new ImageButton(this.scale, context, R.drawable.bt_item_charge_cash, 0, 0);						
		// Centres the buy button horizontally and lifts its bottom 30 design units above the
		// panel's bottom edge.
		this.buyButton.setPosition(640 - this.buyButton.bounds.width() / 2, (int)(384 + background.getHeight() / 2 / this.scale - this.buyButton.bounds.height() - 30));
		this.buyButton.setColor(255, 160, 64);						
				
	}
	
	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		
		if (buyButton != null) {
			buyButton.release();
			buyButton = null;
		}		
	}
	
	/**
	 * The null checks let a second call skip the bitmaps and buttons, though the sound slot is
	 * unloaded again.
	 */
	public void release() {
		
		//Release sounds
		game.volumeController.unloadSound(22001);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		if (itemIcon != null) {
			itemIcon.recycle();
			itemIcon = null;
		}
		
		if (itemLabel != null) {
			itemLabel.recycle();
			itemLabel = null;
		}
		
		if (spinText != null) {
			spinText.recycle();
			spinText = null;
		}
		
		if (costIcon != null) {
			costIcon.recycle();
			costIcon = null;
		}
		
		releaseButtons();
	}
	
	public void draw(Canvas canvas, Paint paint) {
		// Each bitmap is placed from the panel's top-left corner in screen pixels, with offsets
		// given in design units multiplied by scale.
		canvas.drawBitmap(background, 640 * this.scale - background.getWidth() / 2, 384 * this.scale - background.getHeight() / 2, null);
		canvas.drawBitmap(itemIcon, 640 * this.scale - background.getWidth() / 2 + 56*this.scale, 384 * this.scale - background.getHeight() / 2 + 86*this.scale, null);
		canvas.drawBitmap(itemLabel, 511 * this.scale, 384 * this.scale - background.getHeight() / 2 + 74*this.scale, null);
		canvas.drawBitmap(spinText, 640 * this.scale - 247*this.scale, 384 * this.scale - background.getHeight() / 2 + 104*this.scale, null);
		
		paint.setTextSize(25 * this.scale);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setARGB(255, 0, 0, 0);
		// Draws the player's current count of the selected item, cast to int, in a left-aligned
		// black font 25 design units high.
		canvas.drawText(NumberFormatter.formatNumber((int)game.itemCounts.get(game.selectedItem).getValue()), 640 * this.scale - 125*this.scale, 384 * this.scale - background.getHeight() / 2 + 123*this.scale, paint);
		
		canvas.drawBitmap(costIcon, 640 * this.scale - background.getWidth() / 2 + 242*this.scale, 384 * this.scale - background.getHeight() / 2 + 148*this.scale, null);
		
		closeButton.draw(canvas, paint);
		buyButton.draw(canvas, paint);
	}
	
	public boolean onTouchEvent(MotionEvent event) {
    	float x = event.getX();
    	float y = event.getY();
    	
    	int action = event.getAction();
    	
    	float lx = x / this.scale;
    	float ly = y / this.scale;
    	
    	switch (action) {
    	case MotionEvent.ACTION_DOWN:	
    		// Close is tested before buy, and each hit breaks out, so one down press can select at
    		// most one button.
    		if (closeButton.onTouchDown(lx, ly)) {
 				game.volumeController.playSound(22001, 1.0f, 0);
 				game.countFrame();
 				break;
 			}
  			
 			if (buyButton.onTouchDown(lx, ly)) {
 				game.volumeController.playSound(22001, 1.0f, 0);
 				game.countFrame();
 				break;
 			}
 			
 			break;
 		case MotionEvent.ACTION_UP:
 			// Only the button that took the down press gets the up event; its action runs only
 			// when onTouchUp returns true, but the frame is counted either way.
 			if (closeButton.pressed) {
 				if (closeButton.onTouchUp(lx, ly)) {
 					game.closeTopOverlay();
 				}
 				game.countFrame();
 				break;
 			}
 			
 			if (buyButton.pressed) {
				if (buyButton.onTouchUp(lx, ly)) {
					game.openOverlay(5000);
					
					// Only selectedItem 3 to 6 select a shop tab, each one less than the index. Any
					// other index opens overlay 5000 with the tab unchanged.
					switch (game.selectedItem) {
					case 3:
						game.selectShopTab(2);
						break;
					case 4:
						game.selectShopTab(3);
						break;
					case 5:
						game.selectShopTab(4);
						break;
					case 6:
						game.selectShopTab(5);
						break;
					default:
						break;
					}
				}
				game.countFrame();
				break;
			}
 			break;		
 		case MotionEvent.ACTION_MOVE:
 			if (closeButton.onTouchMove(lx, ly)) {
 				game.countFrame();
 				break;
 			}
 			
 			if (buyButton.onTouchMove(lx, ly)) {
 				game.countFrame();
 				break;
 			}
 			break;
    	}
         
        // Returns true for every action, including those not handled above.
        return true;
	}
}

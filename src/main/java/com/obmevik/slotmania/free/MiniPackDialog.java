/*
 * Shows a mini pack purchase dialog with a background, a language-specific item picture and bonus
 * picture, and close and buy buttons. The constructor loads two sounds and the bitmaps, then
 * places the buttons using the background's size. A completed buy tap records the price and
 * ShopItem.MINI_PACK in static fields of BillingProducts and shows a two-line message through
 * game.showLabels with id 100000. onBought plays the take sound and clears the overlays, and
 * release frees both sounds, the bitmaps and the buttons.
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

public class MiniPackDialog {
	private Context context;
    private GameThread game;
    
    private Bitmap background;
    private Bitmap itemIcon;
    private Bitmap bonusIcon;
    
    private ImageButton closeButton;
    private ImageButton buyButton;
    
    private float scale = 1;
    	

	public MiniPackDialog(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;
		loadBitmaps();		
	}
	
	private void loadBitmaps() {
    	
    	//Load Sounds
    	game.volumeController.loadSound(40001, R.raw.touch);
    	// Slot 40002 is played in onBought.
    	game.volumeController.loadSound(40002, R.raw.take);
    	
    	BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;	
		options.inSampleSize = 1; 	
		options.inPurgeable = true;
		
		//Background
		Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_mini_pack, options);					
		background = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		//Item icon
		image = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_mini_pack_item_kr + game.state.language, options);					
		itemIcon = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		//Bonus Icon
		image = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_mini_pack_bonus_kr + game.state.language, options);					
		bonusIcon = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		createButtons();
	}

	private void createButtons() {
		this.closeButton = new ImageButton(this.scale, context, R.drawable.bt_mini_pack_close, 0, 0);						
		// The close button's right edge meets the panel's right edge, and its top is pushed down
		// by half the button's own height from the panel's top edge.
		this.closeButton.setPosition((int)(640 + background.getWidth() / 2 / this.scale - this.closeButton.bounds.width()), (int)(384 - background.getHeight() / 2 / this.scale + this.closeButton.bounds.height() * 0.5f));
		this.closeButton.setColor(255, 160, 64);						
		
		this.buyButton = new ImageButton(this.scale, context, R.drawable.bt_mini_pack_buy, 0, 0);						
		// The buy button's centre sits 150 design units right of the screen centre at a fixed top
		// of 571, whatever the background size.
		this.buyButton.setPosition(640 - this.buyButton.bounds.width() / 2 + 150, 571);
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
	 * This is the one source for the amount, used both in BillingProducts.state and in the message text,
	 * so the two always agree.
	 */
	private int getPrice() {
		return 11000;
	}
	
	public void release() {
		
		//Release sounds
		game.volumeController.unloadSound(40001);
		game.volumeController.unloadSound(40002);
		
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		if (itemIcon != null) {
			itemIcon.recycle();
			itemIcon = null;
		}
		
		if (bonusIcon != null) {
			bonusIcon.recycle();
			bonusIcon = null;
		}
		
		releaseButtons();
	}
	
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(background, 640 * this.scale - background.getWidth() / 2, 384 * this.scale - background.getHeight() / 2, null);
		// The item icon is centred horizontally, then moved 30 units right, with its top 111 units
		// below the screen centre.
		canvas.drawBitmap(itemIcon, 640 * this.scale - itemIcon.getWidth() / 2 + 30*this.scale, 384 * this.scale + 111*this.scale, null);
		// The bonus icon's bottom sits 43 units above the panel's bottom edge, 75 units in from
		// its left edge.
		canvas.drawBitmap(bonusIcon, 640 * this.scale - background.getWidth() / 2 + 75*this.scale, 384 * this.scale + background.getHeight() / 2 - bonusIcon.getHeight() - 43*this.scale, null);
		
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
    		if (closeButton.onTouchDown(lx, ly)) {
 				game.volumeController.playSound(40001, 1.0f, 0);
 				game.countFrame();
 				break;
 			}
  			
 			if (buyButton.onTouchDown(lx, ly)) {
 				game.volumeController.playSound(40001, 1.0f, 0);
 				game.countFrame();
 				break;
 			}
 			
 			break;
 		case MotionEvent.ACTION_UP:
 			if (closeButton.pressed) {
 				if (closeButton.onTouchUp(lx, ly)) {
 					game.closeTopOverlay();
 				}
 				game.countFrame();
 				break;
 			}
 			
 			if (buyButton.pressed) {
 				if (buyButton.onTouchUp(lx, ly)) {
 					// Records the pending purchase in BillingProducts' static fields: the amount
 					// from getPrice and ShopItem.MINI_PACK.
 					BillingProducts.state = getPrice();
 					BillingProducts.billingHelper = ShopItem.MINI_PACK;
 					
 					// The message reuses game.labels and overwrites only its first two
 					// entries.
 					game.labels[0] = "구매 시 현금 " + NumberFormatter.formatNumber(getPrice()) + "원이 결제되며";
 					game.labels[1] = "미니 패키지 아이템을 획득 합니다.";
 					game.showLabels(100000, game.labels, Paint.Align.LEFT);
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
         
        return true;
	}
	
	public void onBought() {
		// Calls clearOverlays, not the closeTopOverlay used by the close button.
		game.volumeController.playSound(40002, 1.0f, 0);
		game.clearOverlays();
	}
}

/*
 * Shows a shop overlay of six category tabs, five OK buttons for the price rows and a close
 * button, and turns a released OK press into billing settings and a label message. A non-zero
 * language sets game.ownsPremium, which decides whether the gold tab is shown and which category
 * starts selected; release() clears it again. The gem count locks the last two categories, both in
 * the badges createButtons adds and in the checks onTouch makes. Choosing a row writes the price
 * and matching ShopItem into BillingProducts and shows two labels built from priceOf and amountOf
 * for the current category.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Html;
import android.view.MotionEvent;
import android.widget.Toast;
import com.obmevik.gallery.ImageButton;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.NumberFormatter;

public class ShopPopup {
	private Bitmap[] itemImages;
	private Bitmap background;
	private Bitmap textImage;
	private ImageButton closeButton;
	private ImageButton[] categoryTabs;
	private ImageButton[] okButtons;
	
	private Context context;
	private GameThread game;
	
	private float scale = 1.0f;
	private int selectedCategory, selectedItem;
	
	public ShopPopup(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;
		
		// ownsPremium must be set before loadBitmaps, because createButtons reads it to hide and
		// shift the tabs; any language other than 0 turns it on.
		if (game.state.language != 0) game.ownsPremium = true;

		loadBitmaps();
		
		// Without premium the gold tab is hidden, so category 1 starts selected to match the tab
		// createButtons presses.
		if (game.ownsPremium) selectedCategory = 0;
		else selectedCategory = 1;
		
		selectedItem = 0;
	}
	
	// 현금 가격
	private int priceOf(int index) {
		// Rows 0 to 4 map to prices; any other index returns 55000.
		switch (index) {
			case 0: return 2200;
			case 1: return 5500; 
			case 2: return 11000; 
			case 3: return 22000; 
			case 4: return 55000; 
		}

		return 55000;
	}
	
	// 상품 수량 또는 배수
	int amountOf(int index) {
		// Reads selectedCategory, not a parameter, so the result follows the current tab. Gems are
		// gold divided by 100, quick spins equal gold, and the 2x, 3x and 5x rows are gold divided
		// by 2, 3 and 5, rounded: 2000/3 gives 667 and 28000/5 gives 5600.
		switch (selectedCategory) {
			case 0: // 골드
				switch (index) {
					case 0: return 2000;
					case 1: return 6000;
					case 2: return 13000;
					case 3: return 28000;
					case 4: return 75000;
				}	
			case 1: // 보석
				switch (index) {
					case 0: return 20;
					case 1: return 60;
					case 2: return 130;
					case 3: return 280;
					case 4: return 750;
				}	
			case 2: // 퀵스핀
				switch (index) {
					case 0: return 2000;
					case 1: return 6000;
					case 2: return 13000;
					case 3: return 28000;
					case 4: return 75000;
				}	
			case 3: // 경험치2배
				switch (index) {
					case 0: return 1000;
					case 1: return 3000;
					case 2: return 6500;
					case 3: return 14000;
					case 4: return 37500;
				}		
			case 4: // 경험치3배
				switch (index) {
					case 0: return 667;
					case 1: return 2000;
					case 2: return 4333;
					case 3: return 9333;
					case 4: return 25000;
				}	
			case 5: // 경험치5배
				switch (index) {
					case 0: return 400;
					case 1: return 1200;
					case 2: return 2600;
					case 3: return 5600;
					case 4: return 15000;
				}	
		}
		
		return 0;
	}
	
	private void loadBitmaps() {	
		// Key 5001 is the tap sound used in onTouch and 6003 the one playSound() plays; release()
		// unloads both by the same keys.
		game.volumeController.loadSound(5001, R.raw.touch);
		game.volumeController.loadSound(6003, R.raw.take);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		
		// 배경 비트맵
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_shop, options);
		background = BitmapTextRenderer.scaleBitmap(scale, bmp);
				
		// 아이템 이미지 비트맵
		itemImages = new Bitmap[6];
		for (int i=0; i<itemImages.length; i++) {
			bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.item_01 + i, options);
			itemImages[i] = BitmapTextRenderer.scaleBitmap(scale, bmp);
		}
		
		// 텍스트 이미지 비트맵
		bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_shop_en, options);		
		textImage = BitmapTextRenderer.scaleBitmap(scale, bmp);
		
		createButtons();
	}
	
	// 상품 설명
	private String describeItem(int index) {
		// Builds the category's phrase around the formatted amount from amountOf; a category
		// outside 0 to 5 leaves it empty. onTouch appends a closing phrase to it.
		String text = "";
		switch (selectedCategory) {
			case 0: // 골드
				text = NumberFormatter.formatNumber(amountOf(index)) + " 골드를";
				break;
			case 1: // 보석
				text = "보석 " + NumberFormatter.formatNumber(amountOf(index)) + " 개를";
				break;
			case 2: // 퀵스핀 
				text = "퀵 스핀 " + NumberFormatter.formatNumber(amountOf(index)) + " 스핀을";
				break;
			case 3: // 경험치2배
				text = "경험치 2배 " + NumberFormatter.formatNumber(amountOf(index)) + " 스핀을";
				break;
			case 4: // 경험치3배
				text = "경험치 3배 " + NumberFormatter.formatNumber(amountOf(index)) + " 스핀을";
				break;
			case 5: // 경험치5배 		
				text = "경험치 5배 " + NumberFormatter.formatNumber(amountOf(index)) + " 스핀을";
				break;
		}
		return text;
	}
			
	private void createButtons() {
		closeButton = new ImageButton(scale, context, R.drawable.bt_shop_close, 0, 0);
		// x takes the background's right edge in unscaled units (scaled half-width divided by
		// scale, added to 640) and moves in by the button width plus 7; y is the background's top
		// edge.
		closeButton.setPosition(
				(int)((640 + (background.getWidth()/2)/scale) - closeButton.bounds.width() - 7), 
				(int)(384 - (background.getHeight()/2)/scale)
			);
		closeButton.setColor(255, 160, 64);
			
		categoryTabs = new ImageButton[6];
		for (int i=0; i<categoryTabs.length; i++) {
			categoryTabs[i] = new ImageButton(scale, context, R.drawable.bt_shop_left_tab_gold_on + i, R.drawable.bt_shop_left_tab_gold_off + i, 0);
			// Tabs are spaced one width plus a 7-unit gap apart; state keeps the category index
			// that onTouch and draw use.
			categoryTabs[i].setPosition(58 + (categoryTabs[i].bounds.width() + 7) * i, 191);
			categoryTabs[i].state = i;
			// Without premium every tab moves left one slot and tab 0 is hidden, so tab 1 takes
			// the first position.
			if (!game.ownsPremium) {
				if (i == 0) categoryTabs[i].visible = false;
				categoryTabs[i].moveBy(-(categoryTabs[i].bounds.width() + 7), 0);
			}
		}
		if (game.ownsPremium) categoryTabs[0].pressed = true;
		else categoryTabs[1].pressed = true;

		// Lock badges mirror the checks in onTouch: a gem count under 1 marks tabs 4 and 5, a
		// count of at least 1 but under 2 marks only tab 5, and 2 or more marks none.
		if (game.getGemCount() < 1) {
			categoryTabs[4].addOverlay(R.drawable.icon_shop_lock_00, new Point(categoryTabs[4].bounds.left + 37, categoryTabs[4].bounds.top - 18));
			categoryTabs[5].addOverlay(R.drawable.icon_shop_lock_01, new Point(categoryTabs[5].bounds.left + 37, categoryTabs[5].bounds.top - 18));
		} else if (game.getGemCount() < 2) { 
			categoryTabs[5].addOverlay(R.drawable.icon_shop_lock_01, new Point(categoryTabs[5].bounds.left + 37, categoryTabs[5].bounds.top - 18));
		}
		
		okButtons = new ImageButton[5];
		// Five OK buttons, one per price row, stacked 64 units apart; state is the row index
		// passed to priceOf, amountOf and describeItem.
		for (int i=0; i<okButtons.length; i++) {
			okButtons[i] = new ImageButton(scale, context, R.drawable.bt_shop_ok_normal, 0, 0);
			okButtons[i].setPosition(1015, 306 + 64 * i);
			okButtons[i].state = i;
			okButtons[i].setColor(255, 160, 64);
		}
	}
		
	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		if (categoryTabs != null) {
			for (int i=0; i<categoryTabs.length; i++) {
				categoryTabs[i].release();
				categoryTabs[i] = null;
			}
			categoryTabs = null;
		}
		if (okButtons != null) {
			for (int i=0; i<okButtons.length; i++) {
				okButtons[i].release();
				okButtons[i] = null;
			}
			okButtons = null;
		}
	}
	
	public void release() {
		game.volumeController.unloadSound(5001);
		game.volumeController.unloadSound(6003);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		if (itemImages != null) {
			for (int i=0; i<itemImages.length; i++) {
				itemImages[i].recycle();
				itemImages[i] = null;
			}
			itemImages = null;
		}
		if (textImage != null) {
			textImage.recycle();
			textImage = null;				
		}
		releaseButtons();
		
		// Reset so the next ShopPopup recomputes premium from the language.
		game.ownsPremium = false;
	}
	
	public void selectCategory(int index) {
		// Only indices under 6 are applied. Unlike a touch, it does not check the gem locks before
		// selecting.
		if (index < 6) {
			selectedCategory = index;
			for (ImageButton tab : categoryTabs) tab.pressed = false;
			categoryTabs[selectedCategory].pressed = true;
			game.countFrame();
		}
	}
	
	public void draw(Canvas g, Paint paint) {
		g.drawBitmap(background, 
				(640 *scale) - (background.getWidth()/2), 
				(384 *scale) - (background.getHeight()/2), 
				null);		
		
		// itemImages is indexed by selectedCategory, so the category must stay within 0 to 5.
		g.drawBitmap(itemImages[selectedCategory], 127 *scale, 245 *scale, null);
		if (game.state.language != 0) g.drawBitmap(textImage, 464 *scale, 303 *scale, null);
		
		closeButton.draw(g, paint);
		for (ImageButton tab : categoryTabs) tab.draw(g, paint);		
		for (ImageButton button : okButtons) button.draw(g, paint);
	}
	
	public boolean onTouch(MotionEvent event) {
		float rawX = event.getX();
		float rawY = event.getY();
		int action = event.getAction();
		
		float x = rawX/scale;
		float y = rawY/scale;	
		
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// The close button is checked first; a hit ends the down handling.
				if (closeButton.onTouchDown(x, y)) {
					game.volumeController.playSound(5001, 1f, 0);
					game.countFrame();
					break;
				}	
				
				for (ImageButton tab : categoryTabs) {
					// Any tab hit plays the tap sound, including the one already selected; tabs 4
					// and 5 then check the gem count before switching.
					if (tab.onTouchDown(x, y)) {
						game.volumeController.playSound(5001, 1f, 0);

						if (tab.state == 4) {
							if (game.getGemCount() < 1) {
								// For a locked tab, undo the press, show the message for the
								// current class (the string ID is offset by the language) and
								// return, so no other control handles this touch.
								tab.pressed = false;
								Toast.makeText(context, Html.fromHtml(context.getString(R.string.bronze_shop_msg + game.state.language)), Toast.LENGTH_SHORT).show();						
								return true;
							}
						} else if (tab.state == 5) {
							if (game.getGemCount() < 2) {
								tab.pressed = false;
								Toast.makeText(context, Html.fromHtml(context.getString(R.string.silver_shop_msg + game.state.language)), Toast.LENGTH_SHORT).show();						
								return true;
							}
						}
						
						// A successful switch clears every tab, presses this one and returns, so
						// the OK buttons are not checked for the same touch.
						selectedCategory = tab.state;
						for (ImageButton s : categoryTabs) s.pressed = false;
						tab.pressed = true;
						
						game.countFrame();
						return true;
					}
				}
				
				for (ImageButton button : okButtons) {
					// Only the first OK button hit is pressed; the purchase details wait for the
					// release.
					if (button.onTouchDown(x, y)) {
						game.volumeController.playSound(5001, 1f, 0);
						game.countFrame();
						break;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (closeButton.pressed) {						
					if (closeButton.onTouchUp(x, y)) {
						game.closeTopOverlay();
					}
					game.countFrame();
					break;
				} 
				
				for (ImageButton button : okButtons) {
					// Work is done only when an OK button pressed earlier is released over itself.
					// BillingProducts.state gets the row's price and billingHelper the ShopItem
					// for category and row; for example, gems row 2 gives 11000 and GEM_11000,
					// with 130 gems in the label.
					if (button.pressed && button.onTouchUp(x, y)) {
						BillingProducts.state = priceOf(button.state);
													
						switch (selectedCategory) {
							case 0: // 골드
								switch (button.state) {
									case 0: BillingProducts.billingHelper = ShopItem.GOLD_2200;
											break;
									case 1: BillingProducts.billingHelper = ShopItem.GOLD_5500;
											break;
									case 2: BillingProducts.billingHelper = ShopItem.GOLD_11000;
											break;
									case 3: BillingProducts.billingHelper = ShopItem.GOLD_22000;
											break;
									case 4: BillingProducts.billingHelper = ShopItem.GOLD_55000;
											break;
								}
								break;
							case 1: // 보석
								switch (button.state) {
									case 0: BillingProducts.billingHelper = ShopItem.GEM_2200;
											break;
									case 1: BillingProducts.billingHelper = ShopItem.GEM_5500;
											break;
									case 2: BillingProducts.billingHelper = ShopItem.GEM_11000;
											break;
									case 3: BillingProducts.billingHelper = ShopItem.GEM_22000;
											break;
									case 4: BillingProducts.billingHelper = ShopItem.GEM_55000;
											break;
								}
								break;
							case 2: // 퀵스핀
								switch (button.state) {
									case 0: BillingProducts.billingHelper = ShopItem.QUICK_SPIN_2200; 
											break;
									case 1: BillingProducts.billingHelper = ShopItem.QUICK_SPIN_5500; 
											break;
									case 2: BillingProducts.billingHelper = ShopItem.QUICK_SPIN_11000;
											break;
									case 3: BillingProducts.billingHelper = ShopItem.QUICK_SPIN_22000;
											break;
									case 4: BillingProducts.billingHelper = ShopItem.QUICK_SPIN_55000;
											break;
								}
								break;
							case 3: // 경험치2배
								switch (button.state) {
									case 0: BillingProducts.billingHelper = ShopItem.EXP_X2_2200; 
											break;
									case 1: BillingProducts.billingHelper = ShopItem.EXP_X2_5500; 
											break;
									case 2: BillingProducts.billingHelper = ShopItem.EXP_X2_11000;
											break;
									case 3: BillingProducts.billingHelper = ShopItem.EXP_X2_22000;
											break;
									case 4: BillingProducts.billingHelper = ShopItem.EXP_X2_55000;
											break;
								}
								break;
							case 4: // 경험치3배
								switch (button.state) {
									case 0: BillingProducts.billingHelper = ShopItem.EXP_X3_2200; 
											break;
									case 1: BillingProducts.billingHelper = ShopItem.EXP_X3_5500; 
											break;
									case 2: BillingProducts.billingHelper = ShopItem.EXP_X3_11000;
											break;
									case 3: BillingProducts.billingHelper = ShopItem.EXP_X3_22000;
											break;
									case 4: BillingProducts.billingHelper = ShopItem.EXP_X3_55000;
											break;
								}
								break;
							case 5: // 경험치5배
								switch (button.state) {
									case 0: BillingProducts.billingHelper = ShopItem.EXP_X5_2200; 
											break;
									case 1: BillingProducts.billingHelper = ShopItem.EXP_X5_5500; 
											break;
									case 2: BillingProducts.billingHelper = ShopItem.EXP_X5_11000;
											break;
									case 3: BillingProducts.billingHelper = ShopItem.EXP_X5_22000;
											break;
									case 4: BillingProducts.billingHelper = ShopItem.EXP_X5_55000;
											break;
								}
								break;
						}
					
						// The price line and the item phrase from describeItem go to showLabels
						// with left alignment; selectedItem keeps the chosen row.
						game.labels[0] = "구매 시 현금 " + NumberFormatter.formatNumber(priceOf(button.state)) + "원이 결제되며";
						game.labels[1] = describeItem(button.state) + " 획득 합니다.";
						game.showLabels(100000, game.labels, Paint.Align.LEFT);
						selectedItem = button.state;
						break;
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves go to the close button first, then to the OK buttons until one reports a
				// change; category tabs get no move events.
				if (closeButton.onTouchMove(x, y)) {
					game.countFrame();
					break;
				}	
				for (ImageButton button : okButtons) {
					if (button.onTouchMove(x, y)) {
						game.countFrame();
						break;
					}
				}
				break;
		}
		// Every event is reported as consumed.
		return true;
	}	
	
	public void playSound() {
		// Relies on the sound loaded under key 6003 in loadBitmaps and unloaded in release().
		game.volumeController.playSound(6003, 1f, 0);
	}
}

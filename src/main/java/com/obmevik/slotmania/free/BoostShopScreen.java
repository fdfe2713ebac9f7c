/*
 * Runs the boost shop overlay, where the player picks a boost tab (multiplerIndex 0–5, shown as x2
 * to x7) and then one of five purchase tiers. Tabs above the player's level carry a level overlay,
 * and tapping one shows a toast instead of selecting it. The pair (multiplerIndex, tier) drives
 * everything shown and bought: getBoostAmount gives the tier price, getBoostCost gives the spin
 * count, and releasing a shop button writes the price and ShopItem into BillingProducts' static
 * fields and asks the game to show a two-line label. playSound needs sound 6003, which release
 * unloads.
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

public class BoostShopScreen 
{
	// Object - Normal
	private Bitmap					background;
	/**
	 * Six boost images; draw shows the one at multiplerIndex.
	 */
	private Bitmap[]				itemImages;
	private Bitmap					title;
	private Bitmap					subtitle;
	
	// View - Button
	private ImageButton				closeButton;
	/**
	 * Six tab buttons whose state holds their index 0–5; pressed marks the selected tab.
	 */
	private ImageButton[]				boostItems;
	/**
	 * Five tier buttons whose state holds the tier index passed to getBoostAmount and
	 * getBoostCost.
	 */
	private ImageButton[]			shopButtons;

	// Value - Normal
	private float					scale = 1.0f;
	private Context					context;
	private GameThread				game;
	
	// Value - Bonus
	private int						multiplerIndex;
	/**
	 * Tier of the last shop button released.
	 */
	private int						selectedTier;
	
	public BoostShopScreen(float scale, Context context, GameThread game)
	{
		// Setup variables
		this.scale = scale;
		this.context = context;
		this.game = game;
		
		// Initiate
		loadBitmaps();
        
        // Bonus setup
        multiplerIndex = 0;
        selectedTier = 0;
	}
	
	// Get price of the boost tier
	private int getBoostAmount(int index)
	{
		switch(index)
		{
		case 0: 
			return 2200;
		case 1:
			return 5500;
		case 2:
			return 11000;
		case 3:
			return 22000;
		case 4:
			return 55000;
		}
		
		return 55000;
	}
	
	// Get boost spin count
	int getBoostCost(int index)
	{
		switch(multiplerIndex)
		{
		case 0:
			switch(index)
			{
			case 0: 
				return 20;
			case 1:
				return 60;
			case 2:
				return 130;
			case 3:
				return 280;
			case 4:
				return 750;
			}
			break;
		case 1:
			switch(index)
			{
			case 0: 
				return 10;
			case 1:
				return 30;
			case 2:
				return 65;
			case 3:
				return 140;
			case 4:
				return 375;
			}
			break;
		case 2:
			switch(index)
			{
			case 0: 
				return 7;
			case 1:
				return 20;
			case 2:
				return 43;
			case 3:
				return 93;
			case 4:
				return 250;
			}
			break;
		case 3:
			switch(index)
			{
			case 0: 
				return 5;
			case 1:
				return 15;
			case 2:
				return 33;
			case 3:
				return 70;
			case 4:
				return 188;
			}
			break;
		case 4:
			switch(index)
			{
			case 0: 
				return 4;
			case 1:
				return 12;
			case 2:
				return 26;
			case 3:
				return 56;
			case 4:
				return 150;
			}
			break;
		case 5:
			switch(index)
			{
			case 0: 
				return 3;
			case 1:
				return 10;
			case 2:
				return 22;
			case 3:
				return 47;
			case 4:
				return 125;
			}
			break;
		}
		
		return 0;
	}

	// Get boost description
	private String getBoostDescription(int index)
	{
		switch (multiplerIndex)
		{
		case 0:
			return "부스트 2배 " + NumberFormatter.formatNumber(getBoostCost(index)) + " 스핀을";
		case 1:
			return "부스트 3배 " + NumberFormatter.formatNumber(getBoostCost(index)) + " 스핀을";
		case 2:
			return "부스트 4배 " + NumberFormatter.formatNumber(getBoostCost(index)) + " 스핀을";
		case 3:
			return "부스트 5배 " + NumberFormatter.formatNumber(getBoostCost(index)) + " 스핀을";
		case 4:
			return "부스트 6배 " + NumberFormatter.formatNumber(getBoostCost(index)) + " 스핀을";
		case 5:
			return "부스트 7배 " + NumberFormatter.formatNumber(getBoostCost(index)) + " 스핀을";
		}
		
		return "";
		
	}
	
	// Initiate
	private void loadBitmaps()
	{
		// Sound
		game.volumeController.loadSound(6001, R.raw.touch);
		game.volumeController.loadSound(6003, R.raw.take);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
    	options.inPreferredConfig = Bitmap.Config.RGB_565;
    	options.inSampleSize = 1;
        // Every bitmap here, including the item images, title and subtitle, decodes with these
        // RGB_565 options.
        options.inPurgeable = true;
        
        // Background
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_boost_shop, options);
        this.background = BitmapTextRenderer.scaleBitmap(scale, bitmap);
        
        // Shop items
        itemImages = new Bitmap[6];
        for (int i = 0; i < itemImages.length; i++)
        {
        	// Relies on ic_boost_x2 through +5 having consecutive ids that line up with
        	// multiplerIndex.
        	Bitmap temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_boost_x2 + i, options);
        	itemImages[i] = BitmapTextRenderer.scaleBitmap(scale, temp);
        }
        
        // Title
        Bitmap temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_boost_shop_en, options);
        title = BitmapTextRenderer.scaleBitmap(scale, temp);
        
        // Subtitle
        temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_boost_shop_kr + game.state.language, options);
        subtitle = BitmapTextRenderer.scaleBitmap(scale, temp);
        
        // Button
        initButtons();
	}
	
	// Initiate - Button
	private void initButtons()
	{
		// Close button
		closeButton = new ImageButton(scale, context, R.drawable.bt_mini_pack_close, 0, 0);
		// The button sits flush with the background's right edge, shifted 12 units right and 12
		// up. initButtons has to run after the background is loaded because of this line.
		closeButton.setPosition((int)(640 + background.getWidth() / 2 / scale - closeButton.bounds.width() + 12), (int)(384 - background.getHeight() / 2 / scale) - 12);
		closeButton.setColor(255, 160, 64);
		
		// Boost  items
		boostItems = new ImageButton[6];
		for (int i = 0; i < boostItems.length; i++)
		{
			// The normal and pressed images both rely on consecutive ids offset by the tab index.
			boostItems[i] = new ImageButton(scale, context, 
					R.drawable.bt_boost_item_x2 + i, R.drawable.bt_boost_item_x2_pressed + i, 0);
			// Tabs form one row from x = 115, each one button width apart, in layout units.
			boostItems[i].setPosition(115 + i * boostItems[i].bounds.width(), 170);
			boostItems[i].state = i;
			
			// Pre-selects tab 0 to match the initial multiplerIndex of 0.
			if (i == 0) boostItems[i].pressed = true;
		}
		
		// Items from this index on get a level overlay
		int firstLocked = 2;
		if (game.getLevel() == 1)
		{
			firstLocked = 3;
		}
		else if (game.getLevel() == 2)
		{
			firstLocked = 4;
		}
		else if (game.getLevel() == 3)
		{
			firstLocked = 5;
		}
		else if (game.getLevel() == 4)
		{
			firstLocked = 6;
		}
		
		for (int i = firstLocked; i < boostItems.length; i++)
		{
			// Tab 2 gets bt_boost_level_0, tab 3 gets the next id, and so on, each placed 42 units
			// right of and 18 units above the tab's top-left corner.
			boostItems[i].addOverlay(R.drawable.bt_boost_level_0 + i - 2, new Point(boostItems[i].bounds.left + 42, boostItems[i].bounds.top - 18));
		}
		
		// shop buttons
		shopButtons = new ImageButton[5];
		for (int i = 0; i < shopButtons.length; i++)
		{
			shopButtons[i] = new ImageButton(scale, context, R.drawable.bt_shop_ok_normal, 0, 0);
			// Five identical buttons stacked 64 units apart from y = 296, one per price tier.
			shopButtons[i].setPosition(980, 296+ i * 64);
			shopButtons[i].state = i;
			shopButtons[i].setColor(255, 160, 64);
		}
	}
	
	// Release buttons
	private void releaseButtons()
	{
		// Close button
		if (closeButton != null)
		{
			closeButton.release();
			closeButton = null;
		}
		
		// Boost items
		if (boostItems != null)
		{
			for (int i = 0; i < boostItems.length; i++)
			{
				// Assumes initButtons filled every slot.
				boostItems[i].release();
				boostItems[i] = null;
			}
			boostItems = null;
		}
		
		// Shop buttons
		if (shopButtons != null)
		{
			for (int i = 0; i < shopButtons.length; i++)
			{
				shopButtons[i].release();
				shopButtons[i] = null;
			}
			shopButtons = null;
		}
	}
	
	// Release
	public void release()
	{
		// Sound
		game.volumeController.unloadSound(6001);
		game.volumeController.unloadSound(6003);
		
		if (background != null)
		{
			background.recycle();
			background = null;
		}
		
		if (itemImages != null)
		{
			for (int i = 0; i < itemImages.length; i++)
			{
				itemImages[i].recycle();
				itemImages[i] = null;
			}
			itemImages = null;
		}
		
		if (title != null)
		{
			title.recycle();
			title = null;
		}
		
		if (subtitle != null)
		{
			subtitle.recycle();
			subtitle = null;
		}
		
		releaseButtons();
	}
	
	// Draw
	public void draw(Canvas canvas, Paint paint)
	{
		// Draw background
		canvas.drawBitmap(background, 640 * scale - background.getWidth() / 2, 384 * scale - background.getHeight() / 2, null);
		
		// Draw boost image
		canvas.drawBitmap(itemImages[multiplerIndex], 135 * scale, 256 * scale, null);
		
		// Draw title
		if (game.state.language != 0)
		{
			// The title is drawn only when the language value is non-zero.
			canvas.drawBitmap(title, 471 * scale, 296 * scale, null);
		}
		
		// The subtitle is centred horizontally, 52 scaled units above the background's bottom
		// edge.
		canvas.drawBitmap(subtitle, 640 * scale - subtitle.getWidth() / 2, 384 * scale + background.getHeight() / 2 - 52 * scale, null);
		
		// Draw buttons
		closeButton.draw(canvas, paint);
		for (ImageButton i : boostItems)  i.draw(canvas, paint);
		for (ImageButton i : shopButtons) i.draw(canvas, paint);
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
		case MotionEvent.ACTION_DOWN:
			// Hit order is the close button, then the tabs, then the shop buttons; the first hit
			// wins.
			if(closeButton.onTouchDown(touchedX, touchedY))
			{
				// Sound effect
				game.volumeController.playSound(6001, 1.0f, 0);
				
				game.countFrame();
			}
			else
			{
				for (ImageButton i : boostItems) 
				{
					if (i.onTouchDown(touchedX, touchedY))
					{
						// Sound effect
						game.volumeController.playSound(6001, 1.0f, 0);
						
						// Mirrors the overlays: tab n (2–5) needs level n - 2 or more. A blocked
						// tap clears the pressed flag set by onTouchDown and returns before
						// multiplerIndex changes. The toast string id is offset by the language
						// value.
						if (i.state == 2)
						{
							if (game.getLevel() < 1)
							{
								i.pressed = false;
								Toast.makeText(context, Html.fromHtml(context.getString(R.string.boost_bonus_guide_level_3 + game.state.language)), Toast.LENGTH_SHORT).show();
								return true;
							}
						}
						else if (i.state == 3)
						{
							if (game.getLevel() < 2)
							{
								i.pressed = false;
								Toast.makeText(context, Html.fromHtml(context.getString(R.string.boost_bonus_guide_level_4 + game.state.language)), Toast.LENGTH_SHORT).show();
								return true;
							}
						}
						else if (i.state == 4)
						{
							if (game.getLevel() < 3)
							{
								i.pressed = false;
								Toast.makeText(context, Html.fromHtml(context.getString(R.string.boost_bonus_guide_level_5 + game.state.language)), Toast.LENGTH_SHORT).show();
								return true;
							}
						}
						else if (i.state == 5)
						{
							if (game.getLevel() < 4)
							{
								i.pressed = false;
								Toast.makeText(context, Html.fromHtml(context.getString(R.string.boost_bonus_guide_level_6 + game.state.language)), Toast.LENGTH_SHORT).show();
								return true;
							}
						}
						
						// Selecting a tab clears every pressed flag and then sets only this one,
						// keeping exactly one tab highlighted.
						multiplerIndex = i.state;
						for (ImageButton j : boostItems) j.pressed = false;
						i.pressed = true;
						game.countFrame();
						// Returning here keeps a tab tap from also reaching the shop buttons.
						return true;
					}
				}
				
				for (ImageButton i : shopButtons)
				{
					if (i.onTouchDown(touchedX, touchedY))
					{
						// Sound effect
						game.volumeController.playSound(6001, 1.0f, 0);
						
						game.countFrame();
						// Stops at the first shop button hit.
						break;
					}
				}
			}
			break;
		// Tabs are not tracked on drag because selection already happened on touch down.
		case MotionEvent.ACTION_MOVE:
			if (closeButton.onTouchMove(touchedX, touchedY))
			{
				game.countFrame();
				break;
			}
			for (ImageButton i : shopButtons)
			{
				if (i.onTouchMove(touchedX, touchedY))
				{
					game.countFrame();
					break;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// A pending close press takes priority and returns before any shop button is checked.
			if (closeButton.pressed)
			{
				if (closeButton.onTouchUp(touchedX, touchedY)) game.closeTopOverlay();
				game.countFrame();
				return true;
			}
			
			for (ImageButton i : shopButtons)
			{
				// Because of the short-circuit, only the button pressed on touch down reaches
				// onTouchUp.
				if (i.pressed && i.onTouchUp(touchedX, touchedY))
				{
					// Open dialog screen
					BillingProducts.state = getBoostAmount(i.state);

					// Picks the product from tab and tier, e.g. multiplerIndex 1 with tier 2
					// selects BOOST_X3_11000.
					switch (multiplerIndex)
					{
					case 0:
						switch (i.state)
						{
						case 0:
							BillingProducts.billingHelper = ShopItem.BOOST_X2_2200;
							break;
						case 1:
							BillingProducts.billingHelper = ShopItem.BOOST_X2_5500;
							break;
						case 2:
							BillingProducts.billingHelper = ShopItem.BOOST_X2_11000;
							break;
						case 3:
							BillingProducts.billingHelper = ShopItem.BOOST_X2_22000;
							break;
						case 4:
							BillingProducts.billingHelper = ShopItem.BOOST_X2_55000;
							break;
						}
						break;
					case 1:
						switch (i.state)
						{
						case 0:
							BillingProducts.billingHelper = ShopItem.BOOST_X3_2200;
							break;
						case 1:
							BillingProducts.billingHelper = ShopItem.BOOST_X3_5500;
							break;
						case 2:
							BillingProducts.billingHelper = ShopItem.BOOST_X3_11000;
							break;
						case 3:
							BillingProducts.billingHelper = ShopItem.BOOST_X3_22000;
							break;
						case 4:
							BillingProducts.billingHelper = ShopItem.BOOST_X3_55000;
							break;
						}
						break;
					case 2:
						switch (i.state)
						{
						case 0:
							BillingProducts.billingHelper = ShopItem.BOOST_X4_2200;
							break;
						case 1:
							BillingProducts.billingHelper = ShopItem.BOOST_X4_5500;
							break;
						case 2:
							BillingProducts.billingHelper = ShopItem.BOOST_X4_11000;
							break;
						case 3:
							BillingProducts.billingHelper = ShopItem.BOOST_X4_22000;
							break;
						case 4:
							BillingProducts.billingHelper = ShopItem.BOOST_X4_55000;
							break;
						}
						break;
					case 3:
						switch (i.state)
						{
						case 0:
							BillingProducts.billingHelper = ShopItem.BOOST_X5_2200;
							break;
						case 1:
							BillingProducts.billingHelper = ShopItem.BOOST_X5_5500;
							break;
						case 2:
							BillingProducts.billingHelper = ShopItem.BOOST_X5_11000;
							break;
						case 3:
							BillingProducts.billingHelper = ShopItem.BOOST_X5_22000;
							break;
						case 4:
							BillingProducts.billingHelper = ShopItem.BOOST_X5_55000;
							break;
						}
						break;
					case 4:
						switch (i.state)
						{
						case 0:
							BillingProducts.billingHelper = ShopItem.BOOST_X6_2200;
							break;
						case 1:
							BillingProducts.billingHelper = ShopItem.BOOST_X6_5500;
							break;
						case 2:
							BillingProducts.billingHelper = ShopItem.BOOST_X6_11000;
							break;
						case 3:
							BillingProducts.billingHelper = ShopItem.BOOST_X6_22000;
							break;
						case 4:
							BillingProducts.billingHelper = ShopItem.BOOST_X6_55000;
							break;
						}
						break;
					case 5:
						switch (i.state)
						{
						case 0:
							BillingProducts.billingHelper = ShopItem.BOOST_X7_2200;
							break;
						case 1:
							BillingProducts.billingHelper = ShopItem.BOOST_X7_5500;
							break;
						case 2:
							BillingProducts.billingHelper = ShopItem.BOOST_X7_11000;
							break;
						case 3:
							BillingProducts.billingHelper = ShopItem.BOOST_X7_22000;
							break;
						case 4:
							BillingProducts.billingHelper = ShopItem.BOOST_X7_55000;
							break;
						}
						break;
					}
					
					// Two label lines: the tier price, then the description with the spin count,
					// e.g. tier 1 on tab 0 gives 5500 and 60 spins.
					game.labels[0] = "구매 시 현금 " + NumberFormatter.formatNumber(getBoostAmount(i.state)) + "원이 결제되며";
					game.labels[1] = getBoostDescription(i.state) + " 획득 합니다.";
					game.showLabels(100000, game.labels, Paint.Align.LEFT);
					// Recorded after the label is shown; only the first matching button is handled
					// because of the break.
					selectedTier = i.state;
					break;
				}
			}
			break;
		}
		
		return true;
	}
	
	// Play sound
	public void playSound()
	{
		// Sound 6003 is loaded in loadBitmaps and unloaded in release, so this works only in
		// between.
		game.volumeController.playSound(6003, 1.0f, 0);
	}
}

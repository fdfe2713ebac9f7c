/*
 * Builds and runs a pre-play screen of two horizontally scrolling galleries, one of seven skills
 * and one of seven items, plus back and upgrade buttons, a slot symbol grid and a column of bonus
 * figures. The constructor first loads bitmaps and buttons, then builds each gallery entry from
 * the shared GameThread's skillLevels, skillStates, itemCounts and itemStates, attaches page
 * listeners and starts a ReadyTicker thread. Touches are converted to layout units and offered to
 * the game's HUD buttons first, then to this screen's buttons, the galleries and the grid;
 * releases open overlays or change state. After destroy() recycles the bitmaps, draw() must not be
 * called again.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Html;
import android.view.MotionEvent;
import android.widget.Toast;

import com.obmevik.gallery.GalleryItem;
import com.obmevik.gallery.ImageButton;
import com.obmevik.gallery.Orientation;
import com.obmevik.gallery.ScrollGallery;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.NumberFormatter;

import java.util.ArrayList;

/**
 * Lays out in a 1280x768 unit space: every position here is multiplied by scale when drawn, and
 * touch points are divided by it.
 */
public class ReadyView {
	/**
	 * Volatile so that the false written by destroy() is visible to threads started by
	 * startAnimation(), which sets it true before starting one.
	 */
	volatile boolean running;
    int tick;
    private float scale = 1;
	
	/**
	 * Holds the seven skill entries, in the same order as game.skillLevels and game.skillStates,
	 * so a gallery index is also a skill index.
	 */
	ScrollGallery upperList;
	/**
	 * Holds the seven item entries, indexed like game.itemCounts and game.itemStates.
	 */
	ScrollGallery lowerList;
	private ImageButton backButton;
	private ImageButton upgradeButton;
	private Bitmap bgReady;
	private Bitmap bgReadyList;
	private Bitmap[] levelIcons;
	/**
	 * One frame per class, picked in draw() by game.currentClass().
	 */
	private Bitmap[] characterFrames;
	private Bitmap[] digitImages;
	private Bitmap[] smallDigitImages;
	/**
	 * Eight symbols of the current slot machine, scaled to half size for the collection grid.
	 */
	private Bitmap[] slotIcons;
    private Bitmap lineBonusIcon;
    private Bitmap betBonusIcon;
	/**
	 * Set to 50 when a used-up item is switched on; while above zero, draw() paints the selected
	 * item's count in red, and stopFlash() zeroes it.
	 */
	int flashTimer;
	/**
	 * Set to 100 by updateSkillSelection(0); draw() shows the character only when blinkTimer % 4 <
	 * 2, so of 100, 99, 98, 97 the frame shows at 100 and 97 only.
	 */
	int blinkTimer;
    /**
     * A used-up toast is shown only while this is zero, and showing one sets it to 30.
     */
    int toastCooldown = 0;
    // the slot collection grid drawn by draw(), in layout units; a tap on it opens CollectionPanel
    private final Rect collectionGrid = new Rect(825, 448, 1251, 655);
    /**
     * Set when ACTION_DOWN lands in collectionGrid after every other target declined it, so
     * ACTION_UP can check the release point.
     */
    private boolean collectionPressed;
    private Context context;

    /**
     * Shared game object that owns the saved skill and item values, the HUD buttons, the sound
     * player and the overlay calls this screen makes.
     */
    GameThread game;
	
	public ReadyView(float s, final Context _context, final GameThread g)
	{
        scale = s;
        context = _context;
        game = g;

        // Must run first: it also creates backButton and upgradeButton and loads sound 0, which
        // every touch handler plays.
        loadBitmaps();

        ArrayList<GalleryItem> upperItems = new ArrayList<GalleryItem>(7);

        // Each skill gets two buttons, index 0 (upgrade, y 97) and index 1 (learn/state, y 180);
        // the listener and updateSkillSelection rely on that order.
        for (int i = 0; i < 7; i++)
        {
            ArrayList<ImageButton> buttons = new ArrayList<ImageButton>();

            addUpgradeButton(buttons, i);
            addSkillButton(buttons, i);

            // The resource ids are derived by offset from the first of each set; text ids step by
            // two per skill with the language added, e.g. skill 3 with language 1 uses
            // txt_skill_gallery_0_kr + 7.
            GalleryItem item = new GalleryItem(s, _context, buttons,
            		R.drawable.bg_skill, R.drawable.skill_gallery_a_0 + i,
                    R.drawable.skill_gallery_b_0 + i, R.drawable.txt_skill_gallery_0_kr + i * 2 + game.state.language);
            item.setPosition(0, 0);
            item.index = i;

            // A learned skill shows the badge for its level, e.g. level 2 gives
            // skill_level_badge_1 + 1; an unlearned skill gets a lock overlay instead.
            if (game.skillLevels.get(i).getValue() > 0)
            {
                if ((int)game.skillLevels.get(i).getValue() > 0)
                    item.setOverlay((int)game.skillLevels.get(i).getValue() + R.drawable.skill_level_badge_1 - 1, new Point(0, 99));
            }
            else
            {
                // Skill 0 never gets a lock; skill i uses skill_lock_1 + i - 1, so skill 4 uses
                // skill_lock_1 + 3.
                if (i > 0)
                    item.setOverlay(R.drawable.skill_lock_1 + i - 1, new Point(0, 65));
            }

            upperItems.add(item);
        }

        upperList = new ScrollGallery(s, Orientation.LANDSCAPE, new Rect(21, 186, 755, 443), upperItems);
        upperList.scrollTo(0);

        // Page 0 of an entry leads to selectSkill() and page 1 to requestSkillUnlock(), both with
        // the entry's index.
        upperList.setListener(new SkillSelectListener(this));

        ArrayList<GalleryItem> lowerItems = new ArrayList<GalleryItem>(8);

        // The loop counts to 8 but only indices 0 to 6 build an entry, so lowerItems ends with
        // seven items.
        for (int i = 0; i < 8; i++)
        {
        	if( i < 7 )
        	{
	            ArrayList<ImageButton> buttons = new ArrayList<ImageButton>();

	            // Items 3 and up get a charge button first, so for them buttons.get(0) is the
	            // charge button and the state button is index 1; for items 0 to 2 the state button
	            // is the only one, at index 0.
	            if (i >= 3)
	            {
	                ImageButton chargeButton = new ImageButton(s, _context, R.drawable.bt_item_charge, 0, 0);
	                chargeButton.setPosition(0, 97);
	                chargeButton.setColor(255, 160, 64);
	                chargeButton.index = 0;

	                // The charge button is disabled only for an item with no count and state -1.
	                if (game.itemCounts.get(i).getValue() == 0  && game.itemStates.get(i).getValue() == -1)
	                    chargeButton.enabled = false;

	                buttons.add(chargeButton);
	            }

	            // State button image: state 1 shows the on image, state 0 or an empty count with
	            // state -1 shows off, and state -1 with a nonzero count keeps bt_skill_00.
	            int resId = R.drawable.bt_skill_00;

	            if (game.itemCounts.get(i).getValue() == 0 && game.itemStates.get(i).getValue() == -1)
	            {
	                resId = R.drawable.bt_ready_off_kr + game.state.language;
	            }
	            else if (game.itemStates.get(i).getValue() == 0)
	            {
	                resId = R.drawable.bt_ready_off_kr + game.state.language;
	            }
	            else if (game.itemStates.get(i).getValue() == 1)
	            {
	                resId = R.drawable.bt_ready_on_kr + game.state.language;
	            }

	            ImageButton imagebutton = new ImageButton(s, _context, resId, 0, 0);
	            imagebutton.setPosition(0, 180);
	            imagebutton.setColor(255, 160, 64);
	            imagebutton.index = 1;
	            buttons.add(imagebutton);

	            // Items 0 to 2 use item_gallery_frame and items 3 to 6 the drawable right after
	            // it.
	            int bgResId = 0;

	            if (i >= 3)
	                bgResId = 1;

	            GalleryItem item = new GalleryItem(s, _context, buttons,
	            		R.drawable.item_gallery_frame + bgResId, R.drawable.item_gallery_a_0 + i,
	                    R.drawable.item_gallery_b_0 + i, R.drawable.txt_item_gallery_0_kr + i * 2 + game.state.language);
	            item.setPosition(0, 0);
	            item.index = i;

	            // Item 5 stays locked until class 1 and item 6 until class 2; updateLockIcons()
	            // removes these overlays later.
	            if (i == 5 && game.currentClass() < 1)
	                item.setOverlay(R.drawable.icon_class_lock_00, new Point(0, 65));
	            if (i == 6 && game.currentClass() < 2)
	                item.setOverlay(R.drawable.icon_class_lock_01, new Point(0, 65));

	            lowerItems.add(item);
        	}
        }

        lowerList = new ScrollGallery(s, Orientation.LANDSCAPE, new Rect(21, 495, 755, 752), lowerItems);
        lowerList.scrollTo(0);

        lowerList.setListener(new ItemSelectListener(this));
        // Started only after both galleries exist, since the ticker belongs to this fully built
        // view.
        startAnimation();

        // help popup is shown only once, and only below level 9
        if (game.readyHelpShown || game.currentLevel.getValue() >= 9)
            return;

        game.openOverlay(91000);
        game.readyHelpShown = true;
	}
	
	/**
	 * The upgrade button stays disabled while the skill's level is 0, and updateSkillSelection()
	 * enables it once learned.
	 */
	private void addUpgradeButton(ArrayList<ImageButton> buttons, int num)
	{
        ImageButton button = new ImageButton(scale, context, R.drawable.bt_skill_upgrade, 0, 0);
        button.setPosition(0, 97);
        button.setColor(255, 160, 64);
        button.index = 0;
        if (game.skillLevels.get(num).getValue() == 0)
            button.enabled = false;
        buttons.add(button);
	}
	
	/**
	 * Stores the index in game.selectedSkill, which updateSkillSelection() and
	 * refreshSelectedSkill() later use, then opens overlay 21000.
	 */
	final void selectSkill(int num)
	{
		game.selectedSkill = num;		
		game.openOverlay(21000);
	}
	
	/**
	 * A learned skill's button shows the learned or off image and is white and disabled; an
	 * unlearned one keeps bt_skill_00, orange and pressable.
	 */
	private void addSkillButton(ArrayList<ImageButton> buttons, int num)
	{
        int resId = R.drawable.bt_skill_00;

        if (game.skillLevels.get(num).getValue() > 0)
        {
            if (game.skillStates.get(num).getValue() == 1)
            {
                resId = R.drawable.bt_ready_learned_kr + game.state.language;
            }
            else
            {
                resId = R.drawable.bt_ready_off_kr + game.state.language;
            }
        }

        ImageButton imagebutton = new ImageButton(scale, context, resId, 0, 0);
        imagebutton.setPosition(0, 180);

        if (game.skillLevels.get(num).getValue() > 0)
        {
            imagebutton.setColor(255, 255, 255);
            imagebutton.enabled = false;
        }
        else
        {
            imagebutton.setColor(255, 160, 64);
        }

        imagebutton.index = 1;
        buttons.add(imagebutton);
	}
	
	/**
	 * The selection is stored in every case, but overlay 23000 opens only for a skill whose state
	 * is -1.
	 */
	final void requestSkillUnlock(int num)
	{
        game.selectedSkill = num;

        if (game.skillStates.get(num).getValue() == -1)
            game.openOverlay(23000);
	}
	
	/**
	 * Records the item first so code that runs for overlay 22000 finds it in game.selectedItem.
	 */
	final void openItemCharge(int num)
	{
        game.selectedItem = num;
        game.openOverlay(22000);
	}
	
	/**
	 * Backgrounds, character frames, slot symbols and bonus icons decode as RGB_565, which has no
	 * alpha; level badges and digits are decoded without these options and keep their default
	 * format.
	 */
	private void loadBitmaps()
	{
		// Sound slot 0 is the touch sound played by onTouchEvent().
		game.volumeController.loadSound(0, R.raw.touch);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 1;
        options.inPurgeable = true;
        
        Bitmap bgReadyRaw = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_ready, options);
        bgReady = BitmapTextRenderer.scaleBitmap(scale, bgReadyRaw);
        
        Bitmap bgReadyListRaw = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_ready_list, options);
        bgReadyList = BitmapTextRenderer.scaleBitmap(scale, bgReadyListRaw);

        levelIcons = new Bitmap[5];
        
        for (int i = 0; i < levelIcons.length; i++)
        {
            Bitmap levelRaw = BitmapFactory.decodeResource(context.getResources(), R.drawable.skill_level_badge_1 + i);
            levelIcons[i] = BitmapTextRenderer.scaleBitmap(scale, levelRaw);
        }

        characterFrames = new Bitmap[7];
        
        for (int i = 0; i < characterFrames.length; i++)
        {
            // Two character drawables per class, one per language, e.g. class 2 with language 1 is
            // class_character_0_kr + 5.
            Bitmap characterRaw = BitmapFactory.decodeResource(context.getResources(), R.drawable.class_character_0_kr + i * 2 + game.state.language, options);
            characterFrames[i] = BitmapTextRenderer.scaleBitmap(scale, characterRaw);
        }

        digitImages = new Bitmap[10];
        
        for (int i = 0; i < digitImages.length; i++)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.number_ready_big_0 + i);
            digitImages[i] = BitmapTextRenderer.scaleBitmap(scale, bitmap);
        }

        smallDigitImages = new Bitmap[10];
        
        for (int i = 0; i < smallDigitImages.length; i++)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.number_ready_small_0 + i);
            smallDigitImages[i] = BitmapTextRenderer.scaleBitmap(scale, bitmap);
        }

        slotIcons = new Bitmap[8];
        
        // each slot machine owns a block of 12 icons
        for (int i = 0; i < slotIcons.length; i++)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 
            		R.drawable.slot_01_symbol_01 + i + (game.slotIndex * 12), options);
            slotIcons[i] = BitmapTextRenderer.scaleBitmap(scale / 2, bitmap);
        }

        Bitmap lineBonusRaw = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ready_line_bonus, options);
        lineBonusIcon = BitmapTextRenderer.scaleBitmap(scale, lineBonusRaw);

        Bitmap betBonusRaw = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ready_bet_bonus, options);
        betBonusIcon = BitmapTextRenderer.scaleBitmap(scale, betBonusRaw);
        
        createButtons();
	}
	
	/**
	 * Sets selectedItem first, because the popups and updateItemIcon read it.
	 */
	final void onItemClicked(int num)
	{
        game.selectedItem = num;

        // item state -1 leads to the purchase, 0 switches the item on, 1 switches it off
        if (game.itemStates.get(num).getValue() == -1)
        {
            // With state -1 and no count, only items 5 and 6 react, with a class-lock toast and
            // overlay 20000; other items do nothing.
            if (game.itemCounts.get(num).getValue() == 0)
            {
                if (num == 5)
                {
                    Toast.makeText(context, Html.fromHtml(context.getString(R.string.item_locked_class_1 + game.state.language)), Toast.LENGTH_SHORT).show();
                    game.openOverlay(20000);
                }
                else if (num == 6)
                {
                    Toast.makeText(context, Html.fromHtml(context.getString(R.string.item_locked_class_2 + game.state.language)), Toast.LENGTH_SHORT).show(); 
                    game.openOverlay(20000);
                }
            }
            else
            {
                // State -1 with a count left opens overlay 24000.
                game.openOverlay(24000);
            }
        }
        else if (game.itemStates.get(num).getValue() == 0)
        {
            // Switching on is allowed for a count of -1 or above zero; the state is saved before
            // the icon changes.
            if (game.itemCounts.get(num).getValue() == -1)
            {
                game.itemStates.get(num).setValue(1);
                game.saveData();
                updateItemIcon();
            }
            else if (game.itemCounts.get(num).getValue() > 0)
            {
                game.itemStates.get(num).setValue(1);
                game.saveData();
                updateItemIcon();
            }
            else
            {
                // Items with a count of -1 are skipped; the rest get their first button's colour
                // back and are re-anchored 97 units below their current bounds.
                for (int i = 0; i < lowerList.items.size(); i++)
                {
                    if (game.itemCounts.get(i).getValue() == -1)
                        continue;
                    lowerList.items.get(i).buttons.get(0).setColor(255, 160, 64);
                    lowerList.items.get(i).buttons.get(0).setPosition(lowerList.items.get(i).bounds.left, lowerList.items.get(i).bounds.top + 97);
                }

                // The cooldown stops repeated taps from stacking toasts.
                if (toastCooldown == 0)
                {
                    Toast.makeText(context, Html.fromHtml(context.getString(R.string.item_used_up + game.state.language)), Toast.LENGTH_SHORT)
                    .show();
                    toastCooldown = 30;
                }

                flashTimer = 50;
            }
        }
        else if (game.itemStates.get(num).getValue() == 1)
        {
            // State 1 switches off and the state button, the last in the entry, gets the off
            // image.
            game.itemStates.get(num).setValue(0);

            game.saveData();

            lowerList.items.get(num).mainButton.reload(R.drawable.bt_ready_off_kr + game.state.language, 0, 0);
        }
	}
	
	/**
	 * Ends a running flash and puts the charge buttons back, so that a flash never goes on over
	 * another item's button once selectedItem changes.
	 */
	final void stopFlash()
	{
        // Starts at 3 because only items 3 to 6 have a charge button at index 0.
        flashTimer = 0;
        for (int i = 3; i < lowerList.items.size(); i++)
        {
            lowerList.items.get(i).buttons.get(0).setColor(255, 160, 64);
            lowerList.items.get(i).buttons.get(0).setPosition(lowerList.items.get(i).bounds.left, lowerList.items.get(i).bounds.top + 97);
        }
	}

	private void createButtons()
	{
        backButton = new ImageButton(scale, context, R.drawable.bt_ready_back_kr + game.state.language, 0, 0);
        // Anchored to the bottom right with margins of 30 and 12, e.g. a 200x80 button sits at
        // (1050, 676).
        backButton.setPosition(1280 - backButton.bounds.width() - 30, 768 - backButton.bounds.height() - 12);
        backButton.setColor(255, 160, 64);
        upgradeButton = new ImageButton(scale, context, R.drawable.bt_class_upgrade, 0, 0);
        upgradeButton.setPosition(608, 80);
        upgradeButton.setColor(255, 160, 64);
	}
	
	/**
	 * Nulls each reference so a second call does nothing.
	 */
	private void releaseButtons()
	{
        if (backButton != null)
        {
            backButton.release();
            backButton = null;
        }

        if (upgradeButton != null)
        {
            upgradeButton.release();
            upgradeButton = null;
        }
	}

	/**
	 * Each call starts a new thread; running is set before start so the thread sees true from the
	 * outset.
	 */
	private void startAnimation()
	{
        tick = 0;
        running = true;
        Thread thread = new Thread(new ReadyTicker(this));
        thread.start();
	}
	
	/**
	 * Clears running first; afterwards the bitmaps are recycled and the galleries nulled, so
	 * neither draw() nor onTouchEvent() may run again.
	 */
	public void destroy()
	{
		running = false;
		
        game.volumeController.release();

        if (bgReady != null)
        {
            bgReady.recycle();
            bgReady = null;
        }

        if (bgReadyList != null)
        {
            bgReadyList.recycle();
            bgReadyList = null;
        }

        if (levelIcons != null)
        {
            // Array entries are recycled without a null check, so each array must be full when
            // destroy() runs.
            for (int i = 0; i < levelIcons.length; i++)
            {
                levelIcons[i].recycle();
                levelIcons[i] = null;
            }

            levelIcons = null;
        }

        if (characterFrames != null)
        {
            for (int i = 0; i < characterFrames.length; i++)
            {
                characterFrames[i].recycle();
                characterFrames[i] = null;
            }

            characterFrames = null;
        }

        if (digitImages != null)
        {
            for (int i = 0; i < digitImages.length; i++)
            {
                digitImages[i].recycle();
                digitImages[i] = null;
            }

            digitImages = null;
        }

        if (smallDigitImages != null)
        {
            for (int i = 0; i < smallDigitImages.length; i++)
            {
                smallDigitImages[i].recycle();
                smallDigitImages[i] = null;
            }

            smallDigitImages = null;
        }

        if (slotIcons != null)
        {
            for (int i = 0; i < slotIcons.length; i++)
            {
                slotIcons[i].recycle();
                slotIcons[i] = null;
            }

            slotIcons = null;
        }

        if( lineBonusIcon != null )
        {
            lineBonusIcon.recycle();
            lineBonusIcon = null;        	
        }

        if( betBonusIcon != null )
        {
            betBonusIcon.recycle();
            betBonusIcon = null;
        }

        releaseButtons();

        if (upperList != null)
        {
            upperList.recycle();
            upperList = null;
        }

        if (lowerList != null)
        {
            lowerList.recycle();
            lowerList = null;
        }
	}
	
	/**
	 * Modes 1 and 0 both mark the selected skill learned, white and disabled, and mode 0 also
	 * starts the 100-tick blink; other modes only refresh the badge and enable the upgrade button.
	 */
	public void updateSkillSelection(int mode)
	{
        if (mode == 1)
        {
            upperList.items.get(game.selectedSkill).mainButton.reload(game.state.language + R.drawable.bt_ready_learned_kr, 0, 0);
            upperList.items.get(game.selectedSkill).mainButton.enabled = false;
            upperList.items.get(game.selectedSkill).mainButton.setColor(255, 255, 255);
        }
        else if (mode == 0)
        {
            upperList.items.get(game.selectedSkill).mainButton.reload(game.state.language + R.drawable.bt_ready_learned_kr, 0, 0);
            upperList.items.get(game.selectedSkill).mainButton.enabled = false;
            upperList.items.get(game.selectedSkill).mainButton.setColor(255, 255, 255);
            blinkTimer = 100;
        }

        refreshSelectedSkill();
        upperList.items.get(game.selectedSkill).buttons.get(0).enabled = true;

        game.countFrame();
	}
	
	public void draw(Canvas canvas)
	{
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Each gallery's backdrop is drawn 3 units above the gallery's top edge.
        canvas.drawBitmap(bgReadyList, upperList.bounds.left, upperList.bounds.top - 3 * scale, null);
        canvas.drawBitmap(bgReadyList, lowerList.bounds.left, lowerList.bounds.top - 3 * scale, null);
        upperList.draw(canvas, paint);
        lowerList.draw(canvas, paint);
        paint.setTextSize(20 * scale);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);

        // Counts are drawn only for items 3 to 6 whose state is not -1, 12 units left and 7 below
        // their content centre.
        for (int i = 3; i <= 6; i++)
        {
        	if( game.itemStates.get(i).getValue() != -1 )
        	{
	            if (flashTimer > 0 && i == game.selectedItem)
	                paint.setARGB(255, 255, 0, 0);
	            else
	                paint.setARGB(255, 0, 0, 0);

	            canvas.drawText(NumberFormatter.formatNumber(game.itemCounts.get(i)
	                    .getValue()), lowerList.items.get(i).contentRect.centerX() - 12 * scale, lowerList.items.get(i).contentRect.centerY()
	                    + 7 * scale, paint);
        	}
        }

        paint.setStyle(Paint.Style.STROKE);
        // The main background is drawn after the galleries and counts, at y 72.
        canvas.drawBitmap(bgReady, 0, 72 * scale, null);

        if (blinkTimer % 4 < 2)
            canvas.drawBitmap(characterFrames[(int)game.currentClass()], -7 * scale, 87 * scale, null);

        game.drawHud(canvas, paint);
        
        Paint grayPaint = BitmapTextRenderer.createGrayscalePaint();
        // The grid is 4 columns by 2 rows, so symbol 5 lands at column 1, row 1, i.e. (825 +
        // 106.5, 448 + 103.5) times scale; 4 x 106.5 = 426 and 2 x 103.5 = 207 match
        // collectionGrid.
        float slotWidth = 106.5f * scale;
        float slotHeight = 103.5f * scale;

        for (int i = 0; i < slotIcons.length; i++)
            if (game.isSlotMarked(game.slotIndex, i))
            {
                canvas.drawBitmap(slotIcons[i], 825f * scale + (i % 4) * slotWidth, 448f * scale
                        + (i / 4) * slotHeight, paint);

                // Marked symbols in the top row carry the line bonus icon and those in the bottom
                // row the bet bonus icon; unmarked ones are drawn grey.
                if ((i / 4) == 0)
                    canvas.drawBitmap(lineBonusIcon, 824f * scale + (i % 4) * slotWidth,
                            483f * scale + (i / 4) * slotHeight, paint);
                else
                    canvas.drawBitmap(betBonusIcon, 824f * scale + (i % 4) * slotWidth,
                            483f * scale + (i / 4) * slotHeight, paint);
            }
            else
            {
                canvas.drawBitmap(slotIcons[i], 825f * scale + (i % 4) * slotWidth, 448f * scale
                        + (i / 4) * slotHeight, grayPaint);
            }

        backButton.draw(canvas, paint);
        upgradeButton.draw(canvas, paint);
        paint.setTextSize(19 * scale);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        paint.setARGB(255, 30, 30, 30);
        // The column at x 1017 shows, top to bottom, 12, baseLines minus 12, 4 or 0 by item 0, the
        // first-half count, then 3, the halved level, 8 or 0 by item 1 and the second-half count.
        BitmapTextRenderer.drawNumber(canvas, paint, smallDigitImages, "12", 1017.0F
                * scale, 132f * scale, android.graphics.Paint.Align.CENTER);
        BitmapTextRenderer.drawNumber(canvas, paint, smallDigitImages, (new StringBuilder()).append(
                LevelTable.baseLines(game.slotIndex) - 12).toString(), 1017.0F * scale, 155f
                * scale, android.graphics.Paint.Align.CENTER);

        if (game.itemStates.get(0).getValue() == 1)
            BitmapTextRenderer
                    .drawNumber(canvas, paint, smallDigitImages, "4", 1017.0F * scale, 178f
                            * scale, android.graphics.Paint.Align.CENTER);
        else
            BitmapTextRenderer
                    .drawNumber(canvas, paint, smallDigitImages, "0", 1017.0F * scale, 178f
                            * scale, android.graphics.Paint.Align.CENTER);

        BitmapTextRenderer.drawNumber(canvas, paint, smallDigitImages, (new StringBuilder()).append(
                game.countFirstHalfSlots(game.slotIndex)).toString(), 1017.0F * scale, 201f * scale, android.graphics.Paint.Align.CENTER);
        BitmapTextRenderer
                .drawNumber(canvas, paint, smallDigitImages, "3", 1017.0F * scale, 291f
                        * scale, android.graphics.Paint.Align.CENTER);
        // Level rounded up by half, e.g. level 5 gives 3 and level 4 gives 2.
        BitmapTextRenderer.drawNumber(canvas, paint, smallDigitImages, (new StringBuilder()).append(
                (game.currentLevel.getValue() + 1L) / 2L).toString(), 1017.0F * scale, 314f
                * scale, android.graphics.Paint.Align.CENTER);

        if (game.itemStates.get(1).getValue() == 1)
            BitmapTextRenderer
                    .drawNumber(canvas, paint, smallDigitImages, "8", 1017.0F * scale, 337f
                            * scale, android.graphics.Paint.Align.CENTER);
        else
            BitmapTextRenderer
                    .drawNumber(canvas, paint, smallDigitImages, "0", 1017.0F * scale, 337f
                            * scale, android.graphics.Paint.Align.CENTER);

        BitmapTextRenderer.drawNumber(canvas, paint, smallDigitImages, (new StringBuilder()).append(
                game.countSecondHalfSlots(game.slotIndex)).toString(), 1017.0F * scale, 360f * scale, android.graphics.Paint.Align.CENTER);
        // The big digits show the totals beside each column.
        BitmapTextRenderer.drawNumber(canvas, paint, digitImages, (new StringBuilder()).append(game.getLineTotal())
                .toString(), 1162f * scale, 153f * scale, android.graphics.Paint.Align.CENTER);
        BitmapTextRenderer.drawNumber(canvas, paint, digitImages, (new StringBuilder()).append(game.getBetTotal())
                .toString(), 1162f * scale, 311f * scale, android.graphics.Paint.Align.CENTER);
	}
	
	/**
	 * Always returns true, so this screen consumes every touch event.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        float scaledX = x / scale;
        float scaledY = y / scale;

        // The action is not masked, so pointer events from a second finger match no case.
        switch (action)
        {
        case MotionEvent.ACTION_DOWN:
            // On press the first target that accepts it wins, in this order, so a press can start
            // at most one of them.
            if (game.backButton.onTouchDown(scaledX, scaledY))
            {
                game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (game.optionButton.onTouchDown(scaledX, scaledY))
            {
                game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (game.buyButton.onTouchDown(scaledX, scaledY))
            {
                game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (game.bonusButton.onTouchDown(scaledX, scaledY))
            {
                game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (game.levelButton.onTouchDown(scaledX, scaledY))
            {
                game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (backButton.onTouchDown(scaledX, scaledY))
            {
                game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (upgradeButton.onTouchDown(scaledX, scaledY))
            {
                game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (upperList.onTouchDown(scaledX, scaledY))
            {
                if (upperList.pressedItem != null)
                    game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (lowerList.onTouchDown(scaledX, scaledY))
            {
                if (lowerList.pressedItem != null)
                    game.volumeController.playSound(0, 1.0F, 0);
                game.countFrame();
            }
            else if (collectionGrid.contains((int) scaledX, (int) scaledY))
            {
                collectionPressed = true;
                game.volumeController.playSound(0, 1.0F, 0);
            }
            break;

        case MotionEvent.ACTION_UP:
            // Release goes to whichever target holds the press or drag.
            if (game.backButton.pressed)
            {
                if (game.backButton.onTouchUp(scaledX, scaledY))
                {
                    // When the previous state was 100, the main screen is restored before
                    // goBack().
                    if (game.lastState == 100)
                        game.restoreMain();
                    game.goBack();
                }

                game.countFrame();
            }
            else if (game.optionButton.pressed)
            {
                if (game.optionButton.onTouchUp(scaledX, scaledY))
                {
                    game.openOverlay(1000);
                }

                game.countFrame();
            }
            else if (game.buyButton.pressed)
            {
                if (game.buyButton.onTouchUp(scaledX, scaledY))
                    game.openOverlay(5000);

                game.countFrame();
            }
            else if (game.bonusButton.pressed)
            {
                if (game.bonusButton.onTouchUp(scaledX, scaledY))
                {
                    game.openOverlay(5000);
                    game.selectShopTab(1);
                }

                game.countFrame();
            }
            else if (game.levelButton.pressed)
            {
                if (game.levelButton.onTouchUp(scaledX, scaledY))
                {
                    game.openOverlay(20000);
                }

                game.countFrame();
            }
            else if (backButton.pressed)
            {
                if (backButton.onTouchUp(scaledX, scaledY))
                    game.changeState(100);

                game.countFrame();
            }
            else if (upgradeButton.pressed)
            {
                if (upgradeButton.onTouchUp(scaledX, scaledY))
                    game.openOverlay(20000);
                game.countFrame();
            }
            else if (upperList.touching)
            {
                // A true result from onTouchUp starts a fling on its own thread.
                if (upperList.onTouchUp(scaledX, scaledY))
                    (new Thread( new UpperListFlingTask(this))).start();
                game.countFrame();
            }
            else if (lowerList.touching)
            {
                if (lowerList.onTouchUp(scaledX, scaledY))
                    (new Thread(new LowerListFlingTask(this))).start();
                game.countFrame();
            }
            else if (collectionPressed)
            {
                // Cleared before the check so a release outside the grid cancels the tap.
                collectionPressed = false;
                if (collectionGrid.contains((int) scaledX, (int) scaledY))
                    game.openOverlay(30000);
            }
            break;

        case MotionEvent.ACTION_MOVE:
            if (game.backButton.onTouchMove(scaledX, scaledY))
            {
                game.countFrame();
            }
            else if (game.optionButton.onTouchMove(scaledX, scaledY))
            {
                game.countFrame();
            }
            else if (game.buyButton.onTouchMove(scaledX, scaledY))
            {
                game.countFrame();
            }
            else if (game.bonusButton.onTouchMove(scaledX, scaledY))
            {
                game.countFrame();
            }
            else if (game.levelButton.onTouchMove(scaledX, scaledY))
            {
                game.countFrame();
            }
            else if (backButton.onTouchMove(scaledX, scaledY))
            {
                game.countFrame();
            }
            else if (upgradeButton.onTouchMove(scaledX, scaledY))
            {
                game.countFrame();
            }
            else if (upperList.touching)
            {
                // When onTouchMove returns false the drag ends in a fling on a new thread.
                if (upperList.onTouchMove(scaledX, scaledY))
                    game.countFrame();
                else
                    (new Thread(new UpperListFlingTask(this))).start();
            }
            else if (lowerList.touching)
            {
                if (lowerList.onTouchMove(scaledX, scaledY))
                    game.countFrame();
                else
                    (new Thread( new LowerListFlingTask(this))).start();
            }
            break;
        }

		return true;
	}
	
	/**
	 * Redraws only the selected skill's badge, at 99 units below the entry's current top, the same
	 * offset the constructor used from (0, 0).
	 */
	public void refreshSelectedSkill()
	{
        upperList.items.get(game.selectedSkill).clearOverlay();

        if ((int)game.skillLevels.get(game.selectedSkill).getValue() > 0)
            upperList.items
                    .get(game.selectedSkill)
                    .setOverlay(
                            (int) game.skillLevels.get(game.selectedSkill)
                                    .getValue() + R.drawable.skill_level_badge_1 - 1,
                            new Point(upperList.items.get(game.selectedSkill).bounds.left, upperList.items.get(game.selectedSkill).bounds.top + 99));
	}
	
	/**
	 * The state button is the last in every entry, index 0 for items 0 to 2 and index 1 for the
	 * rest, so count - 1 finds it for any item.
	 */
	public void updateItemIcon()
	{
        int count = lowerList.items.get(game.selectedItem).buttons.size();

        if (count > 0)
        {
        	lowerList.items.get(game.selectedItem).buttons.get(count - 1).reload(R.drawable.bt_ready_on_kr + game.state.language, 0, 0);
        }
	}
	
	/**
	 * Acts only when currentClass() equals 1 or 2 exactly, unlocking item 5 or item 6 and enabling
	 * its first button.
	 */
	public void updateLockIcons()
	{
        if (game.currentClass() == 1)
        {
        	lowerList.items.get(5).clearOverlay();
        	lowerList.items.get(5).buttons.get(0).enabled = true;
        }

        if (game.currentClass() == 2)
        {
        	lowerList.items.get(6).clearOverlay();
        	lowerList.items.get(6).buttons.get(0).enabled = true;
        }
	}
}

/*
 * Level-select screen that loads its bitmaps and sounds, lays ten theme buttons over three pages
 * of a StripPager, and builds a bottom row of buttons plus two page arrows. draw() paints
 * backgrounds, pager, HUD, buttons and badges in a fixed back-to-front order. onTouch() sends
 * down, move and up events through a fixed priority chain of the game's shared buttons, then local
 * buttons, then the pager, and up events open overlays or change state. Pager slides run on
 * short-lived worker threads that poll settle(), while one UpdateTask ticker drives tick,
 * blinkCount, the countdown text and the mini pack pulse as long as running is true. release()
 * clears running and frees bitmaps, buttons and pager, leaving those fields null.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Html;
import android.view.MotionEvent;
import android.widget.Toast;

import com.obmevik.gallery.ImageButton;
import com.obmevik.gallery.Strip;
import com.obmevik.gallery.StripPager;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.SecureCounter;

import java.util.ArrayList;
import java.util.Iterator;

public class LevelSelectView {
	/**
	 * Converts the 1280x768 layout space to screen pixels: bitmaps are scaled by it and touch
	 * coordinates are divided by it.
	 */
	private float scale = 1.0f;
	/**
	 * Public so ScrollLeftTask and ScrollRightTask can clear pressed once the slide ends.
	 */
	public ImageButton leftPageButton;
	public ImageButton rightPageButton;
	/**
	 * Ten digit images indexed 0 to 9, passed to BitmapTextRenderer.drawNumber for the badge
	 * counts.
	 */
	private Bitmap[] digitBitmaps;
	private ImageButton tournamentButton;
	private ImageButton rankButton;
	private ImageButton noticeButton;
	private ImageButton levelButton;
	private ImageButton earnButton;
	private ImageButton shopButton;
	private ImageButton giftButton;
	/**
	 * Package-visible because UpdateTask recolours and moves it during the pulse.
	 */
	ImageButton miniPackButton;
	private Bitmap centerBackground;
	private Bitmap bottomBackground;
	private Bitmap countIcon;
	private Bitmap comingSoonIcon;
	private Bitmap levelAnimation;
	private Bitmap bonusAnimation;
	/**
	 * Ticker counter that wraps from 99 to 0 about every 100 ms; draw() flashes the bonus image
	 * while tick % 10 < 5.
	 */
	int tick;
	/**
	 * Loop flag for UpdateTask; startTicker sets it and release() clears it.
	 */
	boolean running;
	/**
	 * Remaining ticker steps of the mini pack pulse; 600 steps at 100 ms is about a minute, and a
	 * tap on the button sets it to 0.
	 */
	int flashTicks = 600;
	/**
	 * Two-digit strings built from countdown by the ticker, drawn after a fixed "00:" prefix.
	 */
	String minuteText = "00";
	String secondText = "00";
	/**
	 * Only the bottom-row buttons go in this list for the draw loop; the page arrows are drawn
	 * separately.
	 */
	private ArrayList buttons = new ArrayList();
	private Context context;
	GameThread game;
	StripPager levelGrid;

	/**
	 * Counted down by the ticker; draw() shows the level animation while blinkCount % 5 > 2.
	 */
	int blinkCount;
	
	public LevelSelectView(float scale, Context context, GameThread game)
	{
		super();
		
		this.scale = scale;
		this.context = context;
		this.game = game;

		// Must run first: it also creates the page arrows that setNeighbors receives below.
		this.loadBitmaps();

		Rect baseRc;
		Rect cutRc;
		Strip strip;
		ArrayList strips = new ArrayList(3);
		for(int i = 0; i < 3; i++)
		{
			// Strip 0 starts at x 0 and later strips at 1280; each clip rectangle trims 60 units
			// off both sides of its base rectangle.
			int offset = (i > 0) ? 1280 : 0;
			
			baseRc = new Rect(0 + offset, 90, 1280 + offset, 706);
			cutRc = new Rect(60 + offset, 90, 1220 + offset, 706);
			strip = new Strip(scale, i, baseRc, cutRc);
			strips.add(strip);
		}

		ImageButton item;
		for(int i = 0; i < 10; i++)
		{
			// Four themes per strip: items 0-3 go to strip 0, 4-7 to strip 1 and 8-9 to strip 2.
			// The image is bt_theme_01 + i, so it relies on consecutive resource ids.
			int stripIdx = i / 4;
			
			item = new ImageButton(scale, context, R.drawable.bt_theme_01 + i, 0, 0);
			item.index = i;
			item.setColor(255, 192, 255);
			((Strip)strips.get(stripIdx)).addHotspot(item);
		}
		
		// Spreads the free width of strip 0 over hotspot count + 1 gaps. For example, a 1160-wide
		// clip with four 250-wide buttons gives (1160 - 1000) / 5 = 32.
		int xGap = (((Strip)strips.get(0)).clip.width() - ((ImageButton)((Strip)strips.get(0)).hotspots.get(0)).bounds.width() * 4) / (((Strip)strips.get(0)).hotspots.size() + 1);
		for(int i = 0; i < 3; i++)
		{
			strip = (Strip)strips.get(i);
			for(int j = 0; j < strip.hotspots.size(); j++)
			{
				item = (ImageButton)strip.hotspots.get(j);
				// Slot j sits at left + gap + (width + gap) * j, so slot 1 is at left + 2*gap +
				// width, and every item is top-aligned to its strip's clip.
				item.setPosition(strip.clip.left + (xGap) + (item.bounds.width() + xGap) * j, strip.clip.top);
			}
		}

		this.levelGrid = new StripPager(scale, new Rect(0, 90, 1280, 706), new Rect(60, 90, 1220, 706), strips);
		this.levelGrid.setNeighbors(this.leftPageButton, this.rightPageButton);

		// Runs after the pager exists because setupLevelItem looks items up through
		// levelGrid.strips.
		for(int i = 0; i < 10; i++)
			this.setupLevelItem(i);
		
		this.levelGrid.setListener(new LevelClickListener(this));
		
		// The ticker thread keeps running while running is true and game.isActive() returns
		// true.
		this.startTicker();
		
		// Sound 3 is the gift sound loaded in loadBitmaps; it plays once on entry if any gift is
		// pending.
		if(game.giftList.size() > 0) game.volumeController.playSound(3, 1.0f, 0);

		// Overlay 90000 opens only while introShown is false and the level is below 9; setting the
		// flag keeps it from opening again on the next entry.
		if(game.introShown == false && game.currentLevel.getValue() < 9)
		{
			game.openOverlay(90000);
			game.introShown = true;
		}
	}
	
	final void refreshGame()
	{
		// Every redraw request from the UI thread and the worker threads goes through this one
		// call.
		game.countFrame();
	}

	private void loadBitmaps()
	{
		// Sound slots used by this screen: 0 is the tap sound, 2 the page turn and 3 the gift.
		game.volumeController.loadSound(0, R.raw.touch);
		game.volumeController.loadSound(2, R.raw.page_turn);
		game.volumeController.loadSound(3, R.raw.gift);

		BitmapFactory.Options options = new BitmapFactory.Options();
		// These options are passed only to the first three decodes; the later images use default
		// decoding.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		Bitmap resBmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bg_main_center, options);
		this.centerBackground = BitmapTextRenderer.scaleBitmap(scale, resBmp);

		resBmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bg_main_bottom, options);
		this.bottomBackground = BitmapTextRenderer.scaleBitmap(scale, resBmp);

		resBmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_main_count, options);
		this.countIcon = BitmapTextRenderer.scaleBitmap(scale, resBmp);

		resBmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_comming_soon);
		this.comingSoonIcon = BitmapTextRenderer.scaleBitmap(scale, resBmp);

		resBmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ani_level);
		this.levelAnimation = BitmapTextRenderer.scaleBitmap(scale, resBmp);
		
		resBmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ani_special_bonus);
		this.bonusAnimation = BitmapTextRenderer.scaleBitmap(scale, resBmp);

		this.digitBitmaps = new Bitmap[10];

		for(int i = 0; i < this.digitBitmaps.length; i++)
		{
			// Relies on number_count_0 to number_count_9 having consecutive resource ids.
			resBmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.number_count_0 + i);
			this.digitBitmaps[i] = BitmapTextRenderer.scaleBitmap(scale, resBmp);
		}

		// Buttons are built last, and the constructor needs the arrows before it builds the pager.
		this.createButtons();
	}
	
	private void createButtons()
	{
		this.leftPageButton = new ImageButton(scale, context, R.drawable.bt_page_left, 0, 0);
		// 384 is half of the 768 layout height, so the arrow is centred vertically on the left
		// edge.
		this.leftPageButton.setPosition(0, 384 - this.leftPageButton.bounds.height() / 2);
		this.leftPageButton.setColor(255, 160, 64);
		
		this.rightPageButton = new ImageButton(scale, context, R.drawable.bt_page_right, 0, 0);
		this.rightPageButton.setPosition(1280 - this.leftPageButton.bounds.width(), 384 - this.leftPageButton.bounds.height() / 2);
		this.rightPageButton.setColor(255, 160, 64);
		
		// The stage value is added to bt_special_bonus_stage_0 to pick the image, and stage 5
		// disables the button.
		this.levelButton = new ImageButton(scale, context, R.drawable.bt_special_bonus_stage_0 + (int) game.specialBonusStage.getValue(), 0, 0);
		this.levelButton.setPosition((int) (1280.0f - this.levelButton.bounds.width()), (int) (768.0f - this.levelButton.bounds.height()));
		this.levelButton.setColor(255, 160, 255);
		if(game.specialBonusStage.getValue() == 5) this.levelButton.enabled = false;
		this.buttons.add(this.levelButton);
		
		this.earnButton = new ImageButton(scale, context, R.drawable.bt_main_earn, 0, R.drawable.bt_main_earn_disable);
		// The bottom-right row is chained right to left: earn sits left of levelButton, shop left
		// of earn and gift left of shop, all aligned to the bottom edge.
		this.earnButton.setPosition(this.levelButton.bounds.left - this.earnButton.bounds.width(), (int) (768.0f - this.earnButton.bounds.height()));
		this.earnButton.setColor(255, 160, 64);
		this.buttons.add(this.earnButton);
		
		this.shopButton = new ImageButton(scale, context, R.drawable.bt_shop, 0, 0);
		this.shopButton.setPosition(this.earnButton.bounds.left - this.shopButton.bounds.width(), (int) (768.0f - this.shopButton.bounds.height()));
		this.shopButton.setColor(255, 160, 64);
		this.buttons.add(this.shopButton);
		
		this.giftButton = new ImageButton(scale, context, R.drawable.bt_gift, 0, 0);
		this.giftButton.setPosition(this.shopButton.bounds.left - this.giftButton.bounds.width(), (int) (768.0f - this.giftButton.bounds.height()));
		this.giftButton.setColor(255, 160, 64);
		this.buttons.add(this.giftButton);
		
		this.tournamentButton = new ImageButton(scale, context, R.drawable.bt_tournament_disable, 0, R.drawable.bt_tournament_disable);
		// The bottom-left row is chained left to right from x 0: tournament, then rank, then
		// notice.
		this.tournamentButton.setPosition(0, (int) (768.0f - this.tournamentButton.bounds.height()));
		this.tournamentButton.setColor(255, 160, 255);
		this.buttons.add(this.tournamentButton);
		
		this.rankButton = new ImageButton(scale, context, R.drawable.bt_rank, 0, 0);
		this.rankButton.setPosition(this.tournamentButton.bounds.right, (int) (768.0f - this.rankButton.bounds.height()));
		this.rankButton.setColor(255, 160, 64);
		this.buttons.add(this.rankButton);
		
		this.noticeButton = new ImageButton(scale, context, R.drawable.bt_notice, 0, 0);
		this.noticeButton.setPosition(this.rankButton.bounds.right, (int) (768.0f - this.noticeButton.bounds.height()));
		this.noticeButton.setColor(255, 160, 64);
		this.buttons.add(this.noticeButton);
		
		this.miniPackButton = new ImageButton(scale, context, R.drawable.bt_mini_pack, 0, 0);
		// Stacked directly above levelButton; the same position is restored when the pulse is
		// cancelled in onTouch.
		this.miniPackButton.setPosition((int) (1280.0f - this.miniPackButton.bounds.width()), this.levelButton.bounds.top - this.miniPackButton.bounds.height());
		this.miniPackButton.setColor(255, 160, 64);
		this.buttons.add(this.miniPackButton);
	}
	
	private void releaseButtons()
	{
		// After this the list is null, so draw() cannot run again until the view is rebuilt.
		this.buttons.clear();
		this.buttons = null;
		
		if(this.leftPageButton != null)
		{
			this.leftPageButton.release();
			this.leftPageButton = null;
		}
		
		if(this.rightPageButton != null)
		{
			this.rightPageButton.release();
			this.rightPageButton = null;
		}
		
		if(this.tournamentButton != null)
		{
			this.tournamentButton.release();
			this.tournamentButton = null;
		}
		
		if(this.rankButton != null)
		{
			this.rankButton.release();
			this.rankButton = null;
		}
		
		if(this.noticeButton != null)
		{
			this.noticeButton.release();
			this.noticeButton = null;
		}
		
		if(this.levelButton != null)
		{
			this.levelButton.release();
			this.levelButton = null;
		}
		
		if(this.earnButton != null)
		{
			this.earnButton.release();
			this.earnButton = null;
		}
		
		if(this.shopButton != null)
		{
			this.shopButton.release();
			this.shopButton = null;
		}
		
		if(this.giftButton != null)
		{
			this.giftButton.release();
			this.giftButton = null;
		}
		
		if(this.miniPackButton != null)
		{
			this.miniPackButton.release();
			this.miniPackButton = null;
		}
	}
	
	private void startTicker()
	{
		// Set before the thread starts so the loop condition in UpdateTask already holds on its
		// first check.
		this.tick = 0;
		this.running = true;
		
		new Thread(new UpdateTask(this)).start();
	}
	
	public void onUpgradeClick()
	{
		// A non-zero language gets fixed English text; language 0 reads level_required + 0, which
		// is level_required itself.
		if(game.state.language != 0)
			game.showToast("Requires a higher level!");
		else
			game.showStringResToast(R.string.level_required + game.state.language);
	}

	public void startSession(int level)
	{
		game.volumeController.playSound(0, 1.0f, 0);

		game.slotIndex = level;
		// Recomputes the level from stored experience instead of keeping the current counter.
		game.currentLevel = new SecureCounter(LevelTable.levelForExp(game.getLevelExp()));
		
		// The selection markers are reset to -1, and the session counters, bet step and session
		// win are reset before prepareSession, which runs before the switch to state 90.
		game.sessionWin.setValue(0);
		game.selectedReel = -1;
		game.selectedLine = -1;
		
		game.sessionWin.setValue(0);
		game.sessionBet.setValue(0);
		game.sessionSpins.setValue(0);
		game.sessionBonus.setValue(0);
		game.sessionJackpot.setValue(0);
		game.sessionFreeSpins.setValue(0);
		game.sessionCombo.setValue(0);
		game.sessionPayout.setValue(0);
		game.sessionStreak.setValue(0);

		game.betStep.setValue(1);
		game.prepareSession();
		game.changeState(90);
	}

	public void draw(Canvas g)
	{
		Paint painter = new Paint();
		painter.setAntiAlias(true);
		painter.setStyle(Paint.Style.STROKE);
		
		// The centre background starts 70 layout units down, below the HUD band.
		g.drawBitmap(this.centerBackground, 0, 70 * scale, null);
		this.levelGrid.draw(g, painter);

		this.leftPageButton.draw(g, painter);
		this.rightPageButton.draw(g, painter);

		game.drawHud(g, painter);
		// The bottom background is anchored so its lower edge meets the screen bottom at 768 *
		// scale.
		g.drawBitmap(this.bottomBackground, 0, 768 * scale - this.bottomBackground.getHeight(), null);
		
		Iterator itButton = this.buttons.iterator();
		ImageButton iObj;
		while(itButton.hasNext())
		{
			iObj = (ImageButton) itButton.next();
			iObj.draw(g, painter);
		}
		
		// Stage 5 shows nothing here. Stages 1 to 4 with time left show the timer; otherwise the
		// bonus image flashes 5 ticks on and 5 off, but only while no overlay is open.
		if(game.specialBonusStage.getValue() < 5)
		{
			if(game.specialBonusStage.getValue() > 0 && game.countdown.getValue() > 0)
			{
				painter.setAlpha(255);
				painter.setTextSize(18 * scale);
				painter.setTextAlign(Align.CENTER);
				painter.setARGB(255, 255, 255, 255);
				g.drawText("00:" + this.minuteText + ":" + this.secondText, this.levelButton.scaledBounds.centerX(), this.levelButton.scaledBounds.bottom - (scale * 10), painter);
			}
			else
			{
				if(this.tick % 10 < 5 && game.topOverlayId() == 0)
					g.drawBitmap(this.bonusAnimation, this.levelButton.scaledBounds.left - (scale * 10), this.levelButton.scaledBounds.top - (scale * 10), null);
			}
		}
		
		int mailCount;
		if(game.giftList.size() > 0)
		{
			g.drawBitmap(this.countIcon, this.giftButton.scaledBounds.right - this.countIcon.getWidth(), this.giftButton.scaledBounds.top, null);
			// The badge number is the count of gift entries, centred on the badge icon at the
			// button's top-right corner.
			BitmapTextRenderer.drawNumber(g, painter, this.digitBitmaps, ""+game.giftList.size(), this.giftButton.scaledBounds.right - (this.countIcon.getWidth() / 2), 12 * scale + this.giftButton.scaledBounds.top, Align.CENTER);
		}
		
		// This counts how many of the first three counters entries are zero, so counters
		// needs at least three entries.
		mailCount = 0;
		for(int i = 0; i < 3; i++)
			if(game.counters.get(i).getValue() == 0) mailCount++;
		if(mailCount > 0)
		{
			g.drawBitmap(this.countIcon, this.earnButton.scaledBounds.right - this.countIcon.getWidth(), this.earnButton.scaledBounds.top, null);
			BitmapTextRenderer.drawNumber(g, painter, this.digitBitmaps, ""+mailCount, this.earnButton.scaledBounds.right - (this.countIcon.getWidth() / 2), 12 * scale + this.earnButton.scaledBounds.top, Align.CENTER);
		}
		
		g.drawBitmap(this.comingSoonIcon, this.tournamentButton.scaledBounds.centerX() - this.comingSoonIcon.getWidth() / 2, this.tournamentButton.scaledBounds.top - this.comingSoonIcon.getHeight() / 3, null);

		if(this.blinkCount % 5 > 2)
		{
			// With blinkCount counting down, remainders 3 and 4 of each 5 show the animation, so
			// it blinks.
			g.drawBitmap(this.levelAnimation, 492 * scale, 0, null);
		}
	}

	public boolean onTouch(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		int action = event.getAction();
		// Touch positions move into layout units so they can be compared with button bounds; for
		// example, x 640 at scale 0.5 becomes 1280.
		float xPos = x / scale;
		float yPos = y / scale;
		
		switch(action)
		{
			case MotionEvent.ACTION_DOWN:
				// The first button that accepts the down event wins, so game-wide buttons take
				// priority over local ones, and the pager is tried last.
				if(game.backButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(game.optionButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(game.buyButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(game.bonusButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(game.levelButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.miniPackButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.levelButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.earnButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.shopButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.giftButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.tournamentButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.rankButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.noticeButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					this.refreshGame();
				}
				else if(this.leftPageButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					// Target goes one page back and flipTarget starts the slide; ScrollLeftTask
					// then drives frames and clears pressed when it settles.
					this.levelGrid.target = this.levelGrid.current - 1;
					this.levelGrid.flipTarget();
					new Thread(new ScrollLeftTask(this)).start();
				}
				else if(this.rightPageButton.onTouchDown(xPos, yPos))
				{
					game.volumeController.playSound(0, 1.0f, 0);
					// Same as the left arrow but one page forward; this branch also requests a
					// frame at once.
					this.levelGrid.target = this.levelGrid.current + 1;
					this.levelGrid.flipTarget();
					new Thread(new ScrollRightTask(this)).start();
					this.refreshGame();
				}
				else if(this.levelGrid.onTouchDown(xPos, yPos))
				{
					this.refreshGame();
				}
				break;
	        case MotionEvent.ACTION_MOVE:
				if(game.backButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(game.optionButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(game.buyButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(game.bonusButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(game.levelButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.miniPackButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.levelButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.earnButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.shopButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.giftButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.tournamentButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.rankButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.noticeButton.onTouchMove(xPos, yPos))
				{
					this.refreshGame();
				}
				else if(this.levelGrid.touching)
				{
					if(this.levelGrid.onTouchMove(xPos, yPos))
						this.refreshGame();
					else
						new Thread(new DragTask(this)).start();
				}
	        	break;
	        case MotionEvent.ACTION_UP:
	        	// Up events go to whichever button is still pressed, and its action runs only if
	        	// onTouchUp confirms the release.
	        	if(game.backButton.pressed)
				{
					if(game.backButton.onTouchUp(xPos, yPos))
					{
						game.showExitDialog();
					}
					this.refreshGame();
				}
				else if(game.optionButton.pressed)
				{
					if(game.optionButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(1000);
					}
					this.refreshGame();
				}
				else if(game.buyButton.pressed)
				{
					if(game.buyButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(5000);
					}
					this.refreshGame();
				}
				else if(game.bonusButton.pressed)
				{
					if(game.bonusButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(5000);
						// Tab 1 is selected after overlay 5000 opens, so the shop opens on that
						// tab.
						game.selectShopTab(1);
					}
					this.refreshGame();
				}
				else if(game.levelButton.pressed)
				{
					if(game.levelButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(20000);
					}
					this.refreshGame();
				}
				else if(this.miniPackButton.pressed)
				{
					if(this.miniPackButton.onTouchUp(xPos, yPos))
					{
						// Stops the pulse and puts the button back at its rest position and
						// colour, since the ticker may have left it shifted.
						this.flashTicks = 0;
						this.miniPackButton.setPosition((int) (1280.0f - this.miniPackButton.bounds.width()), this.levelButton.bounds.top - this.miniPackButton.bounds.height());
						this.miniPackButton.setColor(255, 160, 64);
						game.openOverlay(40000);
					}
					this.refreshGame();
				}
				else if(this.levelButton.pressed)
				{
					if(this.levelButton.onTouchUp(xPos, yPos))
					{
						// Stage 5 does nothing. During a running countdown a toast shows the
						// remaining time; otherwise overlay 60000 opens.
						if(game.specialBonusStage.getValue() < 5)
						{
							if(game.specialBonusStage.getValue() > 0 && game.countdown.getValue() > 0)
							{
								Toast.makeText(context, minuteText+":"+secondText+" "+Html.fromHtml(context.getString(R.string.special_bonus_wait + game.state.language)), Toast.LENGTH_SHORT).show();
							}
							else
							{
								game.openOverlay(60000);
							}
						}
					}
					this.refreshGame();
				}
				else if(this.earnButton.pressed)
				{
					if(this.earnButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(11000);
					}
					this.refreshGame();
				}
				else if(this.shopButton.pressed)
				{
					if(this.shopButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(5000);
						if(game.state.language == 0)
							game.selectShopTab(1);
					}
					this.refreshGame();
				}
				else if(this.giftButton.pressed)
				{
					if(this.giftButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(10000);
					}
					this.refreshGame();
				}
				else if(this.tournamentButton.pressed)
				{
					if(this.tournamentButton.onTouchUp(xPos, yPos))
					{
						Toast.makeText(context, Html.fromHtml(context.getString(R.string.tournament_coming_soon + game.state.language)), Toast.LENGTH_SHORT).show();
					}
					this.refreshGame();
				}
				else if(this.rankButton.pressed)
				{
					if(this.rankButton.onTouchUp(xPos, yPos))
					{
						game.changeState(30);
					}
					this.refreshGame();
				}
				else if(this.noticeButton.pressed)
				{
					if(this.noticeButton.onTouchUp(xPos, yPos))
					{
						game.openOverlay(2000);
					}
					this.refreshGame();
				}
				else if(this.levelGrid.touching)
				{
					if(this.levelGrid.onTouchUp(xPos, yPos))
					{
						// If the pager accepts the release, ReleaseTask animates it to rest in the
						// background.
						new Thread(new ReleaseTask(this)).start();
					}
				}
				break;
		}
        
        // Returns true for every action, so every event counts as handled here.
        return true;
	}
	
	public void release()
	{
		// Cleared first so UpdateTask stops at its next loop check.
		this.running = false;
		// Frees the sounds that loadBitmaps loaded into the game's volume controller.
		game.volumeController.release();
		
		if(this.centerBackground != null)
		{
			this.centerBackground.recycle();
			this.centerBackground = null;
		}
		
		if(this.bottomBackground != null)
		{
			this.bottomBackground.recycle();
			this.bottomBackground = null;
		}
		
		if(this.countIcon != null)
		{
			this.countIcon.recycle();
			this.countIcon = null;
		}
		
		if(this.comingSoonIcon != null)
		{
			this.comingSoonIcon.recycle();
			this.comingSoonIcon = null;
		}
		
		if(this.levelAnimation != null)
		{
			this.levelAnimation.recycle();
			this.levelAnimation = null;
		}
		
		if(this.bonusAnimation != null)
		{
			this.bonusAnimation.recycle();
			this.bonusAnimation = null;
		}
		
		if(this.digitBitmaps != null)
		{
			for(int i = 0; i < this.digitBitmaps.length; i++)
			{
				this.digitBitmaps[i].recycle();
				this.digitBitmaps[i] = null;
			}
			this.digitBitmaps = null;
		}
		
		// Buttons and pager are released after the bitmaps; the fields set to null mean draw() and
		// onTouch() cannot be used afterwards.
		this.releaseButtons();
		if(this.levelGrid != null)
		{
			this.levelGrid.recycle();
			this.levelGrid = null;
		}
	}
	
	public void enterStage(int level)
	{
		// Language 0 gets per-theme messages: themes 8 and 9 and above show fixed toasts, and
		// lower themes open overlay 25000.
		if(game.state.language != 0)
			game.showToast("Requires a higher level!");
		else
		{
			if(level == 8)
			{
				game.showToast("39레벨에 오픈 됩니다");
			}
			else if(level >= 9)
			{
				game.showToast("41레벨에 오픈 됩니다");
			}
			else
			{
				// themeIndex is set before overlay 25000 opens.
				game.themeIndex = level;
				game.openOverlay(25000);
			}
		}
	}
	
	/**
	 * Callers compare this amount against GameThread.THEME_OPEN.
	 */
	public long getLevelCost(int level)
	{
		// Returns game.getAmount unchanged; setupLevelItem uses the same value to pick the lock
		// overlay.
		return game.getAmount(level);
	}

	public void refreshLevelButton()
	{
		// Keeps levelButton in step with specialBonusStage after it changes, using the same image
		// offset and stage-5 disable as createButtons.
		this.levelButton.reload(R.drawable.bt_special_bonus_stage_0 + (int) game.specialBonusStage.getValue(), 0, 0);
		if(game.specialBonusStage.getValue() == 5) this.levelButton.enabled = false;
		this.refreshGame();
	}
	
	public void setupLevelItem(int i)
	{
		// Finds the slot for theme i: strip i / 4, position i - 4 * (i / 4). For example, i = 9
		// maps to strip 2, slot 1.
		int stripIdx = i / 4;
		ImageButton item = (ImageButton)((Strip)this.levelGrid.strips.get(stripIdx)).hotspots.get(i - stripIdx * 4);
		
		// Clearing first lets this be called again after amounts change without stacking overlays.
		item.clearOverlays();

		// below this amount the item is shown with the lock overlay
		if(game.getAmount(i) < GameThread.THEME_OPEN)
		{
			item.addOverlay(R.drawable.theme_locked_01 + i, new Point(item.bounds.centerX() - 135, item.bounds.bottom - 83 - 85));
			item.addOverlay(R.drawable.theme_lock_00, new Point(item.bounds.left, item.bounds.bottom - 83 - 39));
		}
		else
		{
			// The boost image is chosen by offsetting theme_boost_0 by the count from
			// countBoostX2Slots, so those images need consecutive ids.
			item.addOverlay(R.drawable.theme_boost_0 + game.countBoostX2Slots(i), new Point(item.bounds.centerX() - 135, item.bounds.bottom - 83 - 85));
		}
	}
}

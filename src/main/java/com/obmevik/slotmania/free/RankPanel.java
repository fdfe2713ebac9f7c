/*
 * Ranking screen drawn on a canvas and driven by touch events, laid out in 1280x768 reference
 * coordinates that are multiplied by scale. Construction loads the bitmaps and buttons, then
 * starts RankConnectTask on a new thread. The int state then moves from 0 to 1 (failure, OK button
 * shown) or to 2 (request sent). On success, handleResponse fills the level list, the gold list
 * and the player's own rows before RankFinishTask sets 3. draw shows a status message in states 0
 * to 2 and the selected tab's list only in state 3. release closes the client and frees every
 * bitmap and button, after which the panel cannot be drawn.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.slotmania.netty.*;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.NumberFormatter;

import java.util.ArrayList;

public class RankPanel {
	private Bitmap background;
	private Bitmap[] tabBitmaps;
	private ImageButton closeButton;
	private ImageButton[] tabButtons;
	private ImageButton bonusButton;
	ImageButton okButton;

	private float scale = 1.0f;
	/**
	 * Screen phase written by the background tasks and by handleResponse and read by draw: 0 until
	 * connecting ends, 1 on failure, 2 once the request is sent, 3 when the lists are filled.
	 */
	int state = 0;
	/**
	 * Index of the list on show, 0 for levels and 1 for gold, copied from the tapped tab button's
	 * state field.
	 */
	private int selectedTab = 0;
	
	GameThread gameState;
	/**
	 * Text baselines, in reference pixels, for list row i. The first three rows are 50 apart for
	 * their larger text and the later rows 30.5 apart, so each list is expected to hold at most 15
	 * entries.
	 */
	private final float rowY[] = { 211.0f, 261.0f, 311.0f, 353.5f, 384.0f, 414.5f, 445.0f, 475.5f, 506.0f, 536.5f, 567.0f, 597.5f, 628.0f, 658.5f, 689.0f }; 

	/**
	 * Untyped lists of RankCounter entries, appended in server order by handleResponse and cast
	 * back in draw.
	 */
	private ArrayList levelRanks = new ArrayList(15); 
	private ArrayList goldRanks = new ArrayList(15);

	private Context context;
	/**
	 * Change arrows indexed 0 to 2 by draw's arrowIndex, loaded from stats_down and the two
	 * resource ids that follow it.
	 */
	private Bitmap rankArrows[];
	
	
	/**
	 * Bitmaps and buttons are loaded before the connect thread starts, so okButton already exists
	 * when RankConnectTask may set it visible.
	 */
	public RankPanel(float scale, Context context, GameThread gameState) {
		super();
		this.scale = scale;
		this.context = context;
		this.gameState = gameState;
		this.loadBitmaps();
		this.startConnectThread();
	}
	
	private void loadBitmaps() {
		// Sound slot 0 is the touch sound that handleTouch plays on every accepted press.
		this.gameState.volumeController.loadSound(0, R.raw.touch);
		
		Options ops = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel and has no alpha channel, which halves memory against
		// ARGB_8888.
		ops.inPreferredConfig = Bitmap.Config.RGB_565;
		ops.inSampleSize = 1;
		ops.inPurgeable = true;

		Bitmap bmp = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bg_rank, ops);
		this.background = BitmapTextRenderer.scaleBitmap(this.scale, bmp);
		
		this.tabBitmaps = new Bitmap[2];
		for(int i = 0; i < this.tabBitmaps.length; ++i) {
			// Tab titles rely on title_level and the next resource id being consecutive;
			// tabBitmaps is indexed by selectedTab.
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.title_level + i, ops);
			this.tabBitmaps[i] = BitmapTextRenderer.scaleBitmap(this.scale, bitmap);
		}
		
		this.rankArrows = new Bitmap[3];
		for(int i = 0; i < this.rankArrows.length; ++i) {
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.stats_down + i, ops);
			this.rankArrows[i] = BitmapTextRenderer.scaleBitmap(this.scale, bitmap);
		}
		
		this.createButtons();
	}
	
	private void createButtons() {
		this.closeButton = new ImageButton(this.scale, this.context, R.drawable.bt_rank_close, 0, 0);
		// The close button sits 12 pixels in from the top-right corner of the 1280-wide layout, so
		// bounds 100 wide put it at x 1168.
		this.closeButton.setPosition((int) (1280 - this.closeButton.bounds.width() - 12.0f), 12);
		this.closeButton.setColor(255, 160, 64);
		
		this.tabButtons = new ImageButton[2];
		for(int i = 0; i < this.tabButtons.length; ++i) {
			this.tabButtons[i] = new ImageButton(this.scale, this.context, R.drawable.bt_rank_level_off + i, R.drawable.bt_rank_level_on + i, 0);
			// Tabs sit side by side from x 25 with a 7-pixel gap. The state field carries the tab
			// index that becomes selectedTab, and tab 0 starts pressed to match selectedTab 0.
			this.tabButtons[i].setPosition((this.tabButtons[i].bounds.width() + 7) * i + 25, 73);
			this.tabButtons[i].state = i;
			if(i == 0) this.tabButtons[i].pressed = true;
		}
		
		this.bonusButton = new ImageButton(this.scale, this.context, R.drawable.bt_rank_bonus, 0, 0);
		// The bonus button hangs directly below the close button, with its left edge one
		// close-button width in from the right edge.
		this.bonusButton.setPosition(1280 - this.closeButton.bounds.width(), this.closeButton.bounds.bottom);
		this.bonusButton.setColor(255, 160, 64);
		
		this.okButton = new ImageButton(this.scale, this.context, R.drawable.bt_confirm_ok, 0, 0);
		// The OK button is centred on x 640, with its bottom 160 pixels above the 768 layout
		// bottom. It stays hidden until a failure shows it.
		this.okButton.setPosition(640 - this.okButton.bounds.width() / 2, 768 - this.okButton.bounds.height() - 160);
		this.okButton.setColor(255, 160, 64);
		this.okButton.visible = false;
	}
	
	/**
	 * Releases each button and nulls its reference; called only from release.
	 */
	private void releaseButtons() {
		if(this.closeButton != null) {
			this.closeButton.release();
			this.closeButton = null;
		}
		
		if(this.tabButtons != null) {
			for(int i = 0; i < this.tabButtons.length; ++i) {
				this.tabButtons[i].release();
				this.tabButtons[i] = null;
			}
			this.tabButtons = null;
		}
		
		if(this.bonusButton != null) {
			this.bonusButton.release();
			this.bonusButton = null;
		}
	
		if(this.okButton != null) {
			this.okButton.release();
			this.okButton = null;
		}
	}

	/**
	 * Called by handleResponse only after both lists and the player's rows are filled, so draw
	 * never reaches state 3 before the data is there.
	 */
	private void startFinishThread() {
		new Thread(new RankFinishTask(this)).start();
	}
	
	/**
	 * Closes the network client and the sound controller, then recycles every bitmap and releases
	 * every button.
	 */
	public void release() {
		if(this.gameState.client != null) {
			this.gameState.client.close();
		}
		
		this.gameState.volumeController.release();
		
		if(this.background != null) {
			this.background.recycle();
			this.background = null;
		}
		
		if(this.tabBitmaps != null) {
			for(int i = 0; i < this.tabBitmaps.length; ++i) {
				this.tabBitmaps[i].recycle();
				this.tabBitmaps[i] = null;
			}
			this.tabBitmaps = null;
		}
		
		if(this.rankArrows != null) {
			for(int i = 0; i < this.rankArrows.length; ++i) {
				this.rankArrows[i].recycle();
				this.rankArrows[i] = null;
			}
			this.rankArrows = null;
		}
		
		releaseButtons();
	}
	
	public void draw(Canvas canvas) {
		// A fresh Paint is made for every frame. The stroke style set here is what buttons draw
		// with, while text switches to fill.
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		
		// List content is drawn only in state 3; earlier states show centred status text instead.
		if(this.state == 3) {
			canvas.drawBitmap(this.background, 0.0f, 0.0f, null);
			canvas.drawBitmap(this.tabBitmaps[selectedTab], 747.0f * this.scale, 137.0f * this.scale, null);
			
			this.closeButton.draw(canvas, paint);
			for(ImageButton sprite : this.tabButtons) {
				sprite.draw(canvas, paint);
			}
			this.bonusButton.draw(canvas, paint);
			
			paint.setTextAlign(Align.CENTER);
			
			if(this.selectedTab == 1) {
				if(this.goldRanks != null) {
					for(int i = 0; i < this.goldRanks.size(); ++i) {
						// The top three rows use larger text, and their arrows are raised 25
						// rather than 22 pixels above the baseline to match.
						if(i < 3) {
							paint.setTextSize(30.000002f * this.scale);
						} else {
							paint.setTextSize(21.35f * this.scale);
						}
						
						RankCounter counter = (RankCounter) this.goldRanks.get(i);
						paint.setStyle(Style.FILL);
						// The player's own entry, matched by deviceId, is drawn yellow and every
						// other entry white.
						if(gameState.deviceId.equals(counter.gmail)) {
							paint.setARGB(255, 255, 255, 0);
						} else {
							paint.setARGB(255, 255, 255, 255);
						}
						canvas.drawText(counter.gmail, 404.0f * this.scale, this.rowY[i] * this.scale, paint);
						canvas.drawText("" + NumberFormatter.formatNumber(counter.value), 798.0f * this.scale, this.rowY[i] * this.scale, paint); // 금
						
						// Movement is the absolute difference between the two rank numbers, shown
						// as 0 when there was no rank yesterday; yesterday 7 and today 4 give 3.
						long value = Math.abs(counter.yesterday - counter.today);
						if(counter.yesterday == 0) value = 0;
						canvas.drawText("" + value, 1200.0f * this.scale, this.rowY[i] * this.scale, paint); // 등락
						
						// Arrow 0 is used when yesterday's rank number was larger than today's, 2
						// when it was smaller, and 1 when they are equal or yesterday is not
						// positive; 7 then 4 gives arrowIndex 0.
						int arrowIndex = 1;
						if(counter.yesterday > 0) {
							if(counter.yesterday - counter.today > 0) {
								arrowIndex = 0;
							} else if(counter.yesterday - counter.today < 0) {
								arrowIndex = 2;
							} else {
								arrowIndex = 1;
							}
						}
						
						if(i < 3) {
							canvas.drawBitmap(this.rankArrows[arrowIndex], 1141.0f * this.scale, (this.rowY[i] - 25.0f) * this.scale, null); // 화살표
						} else {
							canvas.drawBitmap(this.rankArrows[arrowIndex], 1141.0f * this.scale, (this.rowY[i] - 22.0f) * this.scale, null); // 화살표
						}
					}
					
					paint.setStyle(Style.FILL);
					paint.setARGB(255, 255, 255, 0);
					
					paint.setTextSize(30.000002f * this.scale);
					
					// The player's own line sits at a fixed baseline of 732 below the list and
					// starts with today's rank number.
					canvas.drawText("" + gameState.myRankGold.today, 102.0f * this.scale, 732.0f * this.scale, paint); // 순위
					canvas.drawText(gameState.myRankGold.gmail, 404.0f * this.scale, 732.0f * this.scale, paint);
					canvas.drawText("" + NumberFormatter.formatNumber(gameState.myRankGold.value), 798.0f * this.scale, 732.0f * this.scale, paint); // 금
					
					long value = Math.abs(gameState.myRankGold.yesterday - gameState.myRankGold.today);
					if(gameState.myRankGold.yesterday == 0) {
						value = 0;
					}
					
					canvas.drawText("" + value, 1200.0f * this.scale, 732.0f * this.scale, paint); // 등락 
					
					int arrowIndex = 1;
					if(gameState.myRankGold.yesterday > 0) {
						if(gameState.myRankGold.yesterday - gameState.myRankGold.today > 0) {
							arrowIndex = 0;
						} else if(gameState.myRankGold.yesterday - gameState.myRankGold.today < 0) {
							arrowIndex = 2;
						} else {
							arrowIndex = 1;
						}
					}
					
					canvas.drawBitmap(this.rankArrows[arrowIndex], 1141.0f * this.scale, 707.0f * this.scale, null); // 화살표
				}
			} else if(this.selectedTab == 0) {
				if(this.levelRanks != null) {
					for(int i = 0; i < this.levelRanks.size(); ++i) {
						if(i < 3) {
							paint.setTextSize(30.000002f * this.scale);
						} else {
							paint.setTextSize(21.35f * this.scale);
						}
						
						RankCounter counter = (RankCounter) this.levelRanks.get(i);
						paint.setStyle(Style.FILL);
						if(gameState.deviceId.equals(counter.gmail)) {
							paint.setARGB(255, 255, 255, 0);
						} else {
							paint.setARGB(255, 255, 255, 255);
						}
						canvas.drawText(counter.gmail, 404.0f * this.scale, this.rowY[i] * this.scale, paint);
						// The level column turns the experience value into a 1-based level through
						// LevelTable.levelForExp.
						canvas.drawText("" + (LevelTable.levelForExp(counter.value) + 1), 798.0f * this.scale, this.rowY[i] * this.scale, paint); // 레벨
						
						long value = Math.abs(counter.yesterday - counter.today);
						if(counter.yesterday == 0) value = 0;
						canvas.drawText("" + value, 1200.0f * this.scale, this.rowY[i] * this.scale, paint); // 등락
						
						int arrowIndex = 1;
						if(counter.yesterday > 0) {
							if(counter.yesterday - counter.today > 0) {
								arrowIndex = 0;
							} else if(counter.yesterday - counter.today < 0) {
								arrowIndex = 2;
							} else {
								arrowIndex = 1;
							}
						}

						if(i < 3) {
							canvas.drawBitmap(this.rankArrows[arrowIndex], 1141.0f * this.scale, (this.rowY[i] - 25.0f) * this.scale, null); // 화살표
						} else {
							canvas.drawBitmap(this.rankArrows[arrowIndex], 1141.0f * this.scale, (this.rowY[i] - 22.0f) * this.scale, null); // 화살표
						}
					}
	
					paint.setStyle(Style.FILL);
					paint.setARGB(255, 255, 255, 0);
					paint.setTextSize(30.000002f * this.scale);
					canvas.drawText("" + gameState.myRankLevel.today, 102.0f * this.scale, 732.0f * this.scale, paint); // 순위
					canvas.drawText(gameState.myRankLevel.gmail, 404.0f * this.scale, 732.0f * this.scale, paint);
					// myRankLevel.value holds the local level experience set in handleResponse,
					// not a value sent by the server.
					canvas.drawText("" + (LevelTable.levelForExp(gameState.myRankLevel.value) + 1), 798.0f * this.scale, 732.0f * this.scale, paint); // 레벨
	
					long value = Math.abs(gameState.myRankLevel.yesterday - gameState.myRankLevel.today);
					if(gameState.myRankLevel.yesterday == 0) {
						value = 0;
					}
					
					canvas.drawText("" + value, 1200.0f * this.scale, 732.0f * this.scale, paint); // 등락
					
					int arrowIndex = 1;
					if(gameState.myRankLevel.yesterday > 0) {
						if(gameState.myRankLevel.yesterday - gameState.myRankLevel.today > 0) {
							arrowIndex = 0;
						} else if(gameState.myRankLevel.yesterday - gameState.myRankLevel.today < 0) {
							arrowIndex = 2;
						} else {
							arrowIndex = 1;
						}
					}
					
					canvas.drawBitmap(this.rankArrows[arrowIndex], 1141.0f * this.scale, 707.0f * this.scale, null); // 화살표
				}
			}
		} else {
			paint.setTextSize(30.0f * this.scale);
			paint.setTextAlign(Align.CENTER);
			paint.setARGB(255, 255, 255, 255);
			
			// Each state's base string id has the language index added to it, so every language's
			// string must follow the base id in order.
			String text = null;
			if(this.state == 0) {
				text = context.getString(R.string.connecting_rank_0_ + this.gameState.state.language);
			} else if(this.state == 1) {
				// In state 1 the OK button is drawn along with the failure text, giving the only
				// way out of this state.
				text = context.getString(R.string.connecting_rank_1_ + this.gameState.state.language);
				
				// show ok button
				this.okButton.draw(canvas, paint);
			} else if(this.state == 2) {
				text = context.getString(R.string.connecting_rank_2_ + this.gameState.state.language);
			}

			if(text != null && text.length() > 0) {
				// Multi-line status text is centred on y 414 with 40-pixel spacing. For 3 lines
				// the integer offset 40*3/2 = 60 gives baselines 354, 394 and 434.
				final String[] blocks = text.split("\n", 0);
				if(blocks != null && blocks.length != 0) {
					paint.setStyle(Style.FILL);
					paint.setARGB(255, 255, 255, 255);
					
					for(int i = 0; i < blocks.length; ++i) {
						canvas.drawText(blocks[i], 640.0f * this.scale, (414.0f + 40 * i - 40 * blocks.length / 2) * this.scale, paint);
					}
				}
			}
		}
	}
	
	/**
	 * Applies the server's reply to the RANK request. FAIL shows the failure state with OK,
	 * SUCCESS fills the data, and any other result leaves the panel as it is.
	 */
	public void handleResponse(Slotmania$Protocol message) {
		Slotmania$Result result = message.getMsgServer().getResult();
		
		switch(result) {
		case FAIL:
			this.state = 1;
			this.okButton.visible = true;
			this.gameState.countFrame();
			break;
		case SUCCESS:
			// parsing and create rank
			
			// 1. level ranks
			for(int i = 0; i < message.getMsgServer().getTopRankLevelCount(); ++i) {
				RankCounter counter = new RankCounter(message.getMsgServer()
						.getTopRankLevel(i).getGmail(), message.getMsgServer()
						.getTopRankLevel(i).getToday(), message.getMsgServer()
						.getTopRankLevel(i).getYesterday(), message
						.getMsgServer().getTopRankLevel(i).getValue());
				
				this.levelRanks.add(counter);
			}
			
			// 2. gold ranks
			for(int i = 0; i < message.getMsgServer().getTopRankGoldCount(); ++i) {
				RankCounter counter = new RankCounter(message.getMsgServer()
						.getTopRankGold(i).getGmail(), message.getMsgServer()
						.getTopRankGold(i).getToday(), message.getMsgServer()
						.getTopRankGold(i).getYesterday(), message
						.getMsgServer().getTopRankGold(i).getValue());

				this.goldRanks.add(counter);
			}
			
			// 3. my rank
			this.gameState.myRankLevel = new RankCounter(gameState.deviceId, message.getMsgServer().getMyRankLevel().getToday(), message.getMsgServer().getMyRankLevel().getYesterday(), this.gameState.getLevelExp());
			this.gameState.myRankGold = new RankCounter(gameState.deviceId, message.getMsgServer().getMyRankGold().getToday(), message.getMsgServer().getMyRankGold().getYesterday(), this.gameState.getCredits());

			// The switch to state 3 comes only after every list has been filled.
			this.startFinishThread();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Touch coordinates are divided by scale to match the reference layout, so a tap at 640 with
	 * scale 0.5 becomes 1280. Every event is consumed, since the method returns true whatever
	 * happens.
	 */
	public boolean handleTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		int action = event.getAction();
		float realX = x / this.scale;
		float realY = y / this.scale;

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// On a press, the first button hit wins and ends the checks. An already pressed tab is
			// skipped, so tapping the current tab does nothing.
			if (this.closeButton.onTouchDown(realX, realY)) {
				this.gameState.volumeController.playSound(0, 1.0f, 0);
				this.gameState.countFrame();
				break;
			}

			if (this.bonusButton.onTouchDown(realX, realY)) {
				this.gameState.volumeController.playSound(0, 1.0f, 0);
				this.gameState.countFrame();
				break;
			}

			if (this.okButton.onTouchDown(realX, realY)) {
				this.gameState.volumeController.playSound(0, 1.0f, 0);
				this.gameState.countFrame();
				break;
			}
			
			for (ImageButton sprite : this.tabButtons) {
				if (sprite.pressed)
					continue;

				if (sprite.onTouchDown(realX, realY)) {
					// Every tab's pressed flag is cleared before the tapped one is set, so only
					// the tapped tab stays pressed.
					for (ImageButton s : this.tabButtons) {
						s.pressed = false;
					}
					sprite.pressed = true;
					this.selectedTab = sprite.state;
					this.gameState.volumeController.playSound(0, 1.0f, 0);
					this.gameState.countFrame();
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// A release acts only on the button that was pressed down. When onTouchUp returns
			// true, close and OK both call changeState(10) and bonus calls openOverlay(80000).
			if (this.closeButton.pressed) {
				if (this.closeButton.onTouchUp(realX, realY)) {
					this.gameState.changeState(10);
				}
				this.gameState.countFrame();
				break;
			}

			if (this.bonusButton.pressed) {
				if (this.bonusButton.onTouchUp(realX, realY)) {
					this.gameState.openOverlay(80000);
				}
				this.gameState.countFrame();
				break;
			}

			if (this.okButton.pressed) {
				if(this.okButton.onTouchUp(realX, realY)) {
					this.gameState.changeState(10);
				}
				break;
			}
			
			break;
		case MotionEvent.ACTION_MOVE:
			// While the finger moves, onTouchUp is called with the current point on each button in
			// turn, and the first one that returns true triggers countFrame.
			if (this.closeButton.onTouchUp(realX, realY)) {
				this.gameState.countFrame();
				break;
			}

			if (this.bonusButton.onTouchUp(realX, realY)) {
				this.gameState.countFrame();
				break;
			}

			if (this.okButton.onTouchUp(realX, realY)) {
				this.gameState.countFrame();
				break;
			}
			break;
		}

		return true;
	}

	/**
	 * Each call starts a new thread and a new connection attempt through RankConnectTask.
	 */
	public void startConnectThread() {
		new Thread(new RankConnectTask(this)).start();
	}
}

/*
 * Drives the startup screens: a splash, an age-rating warning and login status messages, all laid
 * out on a 1280x768 grid multiplied by scale. The constructor loads bitmaps, builds a disabled OK
 * button and starts a StartupTask thread, which ends the splash and later calls connect().
 * connect() sends a LOGIN message with the player's data. onProtocol() reads the server's result
 * and either moves to an error state that enables the OK button or copies server data into the
 * game and starts the lobby or daily bonus task. The state field is shared by these threads and
 * draw(); it picks what drawWarning shows and what an OK tap does.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.slotmania.netty.Slotmania.Command;
import com.obmevik.slotmania.netty.*;
import com.obmevik.util.AppUtil;
import com.obmevik.util.BitmapTextRenderer;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class LoginView {
	Context context;
	GameThread game;
	/**
	 * Factor from the 1280x768 layout to screen pixels; drawing multiplies by it and onTouch
	 * divides by it.
	 */
	private float scale=1;
	/**
	 * True until StartupTask clears it at its 20th tick; while true, draw() shows only the splash.
	 */
	boolean splash;
	/**
	 * 0 is the age warning, 1 loading, 2 connect failure, 3 timeout, 4 version, 5 block, 6 join
	 * failure; states 2 to 6 draw the OK button.
	 */
	private int state=0;
	/**
	 * Holds the decoded bitmaps so recycleBitmaps can free them together.
	 */
	private ArrayList bitmaps = new ArrayList();
	private Bitmap logoBitmap;
	private Bitmap fontBitmap;
	private ImageButton okButton;
	private Bitmap classBitmap;
	private Bitmap gambleBitmap;
	
	/**
	 * Resources are created before the wait thread starts, so the bitmaps and button exist before
	 * that thread can clear splash or call connect().
	 */
	public LoginView(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;

		initResources();
		
		splash=true;
		startWaitThread();
	}

	/**
	 * Fills the layout with dark grey, centres the logo, and places the font image three of its
	 * own heights above the bottom edge; with scale 1.5 and a 300-pixel-wide logo, x is 960 - 150
	 * = 810.
	 */
	private void drawSplash(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setARGB(255, 30, 30, 30);
		canvas.drawRect(0, 0, 1280 * scale, 768 * scale, paint);
		
		canvas.drawBitmap(logoBitmap, 640 * scale - logoBitmap.getWidth() / 2, 384 * scale - logoBitmap.getHeight() / 2, null);
		
		canvas.drawBitmap(fontBitmap, 640 * scale - fontBitmap.getWidth() / 2, 768 * scale - fontBitmap.getHeight()*3, null);
	}

	/**
	 * State 0 draws the dark red rating screen with two images on either side of the centre, 20
	 * pixels apart, and two fixed lines of text below. Any other state draws a localized message
	 * taken from the string resources.
	 */
	private void drawWarning(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		
		if (state == 0) {
			paint.setARGB(255, 68, 0, 0);
			canvas.drawRect(0, 0, 1280 * scale, 768 * scale, paint);
			
			canvas.drawBitmap(classBitmap, 640 * scale - classBitmap.getWidth() - 10, 384 * scale - classBitmap.getHeight(), null);
			canvas.drawBitmap(gambleBitmap, 640 * scale + 10, 384 * scale - classBitmap.getHeight(), null);
			
			paint.setTextSize(30 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setARGB(255, 255, 255, 255);
			
			canvas.drawText("이 게임물은 청소년이용불가 게임물로",
					640 * scale, 384 * scale + 100*scale, paint);
			canvas.drawText("18세 미만의 청소년은 이용할 수 없습니다.",
					640 * scale, 384 * scale + 150*scale, paint);
		}
		else {
			// State 1 gets no OK button; a state outside 1 to 6 leaves message null, so only the
			// text settings are applied and nothing is drawn.
			String message = null;
			paint.setTextSize(30 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setARGB(255, 255, 255, 255);
			if (state == 1) {
				// The string id is offset by game.state.language, so each message's variants must sit
				// at consecutive ids from the base id.
				message = context.getString(R.string.loading_message + game.state.language);
			}
			else if (state == 2) {
				message = context.getString(R.string.connect_message + game.state.language);
				okButton.draw(canvas, paint);
			}
			else if (state == 3) {
				message = context.getString(R.string.timeout_message + game.state.language);
				okButton.draw(canvas, paint);
			}
			else if (state == 4) {
				message = context.getString(R.string.version_message + game.state.language);
				okButton.draw(canvas, paint);
			}
			else if (state == 5) {
				message = context.getString(R.string.block_message + game.state.language);
				okButton.draw(canvas, paint);
			}
			else if (state == 6) {
				message = context.getString(R.string.join_message + game.state.language);
				okButton.draw(canvas, paint);
			}
			if (message != null && message.length() > 0) {
				// Each line break starts a new row 40 units lower, centred on y 414; for three
				// lines the offset is 3*40/2 = 60, so the rows sit at 354, 394 and 434 before
				// scaling.
				String messages[] = message.split("\n",0);
				if (messages != null && messages.length != 0) {
					paint.setARGB(255, 255, 255, 255);
					for (int j=0; j<messages.length; j++) {
						canvas.drawText(messages[j],
								640 * scale, (414 + j * 40 - (messages.length * 40) / 2) * scale, paint);
					}
				}
			}
		}
	}

	private void initResources() {
		loadBitmaps();
		createOkButton();
	}

	/**
	 * Rating images are kept at their decoded size; the logo and font images are rescaled by scale
	 * through BitmapTextRenderer, and only the rescaled copies go into bitmaps.
	 */
	private void loadBitmaps() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		
		classBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.grb_class);
		bitmaps.add(classBitmap);
		
		gambleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.grb_gamble);
		bitmaps.add(gambleBitmap);

		Bitmap logoBitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.obmevik);
		logoBitmap = BitmapTextRenderer.scaleBitmap(scale, logoBitmap1);
		bitmaps.add(logoBitmap);

		Bitmap fontBitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_naver_font);
		fontBitmap = BitmapTextRenderer.scaleBitmap(scale, fontBitmap1);
		bitmaps.add(fontBitmap);
	}

	/**
	 * Recycles every non-null bitmap and drops the list, so no draw() may run after this.
	 */
	private void recycleBitmaps() {
		for (Object object : bitmaps) {
			Bitmap bitmap = (Bitmap) object;
			if (bitmap != null) {
				bitmap.recycle();
			}
		}
		bitmaps.clear();
		bitmaps = null;
	}

	private void createOkButton() {
		// Position is given in layout units: centred horizontally, with the button's bottom 160
		// units above the bottom edge. It starts disabled; only the failure paths in onProtocol
		// and connect enable it.
		okButton = new ImageButton(scale,context, R.drawable.bt_confirm_ok, 0, 0);
		okButton.setPosition(640 - okButton.bounds.width()/2, 768 - okButton.bounds.height() - 160);
		okButton.setColor(255, 160, 64);
		okButton.enabled = false;
	}

	private void releaseOkButton() {
		if (okButton != null) {
			okButton.release();
			okButton = null;
		}
	}

	/**
	 * Runs StartupTask on a new thread so the constructor returns without waiting through the
	 * splash and loading checks.
	 */
	private void startWaitThread() {
		Thread waitThread = new Thread(new StartupTask(this));
		waitThread.start();
	}

	/**
	 * The lobby, daily bonus and store tasks likewise each get a new thread.
	 */
	private void startLobbyThread() {
		Thread lobbyThread = new Thread(new EnterLobbyTask(this));
		lobbyThread.start();
	}
	
	private void startDailyBonusThread() {
		Thread dailyBonusThread = new Thread(new EnterDailyBonusTask(this));
		dailyBonusThread.start();
	}

	private void startStoreThread() {
		Thread storeThread = new Thread(new StoreOpenTask(this));
		storeThread.start();
	}
	
	/**
	 * Frees the bitmaps and the button; call it after the last draw().
	 */
	public void dispose() {
		recycleBitmaps();
		releaseOkButton();
	}
	
	public void draw(Canvas canvas) {
		if (splash) {
			drawSplash(canvas);
		}
		else {
			drawWarning(canvas);
		}
	}

	/**
	 * Each failure result sets its error state and enables OK. SUCCESS copies gifts, ranks,
	 * bonuses and earnings into game and then moves on. Any other result changes nothing and
	 * leaves state at 1.
	 */
	public void onProtocol(Slotmania$Protocol protocol) {
		Slotmania$Result result = protocol.getMsgServer().getResult();
		switch (result) {
		case JOIN_FAIL:
			state = 6;
			okButton.enabled = true;
			game.countFrame();
			break;
		case BLOCK:
			state = 5;
			okButton.enabled = true;
			game.countFrame();
			break;
		case VERSION:
			state = 4;
			okButton.enabled = true;
			game.countFrame();
			break;
		case FAIL:
			state = 2;
			okButton.enabled = true;
			game.countFrame();
			break;
		case SUCCESS:
			// Gifts are appended to game.giftList without clearing it first.
			for (int i = 0; i < protocol.getMsgServer().getGiftCount(); i++) {
				GiftItem item = new GiftItem(
						protocol.getMsgServer().getGift(i).getSeq(), 
						protocol.getMsgServer().getGift(i).getType(), 
						protocol.getMsgServer().getGift(i).getCode(), 
						protocol.getMsgServer().getGift(i).getValue(), 
						protocol.getMsgServer().getGift(i).getDate());
				game.giftList.add(item);
			}
			
			// Each rank counter pairs the server's today and yesterday ranks with a local value:
			// level exp for the level rank, credits for the gold rank.
			game.myRankLevel = new RankCounter(game.deviceId, 
					protocol.getMsgServer().getMyRankLevel().getToday(), 
					protocol.getMsgServer().getMyRankLevel().getYesterday(), game.getLevelExp());
			game.myRankGold = new RankCounter(game.deviceId, 
					protocol.getMsgServer().getMyRankGold().getToday(), 
					protocol.getMsgServer().getMyRankGold().getYesterday(), game.getCredits());
			game.dailyBonus.setValue(protocol.getMsgServer().getDailyBonus());
			game.specialBonusStage.setValue(protocol.getMsgServer().getSpecialBonus().getCount());
			// The countdown is the time left in a 3600 window: bonusTime 1200 gives 2400, and any
			// value of 3600 or more gives 0.
			long bonusTime = protocol.getMsgServer().getSpecialBonus().getTime();
			if(bonusTime>=3600L)
				game.countdown.setValue(0L);
			else
				game.countdown.setValue(3600L-bonusTime);

			// Server values are copied only when it sends at least 3. game.counters must then
			// hold at least as many entries as the server sends.
			if(3 <= protocol.getMsgServer().getEarnGoldCount()) {
				for (int i = 0; i < protocol.getMsgServer().getEarnGoldCount(); i++) {
					game.counters.get(i).setValue(protocol.getMsgServer().getEarnGold(i));
				}
			}
			
			game.luckFreeCycle = protocol.getMsgServer().getLuckFreeCycle();
			game.luckBonusCycle = protocol.getMsgServer().getLuckBonusCycle();
			
			// -1 (no daily bonus today) goes to the lobby; any other value shows the daily bonus.
			// Both run on their own threads.
			if (game.dailyBonus.getValue() == -1L) {
				startLobbyThread();
			}
			else {
				startDailyBonusThread();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Touch coordinates are divided by scale so they match the button's layout-unit position, and
	 * every event returns true. A tap that onTouchUp reports in states 2 to 6 sends the exit
	 * message; state 4 first starts StoreOpenTask on its own thread.
	 */
	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		int action = event.getAction();
		x /= scale;
		y /=scale;

		switch (action) {
		case MotionEvent.ACTION_MOVE:
			if (okButton.onTouchMove(x, y)) {
				game.countFrame();
			}
			break;
		case MotionEvent.ACTION_DOWN:
			if (okButton.onTouchDown(x, y)) {
				game.countFrame();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (okButton.onTouchUp(x, y)) {
				if (state == 2) {
					game.sendExitMessage();
				}
				else if (state == 3) {
					game.sendExitMessage();
				}
				else if (state == 4) {
					startStoreThread();
					game.sendExitMessage();
				}
				else if (state == 5) {
					game.sendExitMessage();
				}
				else if (state == 6) {
					game.sendExitMessage();
				}
			}
			break;
		}		
		
		return true;
	}

	/**
	 * State 1 shows the loading message while connecting. A false return from client.connect, or
	 * any exception other than a timeout, gives state 2; a SocketTimeoutException gives state 3.
	 * Building the message is inside the try, so an error there, such as a game list shorter than
	 * its loop count, also ends in state 2.
	 */
	public void connect() {
		state = 1;
		game.countFrame();
		
		try {
			if(game.client.connect("203.0.113.10", 9322, 5 * 1000L, 3, 1))
			{
				// The message id is the current time in whole seconds.
				Slotmania$MsgClient$Builder msgClient = Slotmania$MsgClient.newBuilder()
						.setId(System.currentTimeMillis() / 1000)
						.setCommand(Command.LOGIN);
				Slotmania$MsgClient$InfoUser$Builder infoUser = Slotmania$MsgClient$InfoUser.newBuilder()
						.setPackage(context.getPackageName())
						.setVersion(AppUtil.getVersion(context))
						.setGmail(game.deviceId).setPhone(game.phoneNumber).setCountry(game.simCountry)
						.setLevelExp(game.getLevelExp())
						.setClassLevel(game.currentClass())
						.setGold(game.getCredits())
						.setGem(game.getGemCount())
						.setSpin(game.getSpin());
				msgClient.setInfo(infoUser);
				// Fixed counts of 7 skills, 8 items and 20 theme amounts index into game's arrays
				// and lists, which must hold at least that many entries.
				for (int i = 0; i < 7; i++) {
					Slotmania$MsgClient$InfoSkill$Builder infoSkill = Slotmania$MsgClient$InfoSkill.newBuilder()
							.setCode(GameThread.skillIds[i])
							.setLevel((int)game.skillLevels.get(i).getValue())
							.setToggle((int)game.skillStates.get(i).getValue());
					msgClient.addSkill(infoSkill);
				}
				for (int i = 0; i < 8; i++) {
					Slotmania$MsgClient$InfoItem$Builder infoItem = Slotmania$MsgClient$InfoItem.newBuilder()
							.setCode(GameThread.itemIds[i])
							.setCount((int)game.itemCounts.get(i).getValue())
							.setToggle((int)game.itemStates.get(i).getValue());
					msgClient.addItem(infoItem);
				}
				for (int i = 0; i < 20; i++) { 
					msgClient.addTheme(game.getAmount(i)); 
				}
				Slotmania$Protocol$Builder protocol = Slotmania$Protocol.newBuilder()
						.setMsgClient(msgClient);
				
				// No reply is awaited here; state stays 1 until another call changes it.
				game.client.write(protocol);
			}
			else {
				Log.d("DEBUG", "connect failed.");
				state = 2;
				okButton.enabled = true;
				game.countFrame();
			}
		} catch (SocketTimeoutException e) {
			Log.d("DEBUG", "connect time out.");
			state = 3;
			okButton.enabled = true;
			game.countFrame();
		}
		catch (Exception e) {
			state = 2;
			okButton.enabled = true;
			game.countFrame();
		}
	}
}

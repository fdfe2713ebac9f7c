package com.obmevik.slotmania.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obmevik.slotmania.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, under Robolectric: it starts MainActivity with the stand-in server on a free
 * loopback port, creates the game's surface, delivers touches, keys and dialog clicks, runs the
 * main looper while it waits, and saves what the game draws as PNG. Each script step prints one
 * line with the state, the top overlay, coins, gems and any toast or dialog that appeared.
 */
public class Host {

	/** From the start to the lobby, with a shot of each screen. */
	public static final String[] DEFAULT_SCRIPT= {
		"dialog positive", "wait 1000", "shot splash", "wait 2500", "shot notice", "wait 2000",
		"shot connecting", "wait 3000", "shot daily-bonus", "tap 640 690", "wait 3000",
		"shot lobby-tutorial", "tap 640 400", "shot earn-gold", "tap 1047 155", "shot lobby",
		"tap 1250 380", "wait 1500", "shot lobby-page2", "tap 1250 380", "wait 1500",
		"shot lobby-page3" };

	public final StandInServer server;
	/** Blocks the player at the stand-in as soon as the game knows its id. */
	public boolean blockPlayer;
	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	private final File shots;
	private int toasts;
	private AlertDialog dialog;

	/**
	 * @param withServer false leaves nothing listening at the server's address
	 */
	public Host(boolean withServer, File shots) {

		this(new StandInServer(), withServer, shots);
	}

	public Host(StandInServer server, boolean withServer, File shots) {

		this.shots= shots;
		this.server= server;
		// each run starts unpaid; a test's own call may make the store answer paid
		com.obmevik.billing.BillingHelper.setPaid(false);
		int port= withServer ? server.start(0) : 1;
		System.setProperty("slotmania.server", "127.0.0.1:" + port);
	}

	public void launch() {

		controller= Robolectric.buildActivity(MainActivity.class).setup();
		activity= controller.get();
		idle();
	}

	/** The user leaves the app and starts it again; its files stay. */
	public void restart() {

		if (!activity.isFinishing())
			controller.pause().stop();
		controller.destroy();
		launch();
	}

	public void close() {

		controller.pause().stop().destroy();
		server.stop();
	}

	public GameThread game() {

		try {
			Field engine= GameSurfaceView.class.getDeclaredField("engine");
			engine.setAccessible(true);
			return activity.gameView == null ? null : (GameThread) engine.get(activity.gameView);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper, and creates the surface once the game view is shown. */
	public void idle() {

		shadowOf(Looper.getMainLooper()).idle();
		GameThread game= game();
		if (blockPlayer && game != null && game.deviceId != null) {

			server.block(game.deviceId);
			blockPlayer= false;
		}
		if (game != null && !game.isActive() && !activity.isFinishing())
			activity.gameView.surfaceCreated(activity.gameView.getHolder());
	}

	public void waitFor(long millis) {

		long end= System.currentTimeMillis() + millis;
		do {
			SystemClock.sleep(10);
			idle();
		} while (System.currentTimeMillis() < end);
	}

	/**
	 * Waits, running the main looper, until the condition holds; false if it never did. Once it
	 * holds, what the game does under its lock ends, and the looper runs once more, so that what
	 * the game posted before (a toast) is shown.
	 */
	public boolean waitUntil(java.util.function.BooleanSupplier condition, long millis) {

		long end= System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {

			if (System.currentTimeMillis() > end)
				return false;
			waitFor(20);
		}
		GameThread game= game();
		if (game != null)
			synchronized (game) {}
		idle();
		return true;
	}

	private void expect(java.util.function.BooleanSupplier condition, long millis, String what) {

		if (!waitUntil(condition, millis))
			throw new IllegalStateException("no " + what + ": " + describe());
	}

	/** A new player's start up to the daily bonus (state 3), the terms agreed. */
	public GameThread toDailyBonus() {

		launch();
		dialog(true);
		expect(() -> game().getState() == 3, 15000, "daily bonus");
		return game();
	}

	/**
	 * A new player's way to the lobby: the terms agreed, the daily bonus claimed, the tutorial
	 * (90000) and the earn gold offer it leads to (11000) closed.
	 */
	public GameThread toLobby() {

		// the daily bonus's tap is over before its reply comes
		server.setDelay(200);
		GameThread game= toDailyBonus();
		// nor can the reply change the state before the tap is over
		synchronized (game) {
			tap(640, 690);
		}
		expect(() -> game.getState() == 10, 10000, "lobby");
		expect(() -> game.topOverlayId() == 90000, 0, "tutorial");
		tap(640, 400);
		expect(() -> game.topOverlayId() == 11000, 0, "earn gold");
		tap(1047, 155);
		return game;
	}

	/** The gift box's claim is over: the gift applied, its buttons back and its connection closed. */
	public boolean giftDone(GiftScreen screen) {

		return screen.confirmButton.enabled && !game().client.isChannelConnected();
	}

	/** The login screen's OK, tapped until its message offers it, ends the app. */
	public boolean okExits() {

		return waitUntil(() -> {
			tap(640, 573);
			return activity.isFinishing();
		}, 20000);
	}

	/** In the lobby: every gift waiting is claimed in the gift box. */
	public void claimGifts() {

		GameThread game= game();
		tap(705, 723);
		GiftScreen screen= (GiftScreen) game.topOverlay();
		while (!game.giftList.isEmpty()) {

			tap(640, 608);
			expect(() -> giftDone(screen), 5000, "gift");
		}
		tap(640, 608);
	}

	/**
	 * A new player, with these gifts (CODE:VALUE) claimed in the lobby, takes theme 1 to the ready
	 * screen (switching the Auto item on if asked) and starts the slot machine.
	 */
	public SlotBoard toPlay(boolean autoItem, String... gifts) {

		for (String gift : gifts)
			server.queueNewUserGift(gift);
		GameThread game= toLobby();
		if (gifts.length > 0)
			claimGifts();
		tap(217, 300);
		expect(() -> game.getState() == 90, 0, "ready screen");
		tap(640, 400);
		if (autoItem)
			tap(386, 712);
		tap(1150, 724);
		expect(() -> game.getState() == 100, 0, "slot machine");
		return game.slotBoard;
	}

	/** What each reel will show on every row from the next spin on (no gift shows unasked). */
	public void force(SymbolKind... kinds) {

		for (int i= 0; i < 5; i++) {

			Reel reel= game().slotBoard.reels.get(i);
			reel.specialEnabled= false;
			reel.forcedSymbol= kinds[i] == SymbolKind.GIFT ? reel.specialSymbol : (ReelSymbol) reel.symbols.get(kinds[i].ordinal());
		}
	}

	/** Spins the slot machine and waits until its reels rest. */
	public void spin() {

		SlotBoard board= game().slotBoard;
		tap(1175, 675);
		expect(() -> board.spinning, 0, "spin");
		expect(() -> !board.spinning, 40000, "reels at rest");
		waitFor(100);
	}

	private void touch(int action, float x, float y) {

		MotionEvent event= MotionEvent.obtain(0, 0, action, x, y, 0);
		activity.gameView.onTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {

		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle();
	}

	public void drag(float x1, float y1, float x2, float y2) {

		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i= 1; i <= 10; i++) {

			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			waitFor(20);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		idle();
	}

	public void back() {

		activity.gameView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.gameView.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	public void dialog(boolean positive) {

		AlertDialog latest= ShadowAlertDialog.getLatestAlertDialog();
		if (latest != null && latest.isShowing())
			latest.getButton(positive ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
	}

	/** The game draws its current frame into a 1280x768 bitmap, saved as NAME.png. */
	public File shot(String name) throws Exception {

		Bitmap bitmap= Bitmap.createBitmap(1280, 768, Bitmap.Config.ARGB_8888);
		game().drawFrame(new Canvas(bitmap));
		shots.mkdirs();
		File file= new File(shots, name + ".png");
		FileOutputStream out= new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** Runs one step of a script and describes what the app shows after it. */
	public String step(String line) throws Exception {

		String[] words= line.trim().split("\\s+");
		switch (words[0]) {

		case "wait": waitFor(Long.parseLong(words[1])); break;
		case "tap": tap(Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
		case "drag": drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]), Float.parseFloat(words[4])); break;
		case "key": back(); break;
		case "dialog": dialog("positive".equals(words[1])); break;
		case "shot": shot(words[1]); break;
		case "restart": restart(); break;
		default: throw new IllegalArgumentException("unknown step: " + line);
		}
		return line.trim() + " | " + describe();
	}

	public String describe() {

		StringBuilder text= new StringBuilder();
		GameThread game= game();
		if (activity.isFinishing())
			text.append("finished");
		else if (game == null)
			text.append("no game view");
		else {

			text.append("state ").append(game.getState()).append(" overlay ").append(game.topOverlayId());
			if (game.initialized)
				text.append(" coins ").append(game.getCredits()).append(" gems ").append(game.getGemCount());
		}

		if (ShadowToast.shownToastCount() > toasts) {

			toasts= ShadowToast.shownToastCount();
			text.append(" | toast \"").append(ShadowToast.getTextOfLatestToast()).append('"');
		}

		android.content.Intent opened= shadowOf(activity).getNextStartedActivity();
		if (opened != null)
			text.append(" | opens ").append(opened.getData());

		AlertDialog latest= ShadowAlertDialog.getLatestAlertDialog();
		if (latest != null && latest != dialog && latest.isShowing()) {

			dialog= latest;
			text.append(" | dialog \"").append(shadowOf(latest).getMessage()).append('"');
		}
		return text.toString();
	}

	public List<String> run(List<String> script) throws Exception {

		List<String> out= new ArrayList<String>();
		for (String line : script) {

			if (line.trim().isEmpty() || line.trim().startsWith("#"))
				continue;
			String result= step(line);
			System.out.println(result);
			out.add(result);
		}
		return out;
	}
}

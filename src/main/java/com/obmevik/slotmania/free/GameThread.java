package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.obmevik.gallery.ImageButton;
import com.obmevik.slotmania.netty.Client;
import com.obmevik.slotmania.netty.LogManager;
import com.obmevik.slotmania.netty.Slotmania$Protocol;
import com.obmevik.util.AppUtil;
import com.obmevik.util.BitmapTextRenderer;
import com.obmevik.util.FileStorage;
import com.obmevik.util.NumberFormatter;
import com.obmevik.util.SecureCounter;
import com.obmevik.util.SoundPlayer;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

/**
 * The game engine. It owns the current screen (the state) and the stack of overlays above it,
 * draws them onto the surface whenever a frame is requested, passes touches and the back key to
 * the top overlay first, hands each server reply to the screen that sent the request, and keeps
 * the player's profile, saved through SecureCounter and FileStorage.
 * 
 * States: 0 login, 3 daily bonus, 10 lobby, 30 ranking, 90 ready, 100 slot machine.
 */
public class GameThread implements Runnable {

	/* 스킬 코드와 이름, 아이템 코드 (서버로 보냄) */
	public static final String[] skillIds= { "skill.wild", "skill.free", "skill.fever", "skill.kick", "skill.bonus", "skill.hold", "skill.double" };
	public static final String[] skillNames= { "와일드", "프리", "피버", "킥", "보너스", "홀드", "더블" };
	public static final String[] itemIds= { "item.line", "item.bet", "item.gift", "item.quick", "item.exp2", "item.exp3", "item.exp5", "item.luck" };

	/* 등급 이름 */
	public static final String[] classNamesKo= { "일반", "마이너", "메이저", "그랜드", "메가" };
	public static final String[] classNames= { "Normal", "Minor", "Major", "Grand", "Mega" };

	/* 테마가 열려 있는 금액 */
	static final long THEME_OPEN= 100000000L;

	final SurfaceHolder holder;
	final Context context;
	final Handler uiHandler;
	float scale= 1f;

	public GameState state;
	public SoundPlayer volumeController;
	Vibrator vibrator;
	public Client client;
	public LogManager logManager;

	public String deviceId;
	String phoneNumber;
	String simCountry;
	public String purchaseTag= "";
	public long lastMsgId;

	/* 엔진 상태 */
	volatile boolean running;
	volatile boolean paused;
	volatile boolean initialized;
	private volatile boolean dirty= true;
	private volatile boolean soundOn;
	private volatile boolean environmentOk;
	private volatile boolean loading;

	/* 화면과 오버레이 */
	private int currentState= -1;
	int lastState= -1;
	private LoginView loginView;
	DailyBonusScreen dailyBonusScreen;
	LevelSelectView levelSelectView;
	RankPanel rankPanel;
	ReadyView readyView;
	SlotBoard slotBoard;
	private final ArrayList<Integer> overlayIds= new ArrayList<Integer>();
	private final ArrayList<Object> overlays= new ArrayList<Object>();

	/* HUD */
	ImageButton backButton;
	ImageButton optionButton;
	ImageButton buyButton;
	ImageButton bonusButton;
	ImageButton levelButton;
	private Bitmap hudBackground;
	private final Paint hudText= new Paint();
	/** The overlays' paint, set back to a new paint's state each frame. */
	private final Paint overlayPaint= new Paint();

	/* 내 정보 */
	SecureCounter exp;
	SecureCounter grade;
	SecureCounter currentLevel;
	SecureCounter coins;
	SecureCounter gems;
	SecureCounter spins;
	SecureCounter betCount;
	SecureCounter betAmount;
	SecureCounter wins;
	SecureCounter bonusCount;
	SecureCounter lineCount;
	SecureCounter jackpotCount;
	SecureCounter freeSpins;
	SecureCounter stage;
	SecureCounter lastSlot;
	SecureCounter limitCounter;
	SecureCounter countdown;
	ArrayList<SecureCounter> slotCounters;
	private ArrayList<SecureCounter> profile;
	ArrayList<SecureCounter> amounts;
	ArrayList<SecureCounter> skillLevels;
	ArrayList<SecureCounter> skillStates;
	ArrayList<SecureCounter> itemCounts;
	ArrayList<SecureCounter> itemStates;
	ArrayList<SecureCounter> boostCounters;
	ArrayList<SecureCounter> counters;

	/* 서버에서 받은 정보 */
	final ArrayList<GiftItem> giftList= new ArrayList<GiftItem>();
	SecureCounter dailyBonus= new SecureCounter(-1);
	SecureCounter specialBonusStage= new SecureCounter(0);
	RankCounter myRankLevel;
	RankCounter myRankGold;
	int luckFreeCycle;
	int luckBonusCycle;
	int seconds;

	/* 세션 */
	SecureCounter sessionWin= new SecureCounter(0);
	SecureCounter sessionBet= new SecureCounter(0);
	SecureCounter sessionSpins= new SecureCounter(0);
	SecureCounter sessionBonus= new SecureCounter(0);
	SecureCounter sessionJackpot= new SecureCounter(0);
	SecureCounter sessionFreeSpins= new SecureCounter(0);
	SecureCounter sessionCombo= new SecureCounter(0);
	SecureCounter sessionPayout= new SecureCounter(0);
	SecureCounter sessionStreak= new SecureCounter(0);
	SecureCounter betStep= new SecureCounter(1);
	SecureCounter winAmount= new SecureCounter(0);
	SecureCounter bonusScore= new SecureCounter(0);
	SecureCounter bonusBet= new SecureCounter(1);
	SecureCounter bonusMultiplier= new SecureCounter(1);
	final ArrayList<Card> cardHistory= new ArrayList<Card>();
	int musicStreamId;

	/* 슬롯 머신 */
	int streamId;
	int comboCount;
	SecureCounter lockCounter= new SecureCounter(0);
	SecureCounter feverMeter= new SecureCounter(0);
	float cameraZoom= 1f;
	float panelZoom= 1f;
	float titleZoom= 1f;

	/* 선택 */
	int slotIndex;
	int themeIndex;
	int selectedSkill;
	int selectedItem;
	int selectedReel= -1;
	int selectedLine= -1;
	boolean introShown;
	boolean readyHelpShown;
	boolean ownsPremium;
	boolean awaitingPurchase;
	String[] labels= new String[2];

	public GameThread(SurfaceHolder holder, Context context, Handler uiHandler) {

		this.holder= holder;
		this.context= context;
		this.uiHandler= uiHandler;

		android.util.DisplayMetrics metrics= context.getResources().getDisplayMetrics();
		scale= Math.max(metrics.widthPixels, metrics.heightPixels) / 1280f;

		state= new GameState();
		state.language= "ko".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
		vibrator= (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

		// the double-up's row of past cards, oldest first: each guess drops the oldest and adds
		// the card it turned, so the row starts full, as dealt at random
		for (int i= 0; i < 8; i++)
			cardHistory.add(new Card(i, Suit.values()[(int) (Math.random() * 4)], 0, 0));
	}

	/* ------------------------------------------------------------------ */
	/* 루프 */

	@Override
	public void run() {

		while (running) {

			if (!paused && dirty) {

				dirty= false;
				Canvas canvas= holder.lockCanvas();
				if (canvas != null) {

					try {
						drawFrame(canvas);
					} finally {
						holder.unlockCanvasAndPost(canvas);
					}
				}
			}

			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				break;
			}
		}
	}

	public void start() {

		running= true;
		new Thread(this).start();
	}

	/**
	 * Draws the current screen and the overlays above it, bottom to top.
	 */
	public synchronized void drawFrame(Canvas canvas) {

		canvas.drawARGB(255, 0, 0, 0);
		switch (currentState) {

		case 0: loginView.draw(canvas); break;
		case 3: dailyBonusScreen.draw(canvas); break;
		case 10: levelSelectView.draw(canvas); break;
		case 30: rankPanel.draw(canvas); break;
		case 90: readyView.draw(canvas); break;
		case 100: slotBoard.draw(canvas); break;
		}

		overlayPaint.reset();
		overlayPaint.setAntiAlias(true);
		for (Object overlay : overlays) {

			overlayPaint.setAlpha(255);
			drawOverlay(overlay, canvas, overlayPaint);
		}
	}

	/** Asks the loop for a new frame. */
	public void countFrame() {

		dirty= true;
	}

	public void setPaused(boolean paused) {

		this.paused= paused;
	}

	/**
	 * Loads the profile on a worker thread and shows the login screen, which waits for it.
	 */
	public void prepareGame() {

		changeState(0);
		new Thread(new GameInitTask(this)).start();
		uiHandler.sendEmptyMessage(200);
		paused= false;
	}

	public void resumeGame() {

		paused= false;
		countFrame();
	}

	public void pauseGame() {

		paused= true;
	}

	public void shutdown() {

		running= false;
		saveProfile();
	}

	public synchronized void recycle() {

		running= false;
		clearOverlays();
		releaseScreen();
		currentState= -1;
		if (client != null)
			client.close();
	}

	/** True while the engine runs; the screens' loops go on while it is true. */
	public boolean isActive() {

		return running;
	}

	public void setSoundEnabled(boolean enabled) {

		soundOn= enabled;
	}

	public boolean isSoundOn() {

		return soundOn;
	}

	/** The item authentication is the last step of the start; the login waits for it. */
	public void setRunningFlag(boolean authenticated) {

		environmentOk= authenticated;
		loading= true;
	}

	public boolean isRunning() {

		return environmentOk;
	}

	/** The play screen's animation waits while the engine is paused... */
	public boolean isPaused() {

		return paused;
	}

	/** ...or while an overlay is open above it. */
	public int getOverlayCount() {

		return overlays.size();
	}

	public boolean isLoading() {

		return loading && initialized;
	}

	public void clearLoadingState() {

		loading= false;
	}

	public int getLanguage() {

		return state.language;
	}

	public int getState() {

		return currentState;
	}

	/* ------------------------------------------------------------------ */
	/* 화면 */

	private void releaseScreen() {

		switch (currentState) {

		case 0: loginView.dispose(); loginView= null; break;
		case 3: dailyBonusScreen.release(); dailyBonusScreen= null; break;
		case 10: levelSelectView.release(); levelSelectView= null; break;
		case 30: rankPanel.release(); rankPanel= null; break;
		case 90: readyView.destroy(); readyView= null; break;
		case 100: slotBoard.release(); slotBoard= null; break;
		}
	}

	public synchronized void changeState(int id) {

		releaseScreen();
		lastState= currentState;
		currentState= id;

		// each screen loads its own sounds and releases the player when it closes
		if (volumeController != null) {

			volumeController.release();
			volumeController= new SoundPlayer(context, 6, 3);
			volumeController.enabled= state.soundOption == 1;
		}

		switch (id) {

		case 0: loginView= new LoginView(scale, context, this); break;
		case 3: dailyBonusScreen= new DailyBonusScreen(scale, context, this); break;
		case 10: levelSelectView= new LevelSelectView(scale, context, this); break;
		case 30: rankPanel= new RankPanel(scale, context, this); break;
		case 90: readyView= new ReadyView(scale, context, this); break;
		case 100: slotBoard= new SlotBoard(scale, context, this); break;
		}
		countFrame();
	}

	/** From the ready screen back to the lobby. */
	public void goBack() {

		saveData();
		changeState(10);
	}

	/** Leaving the slot machine: the session's results are kept. */
	public void restoreMain() {

		currentLevel.setValue(LevelTable.levelForExp(exp.getValue()));
		saveProfile();
	}

	/** Before the ready screen, with the slot chosen in the lobby: the profile is saved. */
	public void prepareSession() {

		saveProfile();
	}

	/* ------------------------------------------------------------------ */
	/* 오버레이 */

	public synchronized void openOverlay(int id) {

		Object overlay= null;
		switch (id) {

		case 1000: overlay= new OptionDialog(scale, context, this); break;
		case 2000: overlay= new UpdateInfoDialog(scale, context, this); break;
		case 5000: overlay= new ShopPopup(scale, context, this); break;
		case 6000: overlay= new BoostShopScreen(scale, context, this); break;
		case 10000: overlay= new GiftScreen(scale, context, this); break;
		case 11000: overlay= new EarnGoldScreen(scale, context, this); break;
		case 20000: overlay= new ClassUpgradeScreen(scale, context, this); break;
		case 21000: overlay= new SkillUpgradePanel(scale, context, this); break;
		case 22000: overlay= new ItemChargePanel(scale, context, this); break;
		case 23000: overlay= new SkillBuyPanel(scale, context, this); break;
		case 24000: showItemOpen(); return;
		case 25000: overlay= new ThemeBuyScreen(scale, context, this); break;
		case 30000: overlay= new CollectionPanel(scale, context, this); break;
		case 35000: overlay= new DoubleUpView(scale, context, this); break;
		case 40000: overlay= new MiniPackDialog(scale, context, this); break;
		case 50000: overlay= new BonusGameView(scale, context, this); break;
		case 51000: overlay= new BonusRuleScreen(scale, context, this); break;
		case 52000: overlay= new BonusResultScreen(scale, context, this); break;
		case 60000: overlay= new SpecialBonusScreen(scale, context, this); break;
		case 70000: overlay= new PayTableDialog(scale, context, this); break;
		case 80000: overlay= new RankBonusPopup(scale, context, this); break;
		case 90000: overlay= new IntroOverlay(scale, context, this); break;
		case 91000: overlay= new ReadyHelpOverlay(scale, context, this); break;
		case 100000: overlay= new ConfirmDialog(scale, context, this); break;
		}

		if (overlay != null) {

			overlayIds.add(id);
			overlays.add(overlay);
		}
		countFrame();
	}

	/**
	 * Overlay 24000, for a locked item on the ready screen: its unlock is a cash purchase
	 * (ITEM_OPEN), confirmed as SkillBuyPanel confirms a skill's.
	 */
	private void showItemOpen() {

		BillingProducts.state= 2200;
		BillingProducts.billingHelper= ShopItem.ITEM_OPEN;
		purchaseTag= "." + selectedItem;
		labels[0]= "구매 시 현금 " + NumberFormatter.formatNumber(2200) + "원이 결제되며";
		labels[1]= "아이템을 획득 합니다.";
		showLabels(100000, labels, Paint.Align.LEFT);
	}

	/** Opens the confirmation dialog with these lines. */
	public synchronized void showLabels(int id, String[] lines, Paint.Align align) {

		openOverlay(id);
		((ConfirmDialog) overlays.get(overlays.size() - 1)).setMessage(lines, align);
	}

	public synchronized int topOverlayId() {

		return overlayIds.isEmpty() ? 0 : overlayIds.get(overlayIds.size() - 1);
	}

	synchronized Object topOverlay() {

		return overlays.isEmpty() ? null : overlays.get(overlays.size() - 1);
	}

	public synchronized void closeTopOverlay() {

		if (overlays.isEmpty())
			return;

		overlayIds.remove(overlayIds.size() - 1);
		releaseOverlay(overlays.remove(overlays.size() - 1));
		countFrame();
	}

	public synchronized void clearOverlays() {

		while (!overlays.isEmpty())
			closeTopOverlay();
	}

	/** The shop's tab: 0 gold, 1 gems, 2 quick spin, 3 to 5 exp x2, x3, x5. */
	public synchronized void selectShopTab(int tab) {

		if (topOverlay() instanceof ShopPopup)
			((ShopPopup) topOverlay()).selectCategory(tab);
	}

	private void drawOverlay(Object o, Canvas c, Paint p) {

		if (o instanceof OptionDialog) ((OptionDialog) o).draw(c, p);
		else if (o instanceof UpdateInfoDialog) ((UpdateInfoDialog) o).draw(c, p);
		else if (o instanceof ShopPopup) ((ShopPopup) o).draw(c, p);
		else if (o instanceof BoostShopScreen) ((BoostShopScreen) o).draw(c, p);
		else if (o instanceof GiftScreen) ((GiftScreen) o).draw(c, p);
		else if (o instanceof EarnGoldScreen) ((EarnGoldScreen) o).draw(c, p);
		else if (o instanceof ClassUpgradeScreen) ((ClassUpgradeScreen) o).draw(c, p);
		else if (o instanceof SkillUpgradePanel) ((SkillUpgradePanel) o).draw(c, p);
		else if (o instanceof ItemChargePanel) ((ItemChargePanel) o).draw(c, p);
		else if (o instanceof SkillBuyPanel) ((SkillBuyPanel) o).draw(c, p);
		else if (o instanceof ThemeBuyScreen) ((ThemeBuyScreen) o).draw(c, p);
		else if (o instanceof CollectionPanel) ((CollectionPanel) o).draw(c, p);
		else if (o instanceof DoubleUpView) ((DoubleUpView) o).draw(c, p);
		else if (o instanceof MiniPackDialog) ((MiniPackDialog) o).draw(c, p);
		else if (o instanceof BonusGameView) ((BonusGameView) o).draw(c, p);
		else if (o instanceof BonusRuleScreen) ((BonusRuleScreen) o).draw(c, p);
		else if (o instanceof BonusResultScreen) ((BonusResultScreen) o).draw(c, p);
		else if (o instanceof SpecialBonusScreen) ((SpecialBonusScreen) o).draw(c, p);
		else if (o instanceof PayTableDialog) ((PayTableDialog) o).draw(c, p);
		else if (o instanceof RankBonusPopup) ((RankBonusPopup) o).draw(c, p);
		else if (o instanceof IntroOverlay) ((IntroOverlay) o).draw(c, p);
		else if (o instanceof ReadyHelpOverlay) ((ReadyHelpOverlay) o).draw(c, p);
		else if (o instanceof ConfirmDialog) ((ConfirmDialog) o).draw(c, p);
	}

	private void touchOverlay(Object o, MotionEvent e) {

		if (o instanceof OptionDialog) ((OptionDialog) o).onTouchEvent(e);
		else if (o instanceof UpdateInfoDialog) ((UpdateInfoDialog) o).onTouchEvent(e);
		else if (o instanceof ShopPopup) ((ShopPopup) o).onTouch(e);
		else if (o instanceof BoostShopScreen) ((BoostShopScreen) o).onTouch(e);
		else if (o instanceof GiftScreen) ((GiftScreen) o).onTouch(e);
		else if (o instanceof EarnGoldScreen) ((EarnGoldScreen) o).onTouch(e);
		else if (o instanceof ClassUpgradeScreen) ((ClassUpgradeScreen) o).onTouch(e);
		else if (o instanceof SkillUpgradePanel) ((SkillUpgradePanel) o).onTouch(e);
		else if (o instanceof ItemChargePanel) ((ItemChargePanel) o).onTouchEvent(e);
		else if (o instanceof SkillBuyPanel) ((SkillBuyPanel) o).onTouch(e);
		else if (o instanceof ThemeBuyScreen) ((ThemeBuyScreen) o).onTouch(e);
		else if (o instanceof CollectionPanel) ((CollectionPanel) o).onTouch(e);
		else if (o instanceof DoubleUpView) ((DoubleUpView) o).onTouchEvent(e);
		else if (o instanceof MiniPackDialog) ((MiniPackDialog) o).onTouchEvent(e);
		else if (o instanceof BonusGameView) ((BonusGameView) o).onTouchEvent(e);
		else if (o instanceof BonusRuleScreen) ((BonusRuleScreen) o).onTouch(e);
		else if (o instanceof BonusResultScreen) ((BonusResultScreen) o).onTouch(e);
		else if (o instanceof SpecialBonusScreen) ((SpecialBonusScreen) o).onTouch(e);
		else if (o instanceof PayTableDialog) ((PayTableDialog) o).onTouchEvent(e);
		else if (o instanceof RankBonusPopup) ((RankBonusPopup) o).onTouch(e);
		else if (o instanceof IntroOverlay) ((IntroOverlay) o).onTouch(e);
		else if (o instanceof ReadyHelpOverlay) ((ReadyHelpOverlay) o).onTouch(e);
		else if (o instanceof ConfirmDialog) ((ConfirmDialog) o).onTouch(e);
	}

	private void releaseOverlay(Object o) {

		if (o instanceof OptionDialog) ((OptionDialog) o).release();
		else if (o instanceof UpdateInfoDialog) ((UpdateInfoDialog) o).release();
		else if (o instanceof ShopPopup) ((ShopPopup) o).release();
		else if (o instanceof BoostShopScreen) ((BoostShopScreen) o).release();
		else if (o instanceof GiftScreen) ((GiftScreen) o).release();
		else if (o instanceof EarnGoldScreen) ((EarnGoldScreen) o).release();
		else if (o instanceof ClassUpgradeScreen) ((ClassUpgradeScreen) o).release();
		else if (o instanceof SkillUpgradePanel) ((SkillUpgradePanel) o).release();
		else if (o instanceof ItemChargePanel) ((ItemChargePanel) o).release();
		else if (o instanceof SkillBuyPanel) ((SkillBuyPanel) o).release();
		else if (o instanceof ThemeBuyScreen) ((ThemeBuyScreen) o).release();
		else if (o instanceof CollectionPanel) ((CollectionPanel) o).release();
		else if (o instanceof DoubleUpView) ((DoubleUpView) o).release();
		else if (o instanceof MiniPackDialog) ((MiniPackDialog) o).release();
		else if (o instanceof BonusGameView) ((BonusGameView) o).release();
		else if (o instanceof BonusRuleScreen) ((BonusRuleScreen) o).release();
		else if (o instanceof BonusResultScreen) ((BonusResultScreen) o).release();
		else if (o instanceof SpecialBonusScreen) ((SpecialBonusScreen) o).release();
		else if (o instanceof PayTableDialog) ((PayTableDialog) o).release();
		else if (o instanceof RankBonusPopup) ((RankBonusPopup) o).release();
		else if (o instanceof IntroOverlay) ((IntroOverlay) o).release();
		else if (o instanceof ReadyHelpOverlay) ((ReadyHelpOverlay) o).release();
		else if (o instanceof ConfirmDialog) ((ConfirmDialog) o).release();
	}

	/* ------------------------------------------------------------------ */
	/* 입력 */

	public synchronized boolean handleTouch(MotionEvent event) {

		Object overlay= topOverlay();
		if (overlay != null) {

			touchOverlay(overlay, event);
			return true;
		}

		switch (currentState) {

		case 0: loginView.onTouch(event); break;
		case 3: dailyBonusScreen.onTouch(event); break;
		case 10: levelSelectView.onTouch(event); break;
		case 30: rankPanel.handleTouch(event); break;
		case 90: readyView.onTouchEvent(event); break;
		case 100: slotBoard.onTouchEvent(event); break;
		}
		return true;
	}

	/**
	 * Back closes the top overlay; with none, it leaves the screen the way its own back button
	 * does, and in the lobby it asks whether to exit.
	 */
	public synchronized boolean handleKeyDown(int keyCode, KeyEvent event) {

		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;

		int top= topOverlayId();
		if (top == 35000 || top == 50000 || top == 52000)
			return true;

		if (top != 0) {

			closeTopOverlay();
			return true;
		}

		switch (currentState) {

		case 30: changeState(10); break;
		case 90:
			if (lastState == 100)
				restoreMain();
			goBack();
			break;
		case 100: slotBoard.onBack(); break;
		default: showExitDialog(); break;
		}
		return true;
	}

	public boolean handleKeyUp(int keyCode, KeyEvent event) {

		return keyCode == KeyEvent.KEYCODE_BACK;
	}

	/* ------------------------------------------------------------------ */
	/* 서버 응답 */

	/**
	 * Called on the network thread: the reply goes to the screen that sent its command.
	 */
	public void handleProtocol(Slotmania$Protocol protocol) {

		if (!protocol.hasMsgServer())
			return;

		Object overlay= topOverlay();
		switch (protocol.getMsgServer().getCommand()) {

		case LOGIN:
			if (loginView != null) loginView.onProtocol(protocol);
			break;
		case DAILY_BONUS:
			if (dailyBonusScreen != null) dailyBonusScreen.handleResult(protocol);
			break;
		case RANK:
			if (rankPanel != null) rankPanel.handleResponse(protocol);
			break;
		case GIFT:
			if (overlay instanceof GiftScreen) ((GiftScreen) overlay).handleProtocol(protocol);
			break;
		case EARN_GOLD:
			if (overlay instanceof EarnGoldScreen) ((EarnGoldScreen) overlay).handleProtocol(protocol);
			break;
		case SPECIAL_BONUS:
			if (overlay instanceof SpecialBonusScreen) ((SpecialBonusScreen) overlay).onProtocol(protocol);
			break;
		default:
			break;
		}
	}

	/* ------------------------------------------------------------------ */
	/* UI 스레드로 보내는 메시지 */

	private void sendMessage(int what, String key, String value) {

		Message message= uiHandler.obtainMessage(what);
		Bundle bundle= new Bundle();
		bundle.putString(key, value);
		message.setData(bundle);
		uiHandler.sendMessage(message);
	}

	public void showToast(String text) {

		sendMessage(100, "toast", text);
	}

	public void showStringResToast(int resId) {

		showToast(context.getString(resId));
	}

	public void showExitDialog() {

		sendMessage(0, "exit", state.language == 0 ? "게임을 종료하시겠습니까?" : "Do you want to exit the game?");
	}

	public void sendExitMessage() {

		uiHandler.sendEmptyMessage(1);
	}

	/* ------------------------------------------------------------------ */
	/* 사운드 */

	/* The game's resources hold no music, so there is none to play, stop or resume. */

	public void playMusic(int forState) {
	}

	public void stopMusic() {
	}

	/** The double-up is over: back to the slot machine, which pays what is left of the win. */
	public void onDoubleUpFinished() {

		if (slotBoard != null)
			slotBoard.onDoubleUpFinished();
		countFrame();
	}

	/** The bonus game is over (its result screen has paid): back to the slot machine. */
	public void endBonusGame() {

		if (slotBoard != null)
			slotBoard.onBonusFinished();
		countFrame();
	}

	public void resumeMusic() {
	}

	/* ------------------------------------------------------------------ */
	/* 구매 */

	/**
	 * The confirmation dialog's OK. An upgrade paid with gems and coins is applied at once;
	 * anything with a cash price goes to the store through the activity.
	 */
	public void onConfirmed() {

		ShopItem item= BillingProducts.billingHelper;
		if (item == null)
			return;

		if (BillingProducts.state == 0) {

			// the costs the panel showed: the next class's, or the skill's at its present level
			int level= item.name().startsWith("CLASS") ? (int) currentClass() + 1 : (int) skillLevels.get(selectedSkill).getValue();
			coins.add(-upgradeCoinCost(level));
			gems.add(-upgradeGemCost(level));
			applyItem(item);
			return;
		}

		sendMessage(201, "purchase", BillingProducts.productIds[item.ordinal()]);
	}

	/**
	 * A paid purchase: the item is credited, the server is told, and the screen that sold it
	 * finishes.
	 */
	public void handlePurchase(String sku) {

		ShopItem item= BillingProducts.billingHelper;
		if (item == null || !sku.equals(BillingProducts.productIds[item.ordinal()]))
			return;

		applyItem(item);
		if (logManager != null) {

			logManager.purchase();
			logManager.consume();
		}
		awaitingPurchase= false;
	}

	private synchronized void applyItem(ShopItem item) {

		Object overlay= topOverlay();
		int kind= item.ordinal() / 5;
		switch (item) {

		case CLASS_MINOR: case CLASS_MAJOR: case CLASS_GRAND: case CLASS_MEGA:
			// ClassUpgradeScreen raises the class through beginUpgrade
			if (overlay instanceof ClassUpgradeScreen) ((ClassUpgradeScreen) overlay).onUpgradeConfirmed();
			break;
		case SKILL_UPGRADE_2: case SKILL_UPGRADE_3: case SKILL_UPGRADE_4: case SKILL_UPGRADE_5:
			skillLevels.get(selectedSkill).add(1);
			if (readyView != null) readyView.updateSkillSelection(2);
			if (overlay instanceof SkillUpgradePanel) ((SkillUpgradePanel) overlay).onBack();
			break;
		case SKILL_OPEN:
			skillLevels.get(selectedSkill).setValue(1);
			skillStates.get(selectedSkill).setValue(1);
			if (readyView != null) readyView.updateSkillSelection(1);
			if (overlay instanceof SkillBuyPanel) ((SkillBuyPanel) overlay).onBack();
			break;
		case ITEM_OPEN:
			// the item opens switched on, as a charged or gifted item does
			itemStates.get(selectedItem).setValue(1);
			if (readyView != null) readyView.updateItemIcon();
			break;
		case THEME_OPEN:
			amounts.get(themeIndex).setValue(THEME_OPEN);
			saveSlots();
			if (levelSelectView != null) levelSelectView.setupLevelItem(themeIndex);
			if (overlay instanceof ThemeBuyScreen) ((ThemeBuyScreen) overlay).finish();
			break;
		case MINI_PACK:
			coins.add(10000);
			gems.add(10);
			if (overlay instanceof MiniPackDialog) ((MiniPackDialog) overlay).onBought();
			break;
		default:
			if (overlay instanceof ShopPopup) {

				long amount= ((ShopPopup) overlay).amountOf(item.ordinal() % 5);
				if (kind == 0) coins.add(amount);
				else if (kind == 1) gems.add(amount);
				else {
					itemCounts.get(kind + 1).add(amount);
					itemStates.get(kind + 1).setValue(1);
					selectedItem= kind + 1;
					if (readyView != null) readyView.updateItemIcon();
				}
				((ShopPopup) overlay).playSound();
			} else if (overlay instanceof BoostShopScreen) {

				int boost= item.ordinal() - ShopItem.BOOST_X2_2200.ordinal();
				boostCounters.get(boost / 5).add(((BoostShopScreen) overlay).getBoostCost(boost % 5));
				((BoostShopScreen) overlay).playSound();
			}
			break;
		}
		saveProfile();
		saveData();
		countFrame();
	}

	public boolean hasPendingRequest() {

		return awaitingPurchase;
	}

	/** Coins for raising a class or skill to this level. */
	public int upgradeCoinCost(int level) {

		return 10000 * level * level;
	}

	/** Gems for raising a class or skill to this level. */
	public int upgradeGemCost(int level) {

		return 10 * level;
	}

	/** The class upgrade: one class up, and items 5 and 6 open with classes 1 and 2. */
	public void beginUpgrade() {

		grade.add(1);
		if (currentClass() == 1 || currentClass() == 2)
			itemStates.get((int) currentClass() + 4).setValue(0);
	}

	public void finishUpgrade() {

		if (readyView != null)
			readyView.updateLockIcons();
		saveProfile();
		saveItems();
		countFrame();
	}

	/* ------------------------------------------------------------------ */
	/* 내 정보 */

	public long getCredits() {

		return coins.getValue();
	}

	public long getGemCount() {

		return gems.getValue();
	}

	public long getLevelExp() {

		return exp.getValue();
	}

	public long currentClass() {

		return grade.getValue();
	}

	public long getSpin() {

		return spins.getValue();
	}

	public int getLevel() {

		return (int) currentLevel.getValue();
	}

	/** Whether the player has learned skill n: 0 wild, 1 free, 2 fever, 3 kick, 4 bonus, 5 hold, 6 double. */
	public boolean hasFeature(int skill) {

		return skillLevels.get(skill).getValue() > 0;
	}

	/** Credits coins. */
	public void addCoins(long amount) {

		coins.add(amount);
		saveProfile();
		countFrame();
	}

	public void addGems(long amount) {

		gems.add(amount);
		saveProfile();
		countFrame();
	}

	/** Gift 1000: the experience is set. */
	public void setExp(long value) {

		exp.setValue(value);
	}

	/** Gift 1100: the class is set. */
	public void setGrade(long value) {

		grade.setValue(value);
	}

	/** A theme's amount: 100000000 and more is open, and the last eight digits mark the collected symbols. */
	public long getAmount(int theme) {

		return amounts.get(theme).getValue();
	}

	public void setSlotValue(int theme, long value) {

		amounts.get(theme).setValue(value);
	}

	public boolean isSlotMarked(int theme, int symbol) {

		long digits= getAmount(theme) % THEME_OPEN;
		for (int i= 7; i > symbol; i--)
			digits/= 10;
		return digits % 10 != 0;
	}

	public int countFirstHalfSlots(int theme) {

		return countMarkedSlots(theme, 0);
	}

	public int countSecondHalfSlots(int theme) {

		return countMarkedSlots(theme, 4);
	}

	/** How many of the four symbols from this one on are collected in the theme. */
	private int countMarkedSlots(int theme, int from) {

		int count= 0;
		for (int i= from; i < from + 4; i++)
			if (isSlotMarked(theme, i)) count++;
		return count;
	}

	public int countBoostX2Slots(int theme) {

		return countFirstHalfSlots(theme) + countSecondHalfSlots(theme);
	}

	/** Lines on the ready screen: 12 plus the theme, the line item and the collection. */
	public long getLineTotal() {

		return LevelTable.baseLines(slotIndex) + (itemStates.get(0).getValue() == 1 ? 4 : 0) + countFirstHalfSlots(slotIndex);
	}

	/** The highest bet: 3 plus half the level, the bet item and the collection. */
	public long getBetTotal() {

		return LevelTable.baseMaxBet((int) currentLevel.getValue()) + (itemStates.get(1).getValue() == 1 ? 8 : 0) + countSecondHalfSlots(slotIndex);
	}

	public void updateLevelView(int theme) {

		if (levelSelectView != null && theme < 10)
			levelSelectView.setupLevelItem(theme);
	}

	public void refreshView() {

		if (levelSelectView != null)
			levelSelectView.refreshLevelButton();
	}

	public void refreshAll() {

		saveProfile();
		countFrame();
	}

	public void refreshLevels() {

		saveSlots();
	}

	public void refreshItems() {

		saveItems();
	}

	public void refreshOptions() {

		saveItems();
	}

	/**
	 * Shows what is new once after each update.
	 */
	public void checkVersionNotice() {

		String version= "" + AppUtil.getVersion(context);
		String[] seen= FileStorage.readLines(context, "version.dat");
		if (seen == null || !seen[0].equals(version)) {

			FileStorage.writeLines(context, new String[] { version }, "version.dat");
			openOverlay(2000);
		}
	}

	/* ------------------------------------------------------------------ */
	/* 초기화와 저장 (GameInitTask) */

	private ArrayList<SecureCounter> loadList(String name, long... defaults) {

		ArrayList loaded= SecureCounter.loadCounters(context, name);
		if (loaded != null && loaded.size() == defaults.length)
			return loaded;

		ArrayList<SecureCounter> list= new ArrayList<SecureCounter>(defaults.length);
		for (long value : defaults)
			list.add(new SecureCounter(value));
		return list;
	}

	/** Player: exp, class, coins, gems, spins and the ids that go to the server. */
	public void loadProfile() {

		profile= loadList("profile", 0, 0, 10000, 10, 0);
		exp= profile.get(0);
		grade= profile.get(1);

		String[] id= FileStorage.readLines(context, "device.dat");
		if (id == null) {

			id= new String[] { UUID.randomUUID().toString() };
			FileStorage.writeLines(context, id, "device.dat");
		}
		deviceId= id[0];

		TelephonyManager telephony= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		simCountry= telephony == null || telephony.getSimCountryIso() == null ? "" : telephony.getSimCountryIso();
		phoneNumber= "";
	}

	public void loadSettings() {

		String[] options= FileStorage.readLines(context, "settings.dat");
		if (options != null && options.length == 3) {

			state.soundOption= Integer.parseInt(options[0]);
			state.musicOption= Integer.parseInt(options[1]);
			state.vibrationOption= Integer.parseInt(options[2]);
		}
		volumeController.enabled= state.soundOption == 1;
	}

	public void saveSettings() {

		FileStorage.writeLines(context, new String[] { "" + state.soundOption, "" + state.musicOption, "" + state.vibrationOption }, "settings.dat");
	}

	/** The ten lobby themes (and ten to come): the first is open. */
	public void initAmounts() {

		long[] open= new long[20];
		open[0]= THEME_OPEN;
		amounts= loadList("slots", open);
		// the earn gold tasks' flags: the server sends them at the login
		counters= new ArrayList<SecureCounter>();
		for (int i= 0; i < 3; i++)
			counters.add(new SecureCounter(0));
	}

	/**
	 * Skills and items as the ready screen shows them. Skills: level 0 unlearned; state -1
	 * locked, 1 learned. Skill 0 is learned. Items: count -1 unlimited, more than 0 the stock;
	 * state -1 locked (opened by a purchase, 24000), 0 off, 1 on. Items 0 to 2 are unlimited,
	 * 3 to 6 are charged, 5 and 6 open with classes 1 and 2, and 7 is not shown.
	 */
	public void initSkillsAndItems() {

		skillLevels= loadList("skills", 1, 0, 0, 0, 0, 0, 0);
		skillStates= loadList("skillStates", 1, -1, -1, -1, -1, -1, -1);
		itemCounts= loadList("items", -1, -1, -1, 0, 0, 0, 0, 0);
		itemStates= loadList("itemStates", 0, 0, 0, 0, 0, -1, -1, -1);
		boostCounters= loadList("boosts", 0, 0, 0, 0, 0, 0);
	}

	/** The HUD along the top of the lobby and the ready screen. */
	public void initButtons() {

		backButton= hudButton(R.drawable.bt_hud_back, 0);
		levelButton= hudButton(R.drawable.bt_hud_level, 330);
		buyButton= hudButton(R.drawable.bt_hud_buy, 730);
		bonusButton= hudButton(R.drawable.bt_hud_bonus, 1000);
		optionButton= hudButton(R.drawable.bt_hud_option, 1280 - 80);
		hudText.setAntiAlias(true);
		hudText.setTextSize(26 * scale);
		hudText.setARGB(255, 255, 255, 255);
		hudBackground= BitmapTextRenderer.scaleBitmap(scale, BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_hud));
	}

	private ImageButton hudButton(int resId, int x) {

		ImageButton button= new ImageButton(scale, context, resId, 0, 0);
		button.setPosition(x, 35 - button.bounds.height() / 2);
		button.setColor(255, 160, 64);
		return button;
	}

	/** After GameInitTask resets the counters, the saved wallet is put back. */
	public void restoreWallet() {

		coins.setValue(profile.get(2).getValue());
		gems.setValue(profile.get(3).getValue());
		spins.setValue(profile.get(4).getValue());
		profile.set(2, coins);
		profile.set(3, gems);
		profile.set(4, spins);
	}

	/** The special bonus countdown, one tick a second. */
	public void startTimers() {

		new Thread(new CountdownTask(this)).start();
	}

	public void saveProfile() {

		if (profile != null)
			SecureCounter.saveCounters(context, profile, "profile");
	}

	private void saveSlots() {

		SecureCounter.saveCounters(context, amounts, "slots");
	}

	public void saveItems() {

		SecureCounter.saveCounters(context, itemCounts, "items");
		SecureCounter.saveCounters(context, itemStates, "itemStates");
		SecureCounter.saveCounters(context, boostCounters, "boosts");
	}

	/** The ready screen's choices: skills and items. */
	public void saveData() {

		SecureCounter.saveCounters(context, skillLevels, "skills");
		SecureCounter.saveCounters(context, skillStates, "skillStates");
		saveItems();
	}

	public void saveLevelSlots() {

		saveData();
	}

	/* ------------------------------------------------------------------ */
	/* HUD */

	public void drawHud(Canvas canvas, Paint paint) {

		canvas.drawBitmap(hudBackground, 0, 0, null);
		backButton.draw(canvas, paint);
		levelButton.draw(canvas, paint);
		buyButton.draw(canvas, paint);
		bonusButton.draw(canvas, paint);
		optionButton.draw(canvas, paint);

		int level= (int) currentLevel.getValue();
		long need= LevelTable.levelExp[Math.min(level, LevelTable.levelExp.length - 1)];
		long into= exp.getValue() - (level > 0 ? LevelTable.cumulativeExp[level - 1] : 0);
		canvas.drawText("Lv." + (level + 1) + "  " + (100 * into / need) + "%", 100 * scale, 45 * scale, hudText);
		canvas.drawText((state.language == 0 ? classNamesKo : classNames)[(int) currentClass()], 420 * scale, 45 * scale, hudText);
		canvas.drawText(NumberFormatter.formatNumber(getCredits()), 800 * scale, 45 * scale, hudText);
		canvas.drawText(NumberFormatter.formatNumber(getGemCount()), 1070 * scale, 45 * scale, hudText);
	}
}

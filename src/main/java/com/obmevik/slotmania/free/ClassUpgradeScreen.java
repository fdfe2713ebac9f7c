/*
 * Shows a popup for upgrading the player's class through five tiers, indexed 0 to 4 by
 * game.currentClass(). The constructor loads two sounds, the background and one icon per class,
 * then builds the buttons, whose positions depend on the background size. All layout is in
 * unscaled design units around the point (640, 384): drawing multiplies by scale, and touches are
 * divided by it. The gold-gem and price buttons fill the shared BillingProducts fields and open a
 * confirmation overlay. After the player confirms, onUpgradeConfirmed() advances the class.
 * release() frees everything loaded, so the screen cannot be drawn afterwards.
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

public class ClassUpgradeScreen {
	private Bitmap background;
	/**
	 * One icon per class, indexed by game.currentClass() in draw().
	 */
	private Bitmap[] classIcons;
	private ImageButton[] classButtons;
	private ImageButton priceButton;
	private ImageButton goldGemButton;
	private ImageButton closeButton;

	private float scale = 1.0f;
	private Context context;
	private GameThread game;

	public ClassUpgradeScreen(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;

		loadBitmaps();
	}

	/**
	 * Buttons are built last because createButtons() places them using the background's width and
	 * height.
	 */
	private void loadBitmaps() {
		// sound effect
		game.volumeController.loadSound(
				20001,
				R.raw.touch
		);
		game.volumeController.loadSound(
				20003,
				R.raw.take
		);

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		Bitmap temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.bg_class_upgrade,
				options
		);
		// The background is scaled to screen pixels, so layout code divides its size by scale to
		// get back to design units.
		background = BitmapTextRenderer.scaleBitmap(scale, temp);

		classIcons = new Bitmap[5];
		for (int i = 0; i < classIcons.length; ++i) {
			// Each class has two consecutive icon resources, one per language, so language
			// must be 0 or 1. For example, i = 2 with language 1 loads class_minor_en + 5.
			temp = BitmapFactory.decodeResource(
					context.getResources(),
					R.drawable.class_minor_en + 2*i + game.state.language,
					options
			);
			classIcons[i] = BitmapTextRenderer.scaleBitmap(scale, temp);
		}

		createButtons();
	}

	private void createButtons() {
		// close button
		closeButton = new ImageButton(
				scale,
				context,
				R.drawable.bt_class_upgrade_close,
				0,
				0
		);
		// The x places the button's right edge on the background's right edge, and the y is the
		// background's top. For example, at scale 1 with an 800-wide background and a 60-wide
		// button, x = 640 + 400 - 60 = 980.
		closeButton.setPosition(
				(int) (640.f +
						background.getWidth()/2/scale -
						closeButton.bounds.width()),
				(int) (384.f - background.getHeight()/2/scale)
		);
		closeButton.setColor(255, 160, 64);

		// class buttons
		classButtons = new ImageButton[5];
		for (int i = 0; i < classButtons.length; ++i) {
			classButtons[i] = new ImageButton(
					scale,
					context,
					R.drawable.class_minor_up + i,
					0,
					R.drawable.class_minor_dn + i
			);
			// The buttons sit in a row 35 units in from the background's left edge, 5 units apart,
			// and 60 units below its top. For example, with 100-wide buttons, i = 2 sits 35 + 210
			// units from the left edge.
			classButtons[i].setPosition(
					(int) (640.f -
							background.getWidth()/2/scale +
							35 +
							(classButtons[i].bounds.width()+5)*i),
					(int) (384.f - background.getHeight()/2/scale) + 60
			);
			classButtons[i].setColor(255, 255, 255);
			// Only the current class's button is enabled. advanceClassSelection() later moves this
			// flag forward.
			if (i != game.currentClass()) {
				classButtons[i].enabled = false;
			}
		}

		// gold-gem button
		goldGemButton = new ImageButton(
				scale,
				context,
				R.drawable.bt_class_upgrade_gold_gem,
				0,
				0
		);
		goldGemButton.setPosition(
				(int) (640.f -
						goldGemButton.bounds.width() -
						50),
				(int) (384.f +
						background.getHeight()/2/scale -
						goldGemButton.bounds.height() -
						25)
		);
		goldGemButton.setColor(255, 160, 64);

		// price button
		priceButton = new ImageButton(
				scale,
				context,
				R.drawable.bt_class_upgrade_kw+
						game.state.language,
				0,
				0
		);
		priceButton.setPosition(
				(int) (640.f +
						50),
				(int) (384.f +
						background.getHeight()/2/scale -
						priceButton.bounds.height() -
						25)
		);
		priceButton.setColor(255, 160, 64);

		// Class 4 is the last index, so no upgrade remains and both purchase buttons are hidden.
		if (game.currentClass() == 4) {
			goldGemButton.visible = false;
			priceButton.visible = false;
		}
	}

	private void releaseButtons() {
		// close button
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}

		// class buttons
		if (classButtons != null) {
			for (int i = 0; i < classButtons.length; ++i) {
				classButtons[i].release();
				classButtons[i] = null;
			}
			classButtons = null;
		}

		// gold-gem button
		if (goldGemButton != null) {
			goldGemButton.release();
			goldGemButton = null;
		}

		// price button
		if (priceButton != null) {
			priceButton.release();
			priceButton = null;
		}
	}

	/**
	 * The cash price depends on the next class: current class 0 gives 2200, 1 gives 4400, 2 gives
	 * 6600, and 3 or higher gives 8800.
	 */
	private int getUpgradePrice() {
		int price;

		switch ((int) game.currentClass() + 1) {
			case 1:
				price = 2200;
				break;
			case 2:
				price = 4400;
				break;
			case 3:
				price = 6600;
				break;
			default:
				price = 8800;
				break;
		}

		return price;
	}

	/**
	 * The gem balance is checked before the coin balance, so only one toast shows when both are
	 * short. On failure the method returns false and opens the shop overlay 5000, at tab 1 for
	 * gems.
	 */
	private boolean checkRequirements() {
		boolean ret = true;

		if (game.getGemCount() < game.upgradeGemCost((int) game.currentClass() + 1)) {
			// not enough gems
			game.showToast(context.getString(R.string.error_upgrade_gem+
							game.state.language));
			game.openOverlay(5000);
			game.selectShopTab(1);
			ret = false;
		}
		else if (game.getCredits() < game.upgradeCoinCost((int) game.currentClass() + 1)) {
			// not enough coins
			game.showToast(context.getString(R.string.error_upgrade_coin+
							game.state.language));
			// Without a retry chance, awaitingPurchase is set and the same 5000 overlay opens, at
			// shop tab 0 instead of 1.
			if (!game.hasPendingRequest()) {
				game.awaitingPurchase = true;
				game.openOverlay(5000);
				game.selectShopTab(0);
			}
			ret = false;
		}

		return ret;
	}

	/**
	 * If currentClass() is above 0 after beginUpgrade(), the enabled flag moves from the previous
	 * button to the current one. For example, class 3 disables button 2 and enables button 3.
	 * finishUpgrade() runs last.
	 */
	private void advanceClassSelection() {
		game.beginUpgrade();

		if (game.currentClass() > 0) {
			classButtons[(int) game.currentClass()-1].enabled = false;
			classButtons[(int) game.currentClass()].enabled = true;
		}

		game.finishUpgrade();
	}

	/**
	 * Each bitmap and button field is set to null here, so draw() and onTouch() must not be called
	 * after release().
	 */
	public void release() {
		// sound effect
		game.volumeController.unloadSound(20001);
		game.volumeController.unloadSound(20003);

		if (background != null) {
			background.recycle();
			background = null;
		}

		// class icon
		if (classIcons != null) {
			for (int i = 0; i < classIcons.length; ++i) {
				classIcons[i].recycle();
				classIcons[i] = null;
			}
			classIcons = null;
		}

		// buttons
		releaseButtons();
	}

	/**
	 * Draw order sets layering: background, then the current class icon centered horizontally with
	 * its top 30 units above center, then the buttons, then the price text on top.
	 */
	public void draw(Canvas canvas, Paint paint) {
		// background
		canvas.drawBitmap(background,
				640.f*scale - background.getWidth()/2,
				384.f*scale - background.getHeight()/2,
				null);

		canvas.drawBitmap(classIcons[(int) game.currentClass()],
				640.f*scale - classIcons[(int) game.currentClass()].getWidth()/2,
				384.f*scale - 30*scale,
				null);

		// close button
		closeButton.draw(canvas, paint);

		// class buttons
		for (ImageButton button: classButtons) {
			button.draw(canvas, paint);
		}

		// gold gem button
		goldGemButton.draw(canvas, paint);

		// price button
		priceButton.draw(canvas, paint);

		// These paint settings stay on the caller's shared Paint after draw() returns.
		paint.setTextSize(30.f*scale);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setARGB(255, 255, 255, 255);

		//코인 가격 그리기
		if (goldGemButton.visible) {
			// The coin and gem costs for the next class are right-aligned at x = 480, at 222 and
			// 280 units below center. They are drawn only while the gold-gem button is visible.
			canvas.drawText(NumberFormatter.formatNumber(game.upgradeCoinCost((int) game.currentClass() + 1)),
					480.f * scale,
					(384.f * scale + 222 * scale),
					paint);

			//젬 가격 그리기
			canvas.drawText(NumberFormatter.formatNumber(game.upgradeGemCost((int) game.currentClass() + 1)),
					480.f * scale,
					(384.f * scale + 280 * scale),
					paint);
		}

		//현금 가격 그리기 (language index 0 only)
		if (priceButton.visible && game.state.language == 0) {
			canvas.drawText(NumberFormatter.formatNumber(getUpgradePrice()),
					935.f*scale,
					(384.f*scale + 280*scale),
					paint);
		}
	}

	/**
	 * Event coordinates are divided by scale so the buttons hit-test in design units. The class
	 * buttons are never hit-tested. The method always returns true, so every event is consumed.
	 */
	public boolean onTouch(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();

		int action = e.getAction();

		x /= scale;
		y /= scale;

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (closeButton.onTouchDown(x, y)) {
					game.volumeController.playSound(20001, 1.f, 0);
					game.countFrame();
				}
				else if (goldGemButton.onTouchDown(x, y)) {
					game.volumeController.playSound(20001, 1.f, 0);
					game.countFrame();
				}
				else if (priceButton.onTouchDown(x, y)) {
					game.volumeController.playSound(20001, 1.f, 0);
					game.countFrame();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (closeButton.onTouchMove(x, y)) {
					game.countFrame();
				}
				else if (goldGemButton.onTouchMove(x, y)) {
					game.countFrame();
				}
				else if (priceButton.onTouchMove(x, y)) {
					game.countFrame();
				}
				break;
			case MotionEvent.ACTION_UP:
				// On ACTION_UP only the button pressed during ACTION_DOWN reacts, and its action
				// runs only when onTouchUp() returns true.
				if (closeButton.pressed) {
					if (closeButton.onTouchUp(x, y)) {
						game.closeTopOverlay();
					}
					game.countFrame();
				}
				else if (goldGemButton.pressed) {
					if (goldGemButton.onTouchUp(x, y)) {
						if (checkRequirements()) {
							// A state of 0 marks the gem-and-coin path. The price-button path
							// stores the cash price instead, which is at least 2200.
							BillingProducts.state = 0;
							// For class 4 or higher, billingHelper keeps whatever value it held
							// before.
							switch ((int)game.currentClass()) {
								case 0:
									BillingProducts.billingHelper = ShopItem.CLASS_MINOR;
									break;
								case 1:
									BillingProducts.billingHelper = ShopItem.CLASS_MAJOR;
									break;
								case 2:
									BillingProducts.billingHelper = ShopItem.CLASS_GRAND;
									break;
								case 3:
									BillingProducts.billingHelper = ShopItem.CLASS_MEGA;
									break;
								default:
									break;
							}
							// The single-line message is shown centered in overlay 100000.
							String[] message = {"등급 업그레이드를 하시겠습니까?"};
							game.showLabels(100000,
									message,
									Paint.Align.CENTER);
						}
					}
					game.countFrame();
				}
				else if (priceButton.pressed) {
					if (priceButton.onTouchUp(x, y)) {
						// The stored cash price comes from getUpgradePrice(), the same value drawn
						// next to the price button.
						BillingProducts.state = getUpgradePrice();
						switch ((int)game.currentClass()) {
							case 0:
								BillingProducts.billingHelper = ShopItem.CLASS_MINOR;
								break;
							case 1:
								BillingProducts.billingHelper = ShopItem.CLASS_MAJOR;
								break;
							case 2:
								BillingProducts.billingHelper = ShopItem.CLASS_GRAND;
								break;
							case 3:
								BillingProducts.billingHelper = ShopItem.CLASS_MEGA;
								break;
							default:
								break;
						}
						// These lines overwrite the shared game.labels, and the text is
						// then passed by reference to showLabels().
						game.labels[0] = "구매 시 현금 " + NumberFormatter.formatNumber(getUpgradePrice()) + "원이 결제되며";
						game.labels[1] = "등급이 상승 합니다.";
						game.showLabels(100000,
								game.labels,
								Paint.Align.LEFT);
					}
					game.countFrame();
				}
				break;
		}
		return true;
	}

	/**
	 * Plays sound 20003, advances the class through advanceClassSelection(), and hides both
	 * purchase buttons once the last class, 4, is reached.
	 */
	public void onUpgradeConfirmed() {
		// sound effect
		game.volumeController.playSound(20003, 1.f, 0);

		// buy it!
		advanceClassSelection();
		
		// if max class is reached...
		if (game.currentClass() == 4) {
			goldGemButton.visible = false;
			priceButton.visible = false;
		}
	}
}

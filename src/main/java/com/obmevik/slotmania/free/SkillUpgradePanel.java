/*
 * Shows a centred dialog that raises the selected skill's level, paid either in gems and coins or
 * by a cash purchase. Construction reads screen.selectedSkill and screen.state.language once to
 * pick the art, then lays out close, gem and cash buttons. The current level is re-read from
 * screen.skillLevels on each draw, touch and back press. The gem button runs canUpgrade first and
 * only then sets BillingProducts and shows a confirmation, while the cash button sets the cash
 * price directly. At level 5 both purchase buttons are disabled, which also hides their price
 * text.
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

public class SkillUpgradePanel {

	private float scale = 1.0f;
	private Context context;
	private GameThread screen;

	private Bitmap backgroundBitmap;
    private Bitmap iconBitmap;
    private Bitmap levelBitmap;
    /**
     * One level badge for each level from 1 to 5; draw shows element level - 1.
     */
    private Bitmap[] levelIcons = new Bitmap[5];
    private Bitmap priceBitmap;
    /**
     * The selected skill's per-level description images, indexed like levelIcons.
     */
    private Bitmap[] barIcons = new Bitmap[5];

	private ImageButton closeButton;
	/**
	 * Pays with gems and coins through canUpgrade, and its face shows both amounts.
	 */
	private ImageButton gemButton;
	/**
	 * Cash purchase button, whose image is chosen by language.
	 */
	private ImageButton upgradeButton;

	public SkillUpgradePanel(float scale, Context context, GameThread screen) {
		this.scale = scale;
		this.context = context;
		this.screen = screen;

		loadBitmaps();
	}

	private void loadBitmaps() {
        // Sound ids 21001 and 21003 are unloaded in release. 21001 plays on any button press and
        // 21003 on back.
        screen.volumeController.loadSound(21001, R.raw.touch);
        screen.volumeController.loadSound(21003, R.raw.take);

		BitmapFactory.Options options = new BitmapFactory.Options();

		// RGB_565 drops alpha. Unlike the buy panel, every image here is decoded with these
		// options.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;

        Bitmap decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_skill_upgrade, options);
        backgroundBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

        // drawable ids are consecutive per skill index (and per language where added)
        decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_skill_0 + screen.selectedSkill, options);
        iconBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

        decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_skill_title_0 + screen.selectedSkill, options);
        levelBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

        decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_skill_price_0_kr + (screen.selectedSkill * 2) + screen.state.language, options);
        priceBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

        for (int i = 0; i < levelIcons.length; ++i) {
            // Level badges are shared across skills, so only the level offset is added.
            decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_skill_level_1 + i, options);
            levelIcons[i] = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);
        }

        // five levels per skill, two languages per level
        int taskStartIndex = screen.selectedSkill * 5 * 2;
        for (int i = 0; i < barIcons.length; ++i) {
            // For example, selectedSkill 2, language 1 and i 3 give offset 20 + 6 + 1 = 27.
            decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_skill_0_level_1_kr + taskStartIndex + (i * 2) + screen.state.language, options);
            barIcons[i] = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);
        }

		// Buttons are created after the background is decoded because their positions use its
		// size.
		createButtons();
	}

	private void createButtons() {
		closeButton = new ImageButton(scale, context, R.drawable.bt_class_upgrade_close, 0, 0);
		closeButton.setPosition((int) (640 + backgroundBitmap.getWidth() / 2 / scale - closeButton.bounds.width()), (int) (384 - backgroundBitmap.getHeight() / 2 / scale));
		closeButton.setColor(255, 160, 64);

		gemButton = new ImageButton(scale, context, R.drawable.bt_class_upgrade_gold_gem, 0, 0);
		gemButton.setPosition((int) (640 - gemButton.bounds.width() - 50), (int) (384 + backgroundBitmap.getHeight() / 2 / scale - gemButton.bounds.height() - 37));
		gemButton.setColor(255, 160, 64);

        upgradeButton = new ImageButton(scale, context, R.drawable.bt_skill_upgrade_cash_kr + screen.state.language, 0, 0);
		upgradeButton.setPosition(640 + 50, (int) (384 + backgroundBitmap.getHeight() / 2 / scale - upgradeButton.bounds.height() - 37));
		upgradeButton.setColor(255, 160, 64);

        // A fully upgraded skill disables both purchase buttons, and onBack repeats this check.
        long level = screen.skillLevels.get(screen.selectedSkill).getValue();
        if (level == 5L) {
            gemButton.enabled = false;
            upgradeButton.enabled = false;
        }
	}

	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		if (gemButton != null) {
			gemButton.release();
			gemButton = null;
		}
		if (upgradeButton != null) {
			upgradeButton.release();
			upgradeButton = null;
		}
	}

	/**
	 * Gems are checked against upgradeGemCost(level) before coins are checked against
	 * upgradeCoinCost(level). A player short on both therefore only sees the gem message. On either
	 * shortfall this shows a toast, opens overlay 5000 and returns false. Shop tab 1 is used for
	 * gems and 0 for coins. The coin path opens the overlay only when no request is pending.
	 * Returns true only when both costs are covered.
	 */
	private boolean canUpgrade() {
        int level = (int) screen.skillLevels.get(screen.selectedSkill).getValue();
        if (screen.getGemCount() < screen.upgradeGemCost(level)) {
            screen.showToast(context.getString(R.string.error_upgrade_gem + screen.state.language));
            screen.openOverlay(5000);
            screen.selectShopTab(1);
            return false;
        } else if (screen.getCredits() < screen.upgradeCoinCost(level)) {
            screen.showToast(context.getString(R.string.error_upgrade_coin + screen.state.language));
			if (!screen.hasPendingRequest()) {
				screen.awaitingPurchase = true;
                screen.openOverlay(5000);
                screen.selectShopTab(0);
			}
			return false;
		}
		return true;
	}

    /**
     * The cash price rises by 2200 per current level, so level 3 costs 6600. Level 4 and every
     * other value, including 0 and 5, give 8800.
     */
    private int getUpgradePrice() {
        int level = (int) screen.skillLevels.get(screen.selectedSkill).getValue();
        int price = 0;
        switch (level) {
            case 1:
                price = 2200;
                break;
            case 2:
                price = 4400;
                break;
            case 3:
                price = 6600;
                break;
            case 4:
                price = 8800;
                break;
            default:
                price = 8800;
        }
        return price;
    }

	public void release() {
        screen.volumeController.unloadSound(21001);
        screen.volumeController.unloadSound(21003);

		if (backgroundBitmap != null) {
			backgroundBitmap.recycle();
			backgroundBitmap = null;
		}

        if (iconBitmap != null) {
            iconBitmap.recycle();
            iconBitmap = null;
        }

        if (levelBitmap != null) {
            levelBitmap.recycle();
            levelBitmap = null;
        }

        if (priceBitmap != null) {
            priceBitmap.recycle();
            priceBitmap = null;
        }

        // Each array element is recycled without a null check, so every slot must have been filled
        // by loadBitmaps. Setting the arrays to null afterwards makes a second release skip them.
        if (levelIcons != null) {
            for (int i = 0; i < levelIcons.length; ++i) {
                levelIcons[i].recycle();
                levelIcons[i] = null;
            }
            levelIcons = null;
        }

        if (barIcons != null) {
            for (int i = 0; i < barIcons.length; ++i) {
                barIcons[i].recycle();
                barIcons[i] = null;
            }
            barIcons = null;
        }

		releaseButtons();
	}

	public void draw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(backgroundBitmap, 640 * scale - backgroundBitmap.getWidth() / 2, 384 * scale - backgroundBitmap.getHeight() / 2, null);

        canvas.drawBitmap(iconBitmap, 640 * scale - backgroundBitmap.getWidth() / 2 + 56 * scale, 384 * scale - backgroundBitmap.getHeight() / 2 + 86 * scale, null);

        // The level is read live, so a finished upgrade shows without rebuilding the panel. Values
        // 1 to 5 select the badge and bar images, and 0 shows neither.
        final int level = (int) screen.skillLevels.get(screen.selectedSkill).getValue();

        canvas.drawBitmap(levelBitmap, 511 * scale, 384 * scale - backgroundBitmap.getHeight() / 2 + 74 * scale, null);

        if (level > 0) {
            canvas.drawBitmap(levelIcons[level - 1], 513 * scale, 384 * scale - backgroundBitmap.getHeight() / 2 + 108 * scale, null);
        }

        canvas.drawBitmap(priceBitmap, 640 * scale - backgroundBitmap.getWidth() / 2 + 242 * scale, 384 * scale - backgroundBitmap.getHeight() / 2 + 148 * scale, null);

        if (level > 0) {
            canvas.drawBitmap(barIcons[level - 1], 640 * scale - backgroundBitmap.getWidth() / 2 + 25 * scale, 414 * scale, null);
        }

		closeButton.draw(canvas, paint);

        gemButton.draw(canvas, paint);

		upgradeButton.draw(canvas, paint);

		paint.setTextSize(30 * scale);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setARGB(255, 255, 255, 255);

		// Shows upgradeCoinCost on the top line and upgradeGemCost on the bottom line. These are the gem
		// and coin amounts that canUpgrade() checks.
		if (gemButton.enabled) {
            int price = screen.upgradeCoinCost((int) screen.skillLevels.get(screen.selectedSkill).getValue());
            canvas.drawText(NumberFormatter.formatNumber(price), (gemButton.bounds.right - 112) * scale, (gemButton.bounds.top + 43) * scale, paint);
            price = screen.upgradeGemCost((int) screen.skillLevels.get(screen.selectedSkill).getValue());
            canvas.drawText(NumberFormatter.formatNumber(price), (gemButton.bounds.right - 112) * scale, (gemButton.bounds.bottom - 23) * scale, paint);
		}

        // As in the buy panel, the cash price number is drawn only for language 0.
        if (upgradeButton.enabled) {
            if (screen.state.language == 0) {
                canvas.drawText(NumberFormatter.formatNumber(getUpgradePrice()), (upgradeButton.bounds.right - 100) * scale, (upgradeButton.bounds.bottom - 23) * scale, paint);
            }
        }
	}

	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		int eventAction = event.getAction();

		// Touch points are converted to unscaled units to match the button bounds.
		x /= scale;
		y /= scale;

		switch (eventAction) {
		// Only the first button, in close, gem, cash order, that accepts the press is handled.
		case MotionEvent.ACTION_DOWN:
			if (closeButton.onTouchDown(x, y)) {
                screen.volumeController.playSound(21001, 1, 0);
				screen.countFrame();
			} else if (gemButton.onTouchDown(x, y)) {
                screen.volumeController.playSound(21001, 1, 0);
                screen.countFrame();
            } else if (upgradeButton.onTouchDown(x, y)) {
                screen.volumeController.playSound(21001, 1, 0);
                screen.countFrame();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (closeButton.onTouchMove(x, y)) {
				screen.countFrame();
			} else if (gemButton.onTouchMove(x, y)) {
                screen.countFrame();
            } else if (upgradeButton.onTouchMove(x, y)) {
                screen.countFrame();
			}
			break;
		case MotionEvent.ACTION_UP:
			// The pressed flag picks the button the touch began on, and its action runs only when
			// onTouchUp returns true.
			if (closeButton.pressed) {
				if (closeButton.onTouchUp(x, y)) {
					screen.closeTopOverlay();
				}
				screen.countFrame();
			} else if (gemButton.pressed) {
                if (gemButton.onTouchUp(x, y)) {
                    // When canUpgrade fails it has already shown a toast and possibly opened the
                    // shop, so nothing is set here.
                    if (canUpgrade()) {
                        // State 0 marks the gem path, which has no cash amount. billingHelper
                        // names the target level, so level 1 maps to SKILL_UPGRADE_2, and levels
                        // outside 1 to 4 leave billingHelper unchanged.
                        BillingProducts.state = 0;
                        final int level = (int) screen.skillLevels.get(screen.selectedSkill).getValue();
                        switch (level) {
                            case 1:
                                BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_2;
                                break;
                            case 2:
                                BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_3;
                                break;
                            case 3:
                                BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_4;
                                break;
                            case 4:
                                BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_5;
                                break;
                        }
                        String[] labels = { "스킬 업그레이드를 하시겠습니까?" };
                        screen.showLabels(100000, labels, Paint.Align.CENTER);
                    }
                }
                screen.countFrame();
            } else if (upgradeButton.pressed) {
                if (upgradeButton.onTouchUp(x, y)) {
                    // The cash path stores the same price that draw shows on the button, then
                    // fills the shared screen.labels with a two-line confirmation that names that
                    // price.
                    BillingProducts.state = getUpgradePrice();
                    final int level = (int) screen.skillLevels.get(screen.selectedSkill).getValue();
                    switch (level) {
                        case 1:
                            BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_2;
                            break;
                        case 2:
                            BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_3;
                            break;
                        case 3:
                            BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_4;
                            break;
                        case 4:
                            BillingProducts.billingHelper = ShopItem.SKILL_UPGRADE_5;
                            break;
                    }
                    screen.labels[0] = "구매 시 현금 " + NumberFormatter.formatNumber(getUpgradePrice()) + "원이 결제되며";
                    screen.labels[1] = "스킬이 업그레이드 됩니다.";
                    screen.showLabels(100000, screen.labels, Paint.Align.LEFT);
                }
                screen.countFrame();
            }
			break;
		}
		// Every event is reported as consumed.
		return true;
	}

	/**
	 * Plays the take sound and reapplies the level-5 disable. Unlike the buy panel's onBack, it
	 * does not close the overlay.
	 */
	public void onBack() {
        screen.volumeController.playSound(21003, 1, 0);
        long level = screen.skillLevels.get(screen.selectedSkill).getValue();
        if (level == 5L) {
            gemButton.enabled = false;
            upgradeButton.enabled = false;
        }
	}

}

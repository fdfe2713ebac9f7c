/*
 * Shows a centred dialog that offers one skill for purchase. The skill comes from
 * screen.selectedSkill and the language from screen.state.language, both read once at
 * construction. The constructor decodes and scales the art, then lays out a close button and a
 * price button around the background. draw paints them every frame, and onTouch routes press, drag
 * and release to the buttons. Releasing on the price button fills BillingProducts and the screen's
 * labels and shows a confirmation, while close and onBack both dismiss the top overlay. release
 * frees the sounds, bitmaps and buttons, and draw and onTouch must not be called after it.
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

public class SkillBuyPanel {

	/**
	 * Factor from the layout's unscaled coordinates to screen pixels. Button positions and touch
	 * points stay unscaled, while bitmaps and canvas coordinates are multiplied by it.
	 */
	private float scale = 1.0f;
	private Context context;
	private GameThread screen;

	private Bitmap backgroundBitmap;

    private Bitmap iconBitmap;
    private Bitmap levelBitmap;
    private Bitmap priceBitmap;

	private ImageButton closeButton;
	private ImageButton priceButton;

	public SkillBuyPanel(float scale, Context context, GameThread screen) {
		this.scale = scale;
		this.context = context;
		this.screen = screen;

		loadBitmaps();
	}

	private void loadBitmaps() {
		// Sound ids 23001 and 23002 must match the unloadSound calls in release and the playSound
		// calls in onTouch and onBack.
		screen.volumeController.loadSound(23001, R.raw.touch);
		screen.volumeController.loadSound(23002, R.raw.take);

		BitmapFactory.Options options = new BitmapFactory.Options();

		// RGB_565 has no alpha channel. Only the background decode uses these options, so the
		// icon, title and price images are decoded with default settings.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;

		Bitmap decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_skill_buy, options);
        backgroundBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

		// drawable ids are consecutive per skill index (and per language where added)
		decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_skill_0 + screen.selectedSkill);
        iconBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

        decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_skill_title_0 + screen.selectedSkill);
        levelBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

		// Two price images per skill, one per language. For example, selectedSkill 3 with language
		// 1 gives txt_skill_price_0_kr + 7.
		decodedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_skill_price_0_kr + (screen.selectedSkill * 2) + screen.state.language);
        priceBitmap = BitmapTextRenderer.scaleBitmap(scale, decodedBitmap);

		// Buttons are created last because their positions depend on the scaled background's size.
		createButtons();
	}

	private void createButtons() {
		closeButton = new ImageButton(scale, context, R.drawable.bt_class_upgrade_close, 0, 0);
		// Dividing the scaled background size by scale brings it back to unscaled units, so the
		// close button sits flush with the background's top-right corner. For example, a
		// 900-pixel-wide background at scale 1.5 is 600 units wide, which gives a right edge of
		// 940 and x = 940 minus the button width.
		closeButton.setPosition((int) (640 + backgroundBitmap.getWidth() / 2 / scale - closeButton.bounds.width()), (int) (384 - backgroundBitmap.getHeight() / 2 / scale));
		closeButton.setColor(255, 160, 64);

		priceButton = new ImageButton(scale, context, R.drawable.bt_skill_buy_price_kr + screen.state.language, 0, 0);
		// Centred horizontally on 640, with its bottom 25 units above the background's bottom
		// edge.
		priceButton.setPosition(640 - priceButton.bounds.width() / 2, (int) (384 + backgroundBitmap.getHeight() / 2 / scale - priceButton.bounds.height() - 25));
		priceButton.setColor(255, 160, 64);
	}

	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		if (priceButton != null) {
			priceButton.release();
			priceButton = null;
		}
	}

    /**
     * Fixed price, used both for the number drawn on the price button and for
     * BillingProducts.state when buying.
     */
    private int getSkillPrice() {
        return 2200;
    }

	public void release() {
		screen.volumeController.unloadSound(23001);
		screen.volumeController.unloadSound(23002);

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

		releaseButtons();
	}

	public void draw(Canvas canvas, Paint paint) {
		// Canvas coordinates are in pixels, so the centre point 640,384 is scaled while the
		// bitmap's already scaled size is used as is.
		canvas.drawBitmap(backgroundBitmap, 640 * scale - backgroundBitmap.getWidth() / 2, 384 * scale - backgroundBitmap.getHeight() / 2, null);

		canvas.drawBitmap(iconBitmap, 640 * scale - backgroundBitmap.getWidth() / 2 + 56 * scale, 384 * scale - backgroundBitmap.getHeight() / 2 + 86 * scale, null);

        canvas.drawBitmap(levelBitmap, 511 * scale, 384 * scale - backgroundBitmap.getHeight() / 2 + 74 * scale, null);

        canvas.drawBitmap(priceBitmap, 640 * scale - backgroundBitmap.getWidth() / 2 + 242 * scale, 384 * scale - backgroundBitmap.getHeight() / 2 + 148 * scale, null);

		closeButton.draw(canvas, paint);

		priceButton.draw(canvas, paint);

		paint.setTextSize(30 * scale);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setARGB(255, 255, 255, 255);

		// The price number is drawn only while the button is enabled and the language is 0; other
		// languages get no number text here.
		if (priceButton.enabled) {
			if (screen.state.language == 0) {
				canvas.drawText(NumberFormatter.formatNumber(getSkillPrice()), (priceButton.bounds.right - 111) * scale, (priceButton.bounds.bottom - 23) * scale, paint);
			}
		}
	}

	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		int eventAction = event.getAction();

		// Touch points are mapped back to unscaled units so they can be tested against the
		// buttons' unscaled bounds.
		x /= scale;
		y /= scale;

		switch (eventAction) {
		// The else-if chain lets only one button take a press, and the close button is checked
		// first.
		case MotionEvent.ACTION_DOWN:
			if (closeButton.onTouchDown(x, y)) {
				screen.volumeController.playSound(23001, 1, 0);
				screen.countFrame();
			} else if (priceButton.onTouchDown(x, y)) {
				screen.volumeController.playSound(23001, 1, 0);
				screen.countFrame();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (closeButton.onTouchMove(x, y)) {
				screen.countFrame();
			} else if (priceButton.onTouchMove(x, y)) {
				screen.countFrame();
			}
			break;
		case MotionEvent.ACTION_UP:
			// Release is routed by which button holds the pressed state, so the action runs only
			// on the button the touch started on, and only when its onTouchUp returns true.
			if (closeButton.pressed) {
				if (closeButton.onTouchUp(x, y)) {
					screen.closeTopOverlay();
				}
				screen.countFrame();
			} else if (priceButton.pressed) {
				if (priceButton.onTouchUp(x, y)) {
					// The purchase request is kept in static BillingProducts fields and in
					// screen.purchaseTag, which is the skill index after a dot, such as ".3".
					// showLabels with id 100000 then shows the two-line confirmation.
					BillingProducts.state = getSkillPrice();
					BillingProducts.billingHelper = ShopItem.SKILL_OPEN;
					screen.purchaseTag = "." + screen.selectedSkill;
                    screen.labels[0] = "구매 시 현금 " + NumberFormatter.formatNumber(getSkillPrice()) + "원이 결제되며";
                    screen.labels[1] = GameThread.skillNames[screen.selectedSkill] + " 스킬을 획득 합니다.";
					screen.showLabels(100000, screen.labels, Paint.Align.LEFT);
				}
				screen.countFrame();
			}
			break;
		}
		// Every event is reported as consumed, even one that hits no button.
		return true;
	}

	/**
	 * Plays the take sound and closes the top overlay, the same result as the close button but
	 * with a different sound.
	 */
	public void onBack() {
		screen.volumeController.playSound(23002, 1, 0);
		screen.closeTopOverlay();
	}

}

/*
 * Shows a confirmation dialog with message lines supplied through setMessage() and a cancel and an
 * OK button. The bounds rectangle is computed in design units from the unscaled bitmap, centered
 * on (640, 384). draw() multiplies it by scale, and onTouch() divides touches by scale. Both
 * buttons close the top overlay, and OK then calls game.onConfirmed().
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import com.obmevik.gallery.ImageButton;
import com.obmevik.util.BitmapTextRenderer;

public class ConfirmDialog {
	private Bitmap background;
	private Rect bounds;

	private ImageButton cancelButton;
	private ImageButton okButton;

	private int lineSpacing = 5;
	private float textSize = 28.f;
	private Paint.Align textAlign = Paint.Align.LEFT;

	private String[] messageLines;

	private float scale = 1.0f;
	private Context context;
	private GameThread game;

	public ConfirmDialog(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;

		loadResources();
	}

	private void loadResources() {
		// sound effect
		game.volumeController.loadSound(
				100001,
				R.raw.touch
		);

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		options.inPurgeable = true;
		Bitmap temp = BitmapFactory.decodeResource(
				context.getResources(),
				R.drawable.bg_confirm,
				options
		);
		// Bounds use the unscaled bitmap, so they stay in design units. For example, a 600x300
		// bitmap gives (340, 234, 940, 534).
		bounds = new Rect(
				(int)(640.f -
						temp.getWidth()/2),
				(int)(384.f -
						temp.getHeight()/2),
				(int)(640.f +
						temp.getWidth()/2),
				(int)(384.f +
						temp.getHeight()/2)
		);
		background = BitmapTextRenderer.scaleBitmap(scale, temp);

		createButtons();
	}

	private void createButtons() {
		// cancel button
		cancelButton = new ImageButton(
				scale,
				context,
				R.drawable.bt_confirm_cancel,
				0,
				0
		);
		// The buttons sit on either side of x = 640, 35 units away, with their bottoms 14 units
		// above the dialog's bottom edge.
		cancelButton.setPosition(
				640 -
						cancelButton.bounds.width() -
						35,
				bounds.bottom -
						cancelButton.bounds.height() -
						14
		);
		cancelButton.setColor(255, 160, 64);

		// ok button
		okButton = new ImageButton(
				scale,
				context,
				R.drawable.bt_confirm_ok,
				0,
				0
		);
		okButton.setPosition(
				675,
				bounds.bottom -
						okButton.bounds.height() -
						14
		);
		okButton.setColor(255, 160, 64);
	}

	private void releaseButtons() {
		// cancel button
		if (cancelButton != null) {
			cancelButton.release();
			cancelButton = null;
		}

		// ok button
		if (okButton != null) {
			okButton.release();
			okButton = null;
		}
	}

	public void release() {
		// sound effect
		game.volumeController.unloadSound(100001);

		// background
		if (background != null) {
			background.recycle();
			background = null;
		}

		// buttons
		releaseButtons();
	}

	public void draw(Canvas canvas, Paint paint) {
		// background
		canvas.drawBitmap(background,
				bounds.left*scale,
				bounds.top*scale,
				null);

		// message lines
		if (messageLines != null) {
			// set text properties
			paint.setTextSize(textSize*scale);
			paint.setTextAlign(textAlign);
			paint.setARGB(255, 30, 30, 30);

			// configure the text draw position by setting its left edge
			float textX = (bounds.left + 70) * scale;
			if (textAlign == Paint.Align.CENTER) {
				textX = bounds.centerX() * scale;
			}

			// calculate the vertical location of the first line
			float textY0 = bounds.centerY() +
					textSize/2 -
					(textSize + lineSpacing)*messageLines.length/2;
			// The block of lines is centered vertically. For example, two lines at size 28 with
			// spacing 5 give a first baseline of centerY + 14 - 33 = centerY - 19, and a second at
			// centerY + 14.
			textY0 *= scale;

			// draw the first line and the rest of them, one by one
			for (int i=0; i<messageLines.length; ++i) {
				canvas.drawText(messageLines[i],
						textX,
						((textSize + lineSpacing)*i)*scale + textY0,
						paint);
			}
		}

		// buttons
		cancelButton.draw(canvas, paint);
		okButton.draw(canvas, paint);
	}

	/**
	 * The array is stored by reference, so later changes to it by the caller show up in the next
	 * draw().
	 */
	public void setMessage(String[] message, Paint.Align align) {
		messageLines = message;
		textAlign = align;
	}

	public boolean onTouch(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();

		int action = e.getAction();

		x /= scale;
		y /= scale;

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (cancelButton.onTouchDown(x, y)) {
					game.volumeController.playSound(100001, 1.f, 0);
					game.countFrame();
				}
				else if (okButton.onTouchDown(x, y)) {
					game.volumeController.playSound(100001, 1.f, 0);
					game.countFrame();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (cancelButton.onTouchMove(x, y)) {
					game.countFrame();
				}
				else if (okButton.onTouchMove(x, y)) {
					game.countFrame();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (cancelButton.pressed) {
					if (cancelButton.onTouchUp(x, y)) {
						game.closeTopOverlay();
					}
					game.countFrame();
				}
				else if (okButton.pressed) {
					// The overlay is closed before game.onConfirmed() runs, so the callback runs
					// once the dialog is no longer the top overlay.
					if (okButton.onTouchUp(x, y)) {
						game.closeTopOverlay();
						game.onConfirmed();
					}
					game.countFrame();
				}
				break;
		}
		return true;
	}
}

/*
 * Shows the pay table for the current slot machine: twelve symbol pictures, the payouts of the
 * first eight from SlotBoard.PAY_TABLE, and text for the four special symbols and the line rule.
 * The constructor loads sounds and bitmaps, builds the text with makePays, and only then starts a
 * ScrollLoop thread given this dialog, so the strings exist before that thread starts. Every drawn
 * y position adds offsetY, which starts at -768 design units. offsetY, game and closeButton have
 * package visibility. Touches reach only the close button, which closes the top overlay.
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

public class PayTableDialog {
	private Context context;
    GameThread game;
    private Bitmap background;
    private Bitmap[] symbols;
    private Bitmap symbolIcon;
    private float scale = 1;
    
    ImageButton closeButton;
    /**
     * Vertical shift in design units added to every drawn element; draw reads it on each call.
     */
    float offsetY = -768;
    
    /**
     * Design-unit top-left of each symbol: 0 to 3 and 4 to 7 form two columns of rows 146 units
     * apart, and 8 to 11 hold the specials in the same order as the specials text.
     */
    private final int[] symbolX = {636, 636, 636, 636, 906, 906, 906, 906, 183, 422, 183, 422};
    private final int[] symbolY = {156, 302, 448, 594, 156, 302, 448, 594, 157, 449, 449, 157};
    /** The pay table's text, made once: 5, 4 and 3 of A to H, two lines per special, the rule. */
    private final String[][] pays = new String[8][3];
    private String[][] specials;
    private String rule;
    	
	public PayTableDialog(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;
		loadBitmaps();
		makePays();
		startSlideIn();
	}
	
	private void loadBitmaps() {
    	
    	//Load Sounds
    	game.volumeController.loadSound(70001, R.raw.touch);
    	game.volumeController.loadSound(70002, R.raw.dialog_drop);
    	
    	
    	BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;	
		options.inSampleSize = 1; 	
		options.inPurgeable = true;
		
		//Background
		Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_pay_table, options);					
		background = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		
		//Symbol icon
		image = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_pay_table);					
		symbolIcon = BitmapTextRenderer.scaleBitmap(this.scale, image);
		
		//Symbols		
		symbols = new Bitmap[12];
		for (int i = 0; i < symbols.length; i++){
			// Each slot has twelve consecutive symbol drawables, so slot 2's sixth symbol is
			// slot_01_symbol_01 + 5 + 24.
			image = BitmapFactory.decodeResource(context.getResources(), R.drawable.slot_01_symbol_01 + i + game.slotIndex * 12, options);
			// The eight paying symbols are drawn at half scale and the four specials at three
			// quarters.
			if (i < 8) {
				symbols[i] = BitmapTextRenderer.scaleBitmap(this.scale / 2, image);
			} else {
				symbols[i] = BitmapTextRenderer.scaleBitmap(this.scale * 0.75f, image);
			}
		}
		
		createButtons();
	}
	
	private void createButtons() {
		this.closeButton = new ImageButton(this.scale, context, R.drawable.bt_pay_table_close, 0, 0);						
		// The y position includes offsetY's value at creation, -768.
		this.closeButton.setPosition((int)(640 + background.getWidth() / 2 / this.scale - this.closeButton.bounds.width()), (int)(384 - background.getHeight() / 2 / this.scale + offsetY));
		this.closeButton.setColor(255, 160, 64);						
	}
	
	private void releaseButton() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
	}
	
	private void startSlideIn() {
		Thread t = new Thread(new ScrollLoop(this));

        t.start();
	}
	
	
	public void release() {
		
		//Release sounds
		game.volumeController.unloadSound(70001);
		game.volumeController.unloadSound(70002);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		if (symbolIcon != null) {
			symbolIcon.recycle();
			symbolIcon = null;
		}
		
		if (symbols != null) {
			for (int i = 0; i < symbols.length; i++) {
				symbols[i].recycle();
				symbols[i] = null;
			}
			symbols = null;
		}
		
		releaseButton();
	}
	
	
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(background, 640 * this.scale - background.getWidth() / 2, 384 * this.scale - background.getHeight() / 2 + offsetY * this.scale, null);
		
		// Two copies of symbolIcon sit above the panel's top edge, their bottoms 13 units below
		// it, 97 units in from the left and right edges.
		canvas.drawBitmap(symbolIcon, 640 * this.scale - background.getWidth() / 2 + 97*this.scale, 384 * this.scale - background.getHeight() / 2 - symbolIcon.getHeight() + 13*this.scale + offsetY * this.scale, null);
		canvas.drawBitmap(symbolIcon, 640 * this.scale + background.getWidth() / 2 - 97*this.scale - symbolIcon.getWidth(), 384 * this.scale - background.getHeight() / 2 - symbolIcon.getHeight() + 13*this.scale + offsetY * this.scale, null);
		
		for (int i = 0; i < symbols.length; i++) {
			canvas.drawBitmap(symbols[i], this.symbolX[i] * this.scale, this.symbolY[i] * this.scale + offsetY * this.scale, null);
		}
		drawPays(canvas, paint);
		
				
		closeButton.draw(canvas, paint);
	}
	
	
	/**
	 * The slot machine's pay table beside the symbols: what three, four and five of A to H pay in
	 * bets per line, and what WILD, DOUBLE, BONUS and FREE do.
	 */
	private void drawPays(Canvas canvas, Paint paint) {
		paint.setColor(0xffffffff);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setTextSize(22 * this.scale);
		for (int i = 0; i < 8; i++) {
			for (int n = 5; n >= 3; n--) {
				// Row 0 is five of a kind: for symbol 0 the baselines are at y 184, 216 and 248
				// plus offsetY, 110 units right of the symbol.
				canvas.drawText(pays[i][5 - n], (symbolX[i] + 110) * this.scale, (symbolY[i] + 28 + 32 * (5 - n) + offsetY) * this.scale, paint);
			}
		}
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(20 * this.scale);
		for (int k = 0; k < 4; k++) {
			for (int n = 0; n < 2; n++) {
				canvas.drawText(specials[k][n], (symbolX[8 + k] + 75) * this.scale, (symbolY[8 + k] + 176 + 24 * n + offsetY) * this.scale, paint);
			}
		}
		canvas.drawText(rule, 378 * this.scale, (704 + offsetY) * this.scale, paint);
	}

	private void makePays() {
		// Language 0 picks the Korean strings; every other value gets English.
		boolean korean = game.state.language == 0;
		for (int i = 0; i < 8; i++) {
			for (int n = 5; n >= 3; n--) {
				// Column n - 3 of PAY_TABLE holds the payout for n of a kind, so pays[i][0] is "5
				// x " followed by PAY_TABLE[i][2].
				pays[i][5 - n] = n + " x " + SlotBoard.PAY_TABLE[i][n - 3];
			}
		}
		// Row 8 of PAY_TABLE holds the WILD payouts for 3, 4 and 5 of a kind, used only in the
		// first special's text.
		int[] wild = SlotBoard.PAY_TABLE[8];
		specials = new String[][] {
			{ korean ? "A~H 대신" : "WILD: for A to H", "3/4/5: " + wild[0] + "/" + wild[1] + "/" + wild[2] },
			{ korean ? "3개 이상:" : "3 or more:", korean ? "더블 업" : "DOUBLE UP" },
			{ korean ? "3개 이상:" : "3 or more:", korean ? "보너스 게임" : "BONUS GAME" },
			{ korean ? "3/4/5개:" : "3/4/5:", korean ? "프리 스핀 5/10/15" : "5/10/15 FREE SPINS" } };
		rule = korean ? "첫 릴부터 이어진 라인: 라인당 베팅 x 배당" : "A line pays from the first reel on: bet per line x the table";
	}

	public boolean onTouchEvent(MotionEvent event) {
    	float x = event.getX();
    	float y = event.getY();
    	
    	int action = event.getAction();
    	
    	float lx = x / this.scale;
    	float ly = y / this.scale;
    	
    	switch (action) {
    	case MotionEvent.ACTION_DOWN:	
    		if (closeButton.onTouchDown(lx, ly)) {
 				game.volumeController.playSound(70001, 1.0f, 0);
 				game.countFrame();
 				break;
 			}
  			
 			break;
 		case MotionEvent.ACTION_UP:
 			if (closeButton.pressed) {
 				if (closeButton.onTouchUp(lx, ly)) {
 					game.closeTopOverlay();	
 				}
 				game.countFrame();
 				break;
 			}
 			break;		
 		case MotionEvent.ACTION_MOVE:
 			if (closeButton.onTouchMove(lx, ly)) {
 				game.countFrame();
 				break;
 			}
 			break;
    	}
         
        return true;
	}
}

/*
 * Shows an update notice: a confirm background with a block of text lines and one OK button. The
 * constructor loads the touch sound and the background and computes the panel bounds in design
 * units from the unscaled image. It places the button from those bounds, then builds Korean and
 * English line sets and keeps the one matching game.state.language. draw centres the lines
 * vertically inside bounds, and a completed OK tap closes the top overlay.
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
import com.obmevik.util.AppUtil;
import com.obmevik.util.BitmapTextRenderer;

public class UpdateInfoDialog {
	
	/**
	 * When null, draw paints only the background and the button.
	 */
	private String[] lines;
	
    private Context context;
    private GameThread game;
    
    private ImageButton okButton;
    private Bitmap background;
    
    private Rect bounds;
    private float scale = 1;
    
    /**
     * Design-unit spacing added between lines, on top of textSize.
     */
    private int lineGap = 5;
    private float textSize = 25.0f;
    private Paint.Align align = Paint.Align.LEFT;
    	

	public UpdateInfoDialog(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;
		loadBitmaps();
		
		//한글
		String[] l2 = new String[8];
		// The first line begins with the app's version name from AppUtil.
		l2[0] = AppUtil.getVersionName(context) + " 업데이트 정보";
		l2[1] = "";
		l2[2] = "1. 빙고 시 더블 업 게임 추가";
		l2[3] = "2. 데일리 보너스 변경";
		l2[4] = "3. 등급 및 스킬 업그레이드 비용 대폭 감소";
		l2[5] = "4. 스핀 속도 증가";
		l2[6] = "";
		l2[7] = context.getString(R.string.app_name) + "와 함께 즐거운 시간 되세요.";
		
		String[] l1 = new String[8];
		l1[0] = AppUtil.getVersionName(context) + " Update Information";
		l1[1] = "";
		l1[2] = "1. Add bingo for a double-up game.";
		l1[3] = "2. Changing daily bonus.";
		l1[4] = "3. The cost of the upgrade has been reduced.";
		l1[5] = "4. Increasing spin speed.";
		l1[6] = "";
		l1[7] = "Have a fun time with " + context.getString(R.string.app_name);
		
				  
		// Language 0 picks the Korean lines; both sets are built either way.
		if (game.state.language == 0) {
			setLines(l2, Paint.Align.LEFT);
		} else {
			setLines(l1, Paint.Align.LEFT);
		}
		
	}
	
	private void loadBitmaps() {
    	
    	//Load Sounds
    	game.volumeController.loadSound(100001, R.raw.touch);
    	
    	BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;	
		options.inSampleSize = 1; 	
		options.inPurgeable = true;
		
		Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_confirm, options);
		// Bounds come from the image before scaling, so they are in design units centred on (640,
		// 384); draw multiplies them by scale.
		bounds = new Rect(640 - image.getWidth() / 2, 384 - image.getHeight() / 2, 
				  640 + image.getWidth() / 2, 384 + image.getHeight() / 2);
		
		background = BitmapTextRenderer.scaleBitmap(this.scale, image);								
		
		createButton();
	}

	private void createButton() {
		this.okButton = new ImageButton(this.scale, context, R.drawable.bt_confirm_ok, 0, 0);						
		// The OK button's bottom sits 14 design units above the panel's bottom edge.
		this.okButton.setPosition(640 - this.okButton.bounds.width() / 2, bounds.bottom - this.okButton.bounds.height() - 14);
		this.okButton.setColor(255, 160, 64);						
	}
	
	private void releaseButton() {
		if (okButton != null) {
			okButton.release();
			okButton = null;
		}
	}
	
	public void release() {
		
		//Release sounds
		game.volumeController.unloadSound(100001);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		releaseButton();
	}
	
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(background, bounds.left * this.scale, bounds.top * this.scale, null);
		
		if (lines != null) {
			paint.setTextSize(textSize * this.scale);
			paint.setTextAlign(align);
			paint.setARGB(255, 30, 30, 30);
			
			// Left-aligned text starts 70 units inside the panel's left edge; centred text uses
			// the panel's middle.
			float dx = (bounds.left + 70) * this.scale;
			if (align == Paint.Align.CENTER) dx = bounds.centerX() * this.scale;
			// With 8 lines, textSize 25 and lineGap 5, each line takes 30 units, so the first
			// baseline is centerY + 12.5 - 120, which is 107.5 units above the centre.
			float dy = bounds.centerY() + textSize / 2 - (textSize + lineGap) / 2 * lines.length;
			dy *= this.scale;
			
			
			for (int i=0 ; i<lines.length ; i++) {			
				canvas.drawText(lines[i], dx, dy + i * (textSize + lineGap) * this.scale, paint);
			}
		}
		
		okButton.draw(canvas, paint);
	}
	
	/**
	 * Keeps the array itself, so later changes to its entries show on the next draw.
	 */
	public void setLines(String[] lines, Paint.Align align) {
		this.lines = lines;
		this.align = align;
	}
	
	public boolean onTouchEvent(MotionEvent event) {
    	//Get touch position
    	float x = event.getX();
    	float y = event.getY();
    	
    	int action = event.getAction();
    	
    	float lx = x / this.scale;
    	float ly = y / this.scale;
    	
    	/* Touch handling */
    	switch (action) {
    	case MotionEvent.ACTION_DOWN:
    		if (okButton.onTouchDown(lx, ly)) {
 				game.volumeController.playSound(100001, 1.0f, 0);
 				game.countFrame();
 				break;
 			}
  			
 			break;
 		case MotionEvent.ACTION_UP:
 			// The frame is counted whenever the OK button was pressed, even if the release falls
 			// outside it.
 			if (okButton.pressed) {
 				if (okButton.onTouchUp(lx, ly)) {
 					game.closeTopOverlay();
 				}
 				game.countFrame();
 			}
 			break;		
 		case MotionEvent.ACTION_MOVE:
 			if (okButton.onTouchMove(lx, ly)) {
 				game.countFrame();
 				break;
 			}
 			break;
    	}
         
        return true;
	}
}

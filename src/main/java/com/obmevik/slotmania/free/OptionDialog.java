/*
 * Runs the settings dialog: a close button and three toggle buttons whose pressed flags start from
 * game.state's sound, music and vibration options. Each toggle is handled on the down press. The
 * option is written to game.state and applied at once to the volume controller, the music or the
 * vibrator. Up and move actions reach only the close button, which closes the top overlay on a
 * completed tap.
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

/**
 * Settings dialog with three checkbox sprites for sound, music and vibration. Every change is
 * saved at once through saveSettings().
 */
public class OptionDialog {
	private Context context;
    private GameThread game;
    private Bitmap background;
    private float scale = 1;
    
    private ImageButton[] optionButtons;
    private ImageButton closeButton;
    
    
    public OptionDialog(float scale, Context context, GameThread game) {
		this.scale = scale;
		this.context = context;
		this.game = game;
		loadBitmaps();
	}
    
    private void loadBitmaps() {
    	
    	//Load Sounds
    	game.volumeController.loadSound(1001, R.raw.touch);
    	
    	BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;	
		options.inSampleSize = 1; 	
		options.inPurgeable = true;
		
		//Background
		Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_option, options);
		
		background = BitmapTextRenderer.scaleBitmap(this.scale, image);  
		
		createButtons();
	}

	private void createButtons() {
		this.closeButton = new ImageButton(this.scale, context, R.drawable.bt_close, 0, 0);						
		this.closeButton.setPosition((int)(640 + background.getWidth() / 2 / this.scale - this.closeButton.bounds.width()), (int)(384 - background.getHeight() / 2 / this.scale));
		this.closeButton.setColor(255, 160, 64);						
		
		// Design-unit position of the first toggle; the other two sit 71 units lower each, at y
		// 243 and 314.
		int x1 = 930, y1 = 172;
		
		optionButtons = new ImageButton[3];
		for (int i = 0; i < optionButtons.length; i++) {
			optionButtons[i] = new ImageButton(this.scale, context, R.drawable.bt_option_ok_normal, R.drawable.bt_option_ok_selected, 0);
			optionButtons[i].setPosition(x1, y1 + i * 71);	
			// The index stored in state follows the same order the touch switch uses: 0 sound, 1
			// music, 2 vibration.
			optionButtons[i].state = i;
		}
		
		// A button starts pressed only when its option equals 1; any other value leaves it
		// unpressed.
		if (game.state.soundOption == 1) optionButtons[0].pressed = true;		
		if (game.state.musicOption == 1) optionButtons[1].pressed = true;
		if (game.state.vibrationOption == 1) optionButtons[2].pressed = true;
	}
	
	private void releaseButtons() {
		if (closeButton != null) {
			closeButton.release();
			closeButton = null;
		}
		
		if (optionButtons != null) {
			for	(int i = 0; i < optionButtons.length; i++) {
				optionButtons[i].release();
				optionButtons[i] = null;
			}
			optionButtons = null;
		}
	}
    
	public void release() {
		
		//Release sounds
		game.volumeController.unloadSound(1001);
		
		if (background != null) {
			background.recycle();
			background = null;
		}
		
		releaseButtons();		
	}
	
    public void draw(Canvas canvas, Paint paint) {
    	canvas.drawBitmap(background, 640 * this.scale - background.getWidth() / 2, 384 * this.scale - background.getHeight() / 2, null);
    	
    	closeButton.draw(canvas, paint);
    	
    	for (ImageButton button : optionButtons) {
    		button.draw(canvas, paint);
    	}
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
    		if (closeButton.onTouchDown(lx, ly)) {
 				game.volumeController.playSound(1001, 1.0f, 0);
 				game.countFrame();
 				break;
 			}
    		
    		// Toggles are tried in order 0 to 2, and the loop stops at the first that reacts, so
    		// one press changes at most one option.
    		for	(int i = 0; i < optionButtons.length; i++) {
    			// A true onTouchDown turns the option on; otherwise onTouchUp is tried at the same
    			// point, and a true result turns it off, so both directions happen on the down
    			// press.
    			if (optionButtons[i].onTouchDown(lx, ly)) {    				
    				switch (i) {
    				case 0:
    					game.state.soundOption = 1;
    					// volumeController.enabled is set before the click is played, so the confirming click
    					// is heard.
    					game.volumeController.enabled = true;
    					game.volumeController.playSound(1001, 1.0f, 0);
						break;
    				case 1:
    					game.state.musicOption = 1;
    					game.volumeController.playSound(1001, 1.0f, 0);
    					// Music is restarted for the current game state right after its flag is
    					// set to 1.
    					game.playMusic(game.getState());
    					
						break;
    				case 2:    					
    					game.state.vibrationOption = 1;
    					// Vibrates for 200 ms as feedback when vibration is switched on.
    					game.vibrator.vibrate(200);
						break;
					}
    				// Saving comes after the switch, so the stored settings include the flag just
    				// changed.
    				game.saveSettings();
    				game.countFrame();
    				break;
    			} else if (optionButtons[i].onTouchUp(lx, ly)) {
    				switch (i) {
    				case 0:
    					game.state.soundOption = 0;
    					// With the controller disabled, no click is played when sound is switched
    					// off.
    					game.volumeController.enabled = false;
						break;
    				case 1:
    					game.state.musicOption = 0;
    					game.stopMusic();
						break;
    				case 2:    					
    					game.state.vibrationOption = 0;
						break;
					}
    				game.saveSettings();
    				game.countFrame();
    				break;
    			}
    		}
    		break;
 		// Toggles are not handled on up, only the close button.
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

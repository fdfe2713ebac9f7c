/*
 * Runs the daily bonus screen: it loads sounds and scaled bitmaps, then draws either the reward
 * grid with the current day highlighted or a message view. Pressing the bonus button disables it
 * and starts a DailyBonusRequest thread. handleResult turns a SUCCESS reply into a
 * DailyBonusRewardTask thread and a FAIL reply into the message view. showMessage and
 * confirmButton.visible are written from those threads and read by draw. Positions are set in a
 * 1280 by 768 layout space and multiplied by scale.
 */
package com.obmevik.slotmania.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.obmevik.gallery.ImageButton;
import com.obmevik.slotmania.netty.Slotmania;
import com.obmevik.util.BitmapTextRenderer;

public class DailyBonusScreen {
    private Bitmap bgBitmap;
    private Bitmap aniBitmap;
    private ImageButton dailyBonusButton;
    /**
     * Package-visible so the request thread can reveal it when connecting fails.
     */
    ImageButton confirmButton;
    /**
     * Converts layout units to screen pixels; onTouch divides touch coordinates by it to go the
     * other way.
     */
    private float scale = 1f;    
    /**
     * Makes draw show the message view instead of the grid; it is only ever set to true here.
     */
    boolean showMessage = false;
    Context context;
    GameThread game;
    
    public DailyBonusScreen(float scale, Context context, GameThread game) {
        this.scale = scale;
        this.context = context;
        this.game = game;        
        loadResources();
    }
    
    private void loadResources() {
        // Sound slots: 0 for touches, 1 with coin rewards, 2 with gem rewards and 3 with item
        // rewards.
        game.volumeController.loadSound(0, R.raw.touch);
        game.volumeController.loadSound(1, R.raw.ting);
        game.volumeController.loadSound(2, R.raw.gem);
        game.volumeController.loadSound(3, R.raw.bonus);
        
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores the background without alpha. The animation bitmap below is decoded with
        // default options.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 1;
        options.inPurgeable = true;
                
        Bitmap temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_daily_bonus, options);
        bgBitmap = BitmapTextRenderer.scaleBitmap(scale, temp);
        
        temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ani_daily_bonus);
        aniBitmap = BitmapTextRenderer.scaleBitmap(scale, temp);
        
        createButtons();
    }
    
    private void createButtons() {
        dailyBonusButton = new ImageButton(scale, context, R.drawable.bt_daily_bonus_ok, 0, 0);
        // Centred at x 640, with the button's bottom 3 units above the background's bottom edge.
        // bgBitmap is already scaled, so its half height is divided by scale to get layout units,
        // which means the background must be loaded first. At scale 0.5 a 300 px background gives
        // 384 + 300, so 684 minus the button height minus 3.
        dailyBonusButton.setPosition((int) (640f - dailyBonusButton.bounds.width() / 2),
                (int) (384f + (bgBitmap.getHeight() / 2) / scale - dailyBonusButton.bounds.height() - 3f));
        dailyBonusButton.setColor(255,160,64);
        
        confirmButton = new ImageButton(scale, context, R.drawable.bt_confirm_ok, 0, 0);
        // Centred horizontally with its bottom 160 units above the 768-unit bottom edge; it stays
        // hidden until a failure shows it.
        confirmButton.setPosition(640 - confirmButton.bounds.width() / 2, 
                768 - confirmButton.bounds.height() - 160);
        confirmButton.setColor(255,160,64);
        confirmButton.visible = false;
    }
    
    /**
     * Fields are nulled so a second call skips them.
     */
    private void releaseButtons() {
        if (dailyBonusButton != null) {
            dailyBonusButton.release();
            dailyBonusButton = null;
        }

        if (confirmButton != null) {
            confirmButton.release();
            confirmButton = null;
        }
    }
    
    // Gives the reward for the current day of the bonus cycle
    final void grantReward() {
        // The counter value picks the reward: 0 to 9 cover two rows of five days, and any other
        // value grants nothing. Cases that credit itemCounts slot 3 or 4 also set the matching
        // flag and call saveItems. Coin and gem cases don't call saveItems here.
        switch ((int) game.dailyBonus.getValue()) {
        case 0:
            game.volumeController.playSound(1, 1f, 0);
            game.addCoins(100L);
            break;
        case 1:
            game.volumeController.playSound(2, 1f, 0);
            game.addGems(2L);
            break;
        case 2:
            game.volumeController.playSound(3, 1f, 0);
            game.itemCounts.get(3).add(300L);
            game.itemStates.get(3).setValue(1L);
            game.saveItems();
            break;
        case 3:
            game.volumeController.playSound(3, 1f, 0);
            game.itemCounts.get(4).add(200L);
            game.itemStates.get(4).setValue(1L);
            game.saveItems();
            break;
        case 4:
            game.volumeController.playSound(3, 1f, 0);
            game.itemCounts.get(3).add(500L);
            game.itemStates.get(3).setValue(1L);
            game.saveItems();
            break;
        case 5:
            game.volumeController.playSound(1, 1f, 0);
            game.addCoins(600L);
            
            break;
        case 6:
            game.volumeController.playSound(2, 1f, 0);
            game.addGems(7L);
            break;
        case 7:
            game.volumeController.playSound(3, 1f, 0);
            game.itemCounts.get(3).add(800L);
            game.itemStates.get(3).setValue(1L);
            game.saveItems();
            break;
        case 8:
            game.volumeController.playSound(3, 1f, 0);
            game.itemCounts.get(4).add(450L);
            game.itemStates.get(4).setValue(1L);
            game.saveItems();
            break;
        case 9:
            game.volumeController.playSound(3, 1f, 0);
            game.itemCounts.get(3).add(1000L);
            game.itemStates.get(3).setValue(1L);
            game.saveItems();
            break;
        }
    }
    
    /**
     * grantReward, the toast and the state change all run on a new thread, not on the caller's.
     */
    private void grantRewardAsync() {
        new Thread(new DailyBonusRewardTask(this)).start();
    }

    /**
     * Closes the client if there is one and frees sounds, bitmaps and buttons. draw and onTouch
     * use the nulled fields, so they must not run afterwards.
     */
    public void release() {
        if (game.client != null)
            game.client.close();
        game.volumeController.release();
        
        if (bgBitmap != null) {
            bgBitmap.recycle();
            bgBitmap = null;
        }

        if (aniBitmap != null) {
            aniBitmap.recycle();
            aniBitmap = null;
        }
        
        releaseButtons();
    }

    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        
        if (showMessage) {
            paint.setTextSize(30f*scale);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setARGB(255, 255, 255, 255);
            // The string id is a base plus the language, so each language's text must sit at
            // consecutive ids in the same order.
            String mesg = context.getString(R.string.result_msg_start + game.state.language);
                 
            // The button is drawn first, so the text lines lie on top of it.
            confirmButton.draw(canvas, paint);
           
            if (mesg != null && mesg.length() > 0) {
                // A limit of 0 drops trailing empty strings, so newlines at the end of the message
                // do not count as lines when centring.
                String[] tokens = mesg.split("\n", 0);
                if (tokens == null || tokens.length == 0)
                   return;
                paint.setARGB(255, 255, 255, 255);
                // Lines are centred vertically around the middle of the screen
                for (int i=0; i < tokens.length; ++i) {
                    // With three lines, 3 * 40 / 2 is 60, so the baselines fall at 354, 394 and
                    // 434 layout units before scaling.
                    canvas.drawText(tokens[i], scale * 640f, (414f + i * 40 - (tokens.length) * 40 / 2) * scale, paint);
                }
            }
            
        } else {
            // The background is centred on the scaled point (640, 384) by subtracting half its
            // pixel size. The highlight below moves 219 units per column and 260 per row: value 7
            // gives column 2 and row 1, so x = 71 + 438 = 509 and y = 109 + 260 = 369 before
            // scaling.
            canvas.drawBitmap(bgBitmap, scale * 640f - (bgBitmap.getWidth() / 2), 
                        scale * 384f - (bgBitmap.getHeight() / 2), null);
            // Highlight the current day in the 5-column grid
            canvas.drawBitmap(aniBitmap, (71L + 219L * (game.dailyBonus.getValue() % 5L)) * scale , (109L + 260L * (game.dailyBonus.getValue() / 5L) ) * scale, null);
            dailyBonusButton.draw(canvas, paint);
            
        }
    }

    /**
     * Any result other than SUCCESS or FAIL is ignored. The bonus button then stays disabled and
     * the grid stays on screen.
     */
    public void handleResult(com.obmevik.slotmania.netty.Slotmania$Protocol message) {
        com.obmevik.slotmania.netty.Slotmania$Result result = message.getMsgServer().getResult();
        switch (result) {
        case SUCCESS:
            grantRewardAsync();
            break;
        case FAIL:
            showMessage = true;
            confirmButton.visible = true;
            game.countFrame();
            break;
        default:
            break;
        }
    }
    
    /**
     * Offers each event to the bonus button first and to the confirm button only if the bonus
     * button does not take it. It always reports the event as consumed.
     */
    public boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        float fixedX = x / scale;
        float fixedY = y / scale;
        
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            if (dailyBonusButton.onTouchDown(fixedX, fixedY)) {
                // Disabled before the request thread starts, and nothing in this class enables it
                // again.
                dailyBonusButton.enabled = false;
                
                game.volumeController.playSound(0, 1f, 0);
                game.countFrame();
                requestBonusAsync();
            } else if (confirmButton.onTouchDown(fixedX, fixedY)){
                game.volumeController.playSound(0, 1f, 0);
                game.countFrame();
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (dailyBonusButton.onTouchMove(fixedX, fixedY)) {
                game.countFrame();
            } else if (confirmButton.onTouchMove(fixedX, fixedY)) {
                game.countFrame();
            }
            break;
        case MotionEvent.ACTION_UP:
            // Releasing the bonus button only redraws, because the request already started on
            // touch-down.
            if (dailyBonusButton.pressed) {
                dailyBonusButton.onTouchUp(fixedX, fixedY);
                game.countFrame();
            } else if (confirmButton.pressed) {
                // The exit message is sent only when onTouchUp accepts the release.
                if (confirmButton.onTouchUp(fixedX, fixedY))
                    game.sendExitMessage();
            }
            break;
        }
        
        return true;
    }
    
    /**
     * Runs the request on its own thread, so connecting and writing do not block the touch handler
     * that calls this.
     */
    public void requestBonusAsync() {
        Thread thread = new Thread(new DailyBonusRequest(this));
        thread.start();
    }    
}

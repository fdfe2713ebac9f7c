/*
 * Runs a pick-a-card bonus game of up to five rounds, drawing in design units centred on (640,
 * 384) that scale maps to screen pixels. A tap on a card sets selectedIndex, shuffles the values 1
 * to 5 into picks, reveals all cards and starts BonusResultTask. That task scores the chosen value
 * and then opens the next round or ends the game. It and BonusFrameTask change zoom, frameCount,
 * selectedIndex, picks and pickCount from their own threads and request redraws through
 * game.countFrame. release stops the frame clock and frees the sounds, bitmaps and buttons, so
 * draw and onTouchEvent must not follow it.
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
import com.obmevik.util.SecureCounter;

import java.util.ArrayList;

public class BonusGameView {
    private static final int NUMBER_OF_CHOICES = 5;

    private Bitmap background;
    private Bitmap titleImage;
    private Bitmap selectIcon;
    private Bitmap[] normalFrames;
    private Bitmap[] selectedFrames;
    private Bitmap[] digitFrames;

    /**
     * Ratio from design units to screen pixels: bitmaps are pre-scaled by it and touch points are
     * divided by it.
     */
    private float scale = 1.0f;
    int frameCount;
    private ImageButton ruleButton;
    private ImageButton rankButton;
    /**
     * Index of the card chosen this round, or -1 while the player may still choose.
     */
    int selectedIndex = -1;
    /**
     * Scale factor for the bonus score digits, set to 2.0 on a score and eased back to 1.0 by
     * BonusFrameTask.
     */
    float zoom = 1.0f;
    boolean running;

    ImageButton[] choiceButtons;
    /**
     * Raw list of SecureCounter values where entry i is the value under card i; it is empty
     * between rounds.
     */
    ArrayList picks = new ArrayList();
    /**
     * Zero-based round number; draw shows it plus one, and BonusResultTask finishes the game after
     * the round where it is 4.
     */
    SecureCounter pickCount = new SecureCounter(0);

    GameThread game;
    private Context context;

    public BonusGameView(float scale, Context context, GameThread game) {
        this.scale = scale;
        this.context = context;
        this.game = game;
        loadBitmaps();

        game.bonusScore.setValue(0);

        startFrameThread();
    }

    private boolean isPicked(int n) {
        // Linear scan of picks for value n, which pickRandomSymbols uses to reject repeats.
        boolean result = false;
        for (int i = 0; i < picks.size(); i++) {
            if (n == ((SecureCounter)picks.get(i)).getValue()) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void loadBitmaps() {
        // Sound ids 50001 to 50006 are registered here and unloaded again in release.
        game.volumeController.loadSound(50001, R.raw.touch);
        game.volumeController.loadSound(50002, R.raw.card_open);
        game.volumeController.loadSound(50003, R.raw.change);
        game.volumeController.loadSound(50004, R.raw.plus);
        game.volumeController.loadSound(50005, R.raw.assa);
        game.volumeController.loadSound(50006, R.raw.kkwang);

        // These options apply only to the background, select icon and title decodes; the frame
        // arrays use default decoding.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 1;
        options.inPurgeable = true;

        // Frames 0 to 4 show values 1 to 5, frame 5 the special pick and frame 6 a pick within the
        // limit; each loop adds i to the first resource id.
        normalFrames= new Bitmap[7];
        for (int i = 0; i < normalFrames.length; i++) {
            Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_bonus_game_normal0 + i );
            normalFrames[i] = BitmapTextRenderer.scaleBitmap(scale, img);
        }

        selectedFrames = new Bitmap[7];
        for (int i = 0; i < selectedFrames.length; i++) {
            Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_bonus_game_select0 + i);
            selectedFrames[i] = BitmapTextRenderer.scaleBitmap(scale, img);
        }

        digitFrames = new Bitmap[10];
        for (int i = 0; i < digitFrames.length; i++) {
            Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.title_num0 + i);
            digitFrames[i] = BitmapTextRenderer.scaleBitmap(scale, img);
        }

        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_bonus_game, options);
        background = BitmapTextRenderer.scaleBitmap(scale, bmp);

        bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_bonus_game_select, options);
        selectIcon = BitmapTextRenderer.scaleBitmap(scale, bmp);

        bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.txt_bonus_game, options);
        titleImage = BitmapTextRenderer.scaleBitmap(scale, bmp);

        // Button placement reads the scaled background size, so it must follow the background
        // decode.
        createButtons();
    }

    final boolean isSpecialPick(int n) {
        // True only from the second round on, and only for value 5; BonusResultTask then doubles
        // the score.
        return (pickCount.getValue() > 0) && (n == 5);
    }

    private void createButtons() {
        ruleButton = new ImageButton(scale, context, R.drawable.bt_bonus_game_rule, 0, 0);
        // Dividing the scaled background size by scale gives design units, which puts this button
        // at the background's top right, 12 units in from the right edge.
        ruleButton.setPosition((int)(background.getWidth() / 2 / scale + 640.0f - ruleButton.bounds.width() - 12.0f), (int)(384.0f - background.getHeight() / 2 / scale) + ruleButton.bounds.height() / 2 + 3);
        ruleButton.setColor(255, 160, 64);

        // The rank image is chosen by offset from the class.
        rankButton = new ImageButton(scale, context, R.drawable.img_bonus_rank0 + (int) game.currentClass(), 0, 0);
        // Placed 20 units in from the background's bottom left corner.
        rankButton.setPosition((int)(640.0f - background.getWidth() / 2 / scale + 20.0f), (int)(background.getHeight() / 2 / scale + 384.0f) - rankButton.bounds.height() - 20);
        rankButton.setColor(255, 160, 64);
        // Class 4 gets a disabled rank button, matching the check in onTouchEvent that opens the
        // rank overlay only below 4.
        if (game.currentClass() == 4) rankButton.enabled = false;

        choiceButtons = new ImageButton[NUMBER_OF_CHOICES];
        for (int i = 0; i < choiceButtons.length; i++) {
            choiceButtons[i] = new ImageButton(scale, context,
                    R.drawable.bt_bonus_game,
                    R.drawable.bt_bonus_game_selected, 0);
            // A row of five cards of width w with 30-unit gaps spans 5w + 120, so starting at 640
            // - 2.5w - 60 centres it; each later card moves right by w + 30.
            choiceButtons[i].setPosition((int)(640.0f - choiceButtons[i].bounds.width() * 2.5f - 60.0f) + (choiceButtons[i].bounds.width() + 30) * i, 304);
            choiceButtons[i].state = i;
        }
    }

    // From the second round on, picks up to the round number end the bonus game.
    final boolean isWithinLimit(int n) {
        boolean result = false;

        // pickCount 0 matches no case, so the first round has no losing value; with pickCount 3, n
        // of 1 to 3 returns true and 4 or 5 false.
        switch ((int)pickCount.getValue()) {
            case 1:
                if (n <= 1) result = true;
                break;
            case 2:
                if (n <= 2) result = true;
                break;
            case 3:
                if (n <= 3) result = true;
                break;
            case 4:
                if (n <= 4) result = true;
                break;
        }
        return result;
    }

    private void recycleButtons() {
        if (ruleButton != null) {
            ruleButton.release();
            ruleButton = null;
        }
        if (rankButton != null) {
            rankButton.release();
            rankButton = null;
        }
        if (choiceButtons != null) {
            for (int i = 0; i < choiceButtons.length; i++) {
                choiceButtons[i].release();
                choiceButtons[i] = null;
            }
            choiceButtons = null;
        }
    }

    private void pickRandomSymbols() {
        // Fills picks with a random order of 1 to 5 by retrying duplicates, and card i then shows
        // picks.get(i). The loop also stops if game.isActive() turns false.
        for (int i = 0; game.isActive() && i < NUMBER_OF_CHOICES; ) {
            // Scaling by 100000 and taking the remainder mod 5 gives 0 to 4, plus 1 gives 1 to 5;
            // for example 0.123456 becomes 12345.6, remainder 0.6, int 0, value 1.
            int n = (int)(Math.random() * 100000 % NUMBER_OF_CHOICES) + 1;
            if (!isPicked(n)) {
                picks.add(new SecureCounter(n));
                i++;
            }
        }

        game.volumeController.playSound(50002, 1.0f, 0);
        // Marking every card pressed makes draw reveal all five values, not just the chosen one.
        for (int j = 0; j < NUMBER_OF_CHOICES; j++) {
            choiceButtons[j].pressed = true;
        }
        game.countFrame();
    }

    private void startResultThread() {
        // Each selection starts one BonusResultTask, which sleeps 700 ms before scoring.
        new Thread(new BonusResultTask(this)).start();
    }

    private void startFrameThread() {
        frameCount = 0;
        running = true;

        new Thread(new BonusFrameTask(this)).start();
    }

    public void release() {
        // Cleared first so BonusFrameTask stops at its next loop check.
        running = false;
        game.volumeController.unloadSound(50001);
        game.volumeController.unloadSound(50002);
        game.volumeController.unloadSound(50003);
        game.volumeController.unloadSound(50004);
        game.volumeController.unloadSound(50005);
        game.volumeController.unloadSound(50006);

        if (picks != null) {
            picks.clear();
            picks = null;
        }

        if (normalFrames != null) {
            for (int i = 0; i < normalFrames.length; i++) {
                normalFrames[i].recycle();
                normalFrames[i] = null;
            }
            normalFrames = null;
        }

        if (selectedFrames != null) {
            for (int i = 0; i < selectedFrames.length; i++) {
                selectedFrames[i].recycle();
                selectedFrames[i] = null;
            }
            selectedFrames = null;
        }

        if (digitFrames != null) {
            for (int i = 0; i < digitFrames.length; i++) {
                digitFrames[i].recycle();
                digitFrames[i] = null;
            }
            digitFrames = null;
        }

        if (background != null) {
            background.recycle();
            background = null;
        }

        if (selectIcon != null) {
            selectIcon.recycle();
            selectIcon = null;
        }

        if (titleImage != null) {
            titleImage.recycle();
            titleImage = null;
        }
        recycleButtons();
    }

    public void draw(Canvas canvas, Paint paint) {

        canvas.drawBitmap(background,
                640.0f * scale - background.getWidth() / 2,
                384.0f * scale - background.getHeight() / 2, null);

        // Shows the one-based round number beside a fixed 5, the number of rounds.
        BitmapTextRenderer.drawNumber(canvas, paint, digitFrames,
                "" + (pickCount.getValue() + 1),
                292.0f * scale, 231.0f * scale,
                Paint.Align.CENTER);

        BitmapTextRenderer.drawNumber(canvas, paint, digitFrames,
                "5",
                347.0f * scale, 231.0f * scale,
                Paint.Align.CENTER);

        // The title shows in the second half of each 100-tick cycle until a card is chosen, so it
        // blinks.
        if (selectedIndex == -1 && (frameCount % 100) >= 50) {
            canvas.drawBitmap(titleImage, 640.0f * scale - titleImage.getWidth() / 2,
                    384.0f * scale - 156.0f * scale, null);
        }

        ruleButton.draw(canvas, paint);
        rankButton.draw(canvas, paint);

        for (ImageButton btn : choiceButtons) {
            btn.draw(canvas,  paint);
        }

        // Stops at the first unpressed card, so nothing is revealed before a pick; after a pick
        // every card is pressed.
        for (int i = 0; i < NUMBER_OF_CHOICES && choiceButtons[i].pressed; i++) {
            // Value 1 to 5 maps to frame 0 to 4 unless an override applies; in round 2, value 5
            // shows frame 5 and value 1 shows frame 6.
            int n = (int)((SecureCounter)picks.get(i)).getValue() - 1;
            if (isSpecialPick((int)((SecureCounter)picks.get(i)).getValue())) {
                n = 5;
            }
            else if (isWithinLimit((int)((SecureCounter)picks.get(i)).getValue())) {
                n = 6;
            }

            if (i == selectedIndex) {
                // The select icon and the chosen card's frame are both centred on the button using
                // the icon's size.
                canvas.drawBitmap(selectIcon,
                        choiceButtons[i].scaledBounds.centerX() - selectIcon.getWidth() / 2,
                        choiceButtons[i].scaledBounds.centerY() - selectIcon.getHeight() / 2, null);
                canvas.drawBitmap(selectedFrames[n],
                        choiceButtons[i].scaledBounds.centerX() - selectIcon.getWidth() / 2,
                        choiceButtons[i].scaledBounds.centerY() - selectIcon.getHeight() / 2, null);
            }
            else {
                canvas.drawBitmap(normalFrames[n],
                        choiceButtons[i].scaledBounds.left, choiceButtons[i].scaledBounds.top, null);
            }
        }
        // The bonus score is drawn enlarged by zoom, which jumps to 2.0 when points are scored.
        BitmapTextRenderer.drawScaledNumber(canvas, paint, digitFrames,
                "" + game.bonusScore.getValue(),
                1017.0f * scale, 540.0f * scale,
                Paint.Align.CENTER, zoom);
    }

    public boolean onTouchEvent(MotionEvent event) {

        float px = event.getX();
        float py = event.getY();
        int act = event.getAction();

        // Touch coordinates are converted back to design units so they compare against button
        // positions.
        px /= scale;
        py /= scale;

        switch (act) {
            case MotionEvent.ACTION_DOWN:
                if (ruleButton.onTouchDown(px, py)) {
                    game.volumeController.playSound(50001, 1.0f, 0);
                    game.countFrame();
                }
                else if (rankButton.onTouchDown(px, py)) {
                    game.volumeController.playSound(50001, 1.0f, 0);
                    game.countFrame();
                }
                else {
                    // Cards react only while selectedIndex is -1; BonusResultTask sets it back to
                    // -1 for the next round.
                    if (selectedIndex == -1) {
                        for (int i = 0; i< choiceButtons.length; i++) {
                            if (choiceButtons[i].onTouchDown(px, py)) {
                                choiceButtons[i].pressed = false;
                                game.volumeController.playSound(50001, 1.0f, 0);
                                selectedIndex = i;

                                pickRandomSymbols();
                                startResultThread();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (ruleButton.onTouchMove(px, py)) game.countFrame();
                else if (rankButton.onTouchMove(px, py)) game.countFrame();
                break;
            case MotionEvent.ACTION_UP:
                if (ruleButton.onTouchUp(px, py)) {
                    game.openOverlay(51000);
                    game.countFrame();
                }
                else if (rankButton.onTouchUp(px, py)) {
                    if (game.currentClass() < 4) game.openOverlay(20000);
                    game.countFrame();
                }
                break;
        }
        return true;
    }
}

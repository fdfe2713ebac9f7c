/*
 * Models one slot-machine reel as a column of rowCount+2 cells, each holding a symbol image and a
 * screen rectangle, clipped to a window when drawn. setSymbols sizes the cells from the first
 * symbol image and calls fillCells. After that, each advance scrolls the cells and recycles the
 * cell that leaves the window through appendCell. advance also walks the reverse, settle, brake,
 * pause, bounce and run phases, and updateFrame then accelerates. The cells list is locked while
 * it is scrolled, recycled or drawn, and the row accessors skip one spare cell at each end.
 */
package com.obmevik.slotmania.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import java.util.ArrayList;

public class Reel {
    public int reelIndex;
    public int rowCount;
    /**
     * Reel window in scaled pixels. Cells are clipped to it when drawn, and a cell with no
     * vertical overlap gets recycled.
     */
    public RectF bounds;
    private int symbolWidth;
    private int symbolHeight;
    /**
     * Rest edge of cell 0: its bottom on normal reels and its top on inverted ones, one symbol
     * height outside the centred block of visible rows.
     */
    private float baseY;
    /**
     * Pixels per advance step, kept between minSpeed (equal to scale) and maxSpeed (half a symbol
     * height, set by fillCells), and changed by acceleration (0.5 × scale).
     */
    public float speed;
    public float maxSpeed;
    public float minSpeed;
    public float acceleration;
    /**
     * Cells still to recycle before braking. resetSpin seeds it with 1 to 5, and scroll counts it
     * down only while no bounce runs.
     */
    public int remainingSteps;
    /**
     * Overshoot steps left after braking. advance spends two per call at double speed while more
     * than one remains.
     */
    public int settleSteps;
    /**
     * accelerate waits pauseTimer calls before each speed-up, and each speed-up shortens the next
     * wait by one. Starting from 10, the waits go 10, 9, 8 and down to none.
     */
    public int pauseLength;
    public int pauseTimer;
    /**
     * Backward steps after settling, set to 30; the last one snaps all cells to the grid with
     * layoutCells.
     */
    public int reverseSteps;
    public boolean braking;
    private boolean inverted;
    public boolean hidden;
    /**
     * pickSymbol reads these as running totals per symbol index, with the last entry giving the
     * roll range; when null, every pick is symbol 0.
     */
    public int[] weights;
    /**
     * Holds rowCount+2 ReelCell2 entries; index 0 is the leading cell, the next to leave the
     * window.
     */
    private ArrayList cells;
    private SpinMode spinMode;
    public int bounceTicks;
    /**
     * Symbol of the newest cell. If it belongs to a chain not yet at its last step, the next cell
     * takes the following symbol in the list, so chains stay whole.
     */
    public ReelSymbol lastSymbol;
    public ReelSymbol specialSymbol;
    /**
     * When set and weights exist, every pick returns it and skips the repeat check.
     */
    public ReelSymbol forcedSymbol;
    public boolean locked;
    public boolean showBackground;
    public boolean showFrame;
    /**
     * Sum of scroll distances, truncated to an int at each addition; the shown code reads it only
     * in the debug log.
     */
    public int distanceMoved;
    private Bitmap backgroundBitmap;
    private Bitmap frameBitmap;
    private Bitmap overlayBitmap;
    public boolean resetPending;
    public boolean specialEnabled;
    public int specialChance;
    /**
     * Indexed row+1 like the visible cells. All entries start true, and a false row is darkened
     * when the frame is drawn.
     */
    private boolean[] highlighted;
    public int pauseTicks;
    public ArrayList symbols;

    /**
     * Scales the window coordinates by scale. draw does nothing until setSymbols has stored a
     * symbol list.
     */
    public Reel(float scale, int reelIndex, int rowCount, float left, float top, float right, float bottom, Bitmap background, Bitmap frame, Bitmap overlay) {
        spinMode = SpinMode.NORMAL;
        locked = false;
        showBackground = false;
        showFrame = true;
        resetPending = false;
        specialEnabled = false;
        braking = false;
        inverted = false;
        hidden = false;
        weights = null;
        backgroundBitmap = null;
        frameBitmap = null;
        overlayBitmap = null;
        cells = null;
        symbols = null;
        this.reelIndex = reelIndex;
        this.rowCount = rowCount;
        bounds = new RectF(left * scale, top * scale, right * scale, bottom * scale);
        backgroundBitmap = background;
        frameBitmap = frame;
        overlayBitmap = overlay;
        cells = new ArrayList<>((rowCount + 1) + 1);
        highlighted = new boolean[(rowCount + 1) + 1];
        for (int i = 0; i < highlighted.length; i++) {
            highlighted[i] = true;
        }
        minSpeed = scale * 1.0f;
        acceleration = 0.5f * scale;
    }

    // Vertical overlap of two rectangles, measured on the shorter one
    private float overlapHeight(RectF r1, RectF r2) {
        // After this swap r1 is the shorter rectangle, or the second argument when the heights are
        // equal.
        if (!(r1.height() < r2.height())) {
            RectF tmp = r1;
            r1 = r2;
            r2 = tmp;
        }
        if (r1.top == r2.top && r1.bottom == r2.bottom) {
            return r1.height();
        }
        // Example: a cell spanning 90 to 150 against a window spanning 100 to 400 overlaps by
        // min(60, 50) = 50.
        if (r1.bottom >= r2.top && r1.bottom <= r2.bottom) {
            return Math.min(r1.height(), r1.bottom - r2.top);
        }
        if (r1.top > r2.bottom || r1.top < r2.top) {
            return 0.0f;
        }
        // Example: a cell spanning 380 to 440 against a window ending at 400 overlaps by 20.
        return Math.min(r1.height(), r2.bottom - r1.top);
    }

    /**
     * A positive distance moves cells down on normal reels and up on inverted ones; advance passes
     * negative values to roll back.
     */
    private void scroll(float distance) {
        distanceMoved += distance;
        synchronized (cells) {
            for (int i = 0; i < cells.size(); i++) {
                ReelCell2 cell = (ReelCell2) cells.get(i);
                if (inverted) {
                    cell.bounds.top -= distance;
                    cell.bounds.bottom -= distance;
                } else {
                    cell.bounds.top += distance;
                    cell.bounds.bottom += distance;
                }
            }
        }
        // Once the first cell has left the reel window, recycle it
        if (settleSteps == 0 && reverseSteps == 0) {
            if (overlapHeight(((ReelCell2) cells.get(0)).bounds, bounds) == 0.0f) {
                appendCell();
                if (bounceTicks == 0 && remainingSteps > 0) {
                    remainingSteps = Math.max(0, remainingSteps - 1);
                }
            }
        }
    }

    // Swaps the first and last images of multi-cell symbols for inverted reels
    private void linkSharedFrames() {
        // Chain members must follow their head in the list. The head takes the image at i+1 or
        // i+2, and the tail gets the saved head image, so X, Y, Z becomes Z, Y, X. Chains longer
        // than three are left unchanged.
        Bitmap anchor = null;
        for (int i = 0; i < symbols.size(); i++) {
            ReelSymbol sym = (ReelSymbol) symbols.get(i);
            switch (sym.chainLength) {
                case 2:
                    if (sym.chainStep == 0) {
                        anchor = sym.image;
                        sym.image = ((ReelSymbol) symbols.get(i + 1)).image;
                    } else if (sym.chainStep == 1) {
                        sym.image = anchor;
                    }
                    break;
                case 3:
                    if (sym.chainStep == 0) {
                        anchor = sym.image;
                        sym.image = ((ReelSymbol) symbols.get(i + 2)).image;
                    } else if (sym.chainStep == 2) {
                        sym.image = anchor;
                    }
                    break;
            }
        }
    }

    /**
     * Does what resetMotion does, and also restarts the run with 1 to 5 steps and clears the
     * pending flag. advance calls it first whenever resetPending is set.
     */
    private void resetSpin() {
        pauseTicks = 0;
        bounceTicks = 0;
        settleSteps = 0;
        reverseSteps = 0;
        speed = maxSpeed;
        // Example: 7342.9 % 5 gives 2.9, which truncates to 2; adding 1 gives a run of 3 cells.
        remainingSteps = ((int) ((Math.random() * 10000.0d) % 5.0d)) + 1;
        resetPending = false;
    }

    /**
     * Drops the leading cell and adds a new one past the trailing cell, continuing an unfinished
     * chain before picking a fresh symbol.
     */
    private void appendCell() {
        ReelSymbol nextSymbol;
        synchronized (cells) {
            ((ReelCell2) cells.remove(0)).bounds = null;
            // A symbol ends its chain when chainLength is 0 or less, or when chainStep is the last
            // step.
            if (lastSymbol == null || lastSymbol.chainLength <= 0 || lastSymbol.chainStep >= lastSymbol.chainLength - 1) {
                // The special symbol can appear only while braking below 30% of maxSpeed, with a
                // chance of specialChance in 100 (a roll from 0 to 99).
                if (specialEnabled && braking && speed < this.maxSpeed * 0.3f && ((int) ((Math.random() * 100000.0d) % ((double) 100))) < specialChance) {
                    nextSymbol = specialSymbol;
                } else {
                    nextSymbol = pickSymbol();
                }
            } else {
                // Continuation relies on index being the symbol's position in symbols.
                nextSymbol = (ReelSymbol) symbols.get(lastSymbol.index + 1);
            }
            RectF newBounds;
            if (inverted) {
                // After the removal the trailing cell sits at index rowCount. The new cell abuts
                // it, below on inverted reels and above on normal ones.
                newBounds = new RectF(bounds.centerX() - (symbolWidth / 2), ((ReelCell2) cells.get((rowCount + 1) - 1)).bounds.bottom, bounds.centerX() + (symbolWidth / 2), ((ReelCell2) cells.get((rowCount + 1) - 1)).bounds.bottom + symbolHeight);
            } else {
                newBounds = new RectF(bounds.centerX() - (symbolWidth / 2), ((ReelCell2) cells.get((rowCount + 1) - 1)).bounds.top - symbolHeight, bounds.centerX() + (symbolWidth / 2), ((ReelCell2) cells.get((rowCount + 1) - 1)).bounds.top);
            }
            cells.add(new ReelCell2(nextSymbol, newBounds));
            lastSymbol = nextSymbol;
        }
    }

    // Weighted random pick; symbols that may not repeat are re-rolled while visible
    private ReelSymbol pickSymbol() {
        // Symbol 0 is the result when weights is null.
        ReelSymbol picked = (ReelSymbol) symbols.get(0);
        if (weights != null) {
            if (forcedSymbol != null) {
                picked = forcedSymbol;
            } else {
                // Example: weights {50, 80, 100} give a roll from 0 to 99. A roll of 65 is not
                // below 50 but is below 80, so symbol 1 is picked.
                int roll = (int) ((Math.random() * 1000000.0d) % weights[weights.length - 1]);
                int idx = 0;
                while (true) {
                    if (idx >= weights.length) {
                        break;
                    } else if (roll < weights[idx]) {
                        picked = (ReelSymbol) symbols.get(idx);
                        break;
                    } else {
                        idx++;
                    }
                }
                // The retry recurses with a fresh roll, and it ends only when the roll lands on a
                // repeatable symbol or one absent from the cells.
                if (!picked.allowRepeat) {
                    for (int i = 0; i < cells.size(); i++) {
                        if (((ReelCell2) cells.get(i)).symbol == picked) {
                            return pickSymbol();
                        }
                    }
                    return picked;
                }
            }
        }
        return picked;
    }

    /**
     * Moves every cell to the grid slot fillCells would give it, measured from baseY, discarding
     * any offset left after the rollback.
     */
    private void layoutCells() {
        for (int i = 0; i < cells.size(); i++) {
            RectF cb = ((ReelCell2) cells.get(i)).bounds;
            if (inverted) {
                cb.left = bounds.centerX() - (symbolWidth / 2);
                cb.top = baseY + (symbolHeight * i);
                cb.right = bounds.centerX() + (symbolWidth / 2);
                cb.bottom = (symbolHeight + baseY) + (symbolHeight * i);
            } else {
                cb.left = bounds.centerX() - (symbolWidth / 2);
                cb.top = (baseY - (symbolHeight * 1)) - (symbolHeight * i);
                cb.right = bounds.centerX() + (symbolWidth / 2);
                cb.bottom = baseY - (symbolHeight * i);
            }
        }
    }

    /**
     * Row 0 is the top visible row. With rowCount 3 there are five cells, and row 0 is cell 3 on
     * normal reels and cell 1 on inverted ones. The result is the live rectangle, which scroll
     * keeps moving.
     */
    public synchronized RectF getCellBounds(int row) {
        RectF result;
        synchronized (cells) {
            if (inverted) {
                result = ((ReelCell2) cells.get(row + 1)).bounds;
            } else {
                result = ((ReelCell2) cells.get((cells.size() - 1) - 1 - row)).bounds;
            }
        }
        return result;
    }

    /**
     * Rebuilds rowCount+2 cells at their rest positions. It sets maxSpeed to half a symbol height
     * with integer division (75 gives 37) and sets both acceleration pauses to 10.
     */
    public void fillCells() {
        cells.clear();
        for (int i = 0; i < (rowCount + 1) + 1; i++) {
            ReelSymbol nextSymbol;
            if (lastSymbol == null || lastSymbol.chainLength <= 0 || lastSymbol.chainStep >= lastSymbol.chainLength - 1) {
                nextSymbol = pickSymbol();
            } else {
                nextSymbol = (ReelSymbol) symbols.get(lastSymbol.index + 1);
            }
            RectF newBounds;
            if (inverted) {
                newBounds = new RectF(bounds.centerX() - (symbolWidth / 2), baseY + (symbolHeight * i), bounds.centerX() + (symbolWidth / 2), (symbolHeight + baseY) + (symbolHeight * i));
            } else {
                newBounds = new RectF(bounds.centerX() - (symbolWidth / 2), (baseY - (symbolHeight * 1)) - (symbolHeight * i), bounds.centerX() + (symbolWidth / 2), baseY - (symbolHeight * i));
            }
            cells.add(new ReelCell2(nextSymbol, newBounds));
            lastSymbol = nextSymbol;
        }
        maxSpeed = symbolHeight / 2;
        pauseLength = 10;
        pauseTimer = 10;
    }

    /**
     * Paints the background, then the visible part of each cell, then the frame, the lock overlay
     * and the darkening of unhighlighted rows. Without bitmaps it falls back to a dark grey fill
     * for the background and a translucent black fill for the lock.
     */
    public void draw(Canvas canvas) {
        if (symbols != null && symbols.size() != 0) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            if (showBackground) {
                if (backgroundBitmap == null) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setARGB(0xff, 0x40, 0x40, 0x40);
                    canvas.drawRect(bounds, paint);
                } else {
                    canvas.drawBitmap(backgroundBitmap, bounds.left, bounds.top, null);
                }
            }
            synchronized (cells) {
                for (int i = 0; i < cells.size(); i++) {
                    ReelCell2 cell = (ReelCell2) cells.get(i);
                    float overlap = overlapHeight(cell.bounds, bounds);
                    if (overlap != 0.0f) {
                        // Clip the part of the cell that lies outside the reel window
                        float cutY = cell.bounds.height() - overlap;
                        Rect src;
                        Rect dst;
                        // Example: a cell spanning 80 to 140 against a window starting at 100 has
                        // overlap 40 and cutY 20, so bitmap rows 20 to 60 are drawn at 100 to 140.
                        // This assumes each image has the first symbol's size, which sets the cell
                        // size.
                        if (cell.bounds.top < bounds.top) {
                            src = new Rect(0, (int) cutY, (int) cell.bounds.width(), (int) cell.bounds.height());
                            dst = new Rect((int) cell.bounds.left, (int) (cutY + cell.bounds.top), (int) cell.bounds.right, (int) cell.bounds.bottom);
                        } else if (cell.bounds.bottom > bounds.bottom) {
                            src = new Rect(0, 0, (int) cell.bounds.width(), (int) (cell.bounds.height() - cutY));
                            dst = new Rect((int) cell.bounds.left, (int) cell.bounds.top, (int) cell.bounds.right, (int) (cell.bounds.bottom - cutY));
                        } else {
                            src = new Rect(0, 0, (int) cell.bounds.width(), (int) cell.bounds.height());
                            dst = new Rect((int) cell.bounds.left, (int) cell.bounds.top, (int) cell.bounds.right, (int) cell.bounds.bottom);
                        }
                        canvas.drawBitmap(((ReelCell2) cells.get(i)).symbol.image, src, dst, null);
                    }
                }
            }
            if (showFrame) {
                if (frameBitmap != null) {
                    canvas.drawBitmap(frameBitmap, bounds.left, bounds.top, null);
                }
                if (locked) {
                    if (overlayBitmap != null) {
                        canvas.drawBitmap(overlayBitmap, bounds.left, bounds.top, null);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setARGB(160, 0, 0, 0);
                        canvas.drawRect(bounds, paint);
                    }
                }
                // Rows are shaded in symbol-height bands from the window's top edge, and row i
                // reads highlighted[i+1].
                for (int i = 0; i < rowCount; i++) {
                    if (!highlighted[i + 1]) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setARGB(192, 0, 0, 0);
                        canvas.drawRect(bounds.left, bounds.top + (symbolHeight * i), bounds.right, bounds.top + (symbolHeight * i) + symbolHeight, paint);
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the list holds more symbols than there are rows. It clears the list it
     * replaces, and on inverted reels it swaps the chain images here once.
     */
    public void setSymbols(ArrayList symbolList, boolean isInverted) {
        if (symbolList != null && symbolList.size() > rowCount) {
            if (symbols != null) {
                symbols.clear();
                symbols = null;
            }
            symbols = symbolList;
            inverted = isInverted;
            if (inverted) {
                linkSharedFrames();
            }
            symbolWidth = ((ReelSymbol) symbolList.get(0)).image.getWidth();
            symbolHeight = ((ReelSymbol) symbolList.get(0)).image.getHeight();
            if (inverted) {
                // Example: centerY 300, symbolHeight 100 and rowCount 3 give a normal baseY of
                // 300+150+100 = 550, so cell 0 sits at 450 to 550, just below the visible rows at
                // 150 to 450.
                baseY = ((bounds.centerY() - ((symbolHeight * rowCount) / 2)) - (symbolHeight * 1));
            } else {
                baseY = ((bounds.centerY() + ((symbolHeight * rowCount) / 2)) + (symbolHeight * 1));
            }
            fillCells();
        }
    }

    /**
     * Truncates the point to ints before testing it against the window.
     */
    public boolean containsPoint(float x, float y) {
        return bounds.contains((int) x, (int) y);
    }

    /**
     * Uses the same row-to-cell mapping as getCellBounds.
     */
    public synchronized ReelSymbol getSymbol(int row) {
        ReelSymbol result;
        synchronized (cells) {
            if (inverted) {
                result = ((ReelCell2) cells.get(row + 1)).symbol;
            } else {
                result = ((ReelCell2) cells.get((cells.size() - 1) - 1 - row)).symbol;
            }
        }
        return result;
    }

    /**
     * Clears the phase counters and restores full speed, leaving remainingSteps and resetPending
     * untouched.
     */
    public void resetMotion() {
        pauseTicks = 0;
        bounceTicks = 0;
        settleSteps = 0;
        reverseSteps = 0;
        speed = maxSpeed;
    }

    /**
     * Uses the same row mapping as getSymbol but reads without locking cells.
     */
    public SymbolKind getSymbolKind(int row) {
        if (inverted) {
            return ((ReelCell2) cells.get(row + 1)).symbol.kind;
        }
        return ((ReelCell2) cells.get((cells.size() - 1) - 1 - row)).symbol.kind;
    }

    /**
     * Speed rises only during a run with steps left and no bounce, and it is capped at maxSpeed. A
     * call made while pauseTimer is counting down only uses up a tick.
     */
    public void accelerate() {
        if (pauseTimer > 0) {
            pauseTimer--;
        } else if (bounceTicks == 0 && remainingSteps > 0 && speed < maxSpeed) {
            speed = Math.min(speed + acceleration, maxSpeed);
            if (pauseLength > 0) {
                pauseLength--;
                pauseTimer = pauseLength;
            }
        }
    }

    public PointF getCellCenter(int row) {
        if (inverted) {
            return new PointF(((ReelCell2) cells.get(row + 1)).bounds.centerX(), ((ReelCell2) cells.get(row + 1)).bounds.centerY());
        }
        return new PointF(((ReelCell2) cells.get((cells.size() - 1) - 1 - row)).bounds.centerX(), ((ReelCell2) cells.get((cells.size() - 1) - 1 - row)).bounds.centerY());
    }

    /**
     * Performs one frame of motion. It returns false when the reel is locked or the run is over
     * with nothing pending, and true otherwise. Phases are checked in the order reverse, settle,
     * braking, pause, bounce, run, so only one acts per call.
     */
    public boolean advance() {
        if (locked) {
            return false;
        }
        if (resetPending) {
            resetSpin();
        }
        if (reverseSteps > 0) {
            // Rolls back at the settled speed, then snaps the cells to their rest slots on the
            // final step.
            scroll(-speed);
            reverseSteps = Math.max(0, reverseSteps - 1);
            if (reverseSteps == 0) {
                layoutCells();
            }
            return true;
        } else if (settleSteps > 0) {
            if (settleSteps > 1) {
                scroll(speed * 2.0f);
                settleSteps = Math.max(0, settleSteps - 2);
            } else {
                scroll(speed);
                settleSteps = Math.max(0, settleSteps - 1);
            }
            if (settleSteps == 0) {
                // The 30 matches the speed × 30 overshoot added when settleSteps was computed, so
                // rolling back 30 steps returns the reel to rest.
                reverseSteps = 30;
            }
            return true;
        } else if (braking) {
            // Slows by acceleration each call down to minSpeed; reaching it ends braking and sets
            // the settle distance.
            if (speed > 0.0f) {
                speed = Math.max(speed - acceleration, minSpeed);
                scroll(speed);
                if (speed == minSpeed) {
                    braking = false;
                    // Overshoot past the rest position, then roll back
                    if (inverted) {
                        if (((ReelCell2) cells.get(0)).bounds.top < baseY) {
                            settleSteps = (int) ((((symbolHeight - (baseY - ((ReelCell2) cells.get(0)).bounds.top)) + (speed * 30.0f)) / speed));
                            appendCell();
                        } else {
                            settleSteps = (int) (((((ReelCell2) cells.get(0)).bounds.top - baseY) + (speed * 30.0f)) / speed);
                        }
                    } else if (((ReelCell2) cells.get(0)).bounds.bottom > baseY) {
                        // Example: symbolHeight 100, speed 2 and cell 0 sitting 30 past baseY give
                        // settleSteps = (70 + 60) / 2 = 65. Cell 0 is recycled now because scroll
                        // does not recycle during settle.
                        settleSteps = (int) ((((symbolHeight - (((ReelCell2) cells.get(0)).bounds.bottom - baseY)) + (speed * 30.0f)) / speed));
                        appendCell();
                    } else {
                        // Here cell 0 has not reached rest, so the settle covers the gap to baseY
                        // plus 30 steps of overshoot.
                        settleSteps = (int) (((baseY - ((ReelCell2) cells.get(0)).bounds.bottom) + (speed * 30.0f)) / speed);
                    }
                }
            }
            return true;
        } else if (pauseTicks > 0) {
            pauseTicks--;
            return true;
        } else if (bounceTicks > 0) {
            // Moves backward on every call above 35 ticks, on even ticks from 35 down to 18, and
            // then on every fourth tick, easing off before the reel rests.
            if (bounceTicks > 35) {
                scroll(-speed);
            } else if (bounceTicks > 17 && bounceTicks % 2 == 0) {
                scroll(-speed);
            } else if (bounceTicks % 4 == 0) {
                scroll(-speed);
            }
            bounceTicks--;
            return true;
        } else if (remainingSteps <= 0) {
            return false;
        } else {
            // When this scroll's recycle uses up the last step, braking starts on the next call;
            // the log fires if speed is still below maxSpeed at that point.
            scroll(speed);
            if (remainingSteps <= 0) {
                if (speed < maxSpeed) {
                    Log.e("DEBUG", new StringBuilder(String.valueOf(reelIndex)).append("speed = ").append(speed).append(" brake. sum = ").append(distanceMoved).toString());
                }
                braking = true;
            }
            return true;
        }
    }

    /**
     * Rows at or beyond rowCount are ignored; row i maps to highlighted[i+1], matching the cell
     * offset.
     */
    public void highlight(int row) {
        if (row < rowCount) {
            highlighted[row + 1] = true;
        }
    }

    public void unhighlight(int row) {
        if (row < rowCount) {
            highlighted[row + 1] = false;
        }
    }

    /**
     * Rows at or beyond rowCount report false.
     */
    public boolean isHighlighted(int row) {
        if (row >= rowCount) {
            return false;
        }
        return highlighted[row + 1];
    }

    /**
     * The spinner's per-frame step after advance(): a reel still short of maxSpeed with steps left
     * speeds up, paced by accelerate's shrinking pauses. A reel the spinner gives more steps while
     * it brakes (it stretches the last reels by 200 when two special symbols are in) runs on.
     */
    public void updateFrame() {
        if (braking && remainingSteps > 0) {
            braking = false;
        }
        accelerate();
    }
}

/*
 * Runs the bonus screen's clock on its own thread. It cycles frameCount through 0 to 99, eases
 * zoom back to 1.0, and calls game.countFrame only on ticks where something drawn has changed.
 */
package com.obmevik.slotmania.free;

/**
 * Animation ticker that runs about every 10 ms while the view runs and game.isActive() stays
 * true. Any exception, including an interrupt, ends it silently.
 */
class BonusFrameTask implements Runnable {
    final BonusGameView owner;

    BonusFrameTask(BonusGameView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            for (boolean dirty = false; owner.running && owner.game.isActive() ; ) {
                if (owner.frameCount < 99) {
                    owner.frameCount++ ;
                }
                else {
                    owner.frameCount = 0;
                }

                if (owner.selectedIndex == -1) {
                    // Every 50 ticks with no card chosen, a redraw flips the blinking title that
                    // draw shows.
                    if ((owner.frameCount % 50) == 0) {
                        dirty = true;
                    }
                }

                if (owner.zoom > 1.0f) {
                    // From 2.0, about 50 ticks bring zoom to 1.0, and the clamp keeps it from
                    // dropping below that.
                    owner.zoom -= 0.02f;
                    if (owner.zoom < 1.0f) owner.zoom = 1.0f;
                    dirty = true;
                }

                if (dirty) {
                    owner.game.countFrame();
                    dirty = false;
                }
                Thread.sleep(10);
            }
        }
        catch (Exception e) {}
    }
}

/*
 * Settles one round of the bonus game on its own thread after a 700 ms pause. The chosen card's
 * value either doubles bonusScore, ends the game through overlay 52000, or is added to bonusScore.
 * If the game has not ended, it waits another 700 ms. It then clears the cards and advances
 * pickCount, or, once pickCount has reached 4, opens the same overlay.
 */
package com.obmevik.slotmania.free;

import com.obmevik.gallery.ImageButton;
import com.obmevik.util.SecureCounter;

class BonusResultTask implements Runnable {
    final BonusGameView owner;

    BonusResultTask(BonusGameView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(700);
        } catch (Exception e) {
        }

        if (owner.isSpecialPick((int) (((SecureCounter) owner.picks.get(owner.selectedIndex)).getValue()))) {
            owner.zoom = 2.0f;
            owner.game.volumeController.playSound(50005, 1.0f, 0);
            // Adding the current score to itself doubles it, so 7 becomes 14.
            owner.game.bonusScore.add(owner.game.bonusScore.getValue());
        } else {
            if (owner.isWithinLimit((int) (((SecureCounter) owner.picks.get(owner.selectedIndex)).getValue()))) {
                owner.game.volumeController.playSound(50006, 1.0f, 0);
                owner.game.countFrame();
                try {
                    Thread.sleep(700);
                } catch (Exception e) {
                }
                owner.game.openOverlay(52000);
                // Returning here skips the round advance, so pickCount and the shown cards stay as
                // they were.
                return;
            } else {
                owner.zoom = 2.0f;
                owner.game.volumeController.playSound(50004, 1.0f, 0);
                owner.game.bonusScore.add(((SecureCounter) owner.picks.get(owner.selectedIndex)).getValue());
            }
        }
        owner.game.countFrame();

        if (owner.pickCount.getValue() < 4) {
            try {
                Thread.sleep(700);
            } catch (Exception e) {
            }
            owner.game.volumeController.playSound(50003, 1.0f, 0);
            for (ImageButton btn : owner.choiceButtons) {
                btn.pressed = false;
            }

            owner.picks.clear();
            owner.pickCount.add(1);
            owner.selectedIndex = -1;
        } else {
            try {
                Thread.sleep(700);
            } catch (Exception e) {
            }
            owner.game.openOverlay(52000);
        }
    }
}

/*
 * Runs a 100 ms tick loop for the ready view while it is running and the game is active. Each pass
 * cycles tick through 0 to 99 and counts down the toast cooldown, flash and blink timers. It
 * requests a frame only when a flash or blink step changed something. Any exception, including an
 * interrupt during the sleep, ends the loop silently.
 */
package com.obmevik.slotmania.free;

class ReadyTicker implements Runnable {
    final ReadyView slotMachine;

    ReadyTicker(ReadyView readyView) {
        slotMachine = readyView;
    }

    @Override
    public void run() {
        try {
            // Set by the flash or blink branches and cleared after countFrame, so an idle tick
            // draws nothing.
            int needsRedraw = 0;
            while (slotMachine.running && slotMachine.game.isActive()) {
                if (slotMachine.tick < 99) {
                    slotMachine.tick++;
                } else {
                    slotMachine.tick = 0;
                }
                if (slotMachine.toastCooldown > 0) {
                    slotMachine.toastCooldown--;
                }
                if (slotMachine.flashTimer > 0) {
                    slotMachine.flashTimer--;
                    // Pulse the selected item's colour and shake it sideways
                    if (slotMachine.flashTimer % 10 < 5) {
                        // For flashTimer % 10 from 0 to 4, red falls from 255 to 215 and the
                        // button moves right. From 5 to 9, red runs 205 to 245 and the button
                        // moves back left, so each 10-tick cycle ends where it began.
                        slotMachine.lowerList.items.get(slotMachine.game.selectedItem).buttons.get(0)
                                .setColor((5 - slotMachine.flashTimer % 10) * 10 + 205, 160, 64);
                        slotMachine.lowerList.items.get(slotMachine.game.selectedItem).buttons.get(0).moveBy(1, 0);
                    } else {
                        slotMachine.lowerList.items.get(slotMachine.game.selectedItem).buttons.get(0)
                                .setColor(255 - (10 - slotMachine.flashTimer % 10) * 10, 160, 64);
                        slotMachine.lowerList.items.get(slotMachine.game.selectedItem).buttons.get(0).moveBy(-1, 0);
                    }
                    needsRedraw = 1;
                }
                if (slotMachine.blinkTimer > 0) {
                    slotMachine.blinkTimer--;
                    needsRedraw = 1;
                }
                if (needsRedraw != 0) {
                    slotMachine.game.countFrame();
                    needsRedraw = 0;
                }
                Thread.sleep(100L);
            }
        } catch (Exception e) {
        }
    }
}

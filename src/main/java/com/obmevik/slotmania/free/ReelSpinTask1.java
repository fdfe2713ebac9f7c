package com.obmevik.slotmania.free;

/**
 * Redraws about once a millisecond until upperList finishes or the game stops; a failed sleep does
 * not end the loop.
 */
class ReelSpinTask1 implements Runnable {
    final ReadyView slotMachine;

    ReelSpinTask1(ReadyView readyView) {
        slotMachine = readyView;
    }

    @Override
    public void run() {
        while (slotMachine.game.isActive() && !slotMachine.upperList.stepFling()) {
            slotMachine.game.countFrame();
            try {
                Thread.sleep(1L);
            } catch (Exception e) {
            }
        }
    }
}

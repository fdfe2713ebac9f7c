package com.obmevik.slotmania.free;

/**
 * Redraws about once a millisecond until lowerList finishes or the game stops; a failed sleep does
 * not end the loop.
 */
class ReelSpinTask4 implements Runnable {
    final ReadyView slotMachine;

    ReelSpinTask4(ReadyView readyView) {
        slotMachine = readyView;
    }

    @Override
    public void run() {
        while (slotMachine.game.isActive() && !slotMachine.lowerList.stepFling()) {
            slotMachine.game.countFrame();
            try {
                Thread.sleep(1L);
            } catch (Exception e) {
            }
        }
    }
}

/*
 * Steps the upper list's fling until stepFling returns true or the game goes inactive, counting a
 * frame and sleeping 1 ms after each step.
 */
package com.obmevik.slotmania.free;

class UpperListFlingTask implements Runnable {
    final ReadyView view;

    UpperListFlingTask(ReadyView readyView) {
        view = readyView;
    }

    @Override
    public void run() {
        while (view.game.isActive() && !view.upperList.stepFling()) {
            view.game.countFrame();
            try {
                Thread.sleep(1L);
            } catch (Exception e) {
            }
        }
    }
}

/*
 * Runs on its own thread, moving the owner's offsetY toward zero and the close button by the same
 * step.
 */
package com.obmevik.slotmania.free;

class ScrollLoop implements Runnable{
	final PayTableDialog owner;
	
	ScrollLoop(PayTableDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.game.volumeController.playSound(70002, 1f, 0);
		while (owner.game.isActive()) {
			// From -50: -20, then 10, then down by 1 every 10 ms to 0.
			if (owner.offsetY < 0) {
				owner.offsetY += 30;
				owner.closeButton.moveBy(0, 30);
			} else if (owner.offsetY > 0) {
				owner.offsetY -= 1;
				owner.closeButton.moveBy(0, -1);
			}	
			owner.game.countFrame();
			try {
				Thread.sleep(10);
			} catch (Exception e) {}
		}
	}
}

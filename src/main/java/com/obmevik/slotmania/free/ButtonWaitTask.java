/*
 * Re-enables the selected earn button, then polls every 100 ms, up to 160 times (about 16
 * seconds), until the activity is no longer active, and then clears that button's overlays.
 */
package com.obmevik.slotmania.free;

class ButtonWaitTask implements Runnable {
	final EarnGoldScreen owner;
	
	ButtonWaitTask(EarnGoldScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.earnButtons[owner.selectedIndex].enabled = true;
		owner.activity.countFrame();
		
		// wait for inactivated
		for (int c = 0; owner.activity.isActive() && c < 160; c++) {
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
		}
		
		// earnButtons is set to null when the screen is released, which can happen during the
		// wait.
		if (owner.earnButtons != null) {
			owner.earnButtons[owner.selectedIndex].clearOverlays();
		}
		
		owner.activity.countFrame();
	}
}

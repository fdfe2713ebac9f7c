/*
 * Applies an earn reward once the server reports success: it adds coins by option (1000 for index
 * 0, 2000 for indexes 1 and 2), shows the reward toast, plays sound 11002, then disables the
 * button and marks the option as used.
 */
package com.obmevik.slotmania.free;

class EarnGoldRewardTask implements Runnable {
	final EarnGoldScreen owner;
	
	EarnGoldRewardTask(EarnGoldScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		switch (owner.selectedIndex) {
		case 0:
			owner.activity.addCoins(1000);
			// The language value is added to the resource id to choose the toast string.
			owner.activity.showToast(owner.context.getString(owner.activity.state.language + R.string.msg_reward1_kr));
			break;
			
		case 1:
			owner.activity.addCoins(2000);
			owner.activity.showToast(owner.context.getString(owner.activity.state.language + R.string.msg_reward1_kr));
			break;
			
		case 2:
			owner.activity.addCoins(2000);
			owner.activity.showToast(owner.context.getString(owner.activity.state.language + R.string.msg_reward1_kr));
			break;
		}
		
		// play sound
		owner.activity.volumeController.playSound(11002, 1f, 0);

		owner.earnButtons[owner.selectedIndex].clearOverlays();
		owner.earnButtons[owner.selectedIndex].enabled = false;
		
		// A counter value of 1 makes createButtons start this button disabled the next time the
		// screen is built.
		owner.activity.counters.get(owner.selectedIndex).setValue(1);
		
		owner.activity.countFrame();
	}
}

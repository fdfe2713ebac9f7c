/*
 * Runs on its own thread and switches the owner's game to state 3.
 */
package com.obmevik.slotmania.free;

class EnterDailyBonusTask implements Runnable {
	final LoginView owner;

	EnterDailyBonusTask(LoginView owner) {
		this.owner = owner;
	}

	public void run() {
		owner.game.changeState(3);
	}
}

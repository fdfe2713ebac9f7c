/*
 * Runs on its own thread: checks the version notice, then switches the owner's game to state 10,
 * in that order.
 */
package com.obmevik.slotmania.free;

class EnterLobbyTask implements Runnable {
	final LoginView owner;

	EnterLobbyTask(LoginView owner) {
		this.owner = owner;
	}

	public void run() {
		
		owner.game.checkVersionNotice();
		owner.game.changeState(10);
	}
}

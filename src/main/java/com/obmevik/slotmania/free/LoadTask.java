package com.obmevik.slotmania.free;

class LoadTask implements Runnable {
	final LoginView owner;

	LoadTask(LoginView owner) {
		this.owner = owner;
	}

	public void run() {
		// Runs off the protocol thread so onProtocol can return.
		owner.game.changeState(3);
	}
}

/*
 * Waits 700 ms, ignoring any exception from the sleep, then opens an app store page with the
 * owner's context; LoginView starts it after an OK tap in the version state.
 */
package com.obmevik.slotmania.free;

import com.obmevik.util.AppUtil;

class StoreOpenTask implements Runnable {
	final LoginView owner;

	StoreOpenTask(LoginView owner) {
		this.owner = owner;
	}

	public void run() {
		try {
			Thread.sleep(700);
		}
		catch (Exception e) {
		}

		if ("PLAY".equals("TSTORE")) {
			AppUtil.openTstore(owner.context, "YOUR_TSTORE_APP_ID");
		}
		else {
			AppUtil.openPlayStore(owner.context);
		}		
	}
}

package com.obmevik.slotmania.free;

import android.os.Bundle;
import android.os.Message;

/**
 * Runs the splash timing, the environment checks, then the login connect on a background thread.
 */
class StartupTask implements Runnable {
	final LoginView owner;

	StartupTask(LoginView owner) {
		this.owner = owner;
	}

	public void run() {
		try {
			// This loop runs at most 50 ticks of 100 ms while the game runs. At tick 20 the
			// splash ends, and a nonzero language stops waiting early.
			for (int i=0; owner.game.isActive() && i<50 ; i++) {					
				if (i == 20) {
					owner.splash = false;
					if (owner.game.state.language != 0) break;
				}
				owner.game.countFrame();
				Thread.sleep(100);
			}
			
			// Waits with no limit until loading starts or the game stops.
			while (owner.game.isActive() && owner.game.isLoading() == false) {
				Thread.sleep(100);
			}
			
			if (owner.game.isSoundOn() == false) {
				owner.game.clearLoadingState();

				// Errors are reported to uiHandler with what -1 and the text under "exception".
				Message message = owner.game.uiHandler.obtainMessage(-1);
				Bundle bundle = new Bundle();
				bundle.putString("exception", owner.context.getString(R.string.invalid_sound + owner.game.getLanguage()));
				message.setData(bundle);
				owner.game.uiHandler.sendMessage(message);
			}
			else if (owner.game.isRunning() == false) {
				owner.game.clearLoadingState();

				Message message = owner.game.uiHandler.obtainMessage(-1);
				Bundle bundle = new Bundle();
				bundle.putString("exception", owner.context.getString(R.string.invalid_environment + owner.game.getLanguage()));
				message.setData(bundle);
				owner.game.uiHandler.sendMessage(message);
			}
			else {
				owner.connect();
			}
		}
		catch (Exception e) {
			// 예외 처리 필요함
		}
	}
}

/*
 * Runs on its own thread, started by SpecialBonusScreen.startConnect, and sends this device's
 * special-bonus claim to the server. SpecialBonusScreen.onProtocol handles the reply. A failed
 * connect or any exception instead switches the screen to its done view with the OK button shown.
 */
package com.obmevik.slotmania.free;

import android.util.Log;

import com.obmevik.slotmania.netty.Slotmania.Command;
import com.obmevik.slotmania.netty.*;

class SpecialBonusConnector implements Runnable {
	final SpecialBonusScreen owner;
	
	SpecialBonusConnector(SpecialBonusScreen specialBonus) {
		owner = specialBonus;
	}
	
	public void run() {
		try {
			if (owner.game.client.connect("203.0.113.10", 9322, 3*1000, 3, 1)) { 
				// The message id is the current time in whole seconds.
				Slotmania$MsgClient$Builder builder =
					Slotmania$MsgClient.newBuilder().setId(System.currentTimeMillis()/1000).setCommand(Command.SPECIAL_BONUS);
				builder.setInfo(Slotmania$MsgClient$InfoUser.newBuilder().setGmail(owner.game.deviceId));
				owner.game.client.write(Slotmania$Protocol.newBuilder().setMsgClient(builder));
			} else {
				Log.d("DEBUG", "connect failed.");

				owner.done = true;
				owner.okButton.visible = true;
				owner.game.countFrame();
			}
		} catch (Exception e) {
			owner.done = true;
			owner.okButton.visible = true;
			owner.game.countFrame();
		}
	}	
}

/*
 * Sends the EARN_GOLD request for the earn option the player picked, on a thread started by
 * EarnGoldScreen.startConnectTask. It connects the activity's shared client, builds a client
 * message holding the device id, the selected index and a fixed state, and writes it; the reply
 * comes back through EarnGoldScreen.handleProtocol. A failed connect or any exception instead
 * switches the screen into message mode, where only the confirm button stays usable.
 */
package com.obmevik.slotmania.free;

import android.util.Log;

import com.obmevik.gallery.ImageButton;
import com.obmevik.slotmania.netty.Slotmania;
import com.obmevik.slotmania.netty.Slotmania$MsgClient;
import com.obmevik.slotmania.netty.Slotmania$MsgClient$Builder;
import com.obmevik.slotmania.netty.Slotmania$MsgClient$InfoUser;
import com.obmevik.slotmania.netty.Slotmania$MsgClient$InfoUser$Builder;
import com.obmevik.slotmania.netty.Slotmania$Protocol;

class EarnGoldRequestTask implements Runnable {
	final EarnGoldScreen owner;
	
	EarnGoldRequestTask(EarnGoldScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// A fixed state value that is sent with every request from this task.
		int earnGoldState = 2;

		try {
			// A false result means no connection was made, so no request is sent and the message
			// screen is shown instead.
			if (!owner.activity.client.connect("203.0.113.10", 9322, 3000L, 3, 1)) {
				Log.d("DEBUG", "connect failed.");
				owner.showingMessage = true;

				owner.confirmButton.visible = true;
				owner.closeButton.enabled = false;
				for (ImageButton button : owner.earnButtons) {
					button.enabled = false;
				}
				
				owner.activity.countFrame();
				return;
			}
			
			// The message id is the current time in whole seconds.
			Slotmania$MsgClient$Builder builder = Slotmania$MsgClient.newBuilder()
					.setId(System.currentTimeMillis()/1000)
					.setCommand(Slotmania.Command.EARN_GOLD);
			
			Slotmania$MsgClient$InfoUser$Builder userInfo =
	    			Slotmania$MsgClient$InfoUser.newBuilder()
					.setGmail(owner.activity.deviceId);
	    	
			builder.setInfo(userInfo);
			
			// additional information
			builder.setEarnGoldIndex(owner.selectedIndex);
			builder.setEarnGoldState(earnGoldState);
			
			owner.activity.client.write(
					Slotmania$Protocol.newBuilder().setMsgClient(builder));
		} catch (Exception e) {
			// This is the same fallback as a failed connect: earn and close buttons are disabled,
			// so confirm is the only way out.
			owner.showingMessage = true;

			owner.confirmButton.visible = true;
			owner.closeButton.enabled = false;
			for (ImageButton button : owner.earnButtons) {
				button.enabled = false;
			}
			
			owner.activity.countFrame();
		}
	}
}

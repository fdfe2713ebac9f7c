/*
 * Sends a GIFT request for the first gift in the activity's gift list, on a thread started by
 * GiftScreen.startGiftTask. It connects the shared client, builds a client message with the device
 * id and that gift's seq, and writes it; the reply is handled by GiftScreen.handleProtocol. A
 * failed connect or any exception shows the gift message with the ok button instead.
 */
package com.obmevik.slotmania.free;

import android.util.Log;

import com.obmevik.slotmania.netty.Slotmania;
import com.obmevik.slotmania.netty.Slotmania$MsgClient;
import com.obmevik.slotmania.netty.Slotmania$MsgClient$Builder;
import com.obmevik.slotmania.netty.Slotmania$MsgClient$InfoUser;
import com.obmevik.slotmania.netty.Slotmania$MsgClient$InfoUser$Builder;
import com.obmevik.slotmania.netty.Slotmania$Protocol;

class GiftRequestTask implements Runnable {
	final GiftScreen owner;
	
	GiftRequestTask(GiftScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// If this returns false, nothing is sent and the else branch switches the screen to
			// message mode.
			if (owner.activity.client.connect("203.0.113.10", 9322, 3000L, 3, 1)) {
				Slotmania$MsgClient$Builder builder = Slotmania$MsgClient.newBuilder()
						.setId(System.currentTimeMillis()/1000)
						.setCommand(Slotmania.Command.GIFT);
				
				Slotmania$MsgClient$InfoUser$Builder userInfo =
		    			Slotmania$MsgClient$InfoUser.newBuilder()
						.setGmail(owner.activity.deviceId);
		    	
				builder.setInfo(userInfo);
				
				// additional information
				builder.setGiftSeq(owner.activity.giftList.get(0).seq);
				
				owner.activity.client.write(
						Slotmania$Protocol.newBuilder().setMsgClient(builder));
			} else {
				Log.d("DEBUG", "connect failed.");
				owner.showingMessage = true;

				owner.okButton.visible = true;
				
				owner.activity.countFrame();
			}
		} catch (Exception e) {
			// An exception during connect or write falls back to the same message screen as a
			// failed connect.
			owner.showingMessage = true;

			owner.okButton.visible = true;
			
			owner.activity.countFrame();
		}
	}
}

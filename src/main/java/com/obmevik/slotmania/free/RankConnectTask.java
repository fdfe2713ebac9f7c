/*
 * Background job that opens the ranking connection and, once it is connected, sends one RANK
 * request describing the player. It drives the panel's state field: 1 with the OK button shown
 * when the connect fails or anything throws, and 2 after the request is written, where the panel
 * waits for the server's reply.
 */
package com.obmevik.slotmania.free;

import android.util.Log;

import com.obmevik.slotmania.netty.Slotmania.Command;
import com.obmevik.slotmania.netty.*;

class RankConnectTask implements Runnable 
{
	final RankPanel panel;

	RankConnectTask(RankPanel panel) 
	{
		this.panel = panel;
	}
	
	@Override
	public void run() 
	{
		boolean success = false; 
		try {
			success = panel.gameState.client.connect("203.0.113.10", 9322, 3000L, 3, 1);
			if(success == false)
			{
				Log.d("DEBUG", "connect failed.");
				panel.state = 1;
				panel.okButton.visible = true;
				panel.gameState.countFrame();
			}
			else
			{
				panel.state = 2;
				panel.gameState.countFrame();
				
				Slotmania$Protocol$Builder protocol = Slotmania$Protocol.newBuilder();
				// The message id is the current Unix time in whole seconds, e.g. 1700000000123 ms
				// becomes 1700000000.
				Slotmania$MsgClient$Builder builder = Slotmania$MsgClient.newBuilder().setId(System.currentTimeMillis()/1000).setCommand(Command.RANK);
				Slotmania$MsgClient$InfoUser$Builder userBuilder = Slotmania$MsgClient$InfoUser.newBuilder();
				userBuilder.setGmail(panel.gameState.deviceId).setLevelExp(panel.gameState.getLevelExp()).setClassLevel(panel.gameState.currentClass()).setGold(panel.gameState.getCredits()).setGem(panel.gameState.getGemCount()).setSpin(panel.gameState.getSpin());
				builder.setInfo(userBuilder);
				protocol.setMsgClient(builder);
				panel.gameState.client.write(protocol);
			}
		} catch(Exception e) {
			// Any exception while connecting or while building and writing the request ends in the
			// same failed state as a refused connect, so the OK button is offered.
			panel.state = 1;
			panel.okButton.visible = true;
			panel.gameState.countFrame();
		}
	}
}

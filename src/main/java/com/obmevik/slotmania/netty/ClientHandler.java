package com.obmevik.slotmania.netty;

import android.util.Log;

import com.obmevik.slotmania.free.GameThread;

import org.jboss.netty.channel.at;
import org.jboss.netty.channel.ax;
import org.jboss.netty.channel.ay;
import org.jboss.netty.channel.p;
import org.jboss.netty.channel.w;

/**
 * Bridges channel events to GameThread.
 */
public class ClientHandler extends ay {

	private GameThread main;

	public ClientHandler(GameThread main) {
		this.main = main;
	}

	@Override
	public void channelConnected(p ctx, w e) {
	}

	@Override
	public void exceptionCaught(p ctx, at e) {
		e.a().g();
		// This only logs after calling g(); nothing is reported to the game.
		Log.d("DEBUG", "Unexpected exception from downstream. e = "+e.c());
	}

	@Override
	public void messageReceived(p ctx, ax e) {
		// The cast relies on the pipeline's protobuf decoder, which is built from
		// Slotmania$Protocol.
		this.main.handleProtocol((Slotmania$Protocol) e.c());
	}

}

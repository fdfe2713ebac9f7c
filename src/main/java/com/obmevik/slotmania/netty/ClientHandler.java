/*
 * Forms the last stage of the client pipeline: each decoded Slotmania$Protocol message is passed
 * to the game's handleProtocol. Any exception closes the channel, and connection events are
 * ignored.
 */
package com.obmevik.slotmania.netty;

import android.util.Log;

import com.obmevik.slotmania.free.GameThread;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;

public class ClientHandler extends SimpleChannelUpstreamHandler {

	private GameThread main;

	public ClientHandler(GameThread main) {
		this.main = main;
	}

	@Override
	public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
		e.getChannel().close();
		// This only logs after calling close(); nothing is reported to the game.
		Log.d("DEBUG", "Unexpected exception from downstream. e = "+e.getCause());
	}

	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
		// The cast depends on the protobuf decoder ahead of this handler producing this type.
		this.main.handleProtocol((Slotmania$Protocol) e.getMessage());
	}

}

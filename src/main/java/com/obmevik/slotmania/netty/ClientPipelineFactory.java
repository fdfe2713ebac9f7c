/*
 * Builds a fresh pipeline for each channel. Inbound bytes are split by a varint32 length prefix
 * and parsed as Slotmania$Protocol, then passed to ClientHandler. Outbound messages are serialized
 * and prefixed with their varint32 length.
 */
package com.obmevik.slotmania.netty;

import com.obmevik.slotmania.free.GameThread;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.handler.codec.protobuf.ProtobufDecoder;
import org.jboss.netty.handler.codec.protobuf.ProtobufEncoder;
import org.jboss.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import org.jboss.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

public class ClientPipelineFactory implements ChannelPipelineFactory {

	private GameThread main;

	public ClientPipelineFactory(GameThread main) {
		this.main = main;
	}

	@Override
	public ChannelPipeline getPipeline() {
		ChannelPipeline pipeline = Channels.pipeline();

		// The frame decoder must come before the protobuf decoder so the parser gets exactly one
		// whole message at a time.
		pipeline.addLast("frameDecoder", new ProtobufVarint32FrameDecoder());
		pipeline.addLast("protobufDecoder", new ProtobufDecoder(Slotmania$Protocol.getDefaultInstance()));

		pipeline.addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
		pipeline.addLast("protobufEncoder", new ProtobufEncoder());

		// The handler is added last, so on the inbound path it sees only decoded messages.
		pipeline.addLast("handler", new ClientHandler(this.main));

		return pipeline;
	}

}

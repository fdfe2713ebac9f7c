package com.obmevik.slotmania.netty;

import com.obmevik.slotmania.free.GameThread;

import org.jboss.netty.c.a.c.a;
import org.jboss.netty.c.a.c.b;
import org.jboss.netty.c.a.c.c;
import org.jboss.netty.c.a.c.d;
import org.jboss.netty.channel.r;
import org.jboss.netty.channel.t;
import org.jboss.netty.channel.y;

/**
 * Builds a new pipeline with its own handler for every channel.
 */
public class ClientPipelineFactory implements t {

	private GameThread main;

	public ClientPipelineFactory(GameThread main) {
		this.main = main;
	}

	@Override
	public r getPipeline() {
		r pipeline = y.a();

		// Order matters: inbound data goes through frameDecoder and then protobufDecoder, and the
		// handler comes last so it receives the decoded message.
		pipeline.a("frameDecoder", new c());
		pipeline.a("protobufDecoder", new a(Slotmania$Protocol.getDefaultInstance()));

		pipeline.a("frameEncoder", new d());
		pipeline.a("protobufEncoder", new b());

		pipeline.a("handler", new ClientHandler(this.main));

		return pipeline;
	}

}

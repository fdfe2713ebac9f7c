/*
 * Exercises the client's protobuf messages and Netty codecs: one test logs in against a
 * StandInServer on a local port, the other checks that a server message missing its required
 * result field is refused when parsed. The login test uses ClientPipelineFactory's pipeline with
 * the handler named "handler" replaced by one that queues every decoded Protocol, writes a LOGIN
 * and polls the queue for the reply. Bootstrap and server are released in finally, so a failed
 * assertion still frees the threads and the port.
 */
package com.obmevik.slotmania.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obmevik.slotmania.server.StandInServer;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.oio.OioClientSocketChannelFactory;
import org.junit.Test;

public class ProtocolTest {

	@Test
	public void loginThroughTheCodecsGetsTheQueuedGift() throws Exception {
		StandInServer server = new StandInServer();
		// Queued before start so the LOGIN reply carries it, with code "1000" and value 500.
		server.queueGift("tester@example.com", "EVENT", "1000", 500);
		// Port 0 lets the server bind any free port, which start returns.
		int port = server.start(0);
		// Filled on Netty's I/O thread and read on the test thread, hence a blocking, thread-safe
		// queue.
		final BlockingQueue<Slotmania$Protocol> replies = new LinkedBlockingQueue<Slotmania$Protocol>();
		// the pipeline of ClientPipelineFactory, with a handler that keeps the replies
		ClientBootstrap bootstrap = new ClientBootstrap(new OioClientSocketChannelFactory(Executors.newCachedThreadPool()));
		bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			public ChannelPipeline getPipeline() {
				ChannelPipeline pipeline = new ClientPipelineFactory(null).getPipeline();
				// Replaced under the same name and position, so the codecs before it still turn
				// frames into Protocol objects.
				pipeline.replace("handler", "handler", new SimpleChannelUpstreamHandler() {
					@Override
					public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
						replies.add((Slotmania$Protocol) e.getMessage());
					}
				});
				return pipeline;
			}
		});
		try {
			// The Oio factory uses blocking sockets; awaitUninterruptibly waits for the connect to
			// finish before the channel is used.
			Channel channel = bootstrap.connect(new InetSocketAddress("127.0.0.1", port)).awaitUninterruptibly().getChannel();
			Slotmania$MsgClient$Builder login = Slotmania$MsgClient.newBuilder().setId(1234).setCommand(Slotmania.Command.LOGIN)
					.setInfo(Slotmania$MsgClient$InfoUser.newBuilder().setGmail("tester@example.com").setVersion(1).setGold(100))
					.addSkill(Slotmania$MsgClient$InfoSkill.newBuilder().setCode("s0").setLevel(1).setToggle(0))
					.addTheme(1);
			channel.write(Slotmania$Protocol.newBuilder().setMsgClient(login).build()).awaitUninterruptibly();
			// Waits up to 10 s; a null means no reply was decoded in time.
			Slotmania$Protocol reply = replies.poll(10, TimeUnit.SECONDS);
			assertNotNull(reply);
			Slotmania$MsgServer msg = reply.getMsgServer();
			assertEquals(1234, msg.getId());
			assertEquals(Slotmania.Command.LOGIN, msg.getCommand());
			assertEquals(Slotmania$Result.SUCCESS, msg.getResult());
			assertEquals(1, msg.getGiftCount());
			assertEquals("1000", msg.getGift(0).getCode());
			assertEquals(500, msg.getGift(0).getValue());
			// Besides the gift, the reply lists 3 earn-gold entries.
			assertEquals(3, msg.getEarnGoldCount());
			channel.close().awaitUninterruptibly();
		} finally {
			// Shuts down the cached thread pool given to the channel factory.
			bootstrap.releaseExternalResources();
			server.stop();
		}
	}

	@Test
	public void replyWithoutResultIsRefused() {
		// buildPartial skips the required-field check that build() would fail on.
		Slotmania$MsgServer partial = Slotmania$MsgServer.newBuilder().setId(1).setCommand(Slotmania.Command.RANK).buildPartial();
		try {
			// Parsing enforces the check and names the missing field.
			Slotmania$MsgServer.PARSER.parseFrom(partial.toByteArray());
			fail("MsgServer without result parsed");
		} catch (InvalidProtocolBufferException expected) {
			assertEquals("Message missing required fields: result", expected.getMessage());
		}
		try {
			// Wrapped in a Protocol, the error names the field by its path, msgServer.result.
			Slotmania$Protocol.parseFrom(Slotmania$Protocol.newBuilder().setMsgServer(partial).buildPartial().toByteArray());
			fail("Protocol with a MsgServer without result parsed");
		} catch (InvalidProtocolBufferException expected) {
			assertEquals("Message missing required fields: msgServer.result", expected.getMessage());
		}
	}
}

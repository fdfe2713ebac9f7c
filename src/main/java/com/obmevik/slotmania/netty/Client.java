package com.obmevik.slotmania.netty;

import com.obmevik.slotmania.free.GameThread;
import com.obmevik.slotmania.free.R;

import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.socket.oio.OioClientSocketChannelFactory;

/**
 * Holds one channel and bootstrap, which connect() replaces and releaseRes() drops.
 */
public class Client {

	private GameThread main;

	private Channel channel;

	private ClientBootstrap bootstrap;

	public Client(GameThread main) {
		this.main = main;
	}

	public void close() {
		if (this.channel != null) {
			// The close goes through only when isConnected() is true.
			if (this.channel.isConnected()) {
				this.channel.close().awaitUninterruptibly();
			}
		}

		this.releaseRes();
	}

	/**
	 * Returns false only for a null or empty address; a failed attempt either retries or throws,
	 * a timeout as SocketTimeoutException.
	 * For example, retryCount 3 allows up to four attempts.
	 */
	public boolean connect(String address, int port, long timeout, int retryCount, int stringMessageOffset) throws SocketTimeoutException {
		boolean bSuccess = true;

		// Does nothing and returns true when a channel exists and isConnected() is true.
		if (this.channel == null || (this.channel != null && !this.channel.isConnected())) {
			if (address == null || address != null && address.length() == 0) {
				bSuccess = false;
			} else {
				// Every attempt builds a new bootstrap.
				this.bootstrap = new ClientBootstrap( new OioClientSocketChannelFactory(Executors.newCachedThreadPool()));

				this.bootstrap.setPipelineFactory( new ClientPipelineFactory( this.main));

				this.bootstrap.setOption("connectTimeoutMillis", timeout);
				this.bootstrap.setOption("tcpNoDelay", true);
				this.bootstrap.setOption("keepAlive", true);
				this.bootstrap.setOption("reuseAddress", true);

				ChannelFuture f = this.bootstrap.connect( serverAddress( address, port));

				this.channel = f.awaitUninterruptibly().getChannel();

				if (!f.isSuccess()) {
					// The failed bootstrap is released before retrying, so each attempt starts
					// fresh.
					this.releaseRes();

					if (retryCount <= 0) {
						if (f.getCause() instanceof SocketTimeoutException)
							throw (SocketTimeoutException) f.getCause();
						throw new RuntimeException(f.getCause());
					}

					// the retry message is shown only while stringMessageOffset is positive
					if ( stringMessageOffset > 0)
						this.main.showStringResToast(R.string.network_connection_retry_fail + this.main.state.language);

					this.connect(address, port, timeout, retryCount - 1, stringMessageOffset - 1);
				}
			}
		}

		return bSuccess;
	}

	/**
	 * The server address: the system property slotmania.server ("host:port") when it is set,
	 * otherwise the address and port the caller gave.
	 */
	static InetSocketAddress serverAddress(String address, int port) {
		String server = System.getProperty("slotmania.server");
		if (server == null || server.length() == 0) {
			return new InetSocketAddress(address, port);
		}
		int colon = server.lastIndexOf(':');
		return new InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
	}

	public boolean isChannelConnected() {
		// This requires a channel from an earlier connect(); otherwise it throws.
		return this.channel.isConnected();
	}

	public void releaseRes() {
		if (this.bootstrap != null) {
			this.bootstrap.releaseExternalResources();

			this.bootstrap = null;
		}
	}

	public void write(Slotmania$Protocol$Builder builder) {
		if (this.channel != null) {
			if (this.channel.isConnected()) {
				// lastMsgId is set only when the message is actually passed to the channel;
				// otherwise nothing is sent and lastMsgId stays unchanged.
				main.lastMsgId = builder.getMsgClient().getId();

				ChannelFuture write = this.channel.write(builder.build());

				if (write != null) {
					write.awaitUninterruptibly();
				}
			}
		}
	}

}

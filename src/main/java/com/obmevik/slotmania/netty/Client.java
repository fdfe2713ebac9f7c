package com.obmevik.slotmania.netty;

import com.obmevik.slotmania.free.GameThread;
import com.obmevik.slotmania.free.R;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.a.b;
import org.jboss.netty.channel.a.a.f;
import org.jboss.netty.channel.d;
import org.jboss.netty.channel.j;

/**
 * Holds one channel and bootstrap, which connect() replaces and releaseRes() drops.
 */
public class Client {

	private GameThread main;

	private d channel;

	private b bootstrap;

	public Client(GameThread main) {
		this.main = main;
	}

	public void close() {
		if (this.channel != null) {
			// The close goes through only when l() is true.
			if (this.channel.l()) {
				this.channel.g().f();
			}
		}

		this.releaseRes();
	}

	/**
	 * Returns false only for a null or empty address; a failed attempt either retries or throws.
	 * For example, retryCount 3 allows up to four attempts.
	 */
	public boolean connect(String addres, int port, long timeout, int retryCount, int stringMessageOffset) {
		boolean bSuccess = true;

		// Does nothing and returns true when a channel exists and l() is true.
		if (this.channel == null || (this.channel != null && !this.channel.l())) {
			if (addres == null || addres != null && addres.length() == 0) {
				bSuccess = false;
			} else {
				// Every attempt builds a new bootstrap.
				this.bootstrap = new b( new f(Executors.newCachedThreadPool()));

				this.bootstrap.a( new ClientPipelineFactory( this.main));

				this.bootstrap.a("connectTimeoutMillis", timeout);
				this.bootstrap.a("tcpNoDelay", true);
				this.bootstrap.a("keepAlive", true);
				this.bootstrap.a("reuseAddress", true);

				j f = this.bootstrap.a( new InetSocketAddress( addres, port));

				this.channel = f.f().c();

				if (!f.d()) {
					// The failed bootstrap is released before retrying, so each attempt starts
					// fresh.
					this.releaseRes();

					if (retryCount <= 0) {
						throw new RuntimeException(f.e());
					}

					// the retry message is shown only while stringMessageOffset is positive
					if ( stringMessageOffset > 0)
						this.main.showStringResToast(R.string.network_connection_retry_fail + this.main.state.messageOffset);

					this.connect(addres, port, timeout, retryCount - 1, stringMessageOffset - 1);
				}
			}
		}

		return bSuccess;
	}

	public boolean isChannelConnected() {
		// This requires a channel from an earlier connect(); otherwise it throws.
		return this.channel.l();
	}

	public void releaseRes() {
		if (this.bootstrap != null) {
			this.bootstrap.d();

			this.bootstrap = null;
		}
	}

	public void write(Slotmania$Protocol$Builder builder) {
		if (this.channel != null) {
			if (this.channel.l()) {
				// lastMsgId is set only when the message is actually passed to the channel;
				// otherwise nothing is sent and lastMsgId stays unchanged.
				main.lastMsgId = builder.getMsgClient().getId();

				j write = this.channel.a(builder.build());

				if (write != null) {
					write.f();
				}
			}
		}
	}

}

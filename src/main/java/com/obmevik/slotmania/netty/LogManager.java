/*
 * Reports purchase and consumption events to the server, each on a new background thread. Each
 * report connects through the game's shared client and builds a MsgClient carrying the device id
 * and the product name plus purchaseTag. It then clears purchaseTag and writes the message. A
 * failed connect or any exception closes the client, while a successful write leaves it open.
 */
package com.obmevik.slotmania.netty;

import android.util.Log;

import com.obmevik.slotmania.free.BillingProducts;
import com.obmevik.slotmania.free.GameThread;

public class LogManager {

	GameThread main;

	public LogManager(GameThread main) {
		this.main = main;
	}

	public void consume() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// A retry count of 3 allows up to four attempts of 3000 ms each; an offset of
					// 0 means no retry toasts are shown.
					if (main.client.connect("203.0.113.10", 9322, 3000, 3, 0)) {
						// The message id is the current time in whole seconds.
						Slotmania$MsgClient$Builder msgClient = Slotmania$MsgClient.newBuilder()
								.setId(System.currentTimeMillis() / 1000).setCommand(Slotmania.Command.CONSUME);

						msgClient.setInfo(Slotmania$MsgClient$InfoUser.newBuilder().setGmail(main.deviceId))
								.setConsume(Slotmania$MsgClient$InfoConsume.newBuilder()
										.setProduct(BillingProducts.productIds[BillingProducts.billingHelper.ordinal()] + main.purchaseTag)
										.setGold(main.getCredits())
										.setGem(main.getGemCount()));
						
						
						// The tag is cleared after use so it is not appended to the next report.
						main.purchaseTag = "";

						main.client.write(Slotmania$Protocol.newBuilder().setMsgClient(msgClient));
					} else {
						Log.d("DEBUG", "connect failed.");
						releaseRes();
					}
				} catch (Exception e) {
					// Any failure, including a connect timeout, is swallowed here after the client
					// is closed.
					releaseRes();
				}
			}
		}).start();
	}

	public void purchase() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (main.client.connect("203.0.113.10", 9322, 3000, 3, 0)) {
						String productID = BillingProducts.productIds[BillingProducts.billingHelper.ordinal()];
						
						// store flavour check: only the TSTORE build sends the enum name
						String product;
						// As written, the two literals never match, so productID is what gets
						// sent.
						if ("PLAY".equals("TSTORE")) {
							product = BillingProducts.billingHelper.name();
						} else {
							product = productID;
						}

						Slotmania$MsgClient$Builder msgClient = Slotmania$MsgClient.newBuilder()
								.setId(System.currentTimeMillis() / 1000).setCommand(Slotmania.Command.PURCHASE);

						msgClient.setInfo(Slotmania$MsgClient$InfoUser.newBuilder().setGmail(main.deviceId))
								.setPurchase(Slotmania$MsgClient$InfoPurchase.newBuilder().setProduct(product + main.purchaseTag)
										.setPrice(BillingProducts.state));
						
						main.purchaseTag = "";

						main.client.write(Slotmania$Protocol.newBuilder().setMsgClient(msgClient));
					} else {
						Log.d("DEBUG", "connect failed.");
						releaseRes();
					}
				} catch (Exception e) {
					releaseRes();
				}
			}
		}).start();
	}

	public void releaseRes() {
		// close() is skipped when the game has no client.
		if (this.main.client != null) {
			this.main.client.close();
		}
	}

}

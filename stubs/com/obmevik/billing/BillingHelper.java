package com.obmevik.billing;

/**
 * Stand-in for the store's in-app billing service, which is not part of this project and is not
 * rebuilt here. Setup succeeds, the inventory holds no purchase, and every purchase ends as
 * cancelled by the user. Only a test's own call to setPaid makes purchases succeed; consuming a
 * purchase then succeeds too.
 */
public class BillingHelper {

	public static final int RESPONSE_OK= 0;
	public static final int RESPONSE_USER_CANCELED= 1;

	private static boolean paid;

	/** For tests only: makes every later purchase end as paid. */
	public static void setPaid(boolean answerPaid) {

		paid= answerPaid;
	}

	public void startSetup(SetupListener listener) {

		listener.onSetupFinished(new BillingResult(RESPONSE_OK, "Setup successful."));
	}

	/** Queries the owned items; the stand-in owns none. */
	public void startSetup(BillingListener listener) {

		listener.onQueryInventoryFinished(new BillingResult(RESPONSE_OK, "Inventory refresh successful."), new Inventory());
	}

	public void launchPurchaseFlow(String sku, PurchaseListener listener) {

		if (paid)
			listener.onPurchaseFinished(new BillingResult(RESPONSE_OK, "Success"), new Purchase(sku));
		else
			listener.onPurchaseFinished(new BillingResult(RESPONSE_USER_CANCELED, "User canceled."), null);
	}

	public void consumeAsync(Purchase purchase, ConnectionListener listener) {

		listener.onConsumeFinished(purchase, new BillingResult(RESPONSE_OK, "Successful consume of sku " + purchase.getSku()));
	}
}

package com.obmevik.billing;

/** Part of the billing stand-in (see BillingHelper). */
public interface ConnectionListener {

	void onConsumeFinished(Purchase purchase, BillingResult result);
}

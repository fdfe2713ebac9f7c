package com.obmevik.billing;

/** Part of the billing stand-in (see BillingHelper). */
public interface PurchaseListener {

	void onPurchaseFinished(BillingResult result, Purchase purchase);
}

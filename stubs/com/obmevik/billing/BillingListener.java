package com.obmevik.billing;

/** Part of the billing stand-in (see BillingHelper). */
public interface BillingListener {

	void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}

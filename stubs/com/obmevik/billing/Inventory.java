package com.obmevik.billing;

/** Part of the billing stand-in (see BillingHelper): the items the player owns, which are none. */
public class Inventory {

	public boolean hasPurchase(String sku) {

		return false;
	}

	public Purchase getPurchase(String sku) {

		return null;
	}
}

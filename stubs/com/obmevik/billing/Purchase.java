package com.obmevik.billing;

/** Part of the billing stand-in (see BillingHelper): a bought item. */
public class Purchase {

	private final String sku;

	public Purchase(String sku) {

		this.sku= sku;
	}

	public String getSku() {

		return sku;
	}
}

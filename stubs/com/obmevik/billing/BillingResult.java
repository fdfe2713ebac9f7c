package com.obmevik.billing;

/** Part of the billing stand-in (see BillingHelper): a response code and its message. */
public class BillingResult {

	private final int response;
	private final String message;

	public BillingResult(int response, String message) {

		this.response= response;
		this.message= message;
	}

	public boolean isSuccess() {

		return response == BillingHelper.RESPONSE_OK;
	}

	public boolean isFailure() {

		return !isSuccess();
	}

	@Override
	public String toString() {

		return "BillingResult: " + message + " (response: " + response + ")";
	}
}

/*
 * Handles an inventory query. A failure is sent as a -1 "exception" message to gameModel. On
 * success it marks items as authenticated and then starts consuming an owned product from the
 * whitelist.
 */
package com.obmevik.slotmania.free;

import android.os.Bundle;
import android.os.Message;
import com.obmevik.billing.BillingListener;
import com.obmevik.billing.BillingResult;
import com.obmevik.billing.Inventory;

class ItemAuthListener implements BillingListener {
	
	final MainActivity activity;
	
	ItemAuthListener(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
		
		// On failure, the return below skips setItemAuthentication, so the engine's running flag
		// is not set here.
		if (result.isFailure()) {
			
			Message msg= activity.gameModel.obtainMessage(-1);
			Bundle bundle= new Bundle();
			bundle.putString("exception", "Items authentication failure : " + result);
			msg.setData(bundle);
			activity.gameModel.sendMessage(msg);
			
			return;
		}
		
		activity.gameView.setItemAuthentication(true);
		// Walks productIds in array order and consumes only the first owned SKU. At most one
		// purchase is consumed per query, and its result is delivered to
		// activity.connectionListener.
		for (String pid : BillingProducts.productIds) {
			
			boolean itemExists= inventory.hasPurchase(pid);
			if (itemExists) {
				
				activity.billingHelper.consumeAsync(inventory.getPurchase(pid), activity.connectionListener);
				break;
			}
		}
	}
}

/*
 * Handles the end of a consume call. On success it forwards the SKU to the game view only if it is
 * one of BillingProducts.productIds. On failure it shows an alert that includes the billing
 * result.
 */
package com.obmevik.slotmania.free;

import com.obmevik.billing.BillingResult;
import com.obmevik.billing.ConnectionListener;
import com.obmevik.billing.Purchase;

class ConsumeResultListener implements ConnectionListener {
	
	final MainActivity activity;
	
	ConsumeResultListener(MainActivity activity) {
		
		this.activity= activity;
	}

    @Override
	public void onConsumeFinished(Purchase purchase, BillingResult result) {
            
        if (result.isSuccess()) {
        	
            // SKUs not in the whitelist are silently ignored. The loop stops at the first match,
            // so each grant is applied at most once.
            for (String pid : BillingProducts.productIds) {
            	
            	if (purchase.getSku().equals(pid)) {
            		
            		activity.gameView.setHasPurchase(purchase.getSku());
            		// purchase ok
            		break;
            	}
			}
        } else {
        	activity.showAlert("Failed to apply the item : " + result);
        }
    }
}

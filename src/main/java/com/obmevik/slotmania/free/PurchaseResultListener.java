/*
 * Handles the end of a purchase flow. A failure becomes a code 100 toast, in Korean or English
 * depending on isKorean. A success is passed to consumeAsync, but only for SKUs listed in
 * BillingProducts.productIds, and the result is delivered to activity.connectionListener.
 */
package com.obmevik.slotmania.free;

import android.os.Bundle;
import android.os.Message;
import com.obmevik.billing.BillingResult;
import com.obmevik.billing.Purchase;
import com.obmevik.billing.PurchaseListener;

class PurchaseResultListener implements PurchaseListener {
	
	final MainActivity activity;
	
	PurchaseResultListener(MainActivity activity) {
		
		this.activity= activity;
	}

	// Callback for when a purchase is finished
    @Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) {
    	
        if (result.isFailure()) {
        	
        	// MainHandler's case 100 reads the "toast" key set below.
        	Message msg= activity.gameModel.obtainMessage(100);
			Bundle bundle= new Bundle();
			if (activity.isKorean)
				bundle.putString("toast", "결제를 취소하였습니다");
			else
				bundle.putString("toast", "Payment canceled.");
			msg.setData(bundle);
			activity.gameModel.sendMessage(msg);
        	
            return;
        }

        // 회사에서 판매한 아이템일 경우에만 인증을 실시한다        
        for (String pid : BillingProducts.productIds) {
        	
        	// Purchases whose SKU is not whitelisted are left unconsumed. The break ensures each
        	// purchase is consumed at most once.
        	if (purchase.getSku().equals(pid)) {
        		
        		activity.billingHelper.consumeAsync(purchase, activity.connectionListener);
        		break;
        	}
		}
    }
}

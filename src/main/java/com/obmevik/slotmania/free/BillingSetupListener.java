/*
 * Receives the result of billing setup. On failure it sends a -1 message whose "exception" text is
 * what MainHandler's error case shows. On success it enables the game view's sound flag and then
 * starts the helper's setup again, this time with the activity's billingListener.
 */
package com.obmevik.slotmania.free;

import android.os.Bundle;
import android.os.Message;
import com.obmevik.billing.BillingResult;
import com.obmevik.billing.SetupListener;

class BillingSetupListener implements SetupListener {
	
	final MainActivity activity;
	
	BillingSetupListener(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
	public void onSetupFinished(BillingResult result) {
		
		if (!result.isSuccess()) {
			
			// Code -1 and the "exception" key match the error case that MainHandler reads.
			Message msg= activity.gameModel.obtainMessage(-1);
			Bundle bundle= new Bundle();
			bundle.putString("exception", "Failed to initialize billing : " + result);
			msg.setData(bundle);
			activity.gameModel.sendMessage(msg);
			return;
		}
		
		// setArm ends up calling GameThread.setSoundEnabled(true).
		activity.gameView.setArm(true);
		activity.billingHelper.startSetup(activity.billingListener);
	}
}

/*
 * Opens a store page for the selected earn option on its own thread: index 0 opens the review
 * page, index 1 the free app's page and index 2 the paid app's page, with the names taken from
 * EarnGoldScreen. The TSTORE branches never run because the two literals differ.
 */
package com.obmevik.slotmania.free;

import android.content.Context;

import com.obmevik.util.AppUtil;

class LaunchAppTask implements Runnable {
	final EarnGoldScreen owner;
	
	LaunchAppTask(EarnGoldScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Context context = owner.context;
		switch (owner.selectedIndex) {
		case 0:
			if ("PLAY".equals("TSTORE")) {
				AppUtil.openTStorePage(context, "OA00651432");
			} else {
				AppUtil.openReviewPage(context);
			}
			break;
			
		case 1:
			if ("PLAY".equals("TSTORE")) {
				AppUtil.openTStorePage(context, owner.storeId);
			} else {
				AppUtil.openAppPage(context, owner.freePackageName);
			}
			break;
			
		case 2:
			if ("PLAY".equals("TSTORE")) {
				AppUtil.openTStorePage(context, owner.storeUrl);
			} else {
				AppUtil.openAppPage(context, owner.paidPackageName);
			}
			break;
		}
	}
}

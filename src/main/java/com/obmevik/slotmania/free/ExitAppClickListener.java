/*
 * Click handler that closes the dialog, marks the activity paused and finishes it.
 */
package com.obmevik.slotmania.free;

import android.content.DialogInterface;

class ExitAppClickListener implements DialogInterface.OnClickListener {
	
	final MainActivity activity;
	
	ExitAppClickListener(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.dismiss();
		activity.paused= true;
		activity.finish();
	}
}

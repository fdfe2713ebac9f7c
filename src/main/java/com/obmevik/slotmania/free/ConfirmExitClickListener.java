/*
 * Confirms exit: closes the dialog, marks the activity paused and finishes it.
 */
package com.obmevik.slotmania.free;

import android.content.DialogInterface;

class ConfirmExitClickListener implements DialogInterface.OnClickListener {
	
	final MainActivity activity;
	
	ConfirmExitClickListener(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
    	
    	// exit confirmed
		dialog.dismiss();
		// paused is set before finish so that later lifecycle code sees the activity as paused.
		activity.paused= true;
		activity.finish();
    }
}

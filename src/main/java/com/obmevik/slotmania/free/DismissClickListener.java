/*
 * Click handler that only closes its dialog.
 */
package com.obmevik.slotmania.free;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	
	final MainActivity activity;
	
	DismissClickListener(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.dismiss();
	}
}

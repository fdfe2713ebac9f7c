/*
 * Dialog button handler that only dismisses the clicked dialog, whatever button was pressed.
 */
package com.obmevik.slotmania.free;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final SlotBoard owner;
	DismissListener(SlotBoard owner) { this.owner = owner; }
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}

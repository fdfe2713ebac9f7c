/*
 * Handles any dialog button click by calling the board's retry step, then dismissing the dialog.
 */
package com.obmevik.slotmania.free;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
	final SlotBoard board;

	DialogConfirmListener(SlotBoard board) {
		this.board = board;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		board.onRetry();
		dialog.dismiss();
	}
}

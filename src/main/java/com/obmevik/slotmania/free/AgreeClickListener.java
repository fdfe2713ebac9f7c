/*
 * Closes the agreement dialog, records consent by writing the single line "1" to agree.dat through
 * FileStorage, and only then calls initGame so the game starts after the file is written.
 */
package com.obmevik.slotmania.free;

import android.content.DialogInterface;
import com.obmevik.util.FileStorage;

class AgreeClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
	
	AgreeClickListener(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
		
		dialog.dismiss();

		String[] strings= { "1" };
		FileStorage.writeLines(activity, strings, "agree.dat");
		activity.initGame();
    }
}

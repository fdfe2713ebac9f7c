/*
 * Handler that turns numeric message codes into actions on MainActivity. Code 0 shows an exit
 * confirmation, 1 finishes the activity, 100 shows a toast, 200 starts billing, 201 starts a
 * purchase and -1 shows an error. Each case reads its text from a fixed Bundle key.
 */
package com.obmevik.slotmania.free;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

import java.lang.ref.WeakReference;

class MainHandler extends Handler {

    /**
     * Held weakly, so messages still queued after the activity is collected are dropped by the
     * null check below.
     */
    WeakReference<MainActivity> activityRef;
	
	public MainHandler(MainActivity activity) {
		
    	activityRef= new WeakReference<MainActivity>(activity);
	}
	
	@Override
    public void handleMessage(Message msg) {

		MainActivity activity= activityRef.get();
		if (activity == null)
			return;
        // Codes that match no case are ignored.
        switch (msg.what) {
        
        case 0: {
        	
        	activity.showConfirm(msg.getData().getString("exit"));
	    	break;
        }
        case 1: {
        	
        	activity.paused= true;
        	activity.finish();
	    	break;
        }
        case 100: {

			// The toast text is parsed as HTML, so markup in the "toast" string is rendered.
			Toast.makeText(activity, Html.fromHtml(msg.getData().getString("toast")), Toast.LENGTH_SHORT).show();
			break;
        }
        case 200: {
        	
  			activity.initBilling();
  			break;
        }
        case 201: {
        	
  			activity.purchase(msg.getData().getString("purchase"));
  			break;
        }
        case -1: {
        	
	    	activity.showError(msg.getData().getString("exception"));
	    	break;
        }
        }
    }
}

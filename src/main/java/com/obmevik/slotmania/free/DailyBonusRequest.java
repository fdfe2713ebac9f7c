/*
 * Asks the server for the daily bonus from a worker thread. It connects through the game's client,
 * builds a protocol message with the DAILY_BONUS command and the device id, and writes it. A
 * failed connect or any exception switches the screen to its message view, shows the confirm
 * button and requests a redraw.
 */
package com.obmevik.slotmania.free;

import android.util.Log;

import com.obmevik.slotmania.netty.Slotmania.Command;
import com.obmevik.slotmania.netty.*;

class DailyBonusRequest implements Runnable {    
    final DailyBonusScreen screen;
    
    DailyBonusRequest(DailyBonusScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        try {
            // Only a true result from connect sends the request; false takes the same fallback
            // path as an exception.
            if (screen.game.client.connect("203.0.113.10", 9322, 3000L, 3, 1)) {
                // The message id is the current time in whole seconds.
                Slotmania$MsgClient$Builder msg = Slotmania$MsgClient.newBuilder().setId(System.currentTimeMillis() / 1000L).setCommand(Command.DAILY_BONUS);
                
                Slotmania$MsgClient$InfoUser$Builder user = Slotmania$MsgClient$InfoUser.newBuilder();
                user.setGmail(screen.game.deviceId);
                msg.setInfo(user);
                
                Slotmania$Protocol$Builder protocol = Slotmania$Protocol.newBuilder().setMsgClient(msg); 
                screen.game.client.write(protocol);
            } else {
                Log.d("DEBUG", "connect failed.");
                screen.showMessage = true;
                screen.confirmButton.visible = true;
                screen.game.countFrame();
            }
        } catch (Exception e) {
            screen.showMessage = true;
            screen.confirmButton.visible = true;
            screen.game.countFrame();
        }
    }        
}

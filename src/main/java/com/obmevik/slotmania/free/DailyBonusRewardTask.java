/*
 * Credits the day's reward, shows a toast in the current language and moves the game to state 10;
 * grantRewardAsync starts it on its own thread.
 */
package com.obmevik.slotmania.free;

class DailyBonusRewardTask implements Runnable {
    final DailyBonusScreen screen;
    
    DailyBonusRewardTask(DailyBonusScreen screen) {
        this.screen = screen;
     }

    public void run() {
        screen.grantReward();
        
        screen.game.showToast(screen.context.getString(R.string.daily_bonus_received + screen.game.state.language));
        screen.game.changeState(10);            
    }    
}

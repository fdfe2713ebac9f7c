/*
 * Waits 0.7 s, then flips the five cards left to right at 0.3 s intervals with a sound for each.
 * It sets the prize from the tapped card's pick and then starts the server claim.
 */
package com.obmevik.slotmania.free;

import com.obmevik.util.SecureCounter;

class SpecialBonusReveal implements Runnable {
	final SpecialBonusScreen owner;
	
	SpecialBonusReveal(SpecialBonusScreen specialBonus) {
		owner = specialBonus;
	}
	
	public void run() {
		try {
			Thread.sleep(700);
		} catch (Exception e) {
		}
		
		for (int i=0;i<5;i++) {
			owner.game.volumeController.playSound(60002, 1, 0);
			owner.bonusButtons[i].pressed = true;
			owner.game.countFrame();

			try {
				Thread.sleep(300);
			} catch (Exception e) {
			}
		}
		
		// Prize is 100 + pick × stage multiplier × (level + 1); e.g. pick 7, multiplier 3 and
		// levelForExp returning 4 give 100 + 7·3·5 = 205.
		owner.winnings.setValue(100 + ((SecureCounter)owner.picks.get(owner.selectedIndex)).getValue() * 
				owner.getStageMultiplier()*(LevelTable.levelForExp(owner.game.getLevelExp())+1));

		owner.game.volumeController.playSound(60003, 1, 0);
		owner.game.countFrame();

		owner.startConnect();
	}	
}

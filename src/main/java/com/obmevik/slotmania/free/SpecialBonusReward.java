package com.obmevik.slotmania.free;

/**
 * Applies a successful bonus: plays the sound, passes winnings to addCoins, adds one extra
 * spin, sets cooldown to 3600 and re-enables closeButton.
 */
class SpecialBonusReward implements Runnable {
	final SpecialBonusScreen owner;
	
	SpecialBonusReward(SpecialBonusScreen specialBonus) {
		owner = specialBonus;
	}
	
	public void run() {
		owner.game.volumeController.playSound(60004, 1, 0);
		owner.game.addCoins(owner.winnings.getValue());
		owner.game.showToast(owner.context.getString(R.string.bonus_effect_0 + (int) owner.game.specialBonusStage.getValue()));
		owner.game.specialBonusStage.add(1);
		owner.game.countdown.setValue(60*60);
		owner.game.refreshView();
		owner.closeButton.visible = true;
		owner.game.countFrame();
	}
}

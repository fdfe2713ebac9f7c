/*
 * One-shot initialiser for a GameThread. It builds the sound player, loads the saved profile and
 * settings, and then sets up amounts, overlays and buttons. Next it creates every SecureCounter
 * from fresh values, restores the wallet, starts the timers, and finally creates the network
 * client and log manager. initialized is set only as the last step, so any code that checks it
 * sees a fully built thread.
 */
package com.obmevik.slotmania.free;

import com.obmevik.slotmania.netty.Client;
import com.obmevik.slotmania.netty.LogManager;
import com.obmevik.util.SecureCounter;
import com.obmevik.util.SoundPlayer;

import java.util.ArrayList;

class GameInitTask implements Runnable {

	final GameThread activity;
	
	GameInitTask(GameThread activity) {
		
		this.activity= activity;
	}
	
	@Override
	public void run() {
		
		activity.volumeController= new SoundPlayer(activity.context, 6, 3);
		// state may be null. In that case the player keeps its default enabled value. Otherwise
		// sound is on only when soundOption equals 1.
		if (activity.state != null)
			activity.volumeController.enabled= activity.state.soundOption == 1;
		
		/* 저장된 내 정보를 로드한다 */
		activity.loadProfile();
		// Level is derived from getLevelExp later in this method, so the profile is loaded before
		// the counters are built.
		activity.loadSettings();
		
		/* 금액을 초기화한다 */
		activity.initAmounts();
		
		/* 오버레이들을 초기화한다 */
		activity.initSkillsAndItems();
		
		/* 버튼들을 초기화한다 */
		activity.initButtons();
		
		/* 카운터들을 초기화한다 */
		activity.currentLevel= new SecureCounter(LevelTable.levelForExp(activity.getLevelExp()));
		activity.betCount= new SecureCounter(0);
		activity.betAmount= new SecureCounter(0);
		activity.coins= new SecureCounter(0);
		activity.gems= new SecureCounter(0);
		activity.spins= new SecureCounter(0);
		activity.wins= new SecureCounter(0);
		activity.bonusCount= new SecureCounter(0);
		activity.lineCount= new SecureCounter(0);
		activity.jackpotCount= new SecureCounter(0);
		activity.freeSpins= new SecureCounter(0);
		activity.stage= new SecureCounter(1);
		activity.lastSlot= new SecureCounter(-1);
		activity.limitCounter= new SecureCounter(5);
		// Seeded with the current time in milliseconds. CountdownTask subtracts 1 from it each
		// second while it stays above 0.
		activity.countdown= new SecureCounter(System.currentTimeMillis());
		
		// Three per-slot counters, each starting at 2.
		activity.slotCounters= new ArrayList<SecureCounter>(3);
		for (int index= 0; index < 3; index++) {
			
			activity.slotCounters.add(new SecureCounter(2));
		}
		
		// Both calls run after every counter exists. CountdownTask reads countdown, so that
		// counter must be created before any timer uses it.
		activity.restoreWallet();
		activity.startTimers();

		activity.client= new Client(activity);
		activity.logManager= new LogManager(activity);
		// Set last, after the client and log manager are assigned.
		activity.initialized= true;
	}
}

/*
 * Once-per-second background loop on the game thread's shared fields. It cycles seconds through 0
 * to 59 and decrements the countdown counter while that counter is positive.
 */
package com.obmevik.slotmania.free;

class CountdownTask implements Runnable {
	
	final GameThread owner;
	
	CountdownTask(GameThread owner) {
		
		this.owner= owner;
	}

	@Override
	public void run() {
		
		try {
			// The loop ends when running becomes false. Any exception, including an interrupt
			// during sleep, is swallowed and also ends the task.
			while(owner.running) {
				// 시간 카운트
				if (owner.seconds < 59)
					owner.seconds++;
				else
					owner.seconds = 0;
				
				long countdown = owner.countdown.getValue();
				if (countdown > 0) {
					
					owner.countdown.add(-1);
				}
				
				Thread.sleep(1000);
			}
		} catch(Exception e) {}
	}
}

/*
 * Background job that moves the rank panel into state 3, where draw shows the ranking lists.
 */
package com.obmevik.slotmania.free;

class RankFinishTask implements Runnable 
{
	final RankPanel panel;
	
	RankFinishTask(RankPanel panel) 
	{
		this.panel = panel;
	}
	
	@Override
	public void run() {
		panel.state = 3;
		panel.gameState.countFrame();
	}

}

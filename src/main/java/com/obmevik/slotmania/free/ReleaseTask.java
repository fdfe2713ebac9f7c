/*
 * Worker started when the pager accepts a touch release: plays the page-turn sound if animating,
 * then requests frames until settle() succeeds.
 */
package com.obmevik.slotmania.free;

class ReleaseTask implements Runnable {
	final LevelSelectView view;
	ReleaseTask(LevelSelectView view)
	{
		this.view = view;
	}
	
	@Override
	public void run()
	{
		if(this.view.levelGrid.animating)
			this.view.game.volumeController.playSound(2, 1.0f, 0);
		
		while(this.view.game.isActive() && !this.view.levelGrid.settle())
		{
			this.view.refreshGame();
			try { java.lang.Thread.sleep(1); } catch(Exception e) {}
		}
	}
}

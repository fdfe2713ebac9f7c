/*
 * Worker started when the pager rejects a drag move: plays sound 2 if the pager is animating, then
 * requests frames until it settles.
 */
package com.obmevik.slotmania.free;

class DragTask implements Runnable {
	final LevelSelectView view;
	DragTask(LevelSelectView view)
	{
		this.view = view;
	}
	
	@Override
	public void run()
	{
		if(this.view.levelGrid.animating)
			this.view.game.volumeController.playSound(2, 1.0f, 0);
		
		// Polls about every millisecond; the isActive check stops the loop if the game goes
		// inactive before settle() returns true.
		while(this.view.game.isActive() && !this.view.levelGrid.settle())
		{
			this.view.refreshGame();
			try { java.lang.Thread.sleep(1); } catch(Exception e) {}
		}
	}
}

package com.obmevik.slotmania.free;

/**
 * Finishes a slide started by the left arrow: it plays the page-turn sound if the pager is
 * animating and polls settle() about every millisecond. Once the slide settles, it clears the
 * arrow's pressed state and redraws.
 */
class ScrollLeftTask implements Runnable {
	final LevelSelectView view;
	ScrollLeftTask(LevelSelectView view)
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

		this.view.leftPageButton.pressed = false;
		this.view.refreshGame();
	}
}

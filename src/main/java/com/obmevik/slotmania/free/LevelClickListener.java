/*
 * Handles a tap on theme index in the pager, which starts a session if that theme's amount reaches
 * THEME_OPEN. Otherwise it calls enterStage if the previous theme is open, or shows the
 * level-required toast.
 */
package com.obmevik.slotmania.free;

import com.obmevik.gallery.ScrollListener;

class LevelClickListener implements ScrollListener {
	final LevelSelectView view;
	
	LevelClickListener(LevelSelectView view)
	{
		this.view = view;
	}
	
	@Override
	public void onScroll(int index)
	{
		if(GameThread.THEME_OPEN <= this.view.getLevelCost(index))
		{
			this.view.startSession(index);
		}
		else
		{
			// A locked theme 0 has no previous theme to check, so the tap only redraws.
			if(index > 0)
			{
				if(GameThread.THEME_OPEN <= this.view.getLevelCost(index - 1))
				{
					this.view.enterStage(index);
				}
				else
				{
					this.view.onUpgradeClick();
				}
			}
		}
		
		this.view.refreshGame();
	}
}

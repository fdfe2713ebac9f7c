/*
 * Ticker loop for LevelSelectView that steps about every 100 ms while running is true and the game
 * is active. tick still wraps while an overlay is open, but every other update pauses. A step
 * requests one frame if blinkCount dropped, the countdown text refreshed or the pulse moved. Any
 * exception, including an interrupt, silently ends the loop.
 */
package com.obmevik.slotmania.free;

class UpdateTask implements Runnable {
	final LevelSelectView view;
	UpdateTask(LevelSelectView view)
	{
		this.view = view;
	}
	
	@Override
	public void run()
	{
		try
		{
			boolean redraw = false;
			
			while(view.running && view.game.isActive())
			{
				if(view.tick < 99)
					view.tick++;
				else
					view.tick = 0;

				if(view.game.topOverlayId() != 0)
				{
					Thread.sleep(100);
					continue;
				}
				
				if(view.blinkCount > 0)
				{
					view.blinkCount--;
					redraw = true;
				}
					
				if(view.game.specialBonusStage.getValue() < 5)
				{
					long duration = view.game.countdown.getValue();
					
					if(view.tick % 5 == 0)
					{
						// Refreshed every fifth tick. For example, a duration of 125 gives "02"
						// and "05".
						view.minuteText = (duration / 60) < 10 ? "0" + (duration / 60) : "" + (duration / 60);
						view.secondText = (duration % 60) < 10 ? "0" + (duration % 60) : "" + (duration % 60);
						redraw = true;
					}
				}
				
				// pulse and bob the mini pack button
				if(view.flashTicks > 0)
				{
					view.flashTicks--;
					
					// Each 10-step cycle moves the button down 5 times and up 5 times, with red
					// swinging between 205 and 255; for example, a remainder of 4 gives 215 and 5
					// gives 205.
					if((view.flashTicks % 10) < 5)
					{
						view.miniPackButton.setColor(205 + (5 - view.flashTicks % 10) * 10, 160, 64);
						view.miniPackButton.moveBy(0, 1);
					}
					else
					{
						view.miniPackButton.setColor(255 - (10 - view.flashTicks % 10) * 10, 160, 64);
						view.miniPackButton.moveBy(0, -1);
					}
					
					redraw = true;
				}
				
				if(redraw)
				{
					view.refreshGame();
					redraw = false;
				}

				Thread.sleep(100);
			}
		}
		catch(Exception e)
		{
		}
	}
}

/*
 * Plays one suit guess on a worker thread: it checks the owner's guess against the top card's suit
 * ordinal, animates the flip through the owner's shared fields, then pays four times or ends the
 * round.
 */
package com.obmevik.slotmania.free;

class SuitGuessTask implements Runnable
{
  SuitGuessTask(DoubleUpView owner)
  {
    this.owner = owner;
  }

  @Override
  public void run() {
		try {
			Thread.sleep(300);
		} catch (Exception e) {
		}
		// A correct guess may get the top card's suit changed here, before the face is drawn, so
		// the later check can disagree.
		if (this.owner.guess == ((Card) this.owner.cards
				.get(this.owner.cards.size() - 1)).symbol.ordinal()) {
			this.owner.maybeAdjustTopCard();
		}

		this.owner.game.volumeController.playSound(DoubleUpView.SoundIDs.OPEN_CARD, 1, 0);

		this.owner.flipFrame = 2;
		while (this.owner.flipFrame > 0) {
			this.owner.game.countFrame();
			try {
				Thread.sleep(50);
			} catch (Exception e) {
			}
			this.owner.flipFrame -= 1;
		}

		this.owner.cardRevealed = true;
		this.owner.game.countFrame();
		try {
			Thread.sleep(500);
		} catch (Exception e) {
		}
		if (this.owner.guess == ((Card) this.owner.cards
				.get(this.owner.cards.size() - 1)).symbol.ordinal()) {
			this.owner.doubleWin(4);
		} else {
			this.owner.onLose();
		}
	}

  final DoubleUpView owner;
}

/*
 * Spin loop that steps each locked reel under the reels lock until five have stopped, then
 * finishes the spin on the board. A reel that stops is counted in selectedCount and unlocked. If
 * two FREE, BONUS or DOUBLE counts are reached on one of the first four reels, it highlights them,
 * plays a sound and stretches the remaining reels' spin. Each pass may also enable the stop button
 * after the first stop (the second with hold), calls countFrame, and sleeps frameDelay
 * milliseconds.
 */
package com.obmevik.slotmania.free;

class ReelSpinner implements Runnable {
	final SlotBoard board;

	ReelSpinner(SlotBoard board) {
		this.board = board;
	}

	@Override
	public void run() {
		while (board.game.isActive()) {
			// 一時停止中
			if (board.game.isPaused()) {
				try {
					Thread.sleep(100);
				} catch (Exception ignore) {}
				continue;
			}

			// レベルアップ表示中
			if (board.levelUpShown) {
				try {
					Thread.sleep(100);
				} catch (Exception ignore) {}
				continue;
			}

			// リール回転
			synchronized (board.reels) {
				for (Reel reel : board.reels) {
					if (board.reelLocked[reel.reelIndex]) {
						// 回転処理
						if (!reel.advance()) {
							// A false result from advance unlocks the reel, so later passes skip
							// it.
							board.selectedCount++;
							board.reelLocked[reel.reelIndex] = false;

							// FREE/BONUS/DOUBLEが2つ揃った時の演出
							if (!board.extraReelActive &&
								!board.busy && (board.freeCount == 2 || board.bonusCount == 2 || board.doubleCount == 2) &&
								reel.reelIndex < 4 && board.selectedCount < 5) {
								// Setting busy blocks this from firing again while it stays set;
								// it applies only to a stop on reels 0 to 3 while fewer than five
								// have stopped.
								board.stopButton.enabled = false;
								board.busy = true;
								board.updateSymbolStates();
								if (board.freeCount == 2) {
									board.highlightSymbol(SymbolKind.FREE);
								}
								if (board.bonusCount == 2) {
									board.highlightSymbol(SymbolKind.BONUS);
								}
								if (board.doubleCount == 2) {
									board.highlightSymbol(SymbolKind.DOUBLE);
								}
								// frameDelay is 3 ms per frame with the quick spin, else 5, and the quick
								// spin has its own sound.
								if (board.frameDelay == 3) {
									board.game.streamId = board.game.volumeController.playSound(13, 1f, 0);
								} else {
									board.game.streamId = board.game.volumeController.playSound(14, 1f, 0);
								}
								// 残りのリールを長く回す
								synchronized (board.reels) {
									// Re-entering the same lock is allowed because Java monitors
									// are reentrant; each later reel is set to 200 remaining
									// steps.
									for (int i = reel.reelIndex + 1; i < 5; i++) {
										board.reels.get(i).accelerate();
										board.reels.get(i).remainingSteps = 200;
									}
								}
							}
						} else if (reel.reverseSteps == 30) {
							// 停止時の判定
							boolean dblResult = board.collectHits(reel);
							if (board.busy) {
								// 演出中
								board.game.volumeController.playSound(15, 1f, 0);
							} else {
								// 通常の停止演出
								if (board.game.comboCount == 0) {
									board.game.volumeController.playSound(reel.reelIndex + 3, 0.5f, 0);
								} else {
									board.game.volumeController.playSound(2, 0.5f, 0);
								}
								if (dblResult) {
									board.game.volumeController.playSound(1, 1f, 0);
								}
							}
						}
						reel.updateFrame();
					}
				}
			}

			// 停止ボタンの制御
			if ((!board.holdActive && board.selectedCount == 1) || (board.holdActive && board.selectedCount == 2)) {
				if (board.game.hasFeature(3)) {
					if (board.game.getCredits() > 0 && !board.extraReelActive) {
						if (board.game.lockCounter.getValue() == 0) {
							board.stopButton.enabled = true;
						}
					}
				}
			} else if (board.selectedCount == 5) {
				board.stopButton.enabled = false;
				break;
			}

			if (board.game.isActive()) {
				board.game.countFrame();
				try {
					Thread.sleep(board.frameDelay);
				} catch (Exception ignore) {}
			} else {
				board.game.volumeController.stop(board.game.streamId);
				break;
			}
		}
		// endSpinAnimation is skipped when the loop exited because the game became inactive.
		if (board.game.isActive()) {
			board.endSpinAnimation();
		}
	}
}

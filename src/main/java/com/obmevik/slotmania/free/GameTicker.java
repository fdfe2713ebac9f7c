/*
 * Background loop that drives the board's timed animations: each pass advances a shared tick,
 * counts down display timers, cycles blink and frame counters, shrinks zoom factors back to 1 and
 * fades alpha values. It reads and writes SlotBoard and game fields directly, with no locking,
 * while the reel thread also uses the board. Pauses, overlays and a shown free result idle it in
 * 100 ms steps. Otherwise each pass sleeps 10 ms and calls countFrame only when something visible
 * changed.
 */
package com.obmevik.slotmania.free;

class GameTicker implements Runnable {
	final SlotBoard board;

	GameTicker(SlotBoard board) {
		this.board = board;
	}

	@Override
	public void run() {
		// Fever frames run 0 through 18, so that animation has 19 frames before wrapping.
		final int maxFrame = 18;
		// ゲーム更新タスク
		try {
			// Any exception, such as an interrupt during a sleep, ends the loop and the thread
			// silently.
			boolean update;
			// Stops as soon as the board clears threadRunning or the game is no longer active.
			while (board.threadRunning && board.game.isActive()) {
				update = false;

				// 一時停止中
				if (board.game.getOverlayCount() > 0 || board.game.isPaused()) {
					Thread.sleep(100);
					continue;
				}

				// 結果表示中
				if (board.freeResultShown) {
					Thread.sleep(100);
					continue;
				}

				// ループカウンタ更新
				if (board.tick < 99) {
					// Tick cycles 0 to 99, so the modulo checks on 5, 10 and 20 divide 100 evenly
					// and keep their rhythm across the wrap.
					board.tick++;
				} else {
					board.tick = 0;
				}

				// 待機中のアニメーション
				if (board.waiting) {
					if (board.tick % 5 == 0) {
						board.tickLevel();
						update = true;
					}
				}

				// ゲージアニメーション
				if (board.gaugeAnim > 0) {
					if (board.tick % 5 == 0) {
						board.gaugeAnim--;
					}
				}

				// BOOST中の表示
				if (board.boostLevel.getValue() > 0) {
					// These blink counters also cycle 0 to 99, and a redraw is requested only at 0
					// and 50, which is twice per 100 passes.
					if (board.boostBlink < 99) {
						board.boostBlink++;
					} else {
						board.boostBlink = 0;
					}
					if (board.boostBlink % 50 == 0) {
						update = true;
					}
				}

				// 表示タイマー
				if (board.blinkCounterB > 0) {
					board.blinkCounterB--;
					// While the reels spin, the spinner thread calls countFrame on every pass, so
					// these countdowns request their own redraw only when idle.
					if (!board.spinning) {
						update = true;
					}
				}

				// カウントダウン
				if (board.countdown > 0) {
					board.countdown--;
					if (!board.spinning) {
						update = true;
					}
				}

				// 点滅
				if (!board.levelUpShown && board.blinkCounterC > 0) {
					board.blinkCounterC--;
					if (!board.spinning) {
						update = true;
					}
				}

				// ラインボーナス表示
				if (board.lineBonusTimer > 0) {
					board.lineBonusTimer--;
					if (!board.spinning) {
						update = true;
					}
				}

				// ベットボーナス表示
				if (board.betBonusTimer > 0) {
					board.betBonusTimer--;
					if (!board.spinning) {
						update = true;
					}
				}

				// 点滅
				if (board.blinkCounter > 0) {
					board.blinkCounter--;
					if (!board.spinning) {
						update = true;
					}
				}

				// DOUBLE表示
				if (board.doubleReady) {
					if (board.doubleBlink < 99) {
						board.doubleBlink++;
					} else {
						board.doubleBlink = 0;
					}
					if (board.doubleBlink % 50 == 0) {
						update = true;
					}
				}

				// EXTRA表示
				if (board.extraReelActive) {
					if (board.extraBlink < 99) {
						board.extraBlink++;
					} else {
						board.extraBlink = 0;
					}
					if (board.extraBlink % 50 == 0) {
						update = true;
					}
				}

				// HOLD表示
				if (board.holdActive) {
					if (board.holdBlink < 99) {
						board.holdBlink++;
					} else {
						board.holdBlink = 0;
					}
					if (board.holdBlink % 50 == 0) {
						update = true;
					}
				}

				// ボタンアニメーション
				if (board.doubleUpButton.enabled && !board.doubleUpButton.pressed) {
					if (board.tick % 5 == 0) {
						// frameIndex cycles through 12 frames, 0 to 11, advancing every fifth
						// tick.
						if (board.frameIndex < 11) {
							board.frameIndex++;
						} else {
							board.frameIndex = 0;
						}
						update = true;
					}
				}

				// メッセージ表示タイマー
				if (board.tipTimer > 0) {
					// Tip timers request a redraw only at multiples of 10; for example, a timer
					// counting down from 25 redraws at 20, 10 and 0.
					board.tipTimer--;
					if (board.tipTimer % 10 == 0) {
						update = true;
					}
				}

				// メッセージ表示タイマー
				if (board.feverTipTimer > 0) {
					board.feverTipTimer--;
					if (board.feverTipTimer % 10 == 0) {
						update = true;
					}
				}

				// メッセージ表示タイマー
				if (board.levelTipTimer > 0) {
					board.levelTipTimer--;
					if (board.levelTipTimer % 10 == 0) {
						update = true;
					}
				}

				// メッセージ表示タイマー
				if (board.doubleTipTimer > 0) {
					board.doubleTipTimer--;
					if (board.doubleTipTimer % 10 == 0) {
						update = true;
					}
				}

				// ズーム縮小
				if (board.game.cameraZoom > 1f) {
					// Zoom factors shrink by 0.05 per pass and are clamped at 1; for example 1.12
					// goes to 1.07, then 1.02, then 0.97, which is clamped to 1.
					board.game.cameraZoom -= 0.05f;
					if (board.game.cameraZoom < 1f) {
						board.game.cameraZoom = 1f;
					}
					update = true;
				}

				// ズーム縮小
				if (board.lineScale > 1f) {
					board.lineScale -= 0.05f;
					if (board.lineScale < 1f) {
						board.lineScale = 1f;
					}
					update = true;
				}

				// ズーム縮小
				if (board.freeCountScale > 1f) {
					board.freeCountScale -= 0.05f;
					if (board.freeCountScale < 1f) {
						board.freeCountScale = 1f;
					}
					update = true;
				}

				// ズーム縮小
				if (board.countPulse > 1f) {
					board.countPulse -= 0.05f;
					if (board.countPulse < 1f) {
						board.countPulse = 1f;
					}
					update = true;
				}

				// ズーム縮小
				if (board.game.panelZoom > 1f) {
					board.game.panelZoom -= 0.05f;
					if (board.game.panelZoom < 1f) {
						board.game.panelZoom = 1f;
					}
					update = true;
				}

				// ズーム縮小
				if (board.game.titleZoom > 1f) {
					board.game.titleZoom -= 0.05f;
					if (board.game.titleZoom < 1f) {
						board.game.titleZoom = 1f;
					}
					update = true;
				}

				// スコア表示のフェードアウト
				for (int i = 0; i < board.scoreLabelAlpha.length; i++) {
					if (board.scoreLabelAlpha[i] > 0) {
						board.scoreLabelAlpha[i] -= 2;
						update = true;
					}
				}

				// ラベル表示更新
				if (board.tick % 10 == 0) {
					// Every 10 ticks, refreshLabels may also ask for a redraw.
					update |= board.refreshLabels();
				}

				// 配当ライン表示処理
				if (board.hasWinLines) {
					// フレーム更新
					if (board.tick % 5 == 0) {
						if (board.feverFrame < maxFrame) {
							board.feverFrame++;
						} else {
							board.feverFrame = 0;
						}
						update = true;
					}

					// tickAutoSpin is called on every pass while win lines are shown, not only on
					// every fifth tick.
					board.tickAutoSpin();
				}

				// アニメーション
				if (board.giftFrames > 0) {
					board.advanceGiftAnim();
					update = true;
				}

				// FEVERゲージ
				if (board.feverUnlocked && board.feverStep > 0) {
					if (board.tick % 5 == 0) {
						board.feverStep--;
					}
					// During boost the fever meter gains 1 per pass until it reaches FEVER_FULL.
					if (board.boostLevel.getValue() > 0 &&
							board.game.feverMeter.getValue() < SlotBoard.FEVER_FULL) {
						board.game.feverMeter.add(1L);
					}
					update = true;
				}

				// 配当ライン表示
				if (board.matchCount > 0) {
					if (board.tick % 5 == 0) {
						// After hitFrame runs 0 to 15, pendingLine is set to 16, which pauses for
						// 16 five-tick steps (80 ticks) before the highlight cycle repeats.
						if (board.pendingLine > 0) {
							// 待機状態
							board.pendingLine--;
						} else {
							if (board.hitFrame < 15) {
								board.hitFrame++;
							} else {
								board.hitFrame = 0;
								// 少し待つ
								board.pendingLine = 16;
							}
							update = true;
						}
					}
				}

				// スコア表示のフェードアウト
				if (board.scoreAlpha > 0) {
					board.scoreAlpha -= 5;
					update = true;
				}

				// ゲージが目標値未満の間は点滅
				if (board.boostLevel.getValue() > 0) {
					// Boost level n uses FEVER_MARKS[n - 1], so the level must not exceed the array
					// length.
					if (board.game.feverMeter.getValue() < SlotBoard.FEVER_MARKS[(int) board.boostLevel.getValue() - 1]) {
						// While the meter is below the mark for the current boost level,
						// feverEndShown flips every 20 ticks; reaching the mark clears it.
						if (board.tick % 20 == 0) {
							board.feverEndShown = !board.feverEndShown;
							update = true;
						}
					} else {
						board.feverEndShown = false;
					}
				}

				// フラッシュ枠
				if (board.flashAlpha > 0) {
					board.flashAlpha -= 2;
					if (!board.spinning) {
						update = true;
					}
				}

				// 描画
				if (update) {
					// All changes in one pass share this single countFrame call, so there is at
					// most one call per pass.
					board.game.countFrame();
					update = false;
				}

				Thread.sleep(10);
			}
		} catch (Exception ignore) {
		}
	}
}

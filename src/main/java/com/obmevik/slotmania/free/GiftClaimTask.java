/*
 * Takes the first pending gift off the activity's shared gift list and applies its reward to the
 * game state, chosen by the gift's numeric type code. It then re-enables the screen's close and
 * confirm buttons and calls countFrame. The lock covers only the size check and the removal, and
 * the reward is applied outside it. An empty list skips the reward and goes straight to the
 * buttons.
 */
package com.obmevik.slotmania.free;

class GiftClaimTask implements Runnable {
	final GiftScreen view;
	GiftClaimTask(GiftScreen view) {
		this.view = view;
	}
		    	    		
		@Override
		public void run() {
			GiftItem giftItem=null;
			// The check and the removal happen under one lock, so two tasks running this code
			// cannot take the same item or remove from an empty list.
			synchronized ( view.activity.giftList) {
				if ( view.activity.giftList.size() > 0) {
					giftItem = view.activity.giftList.remove(0) ;
				}
			}
			if ( giftItem != null) {
				view.activity.volumeController.playSound(10002, 1f, 0);
				// itemType is a string, so a non-numeric value throws NumberFormatException here
				// and ends run before the buttons are re-enabled.
				int code = Integer.parseInt( giftItem.itemType);
				// codes inside a range pick a counter by their offset from the range start
				switch ( code) {
				
				case 1000:
					view.activity.setExp( giftItem.data);
					// The level is recomputed from the same value just stored as experience, so
					// the two stay consistent.
					view.activity.currentLevel.setValue( LevelTable.levelForExp( giftItem.data));
					break;
				case 1100:
					view.activity.setGrade( giftItem.data);
					view.activity.refreshAll();
					break;
				case 3000:
					view.activity.addCoins( giftItem.data);
					break;
				case 3001:
					view.activity.addGems( giftItem.data);
					break;
				case 4000:
				case 4001:
				case 4002:
				case 4003:
				case 4004:
				case 4005:
					// For example, 4002 adds the data to boostCounters[2]; it adds rather than
					// sets, so repeated gifts accumulate.
					view.activity.boostCounters.get(code - 4000).add( giftItem.data);
					view.activity.refreshOptions();
					break;
				case 5000:
				case 5001:
				case 5002:
				case 5003:
				case 5004:
				case 5005:
				case 5006:
					// For example, 5003 sets skillLevels[3] from the data and sets
					// skillStates[3] to 1.
					view.activity.skillLevels.get(code - 5000).setValue( giftItem.data);
					view.activity.skillStates.get(code - 5000).setValue(1L);
					view.activity.saveLevelSlots();
					break;
				case 6000:
				case 6001:
				case 6002:
					// Codes 6000–6002 store the data directly as the item state, with no count
					// change.
					view.activity.itemStates.get(code - 6000).setValue( giftItem.data);
					view.activity.refreshItems();
					break;
				case 6003:
					// Codes 6003 and 6100–6102 map to fixed indexes 3 to 6; each adds to the count
					// and marks the state 1.
					view.activity.itemCounts.get(3).add( giftItem.data);
					view.activity.itemStates.get(3).setValue(1L);
					view.activity.refreshItems();
					break;
				case 6100:
					view.activity.itemCounts.get(4).add( giftItem.data);
					view.activity.itemStates.get(4).setValue(1L);
					view.activity.refreshItems();
					break;
				case 6101:
					view.activity.itemCounts.get(5).add( giftItem.data);
					view.activity.itemStates.get(5).setValue(1L);
					view.activity.refreshItems();
					break;
				case 6102:
					view.activity.itemCounts.get(6).add( giftItem.data);
					view.activity.itemStates.get(6).setValue(1L);
					view.activity.refreshItems();
					break;
				case 6200:
					// 6200 sets itemStates[7] straight from the data and leaves the counts alone.
					view.activity.itemStates.get(7).setValue( giftItem.data);
					view.activity.refreshItems();
					break;
					
				case 7000:
				case 7001:
				case 7002:
				case 7003:
				case 7004:
				case 7005:
				case 7006:
				case 7007:
				case 7008:
				case 7009:
				case 7010:
				case 7011:
				case 7012:
				case 7013:
				case 7014:
				case 7015:
				case 7016:
				case 7017:
				case 7018:
				case 7019:
					// For example, 7012 sets slot 12, then updates the level view for index 12.
					view.activity.setSlotValue(code - 7000, giftItem.data);
					view.activity.refreshLevels();
					view.activity.updateLevelView( code - 7000);
					break;
				// Unknown codes apply nothing beyond the sound already played.
				default: break;
				}
			}
			// Reached for an empty list and for every code, so the buttons come back on either
			// way.
			view.closeButton.enabled = true;
			view.confirmButton.enabled = true;
			view.activity.countFrame();
		}
	}

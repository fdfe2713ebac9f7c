/*
 * Static level rules. Two parallel tables hold per-level and cumulative exp. levelForExp turns
 * total exp into a level, and the other methods map a level to line count, max bet, tier, reward
 * amounts and reward images. The reward methods switch on level + 1, so they describe what
 * reaching the next level unlocks.
 */
package com.obmevik.slotmania.free;

public class LevelTable {
	
	/* 레벨별 필요한 경험치 */
	public static long[] levelExp = {
		100, 130, 169, 220, 286, 371, 483, 627, 816, 1060, 1379, 1792, 2330, 3029, 3937, 5119, 6654, 8650,
		11246, 14619, 19005, 24706, 32118, 41754, 54280, 70564, 91733, 119253, 155029, 201538, 262000, 340599,
		442779, 575613, 748297, 972786, 1264622, 1644008, 2137211,
		2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374,
		2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374,
		2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374,
		2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374,
		2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374, 2778374,
		2778374, 2778374, 2778374, 2778374, 2778374 // 최대 최고경험치
	};
	
	/* 레벨별 누적 경험치 */
	public static long[] cumulativeExp = {
		100, 230, 399, 619, 904, 1276, 1758, 2386, 3201, 4262, 5641, 7433, 9763, 12791, 16729, 21847,
		28501, 37152, 48397, 63017, 82022, 106728, 138846, 180600, 234880, 305444, 397178, 516431,
		671460, 872999, 1134998, 1475598, 1918377, 2493990, 3242287, 4215073, 5479695, 7123703, 9260914,
		12039288, 14817662, 17596037, 20374411, 23152785, 25931159, 28709534, 31487908, 34266282,
		37044656, 39823030, 42601405, 45379779, 48158153, 50936527, 53714902, 56493276, 59271650,
		62050024, 64828398, 67606773, 70385147, 73163521, 75941895, 78720269, 81498644, 84277018,
		87055392, 89833766, 92612141, 95390515, 98168889, 100947263, 103725637, 106504012, 109282386,
		112060760, 114839134, 117617508, 120395883, 123174257, 125952631, 128731005, 131509380,
		134287754, 137066128, 139844502, 142622876, 145401251, 148179625, 150957999, 153736373,
		156514748, 159293122, 162071496, 164849870, 167628244, 170406619, 173184993, 175963367
	};

	public static int baseLines(int theme) {
		
		// Example: theme 0 gives 12 lines and theme 3 gives 15.
		return theme + 12;
	}
	
	public static int levelForExp(long exp) {

		// Scans from the highest threshold down and returns the index + 1 of the first cumulative
		// value not above exp. For example, 100 exp gives 1, 229 gives 1 and 230 gives 2. Exp
		// below 100, including negative values, falls through and returns 0. The highest possible
		// result is cumulativeExp.length.
		for (int step= cumulativeExp.length - 1; step >= 0; step--)
			if (cumulativeExp[step] <= exp)
				return step + 1;
			
		return 0;
	}
	
	public static int baseMaxBet(int level) {
		
		// Uses integer division, so levels 1 and 2 both give 4, level 3 gives 5 and level 0 gives
		// 3.
		return 3 + (level + 1) / 2;
	}
	
	public static int tierForLevel(int level) {
		
		int tier = 0;
		// Levels 0 to 5, negative levels and levels above 98 match no case and keep tier 0.
		switch (level) {
		
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11: {
				
				tier = 1;
				break;
			}
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17: {
				
				tier = 2;
				break;
			}
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23: {
				
				tier = 3;
				break;
			}
			case 24:
			case 25:
			case 26:
			case 27: {
				
				tier = 4;
				break;
			}
			case 28:
			case 29:
			case 30:
			case 31: {
				
				tier = 5;
				break;
			}
			case 32:
			case 33:
			case 34:
			case 35: {
				
				tier = 6;
				break;
			}
			case 36:
			case 37: {
				
				tier = 7;
				break;
			}
			case 38:
			case 39: {
				
				tier = 8;
				break;
			}
			case 40:
			case 41: {
				
				tier = 9;
				break;
			}
			case 42:
			case 43: {
				
				tier = 10;
				break;
			}
			case 44:
			case 45: {
				
				tier = 11;
				break;
			}
			case 46:
			case 47: {
				
				tier = 12;
				break;
			}
			case 48:
			case 49: {
				
				tier = 13;
				break;
			}
			case 50:
			case 51: {
				
				tier = 14;
				break;
			}
			case 52:
			case 53: {
				
				tier = 15;
				break;
			}
			case 54:
			case 55: {
				
				tier = 16;
				break;
			}
			case 56:
			case 57: {
				
				tier = 17;
				break;
			}
			case 58:
			case 59: {
				
				tier = 18;
				break;
			}
			case 60:
			case 61:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
			case 77:
			case 78:
			case 79:
			case 80:
			case 81:
			case 82:
			case 83:
			case 84:
			case 85:
			case 86:
			case 87:
			case 88:
			case 89:
			case 90:
			case 91:
			case 92:
			case 93:
			case 94:
			case 95:
			case 96:
			case 97:
			case 98: {
				// Levels 60 through 98 all share the top tier.
				tier = 19;
				break;
			}
		}
		
		return tier;
	}
	
	public static int baseReward(int level) {
		
		// Example: level 4 gives 200 and level 10 gives 350.
		return 25 * level + 100;
	}
	
	public static int baseRewardStep(int level) {
		
		// Uses integer division, so levels 0 to 3 give 0, level 4 gives 1 and level 12 gives 2.
		return baseReward(level) / 200;
	}
	
	public static int rewardIcon(int level) {
		
		int rewardId = R.drawable.icon_reward_exp_x2;
		// Keyed on the next level. Any unlisted value, such as 4 or 8, keeps the exp x2 icon. The
		// theme icon cases here are exactly the values where isBonusLevel is true.
		switch(level + 1) {
			
			case 7: {
				
				rewardId = R.drawable.icon_theme_01;
				break;
			}
			case 13: {
				
				rewardId = R.drawable.icon_theme_02;
				break;
			}
			case 19: {
				
				rewardId = R.drawable.icon_theme_03;
				break;
			}
			case 25: {
				
				rewardId = R.drawable.icon_theme_04;
				break;
			}
			case 29: {
				
				rewardId = R.drawable.icon_theme_05;
				break;
			}
			case 33: {
				
				rewardId = R.drawable.icon_theme_06;
				break;
			}
			case 37:
			case 39:
			case 41:
			case 43:
			case 45:
			case 47:
			case 49:
			case 51:
			case 53:
			case 55:
			case 57:
			case 59:
			case 61: {
				
				rewardId = R.drawable.icon_theme_07;
				break;
			}
			case 35: {
				
				rewardId = R.drawable.icon_reward_double;
				break;
			}
			case 30: {
				
				rewardId = R.drawable.icon_reward_hold;
				break;
			}
			case 16: {
				
				rewardId = R.drawable.icon_reward_bonus;
				break;
			}
			case 12: {
				
				rewardId = R.drawable.icon_reward_kick;
				break;
			}
			case 1:
			case 2:
			case 3:
			
			case 5:
			case 6:
			
			case 9:
			case 10:
			case 11: {
				
				rewardId = R.drawable.icon_reward_quick_spin;
				break;
			}
		}
		
		return rewardId;
	}
	
	public static int rewardText(int level) {
		
		int rewardText = R.drawable.txt_reward_exp_x2_50;
		// A result of 0 means no text image. The values that return 0 are the same set that
		// isBonusLevel treats as bonus, and there rewardIcon returns a theme icon.
		switch(level + 1) {
		
			case 7:
			case 13:
			case 19:
			case 25:
			case 29:
			case 33: {
				
				rewardText = 0;
				break;
			}
			case 37:
			case 39:
			case 41:
			case 43:
			case 45:
			case 47:
			case 49:
			case 51:
			case 53:
			case 55:
			case 57:
			case 59:
			case 61: {
				
				rewardText = 0;
				break;
			}
			case 35: {
				
				rewardText = R.drawable.txt_reward_double;
				break;
			}
			case 30: {
				
				rewardText = R.drawable.txt_reward_hold;
				break;
			}
			case 16: {
				
				rewardText = R.drawable.txt_reward_bonus;
				break;
			}
			case 12:
			case 18: {
				
				rewardText = R.drawable.txt_reward_kick;
				break;
			}
			case 1:
			case 2:
			case 3:
			
			case 5:
			case 6:
			
			case 9:
			case 10:
			case 11: {
				
				rewardText = R.drawable.txt_reward_quick_spin_10;
				break;
			}
		}
		
		return rewardText;
	}
	
	public static boolean isBonusLevel(int level) {
		
		boolean isBonus = false;
		// True only when the next level is 7, 13, 19, 25, 29, 33 or an odd value from 37 to 61.
		switch(level + 1) {
		
			case 7:
			case 13:
			case 19:
			case 25:
			case 29:
			case 33: {
				
				isBonus = true;
				break;
			}
			case 37:
			case 39:
			case 41:
			case 43:
			case 45:
			case 47:
			case 49:
			case 51:
			case 53:
			case 55:
			case 57:
			case 59:
			case 61: {
				
				isBonus = true;
				break;
			}
		}
		
		return isBonus;
	}
}

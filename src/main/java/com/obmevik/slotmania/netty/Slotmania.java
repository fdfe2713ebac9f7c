package com.obmevik.slotmania.netty;

import com.b.a.cy;
import com.b.a.de;
import com.b.a.df;
import com.b.a.dj;
import com.b.a.dk;
import com.b.a.dr;
import com.b.a.ei;
import com.b.a.ev;
import com.b.a.fn;

public final class Slotmania {
	private Slotmania() {
	}

	public enum Command implements fn {
		LOGIN(0, 1), GIFT(1, 7), PURCHASE(2, 9), CONSUME(3, 10), RANK(4, 20), DAILY_BONUS(5, 30), SPECIAL_BONUS(6, 31), EARN_GOLD(7, 32);
		private final int index;
		private final int value;
		public static final int LOGIN_VALUE = 1;
		public static final int GIFT_VALUE = 7;
		public static final int PURCHASE_VALUE = 9;
		public static final int CONSUME_VALUE = 10;
		public static final int RANK_VALUE = 20;
		public static final int DAILY_BONUS_VALUE = 30;
		public static final int SPECIAL_BONUS_VALUE = 31;
		public static final int EARN_GOLD_VALUE = 32;

		public final int getNumber() {
			return this.value;
		}

		public static Command valueOf(int value) {
			switch (value) {
				case 1:
					return LOGIN;
				case 7:
					return GIFT;
				case 9:
					return PURCHASE;
				case 10:
					return CONSUME;
				case 20:
					return RANK;
				case 30:
					return DAILY_BONUS;
				case 31:
					return SPECIAL_BONUS;
				case 32:
					return EARN_GOLD;
				default:
					return null;
			}
		}

		public static ev internalGetValueMap() {
			return internalValueMap;
		}

		private static ev internalValueMap = new ev() {
			public Slotmania.Command findValueByNumber(int number) {
				return Slotmania.Command.valueOf(number);
			}
		};
		private static final Command[] VALUES = values();

		public final df getValueDescriptor() {
			return (df) getDescriptor().e().get(this.index);
		}

		public final de getDescriptorForType() {
			return getDescriptor();
		}

		public static final de getDescriptor() {
			return (de) Slotmania.getDescriptor().e().get(0);
		}

		public static Command valueOf(df desc) {
			if (desc.f() != getDescriptor()) {
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.a()];
		}

		private Command(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}

	public static void registerAllExtensions(dr registry) {
	}

	public static dj getDescriptor() {
		return descriptor;
	}

	static dj descriptor;
	static cy internal_static_com_obmevik_slotmania_netty_Protocol_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_Protocol_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgClient_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgServer_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_fieldAccessorTable;
	static cy internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_descriptor;
	static ei internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_fieldAccessorTable;

	// Builds the file descriptor, then resolves each message descriptor and its field accessor table.
	static {
		String[] descriptorData = {"",
				"",
				"",
				"",
				"",
				""};

		dj.a(descriptorData, new dj[0], new dk() {
			public dr assignDescriptors(dj root) {
				Slotmania.descriptor = root;
				Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_descriptor = (cy) Slotmania.getDescriptor().d().get(0);
				Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_descriptor, new String[]{"MsgClient", "MsgServer"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor = (cy) Slotmania.getDescriptor().d().get(1);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor, new String[]{"", "Command", "Info", "Skill", "Item", "Purchase", "Theme", "Consume", "GiftSeq", "EarnGoldIndex", "EarnGoldState"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.g().get(0);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_descriptor, new String[]{"Package", "Version", "Gmail", "Phone", "Country", "LevelExp", "ClassLevel", "Gold", "", "Spin"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.g().get(1);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_descriptor, new String[]{"Code", "Level", "Toggle"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.g().get(2);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor, new String[]{"Code", "Count", "Toggle"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.g().get(3);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_descriptor, new String[]{"Product", "Price"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.g().get(4);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_descriptor, new String[]{"Product", "Gold", ""});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor = (cy) Slotmania.getDescriptor().d().get(2);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor, new String[]{"", "Command", "Result", "Gift", "TopRankGold", "TopRankLevel", "MyRankGold", "MyRankLevel", "DailyBonus", "SpecialBonus", "EarnGold", "LuckFreeCycle", "LuckBonusCycle"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.g().get(0);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor, new String[]{"Seq", "Type", "Code", "Value", "Date"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.g().get(1);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor, new String[]{"Gmail", "Today", "Yesterday", "Value"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.g().get(2);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_descriptor, new String[]{"Today", "Yesterday"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_descriptor = (cy) Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.g().get(3);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_fieldAccessorTable = new ei(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_descriptor, new String[]{"Count", "Time"});
				return null;
			}
		});
	}
}

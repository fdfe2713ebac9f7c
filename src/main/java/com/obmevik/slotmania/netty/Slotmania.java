/*
 * Rebuilds the slotmania message schema at runtime. A static initializer parses a serialized
 * descriptor into a FileDescriptor, then caches the descriptor and a field accessor table for
 * Protocol, MsgClient and MsgServer and for each of their nested types. The Command enum maps wire
 * numbers to constants and back, and finds its own EnumDescriptor through the file descriptor. Any
 * call that reaches Slotmania.getDescriptor() first forces the static block to run, so the enum's
 * descriptor lookups depend on that block finishing without error.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Final with a private constructor, so only its static members and the nested enum are ever used.
 */
public final class Slotmania {
	private Slotmania() {
	}

	/**
	 * Each constant carries two numbers: its position among the enum's value descriptors and its
	 * wire number. The wire numbers are sparse (1, 7, 9, 10, 20, 30, 31, 32), so neither ordinal
	 * nor index can stand in for getNumber().
	 */
	public enum Command implements ProtocolMessageEnum {
		LOGIN(0, 1), GIFT(1, 7), PURCHASE(2, 9), CONSUME(3, 10), RANK(4, 20), DAILY_BONUS(5, 30), SPECIAL_BONUS(6, 31), EARN_GOLD(7, 32);
		/**
		 * Position of this constant in the EnumDescriptor's value list, read by
		 * getValueDescriptor; the eight constants run 0 to 7 in declaration order, which must
		 * match the descriptor's order.
		 */
		private final int index;
		/**
		 * Wire number returned by getNumber and matched by valueOf(int).
		 */
		private final int value;
		/**
		 * Compile-time copies of the wire numbers, usable as switch labels; each must equal the
		 * second constructor argument of its constant.
		 */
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

		/**
		 * Maps a wire number to its constant by an explicit switch. Any number not listed gives
		 * null instead of an exception, e.g. 20 yields RANK but 21 or 0 yields null, so callers
		 * have to check the result.
		 */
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

		/**
		 * Exposes number-to-constant lookup through the protobuf EnumLiteMap interface.
		 */
		public static Internal.EnumLiteMap<Command> internalGetValueMap() {
			return internalValueMap;
		}

		/**
		 * Delegates to valueOf(int), so lookups through this map also return null for unknown
		 * numbers.
		 */
		private static Internal.EnumLiteMap<Command> internalValueMap = new Internal.EnumLiteMap<Command>() {
			public Slotmania.Command findValueByNumber(int number) {
				return Slotmania.Command.valueOf(number);
			}
		};
		/**
		 * Cached once because values() returns a new array on every call;
		 * valueOf(EnumValueDescriptor) indexes it by descriptor index.
		 */
		private static final Command[] VALUES = values();

		/**
		 * Looks up this constant's descriptor by its stored index, e.g. RANK has index 4 and gets
		 * the fifth value descriptor in the list.
		 */
		public final EnumValueDescriptor getValueDescriptor() {
			return getDescriptor().getValues().get(this.index);
		}

		public final EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		/**
		 * The enum is taken as the first enum type of the file descriptor; calling this starts
		 * Slotmania's static initialization if it has not run yet.
		 */
		public static final EnumDescriptor getDescriptor() {
			return Slotmania.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Rejects descriptors of another enum type by reference comparison, then uses the
		 * descriptor's index into VALUES; a descriptor with index 2 returns VALUES[2], which is
		 * PURCHASE.
		 */
		public static Command valueOf(EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		private Command(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}

	/**
	 * Leaves the given registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Returns the descriptor set inside the static block's callback; because calling this static
	 * method triggers class initialization first, callers see it filled once that block has
	 * completed.
	 */
	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Assigned inside the assigner callback below; every other descriptor here is read from it.
	 */
	static FileDescriptor descriptor;
	/**
	 * Each message type gets a descriptor and a field accessor table, filled in pairs in the
	 * static block and visible to other classes in this package.
	 */
	static Descriptor internal_static_com_obmevik_slotmania_netty_Protocol_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_Protocol_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgClient_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgServer_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_fieldAccessorTable;
	static Descriptor internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_descriptor;
	static FieldAccessorTable internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_fieldAccessorTable;

	// Builds the file descriptor, then resolves each message descriptor and its field accessor table.
	static {
		// The serialized descriptor, split across several string literals; the builder joins the
		// array elements before parsing. Escape sequences here are raw bytes of that serialized
		// form, so a single changed character can make the parse fail during class initialization.
		String[] descriptorData = {"\n\017slotmania.proto\022\033com.obmevik.slotmania" +
				".netty\"\200\001\n\010Protocol\0229\n\tmsgClient\030\001 \001(\0132&" +
				".com.obmevik.slotmania.netty.MsgClient\0229" +
				"\n\tmsgServer\030\002 \001(\0132&.com.obmevik.slotmani" +
				"a.netty.MsgServer\"\370\006\n\tMsgClient\022\n\n\002id\030\001 " +
				"\002(\003\0225\n\007command\030\002 \002(\0162$.com.obmevik.slotm" +
				"ania.netty.Command\022=\n\004info\030\003 \002(\0132/.com.o" +
				"bmevik.slotmania.netty.MsgClient.InfoUse" +
				"r\022?\n\005skill\030\004 \003(\01320.com.obmevik.slotmania" +
				".netty.MsgClient.InfoSkill\022=\n\004item\030\005 \003(\013",
				"2/.com.obmevik.slotmania.netty.MsgClient" +
				".InfoItem\022E\n\010purchase\030\006 \001(\01323.com.obmevi" +
				"k.slotmania.netty.MsgClient.InfoPurchase" +
				"\022\r\n\005theme\030\007 \003(\003\022C\n\007consume\030\010 \001(\01322.com.o" +
				"bmevik.slotmania.netty.MsgClient.InfoCon" +
				"sume\022\017\n\007giftSeq\030\t \001(\003\022\027\n\017earn_gold_index" +
				"\030\n \001(\005\022\027\n\017earn_gold_state\030\013 \001(\005\032\254\001\n\010Info" +
				"User\022\017\n\007package\030\001 \001(\t\022\017\n\007version\030\002 \001(\005\022\r" +
				"\n\005gmail\030\003 \002(\t\022\r\n\005phone\030\004 \001(\t\022\017\n\007country\030" +
				"\005 \001(\t\022\021\n\tlevel_exp\030\006 \001(\003\022\023\n\013class_level\030",
				"\007 \001(\003\022\014\n\004gold\030\010 \001(\003\022\013\n\003gem\030\t \001(\003\022\014\n\004spin" +
				"\030\n \001(\003\0328\n\tInfoSkill\022\014\n\004code\030\001 \002(\t\022\r\n\005lev" +
				"el\030\002 \002(\005\022\016\n\006toggle\030\003 \002(\005\0327\n\010InfoItem\022\014\n\004" +
				"code\030\001 \002(\t\022\r\n\005count\030\002 \002(\005\022\016\n\006toggle\030\003 \002(" +
				"\005\032.\n\014InfoPurchase\022\017\n\007product\030\001 \002(\t\022\r\n\005pr" +
				"ice\030\002 \002(\005\0329\n\013InfoConsume\022\017\n\007product\030\001 \002(" +
				"\t\022\014\n\004gold\030\002 \002(\003\022\013\n\003gem\030\003 \002(\003\"\342\006\n\tMsgServ" +
				"er\022\n\n\002id\030\001 \002(\003\0225\n\007command\030\002 \002(\0162$.com.ob" +
				"mevik.slotmania.netty.Command\0223\n\006result\030" +
				"\003 \002(\0162#.com.obmevik.slotmania.netty.Resu",
				"lt\0229\n\004gift\030\004 \003(\0132+.com.obmevik.slotmania" +
				".netty.MsgServer.Gift\022C\n\013topRankGold\030\005 \003" +
				"(\0132..com.obmevik.slotmania.netty.MsgServ" +
				"er.TopRank\022D\n\014topRankLevel\030\006 \003(\0132..com.o" +
				"bmevik.slotmania.netty.MsgServer.TopRank" +
				"\022A\n\nmyRankGold\030\007 \001(\0132-.com.obmevik.slotm" +
				"ania.netty.MsgServer.MyRank\022B\n\013myRankLev" +
				"el\030\010 \001(\0132-.com.obmevik.slotmania.netty.M" +
				"sgServer.MyRank\022\022\n\ndailyBonus\030\t \001(\005\022I\n\014s" +
				"pecialBonus\030\n \001(\01323.com.obmevik.slotmani",
				"a.netty.MsgServer.SpecialBonus\022\020\n\010earnGo" +
				"ld\030\013 \003(\005\022\025\n\rluckFreeCycle\030\014 \001(\005\022\026\n\016luckB" +
				"onusCycle\030\r \001(\005\032L\n\004Gift\022\013\n\003seq\030\001 \001(\003\022\014\n\004" +
				"type\030\002 \001(\t\022\014\n\004code\030\003 \001(\t\022\r\n\005value\030\004 \001(\003\022" +
				"\014\n\004date\030\005 \001(\t\032I\n\007TopRank\022\r\n\005gmail\030\001 \002(\t\022" +
				"\r\n\005today\030\002 \001(\003\022\021\n\tyesterday\030\003 \002(\003\022\r\n\005val" +
				"ue\030\004 \002(\003\032*\n\006MyRank\022\r\n\005today\030\001 \002(\003\022\021\n\tyes" +
				"terday\030\002 \002(\003\032+\n\014SpecialBonus\022\r\n\005count\030\001 " +
				"\002(\005\022\014\n\004time\030\002 \002(\003*v\n\007Command\022\t\n\005LOGIN\020\001\022" +
				"\010\n\004GIFT\020\007\022\014\n\010PURCHASE\020\t\022\013\n\007CONSUME\020\n\022\010\n\004",
				"RANK\020\024\022\017\n\013DAILY_BONUS\020\036\022\021\n\rSPECIAL_BONUS" +
				"\020\037\022\r\n\tEARN_GOLD\020 *F\n\006Result\022\010\n\004FAIL\020\000\022\013\n" +
				"\007SUCCESS\020\001\022\013\n\007VERSION\020\002\022\t\n\005BLOCK\020\004\022\r\n\tJO" +
				"IN_FAIL\020\005B(\n\033com.obmevik.slotmania.netty" +
				"B\tSlotmania"};

		// Parses the data with an empty dependency array and, once the FileDescriptor exists,
		// hands it to the assigner below.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], new FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(FileDescriptor root) {
				// Stored first, because every following line reads it back through
				// getDescriptor().
				Slotmania.descriptor = root;
				// Top-level message types are picked by position: index 0 here, 1 for MsgClient
				// and 2 for MsgServer; reordering messages in the schema would silently attach the
				// wrong descriptor.
				Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_descriptor = Slotmania.getDescriptor().getMessageTypes().get(0);
				// The name array lists fields in declaration order and must match the descriptor's
				// fields one to one, here two entries for a message with two fields.
				Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_descriptor, new String[]{"MsgClient", "MsgServer"});

				// Eleven field names, covering the client message's fields in order from Id
				// through EarnGoldState.
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor = Slotmania.getDescriptor().getMessageTypes().get(1);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor, new String[]{"Id", "Command", "Info", "Skill", "Item", "Purchase", "Theme", "Consume", "GiftSeq", "EarnGoldIndex", "EarnGoldState"});

				// Nested types of MsgClient are taken by position 0 to 4, in the order InfoUser,
				// InfoSkill, InfoItem, InfoPurchase, InfoConsume.
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.getNestedTypes().get(0);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_descriptor, new String[]{"Package", "Version", "Gmail", "Phone", "Country", "LevelExp", "ClassLevel", "Gold", "Gem", "Spin"});

				// InfoSkill and InfoItem share the field names Code and Toggle, but each has its
				// own descriptor and table.
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.getNestedTypes().get(1);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_descriptor, new String[]{"Code", "Level", "Toggle"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.getNestedTypes().get(2);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor, new String[]{"Code", "Count", "Toggle"});

				// Only two names, so this descriptor must declare exactly the Product and Price
				// fields in that order.
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.getNestedTypes().get(3);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_descriptor, new String[]{"Product", "Price"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor.getNestedTypes().get(4);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_descriptor, new String[]{"Product", "Gold", "Gem"});

				// MsgServer is the third top-level message, and its table lists thirteen names
				// from Id through LuckBonusCycle.
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor = Slotmania.getDescriptor().getMessageTypes().get(2);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor, new String[]{"Id", "Command", "Result", "Gift", "TopRankGold", "TopRankLevel", "MyRankGold", "MyRankLevel", "DailyBonus", "SpecialBonus", "EarnGold", "LuckFreeCycle", "LuckBonusCycle"});

				// Nested types of MsgServer are taken by position 0 to 3: Gift, TopRank, MyRank,
				// SpecialBonus.
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.getNestedTypes().get(0);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor, new String[]{"Seq", "Type", "Code", "Value", "Date"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.getNestedTypes().get(1);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor, new String[]{"Gmail", "Today", "Yesterday", "Value"});

				// MyRank reuses the Today and Yesterday names of TopRank but has its own two-field
				// descriptor.
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.getNestedTypes().get(2);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_descriptor, new String[]{"Today", "Yesterday"});

				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_descriptor = Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor.getNestedTypes().get(3);
				Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_fieldAccessorTable = new FieldAccessorTable(Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_descriptor, new String[]{"Count", "Time"});
				// Returning null tells the builder there is no extension registry to apply to the
				// parsed descriptor.
				return null;
			}
		});
	}
}

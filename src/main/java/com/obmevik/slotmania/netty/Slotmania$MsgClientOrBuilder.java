/*
 * Declares the read-only accessors that Slotmania$MsgClient implements. has-methods report whether
 * a singular field was set, get-methods return its value or default, and the repeated fields
 * skill, item and theme offer list, count and indexed getters.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Slotmania$MsgClientOrBuilder extends MessageOrBuilder
{

	/**
	 * True only when id was set; getId returns 0 otherwise.
	 */
	public boolean hasId();

	public long getId();

	public boolean hasCommand();

	/**
	 * Returns LOGIN when no command was set, so check hasCommand first.
	 */
	public Slotmania.Command getCommand();

	public boolean hasInfo();

	public Slotmania$MsgClient$InfoUser getInfo();

	public Slotmania$MsgClient$InfoUserOrBuilder getInfoOrBuilder();

	/**
	 * Returns an empty list, never null, when no skills are present.
	 */
	public List<Slotmania$MsgClient$InfoSkill> getSkillList();

	public Slotmania$MsgClient$InfoSkill getSkill(int index);

	public int getSkillCount();

	public List<? extends Slotmania$MsgClient$InfoSkillOrBuilder>
		getSkillOrBuilderList();

	public Slotmania$MsgClient$InfoSkillOrBuilder getSkillOrBuilder(int index);

	public List<Slotmania$MsgClient$InfoItem> getItemList();

	public Slotmania$MsgClient$InfoItem getItem(int index);

	public int getItemCount();

	public List<? extends Slotmania$MsgClient$InfoItemOrBuilder>
		getItemOrBuilderList();

	public Slotmania$MsgClient$InfoItemOrBuilder getItemOrBuilder(int index);

	public boolean hasPurchase();

	public Slotmania$MsgClient$InfoPurchase getPurchase();

	public Slotmania$MsgClient$InfoPurchaseOrBuilder getPurchaseOrBuilder();

	public List<Long> getThemeList();

	public int getThemeCount();

	/**
	 * Throws if index is outside 0 to getThemeCount() - 1.
	 */
	public long getTheme(int index);

	public boolean hasConsume();

	public Slotmania$MsgClient$InfoConsume getConsume();

	public Slotmania$MsgClient$InfoConsumeOrBuilder getConsumeOrBuilder();

	public boolean hasGiftSeq();

	public long getGiftSeq();

	public boolean hasEarnGoldIndex();

	public int getEarnGoldIndex();

	public boolean hasEarnGoldState();

	public int getEarnGoldState();
}

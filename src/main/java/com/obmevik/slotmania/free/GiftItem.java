package com.obmevik.slotmania.free;

/**
 * A gift the server keeps for the player: its sequence number, reward type, item code and value,
 * and the date it arrived.
 */
public class GiftItem {

	public long seq;
	public String rewardType;
	public String itemType;
	public long data;
	public String date;

	public GiftItem(long seq, String rewardType, String itemType, long data, String date) {

		this.seq= seq;
		this.rewardType= rewardType;
		this.itemType= itemType;
		this.data= data;
		this.date= date;
	}
}

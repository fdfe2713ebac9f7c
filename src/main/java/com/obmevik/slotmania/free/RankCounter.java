package com.obmevik.slotmania.free;

/**
 * One ranking entry: the player, today's and yesterday's rank, and the ranked value.
 */
public class RankCounter {

	public String gmail;
	public long today;
	public long yesterday;
	public long value;

	public RankCounter(String gmail, long today, long yesterday, long value) {

		this.gmail= gmail;
		this.today= today;
		this.yesterday= yesterday;
		this.value= value;
	}
}

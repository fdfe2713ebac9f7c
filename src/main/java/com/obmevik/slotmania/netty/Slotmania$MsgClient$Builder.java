/*
 * Holds the state for one MsgClient message while it is assembled, then turns it into an immutable
 * Slotmania$MsgClient. Scalar and enum fields live in plain fields, each with a presence bit in
 * bitField0_. Each of the three nested messages is kept either as a finished value or as a nested
 * builder made on demand, and getInfo, getPurchase and getConsume read whichever is current. The
 * skill, item and theme lists have no presence bit and are copied at buildPartial, so the builder
 * can keep being edited after a message is built. mergeFrom overwrites set scalars, merges set
 * nested messages and appends lists.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for MsgClient: set the fields, then build(), which checks the required ones, or
 * buildPartial(). Repeated fields are kept in a private list and copied into each message built.
 */
public final class Slotmania$MsgClient$Builder extends GeneratedMessage.Builder<Slotmania$MsgClient$Builder>
{
	/**
	 * Presence bits, the same as the message's: id 0x1, command 0x2, info 0x4, purchase 0x8,
	 * consume 0x10, giftSeq 0x20, earnGoldIndex 0x40, earnGoldState 0x80.
	 */
	private int bitField0_;
	private long id_;
	/**
	 * Default for command: clearCommand restores it, so getCommand returns LOGIN while hasCommand
	 * is false.
	 */
	private Slotmania.Command command_ = Slotmania.Command.LOGIN;
	private Slotmania$MsgClient$InfoUser info_ = Slotmania$MsgClient$InfoUser.getDefaultInstance();
	/**
	 * Null until getInfoBuilder is called; while non-null it, not info_, holds the field's value,
	 * and setInfo or clearInfo drop it.
	 */
	private Slotmania$MsgClient$InfoUser$Builder infoBuilder_;
	/**
	 * Repeated fields stay mutable here, are handed out only through unmodifiable views, and are
	 * copied into each built message.
	 */
	private List<Slotmania$MsgClient$InfoSkill> skill_ = new ArrayList<Slotmania$MsgClient$InfoSkill>();
	private List<Slotmania$MsgClient$InfoItem> item_ = new ArrayList<Slotmania$MsgClient$InfoItem>();
	private Slotmania$MsgClient$InfoPurchase purchase_ = Slotmania$MsgClient$InfoPurchase.getDefaultInstance();
	private Slotmania$MsgClient$InfoPurchase$Builder purchaseBuilder_;
	private List<Long> theme_ = new ArrayList<Long>();
	private Slotmania$MsgClient$InfoConsume consume_ = Slotmania$MsgClient$InfoConsume.getDefaultInstance();
	private Slotmania$MsgClient$InfoConsume$Builder consumeBuilder_;
	private long giftSeq_;
	private int earnGoldIndex_;
	private int earnGoldState_;

	/**
	 * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
	 * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
	 * notifying it.
	 */
	Slotmania$MsgClient$Builder(Object parent)
	{
	}

	/**
	 * Entry point for a fresh builder; the constructor ignores the null parent.
	 */
	static Slotmania$MsgClient$Builder create()
	{
		return new Slotmania$MsgClient$Builder(null);
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		// Binds the reflective field accessors to this builder's class on first use, so
		// reflection-based calls in the protobuf base class can read and write these fields.
		return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Slotmania$MsgClient.class, Slotmania$MsgClient$Builder.class);
	}

	public Slotmania$MsgClient$Builder clear()
	{
		// Resets the base class state, including unknown fields, before the fields here are reset.
		super.clear();
		id_ = 0L;
		command_ = Slotmania.Command.LOGIN;
		// The clearX helpers also drop any nested builder, so one handed out earlier by
		// getInfoBuilder stops affecting this builder.
		clearInfo();
		skill_.clear();
		item_.clear();
		clearPurchase();
		theme_.clear();
		clearConsume();
		giftSeq_ = 0L;
		earnGoldIndex_ = 0;
		earnGoldState_ = 0;
		// Zeroes every presence bit at once, covering id, giftSeq and the others whose values were
		// reset above without touching their bits.
		bitField0_ = 0;
		return this;
	}

	public Slotmania$MsgClient$Builder clone()
	{
		// Copies through an intermediate message: buildPartial snapshots all fields and lists, and
		// mergeFrom into an empty builder rebuilds them, so the clone shares no mutable list or
		// nested builder with this one.
		return create().mergeFrom(buildPartial());
	}

	public Slotmania$MsgClient getDefaultInstanceForType()
	{
		return Slotmania$MsgClient.getDefaultInstance();
	}

	public Slotmania$MsgClient build()
	{
		Slotmania$MsgClient result = buildPartial();
		if (!result.isInitialized())
		{
			// Thrown when isInitialized reports a missing required field; buildPartial skips this
			// check.
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	public Slotmania$MsgClient buildPartial()
	{
		// The constructor receives this builder, and every field is then assigned directly,
		// presence bits included.
		Slotmania$MsgClient result = new Slotmania$MsgClient(this);
		result.bitField0_ = bitField0_;
		result.id_ = id_;
		result.command_ = command_;
		// When a nested builder is live, getInfo builds a partial snapshot of it, so later edits
		// through that builder do not reach this message.
		result.info_ = getInfo();
		// Copying before wrapping keeps the message's list fixed even when skill_ is later added
		// to or cleared.
		result.skill_ = Collections.unmodifiableList(new ArrayList<Slotmania$MsgClient$InfoSkill>(skill_));
		result.item_ = Collections.unmodifiableList(new ArrayList<Slotmania$MsgClient$InfoItem>(item_));
		result.purchase_ = getPurchase();
		result.theme_ = Collections.unmodifiableList(new ArrayList<Long>(theme_));
		result.consume_ = getConsume();
		result.giftSeq_ = giftSeq_;
		result.earnGoldIndex_ = earnGoldIndex_;
		result.earnGoldState_ = earnGoldState_;
		return result;
	}

	public Slotmania$MsgClient$Builder mergeFrom(Slotmania$MsgClient other)
	{
		// Identity check: the default instance has no field set and no list entries, so merging it
		// would change nothing.
		if (other == Slotmania$MsgClient.getDefaultInstance())
		{
			return this;
		}
		if (other.hasId())
		{
			setId(other.getId());
		}
		if (other.hasCommand())
		{
			setCommand(other.getCommand());
		}
		if (other.hasInfo())
		{
			mergeInfo(other.getInfo());
		}
		// Repeated fields are appended, not replaced: a builder with skills [a] merged with a
		// message holding [b] ends with [a, b].
		skill_.addAll(other.getSkillList());
		item_.addAll(other.getItemList());
		if (other.hasPurchase())
		{
			mergePurchase(other.getPurchase());
		}
		theme_.addAll(other.getThemeList());
		if (other.hasConsume())
		{
			mergeConsume(other.getConsume());
		}
		if (other.hasGiftSeq())
		{
			setGiftSeq(other.getGiftSeq());
		}
		if (other.hasEarnGoldIndex())
		{
			setEarnGoldIndex(other.getEarnGoldIndex());
		}
		if (other.hasEarnGoldState())
		{
			setEarnGoldState(other.getEarnGoldState());
		}
		// Unknown fields that other carries from parsing are kept too, combined with any already
		// held.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public boolean hasId()
	{
		// Only the bit decides presence: a field set to 0 still counts as present, and clearId
		// restores 0 with the bit off.
		return (bitField0_ & 0x1) == 0x1;
	}

	public long getId()
	{
		return id_;
	}

	public Slotmania$MsgClient$Builder setId(long value)
	{
		bitField0_ |= 0x1;
		id_ = value;
		return this;
	}

	public Slotmania$MsgClient$Builder clearId()
	{
		bitField0_ &= ~0x1;
		id_ = 0L;
		return this;
	}

	public boolean hasCommand()
	{
		return (bitField0_ & 0x2) == 0x2;
	}

	public Slotmania.Command getCommand()
	{
		return command_;
	}

	public Slotmania$MsgClient$Builder setCommand(Slotmania.Command value)
	{
		// Enum and message setters reject null rather than clearing; clearCommand is the way to
		// unset.
		if (value == null)
		{
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		command_ = value;
		return this;
	}

	public Slotmania$MsgClient$Builder clearCommand()
	{
		bitField0_ &= ~0x2;
		command_ = Slotmania.Command.LOGIN;
		return this;
	}

	public boolean hasInfo()
	{
		return (bitField0_ & 0x4) == 0x4;
	}

	public Slotmania$MsgClient$InfoUser getInfo()
	{
		// Each call with a live builder builds a fresh partial message, so required nested fields
		// are not checked here.
		return infoBuilder_ == null ? info_ : infoBuilder_.buildPartial();
	}

	public Slotmania$MsgClient$Builder setInfo(Slotmania$MsgClient$InfoUser value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		info_ = value;
		// Dropping the builder makes value the source of truth; a builder obtained earlier from
		// getInfoBuilder is detached and its later edits are ignored.
		infoBuilder_ = null;
		bitField0_ |= 0x4;
		return this;
	}

	public Slotmania$MsgClient$Builder setInfo(Slotmania$MsgClient$InfoUser$Builder builderForValue)
	{
		// build() on the nested builder throws if its required fields are missing, so an
		// incomplete InfoUser cannot be set this way.
		return setInfo(builderForValue.build());
	}

	/**
	 * Merges value into the field when it is already set; otherwise sets it.
	 */
	public Slotmania$MsgClient$Builder mergeInfo(Slotmania$MsgClient$InfoUser value)
	{
		if (hasInfo())
		{
			// Starts from the current value and applies value on top; buildPartial keeps the
			// result even if it is incomplete.
			value = Slotmania$MsgClient$InfoUser.newBuilder(getInfo()).mergeFrom(value).buildPartial();
		}
		return setInfo(value);
	}

	public Slotmania$MsgClient$Builder clearInfo()
	{
		info_ = Slotmania$MsgClient$InfoUser.getDefaultInstance();
		infoBuilder_ = null;
		bitField0_ &= ~0x4;
		return this;
	}

	/**
	 * Marks the field as set and returns a builder for it, whose state getInfo() and build() read.
	 */
	public Slotmania$MsgClient$InfoUser$Builder getInfoBuilder()
	{
		if (infoBuilder_ == null)
		{
			// Starts from the current value, so edits through the builder extend whatever was set
			// with setInfo.
			infoBuilder_ = info_.toBuilder();
		}
		bitField0_ |= 0x4;
		return infoBuilder_;
	}

	public List<Slotmania$MsgClient$InfoSkill> getSkillList()
	{
		// Read-only view backed by skill_, so it reflects later adds and clears on this builder.
		return Collections.unmodifiableList(skill_);
	}

	public int getSkillCount()
	{
		return skill_.size();
	}

	public Slotmania$MsgClient$InfoSkill getSkill(int index)
	{
		return skill_.get(index);
	}

	public Slotmania$MsgClient$Builder setSkill(int index, Slotmania$MsgClient$InfoSkill value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		// ArrayList.set throws IndexOutOfBoundsException unless 0 <= index < getSkillCount(); it
		// cannot append.
		skill_.set(index, value);
		return this;
	}

	public Slotmania$MsgClient$Builder addSkill(Slotmania$MsgClient$InfoSkill value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		skill_.add(value);
		return this;
	}

	public Slotmania$MsgClient$Builder addSkill(Slotmania$MsgClient$InfoSkill$Builder builderForValue)
	{
		// The nested builder is built at once and its result stored; later edits to
		// builderForValue do not change this entry.
		skill_.add(builderForValue.build());
		return this;
	}

	public Slotmania$MsgClient$Builder addAllSkill(Iterable<? extends Slotmania$MsgClient$InfoSkill> values)
	{
		// The protobuf base helper adds each element of values to the list.
		addAll(values, skill_);
		return this;
	}

	public Slotmania$MsgClient$Builder clearSkill()
	{
		skill_.clear();
		return this;
	}

	public List<Slotmania$MsgClient$InfoItem> getItemList()
	{
		return Collections.unmodifiableList(item_);
	}

	public int getItemCount()
	{
		return item_.size();
	}

	public Slotmania$MsgClient$InfoItem getItem(int index)
	{
		return item_.get(index);
	}

	public Slotmania$MsgClient$Builder setItem(int index, Slotmania$MsgClient$InfoItem value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		item_.set(index, value);
		return this;
	}

	public Slotmania$MsgClient$Builder addItem(Slotmania$MsgClient$InfoItem value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		item_.add(value);
		return this;
	}

	public Slotmania$MsgClient$Builder addItem(Slotmania$MsgClient$InfoItem$Builder builderForValue)
	{
		item_.add(builderForValue.build());
		return this;
	}

	public Slotmania$MsgClient$Builder addAllItem(Iterable<? extends Slotmania$MsgClient$InfoItem> values)
	{
		addAll(values, item_);
		return this;
	}

	public Slotmania$MsgClient$Builder clearItem()
	{
		item_.clear();
		return this;
	}

	public boolean hasPurchase()
	{
		return (bitField0_ & 0x8) == 0x8;
	}

	public Slotmania$MsgClient$InfoPurchase getPurchase()
	{
		return purchaseBuilder_ == null ? purchase_ : purchaseBuilder_.buildPartial();
	}

	public Slotmania$MsgClient$Builder setPurchase(Slotmania$MsgClient$InfoPurchase value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		purchase_ = value;
		purchaseBuilder_ = null;
		bitField0_ |= 0x8;
		return this;
	}

	public Slotmania$MsgClient$Builder setPurchase(Slotmania$MsgClient$InfoPurchase$Builder builderForValue)
	{
		return setPurchase(builderForValue.build());
	}

	/**
	 * Merges value into the field when it is already set; otherwise sets it.
	 */
	public Slotmania$MsgClient$Builder mergePurchase(Slotmania$MsgClient$InfoPurchase value)
	{
		if (hasPurchase())
		{
			value = Slotmania$MsgClient$InfoPurchase.newBuilder(getPurchase()).mergeFrom(value).buildPartial();
		}
		return setPurchase(value);
	}

	public Slotmania$MsgClient$Builder clearPurchase()
	{
		purchase_ = Slotmania$MsgClient$InfoPurchase.getDefaultInstance();
		purchaseBuilder_ = null;
		bitField0_ &= ~0x8;
		return this;
	}

	/**
	 * Marks the field as set and returns a builder for it, whose state getPurchase() and build() read.
	 */
	public Slotmania$MsgClient$InfoPurchase$Builder getPurchaseBuilder()
	{
		if (purchaseBuilder_ == null)
		{
			purchaseBuilder_ = purchase_.toBuilder();
		}
		bitField0_ |= 0x8;
		return purchaseBuilder_;
	}

	public List<Long> getThemeList()
	{
		return Collections.unmodifiableList(theme_);
	}

	public int getThemeCount()
	{
		return theme_.size();
	}

	public long getTheme(int index)
	{
		// Unboxes the stored Long; index must be below getThemeCount().
		return theme_.get(index);
	}

	public Slotmania$MsgClient$Builder setTheme(int index, long value)
	{
		// Autoboxes value into the list; as with setSkill, index must already exist.
		theme_.set(index, value);
		return this;
	}

	public Slotmania$MsgClient$Builder addTheme(long value)
	{
		theme_.add(value);
		return this;
	}

	public Slotmania$MsgClient$Builder addAllTheme(Iterable<? extends Long> values)
	{
		addAll(values, theme_);
		return this;
	}

	public Slotmania$MsgClient$Builder clearTheme()
	{
		theme_.clear();
		return this;
	}

	public boolean hasConsume()
	{
		return (bitField0_ & 0x10) == 0x10;
	}

	public Slotmania$MsgClient$InfoConsume getConsume()
	{
		return consumeBuilder_ == null ? consume_ : consumeBuilder_.buildPartial();
	}

	public Slotmania$MsgClient$Builder setConsume(Slotmania$MsgClient$InfoConsume value)
	{
		if (value == null)
		{
			throw new NullPointerException();
		}
		consume_ = value;
		consumeBuilder_ = null;
		bitField0_ |= 0x10;
		return this;
	}

	public Slotmania$MsgClient$Builder setConsume(Slotmania$MsgClient$InfoConsume$Builder builderForValue)
	{
		return setConsume(builderForValue.build());
	}

	/**
	 * Merges value into the field when it is already set; otherwise sets it.
	 */
	public Slotmania$MsgClient$Builder mergeConsume(Slotmania$MsgClient$InfoConsume value)
	{
		if (hasConsume())
		{
			// Same merge rule as mergeInfo: fields in value are applied over the current consume
			// value.
			value = Slotmania$MsgClient$InfoConsume.newBuilder(getConsume()).mergeFrom(value).buildPartial();
		}
		return setConsume(value);
	}

	public Slotmania$MsgClient$Builder clearConsume()
	{
		consume_ = Slotmania$MsgClient$InfoConsume.getDefaultInstance();
		consumeBuilder_ = null;
		bitField0_ &= ~0x10;
		return this;
	}

	/**
	 * Marks the field as set and returns a builder for it, whose state getConsume() and build() read.
	 */
	public Slotmania$MsgClient$InfoConsume$Builder getConsumeBuilder()
	{
		if (consumeBuilder_ == null)
		{
			consumeBuilder_ = consume_.toBuilder();
		}
		// The bit is set even if the builder is never edited, so a consume field equal to the
		// default still counts as present in the built message.
		bitField0_ |= 0x10;
		return consumeBuilder_;
	}

	public boolean hasGiftSeq()
	{
		return (bitField0_ & 0x20) == 0x20;
	}

	public long getGiftSeq()
	{
		return giftSeq_;
	}

	/**
	 * giftSeq, earnGoldIndex and earnGoldState follow the same bit-plus-value pattern as id.
	 */
	public Slotmania$MsgClient$Builder setGiftSeq(long value)
	{
		bitField0_ |= 0x20;
		giftSeq_ = value;
		return this;
	}

	public Slotmania$MsgClient$Builder clearGiftSeq()
	{
		bitField0_ &= ~0x20;
		giftSeq_ = 0L;
		return this;
	}

	public boolean hasEarnGoldIndex()
	{
		return (bitField0_ & 0x40) == 0x40;
	}

	public int getEarnGoldIndex()
	{
		return earnGoldIndex_;
	}

	public Slotmania$MsgClient$Builder setEarnGoldIndex(int value)
	{
		bitField0_ |= 0x40;
		earnGoldIndex_ = value;
		return this;
	}

	public Slotmania$MsgClient$Builder clearEarnGoldIndex()
	{
		bitField0_ &= ~0x40;
		earnGoldIndex_ = 0;
		return this;
	}

	public boolean hasEarnGoldState()
	{
		return (bitField0_ & 0x80) == 0x80;
	}

	public int getEarnGoldState()
	{
		return earnGoldState_;
	}

	public Slotmania$MsgClient$Builder setEarnGoldState(int value)
	{
		bitField0_ |= 0x80;
		earnGoldState_ = value;
		return this;
	}

	public Slotmania$MsgClient$Builder clearEarnGoldState()
	{
		// Resets the value and clears 0x80, so hasEarnGoldState is false and getEarnGoldState
		// returns 0 afterwards.
		bitField0_ &= ~0x80;
		earnGoldState_ = 0;
		return this;
	}
}

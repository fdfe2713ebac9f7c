/*
 * Builds a MsgServer reply out of scalars and enums tracked by presence bits, four repeated lists
 * that have no bits, and three nested messages, each held either as a finished value or as a live
 * nested builder. buildPartial() copies each list into a new unmodifiable list and reads each
 * nested field through its getter, so the message captures the current nested state and later
 * edits to this builder do not reach it. mergeFrom appends lists, merges nested messages and
 * overwrites scalars. Setting or clearing a nested field drops its nested builder, so a nested
 * builder handed out earlier stops affecting this one.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for MsgServer: set the fields, then build(), which checks the required ones, or
 * buildPartial(). Repeated fields are kept in a private list and copied into each message built.
 */
public final class Slotmania$MsgServer$Builder extends GeneratedMessage.Builder<Slotmania$MsgServer$Builder> {
    /**
     * Presence bits, the same as the message's: id 0x1, command 0x2, result 0x4, myRankGold 0x8,
     * myRankLevel 0x10, dailyBonus 0x20, specialBonus 0x40, luckFreeCycle 0x80, luckBonusCycle
     * 0x100.
     */
    private int bitField0_;
    /**
     * Plain scalar; 0L while unset.
     */
    private long id_;
    /**
     * Value read while command is unset; clearCommand() and clear() restore it.
     */
    private Slotmania.Command command_ = Slotmania.Command.LOGIN;
    /**
     * Value read while result is unset; clearResult() and clear() restore it.
     */
    private Slotmania$Result result_ = Slotmania$Result.FAIL;
    /**
     * Mutable list owned by this builder; outside code sees it only through an unmodifiable view
     * or a copy.
     */
    private List<Slotmania$MsgServer$Gift> gift_ = new ArrayList<Slotmania$MsgServer$Gift>();
    private List<Slotmania$MsgServer$TopRank> topRankGold_ = new ArrayList<Slotmania$MsgServer$TopRank>();
    private List<Slotmania$MsgServer$TopRank> topRankLevel_ = new ArrayList<Slotmania$MsgServer$TopRank>();
    /**
     * Stale whenever myRankGoldBuilder_ is non-null, because getMyRankGold() prefers the nested
     * builder.
     */
    private Slotmania$MsgServer$MyRank myRankGold_ = Slotmania$MsgServer$MyRank.getDefaultInstance();
    /**
     * Null until getMyRankGoldBuilder() is called; set, clear and merge reset it to null.
     */
    private Slotmania$MsgServer$MyRank$Builder myRankGoldBuilder_;
    private Slotmania$MsgServer$MyRank myRankLevel_ = Slotmania$MsgServer$MyRank.getDefaultInstance();
    private Slotmania$MsgServer$MyRank$Builder myRankLevelBuilder_;
    private int dailyBonus_;
    /**
     * Same value and nested-builder pairing as the rank fields above.
     */
    private Slotmania$MsgServer$SpecialBonus specialBonus_ = Slotmania$MsgServer$SpecialBonus.getDefaultInstance();
    private Slotmania$MsgServer$SpecialBonus$Builder specialBonusBuilder_;
    /**
     * Boxed ints; getEarnGold(int) unboxes each element on read.
     */
    private List<Integer> earnGold_ = new ArrayList<Integer>();
    private int luckFreeCycle_;
    private int luckBonusCycle_;

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgServer$Builder(Object parent) {
    }

    static Slotmania$MsgServer$Builder create() {
        return new Slotmania$MsgServer$Builder(null);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Slotmania$MsgServer.class, Slotmania$MsgServer$Builder.class);
    }

    public Slotmania$MsgServer$Builder clear() {
        // Resets the base builder before the fields.
        super.clear();
        id_ = 0L;
        command_ = Slotmania.Command.LOGIN;
        result_ = Slotmania$Result.FAIL;
        // The lists are emptied in place rather than replaced, so views from getGiftList() and the
        // like show them empty.
        gift_.clear();
        topRankGold_.clear();
        topRankLevel_.clear();
        // Goes through clearMyRankGold() so the nested builder is dropped too; otherwise
        // getMyRankGold() would keep returning its old state.
        clearMyRankGold();
        clearMyRankLevel();
        dailyBonus_ = 0;
        clearSpecialBonus();
        earnGold_.clear();
        luckFreeCycle_ = 0;
        luckBonusCycle_ = 0;
        // Clears the bits the direct assignments above leave set, such as id, command, result,
        // dailyBonus and the two luck cycles.
        bitField0_ = 0;
        return this;
    }

    public Slotmania$MsgServer$Builder clone() {
        // In the fresh builder no nested field is set yet, so mergeFrom stores each nested value
        // directly and appends every list to an empty one.
        return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgServer getDefaultInstanceForType() {
        return Slotmania$MsgServer.getDefaultInstance();
    }

    public Slotmania$MsgServer build() {
        Slotmania$MsgServer result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Slotmania$MsgServer buildPartial() {
        Slotmania$MsgServer result = new Slotmania$MsgServer(this);
        result.bitField0_ = bitField0_;
        result.id_ = id_;
        result.command_ = command_;
        result.result_ = result_;
        // Copy then wrap: the message keeps its own snapshot, so a gift added after buildPartial()
        // does not appear in it.
        result.gift_ = Collections.unmodifiableList(new ArrayList<Slotmania$MsgServer$Gift>(gift_));
        result.topRankGold_ = Collections.unmodifiableList(new ArrayList<Slotmania$MsgServer$TopRank>(topRankGold_));
        result.topRankLevel_ = Collections.unmodifiableList(new ArrayList<Slotmania$MsgServer$TopRank>(topRankLevel_));
        // Read through the getter so that state still held in a nested builder ends up in the
        // message.
        result.myRankGold_ = getMyRankGold();
        result.myRankLevel_ = getMyRankLevel();
        result.dailyBonus_ = dailyBonus_;
        result.specialBonus_ = getSpecialBonus();
        result.earnGold_ = Collections.unmodifiableList(new ArrayList<Integer>(earnGold_));
        result.luckFreeCycle_ = luckFreeCycle_;
        result.luckBonusCycle_ = luckBonusCycle_;
        return result;
    }

    public Slotmania$MsgServer$Builder mergeFrom(Slotmania$MsgServer other) {
        // Identity shortcut for the shared default instance only.
        if (other == Slotmania$MsgServer.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasCommand()) {
            setCommand(other.getCommand());
        }
        if (other.hasResult()) {
            setResult(other.getResult());
        }
        // Repeated fields are appended rather than replaced: [a] here and [b, c] in other give [a,
        // b, c].
        gift_.addAll(other.getGiftList());
        topRankGold_.addAll(other.getTopRankGoldList());
        topRankLevel_.addAll(other.getTopRankLevelList());
        // Nested messages go through the merge method, so fields set on both sides are combined,
        // not replaced as a whole.
        if (other.hasMyRankGold()) {
            mergeMyRankGold(other.getMyRankGold());
        }
        if (other.hasMyRankLevel()) {
            mergeMyRankLevel(other.getMyRankLevel());
        }
        if (other.hasDailyBonus()) {
            setDailyBonus(other.getDailyBonus());
        }
        if (other.hasSpecialBonus()) {
            mergeSpecialBonus(other.getSpecialBonus());
        }
        // Appended like the other lists, so merging the same message twice repeats its values.
        earnGold_.addAll(other.getEarnGoldList());
        if (other.hasLuckFreeCycle()) {
            setLuckFreeCycle(other.getLuckFreeCycle());
        }
        if (other.hasLuckBonusCycle()) {
            setLuckBonusCycle(other.getLuckBonusCycle());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getId() {
        return id_;
    }

    public Slotmania$MsgServer$Builder setId(long value) {
        bitField0_ |= 0x1;
        id_ = value;
        return this;
    }

    public Slotmania$MsgServer$Builder clearId() {
        bitField0_ &= ~0x1;
        id_ = 0L;
        return this;
    }

    public boolean hasCommand() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Slotmania.Command getCommand() {
        return command_;
    }

    public Slotmania$MsgServer$Builder setCommand(Slotmania.Command value) {
        // Null is rejected before the bit is set, leaving state unchanged on failure.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        command_ = value;
        return this;
    }

    public Slotmania$MsgServer$Builder clearCommand() {
        bitField0_ &= ~0x2;
        command_ = Slotmania.Command.LOGIN;
        return this;
    }

    public boolean hasResult() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Slotmania$Result getResult() {
        return result_;
    }

    public Slotmania$MsgServer$Builder setResult(Slotmania$Result value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x4;
        result_ = value;
        return this;
    }

    public Slotmania$MsgServer$Builder clearResult() {
        bitField0_ &= ~0x4;
        result_ = Slotmania$Result.FAIL;
        return this;
    }

    public List<Slotmania$MsgServer$Gift> getGiftList() {
        // A read-only view of the live list, so it reflects later adds made through this builder.
        return Collections.unmodifiableList(gift_);
    }

    public int getGiftCount() {
        return gift_.size();
    }

    public Slotmania$MsgServer$Gift getGift(int index) {
        // ArrayList.get throws IndexOutOfBoundsException for any index outside 0 to
        // getGiftCount()-1.
        return gift_.get(index);
    }

    public Slotmania$MsgServer$Builder setGift(int index, Slotmania$MsgServer$Gift value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Replaces in place; ArrayList.set rejects an index out of range, so this never grows the
        // list.
        gift_.set(index, value);
        return this;
    }

    public Slotmania$MsgServer$Builder addGift(Slotmania$MsgServer$Gift value) {
        if (value == null) {
            throw new NullPointerException();
        }
        gift_.add(value);
        return this;
    }

    public Slotmania$MsgServer$Builder addGift(Slotmania$MsgServer$Gift$Builder builderForValue) {
        // build() is taken at once, so later changes to builderForValue do not reach the list.
        gift_.add(builderForValue.build());
        return this;
    }

    public Slotmania$MsgServer$Builder addAllGift(Iterable<? extends Slotmania$MsgServer$Gift> values) {
        // Appends through the base builder's addAll helper.
        addAll(values, gift_);
        return this;
    }

    public Slotmania$MsgServer$Builder clearGift() {
        gift_.clear();
        return this;
    }

    public List<Slotmania$MsgServer$TopRank> getTopRankGoldList() {
        // Live read-only view, like getGiftList().
        return Collections.unmodifiableList(topRankGold_);
    }

    public int getTopRankGoldCount() {
        return topRankGold_.size();
    }

    public Slotmania$MsgServer$TopRank getTopRankGold(int index) {
        return topRankGold_.get(index);
    }

    public Slotmania$MsgServer$Builder setTopRankGold(int index, Slotmania$MsgServer$TopRank value) {
        if (value == null) {
            throw new NullPointerException();
        }
        topRankGold_.set(index, value);
        return this;
    }

    public Slotmania$MsgServer$Builder addTopRankGold(Slotmania$MsgServer$TopRank value) {
        if (value == null) {
            throw new NullPointerException();
        }
        topRankGold_.add(value);
        return this;
    }

    public Slotmania$MsgServer$Builder addTopRankGold(Slotmania$MsgServer$TopRank$Builder builderForValue) {
        // Built immediately, as in addGift, so the stored element is fixed from this call on.
        topRankGold_.add(builderForValue.build());
        return this;
    }

    public Slotmania$MsgServer$Builder addAllTopRankGold(Iterable<? extends Slotmania$MsgServer$TopRank> values) {
        addAll(values, topRankGold_);
        return this;
    }

    public Slotmania$MsgServer$Builder clearTopRankGold() {
        topRankGold_.clear();
        return this;
    }

    public List<Slotmania$MsgServer$TopRank> getTopRankLevelList() {
        // Live read-only view of the level ranking list.
        return Collections.unmodifiableList(topRankLevel_);
    }

    public int getTopRankLevelCount() {
        return topRankLevel_.size();
    }

    public Slotmania$MsgServer$TopRank getTopRankLevel(int index) {
        return topRankLevel_.get(index);
    }

    public Slotmania$MsgServer$Builder setTopRankLevel(int index, Slotmania$MsgServer$TopRank value) {
        if (value == null) {
            throw new NullPointerException();
        }
        topRankLevel_.set(index, value);
        return this;
    }

    public Slotmania$MsgServer$Builder addTopRankLevel(Slotmania$MsgServer$TopRank value) {
        if (value == null) {
            throw new NullPointerException();
        }
        topRankLevel_.add(value);
        return this;
    }

    public Slotmania$MsgServer$Builder addTopRankLevel(Slotmania$MsgServer$TopRank$Builder builderForValue) {
        topRankLevel_.add(builderForValue.build());
        return this;
    }

    public Slotmania$MsgServer$Builder addAllTopRankLevel(Iterable<? extends Slotmania$MsgServer$TopRank> values) {
        addAll(values, topRankLevel_);
        return this;
    }

    public Slotmania$MsgServer$Builder clearTopRankLevel() {
        topRankLevel_.clear();
        return this;
    }

    public boolean hasMyRankGold() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public Slotmania$MsgServer$MyRank getMyRankGold() {
        // With a nested builder present, each call builds a new partial message from it, so the
        // result reflects its edits so far.
        return myRankGoldBuilder_ == null ? myRankGold_ : myRankGoldBuilder_.buildPartial();
    }

    public Slotmania$MsgServer$Builder setMyRankGold(Slotmania$MsgServer$MyRank value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The nested builder must be dropped together with this assignment, otherwise
        // getMyRankGold() would keep preferring it and ignore value.
        myRankGold_ = value;
        myRankGoldBuilder_ = null;
        bitField0_ |= 0x8;
        return this;
    }

    public Slotmania$MsgServer$Builder setMyRankGold(Slotmania$MsgServer$MyRank$Builder builderForValue) {
        // Uses build() rather than buildPartial(), so the value is checked for completeness before
        // it is stored.
        return setMyRankGold(builderForValue.build());
    }

    /**
     * Merges value into the field when it is already set; otherwise sets it.
     */
    public Slotmania$MsgServer$Builder mergeMyRankGold(Slotmania$MsgServer$MyRank value) {
        if (hasMyRankGold()) {
            // The current value, including any nested-builder state, is the base and the fields
            // set in value override it; when the field is unset, value is stored as is.
            value = Slotmania$MsgServer$MyRank.newBuilder(getMyRankGold()).mergeFrom(value).buildPartial();
        }
        return setMyRankGold(value);
    }

    public Slotmania$MsgServer$Builder clearMyRankGold() {
        // A nested builder obtained earlier is detached here; edits to it no longer affect this
        // builder.
        myRankGold_ = Slotmania$MsgServer$MyRank.getDefaultInstance();
        myRankGoldBuilder_ = null;
        bitField0_ &= ~0x8;
        return this;
    }

    /**
     * Marks the field as set and returns a builder for it, whose state getMyRankGold() and build() read.
     */
    public Slotmania$MsgServer$MyRank$Builder getMyRankGoldBuilder() {
        // Reuses the existing nested builder, so repeated calls return the same object, and the
        // first call starts from the current value.
        if (myRankGoldBuilder_ == null) {
            myRankGoldBuilder_ = myRankGold_.toBuilder();
        }
        // Set even if nothing is changed through the returned builder; on a fresh builder this
        // makes hasMyRankGold() true with a default MyRank.
        bitField0_ |= 0x8;
        return myRankGoldBuilder_;
    }

    public boolean hasMyRankLevel() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public Slotmania$MsgServer$MyRank getMyRankLevel() {
        // Prefers the nested builder when one exists, as getMyRankGold() does.
        return myRankLevelBuilder_ == null ? myRankLevel_ : myRankLevelBuilder_.buildPartial();
    }

    public Slotmania$MsgServer$Builder setMyRankLevel(Slotmania$MsgServer$MyRank value) {
        if (value == null) {
            throw new NullPointerException();
        }
        myRankLevel_ = value;
        // Dropping the nested builder keeps getMyRankLevel() from returning its state instead of
        // value.
        myRankLevelBuilder_ = null;
        bitField0_ |= 0x10;
        return this;
    }

    public Slotmania$MsgServer$Builder setMyRankLevel(Slotmania$MsgServer$MyRank$Builder builderForValue) {
        return setMyRankLevel(builderForValue.build());
    }

    /**
     * Merges value into the field when it is already set; otherwise sets it.
     */
    public Slotmania$MsgServer$Builder mergeMyRankLevel(Slotmania$MsgServer$MyRank value) {
        if (hasMyRankLevel()) {
            // Same merge order as mergeMyRankGold: current value as base, fields set in value on
            // top.
            value = Slotmania$MsgServer$MyRank.newBuilder(getMyRankLevel()).mergeFrom(value).buildPartial();
        }
        return setMyRankLevel(value);
    }

    public Slotmania$MsgServer$Builder clearMyRankLevel() {
        myRankLevel_ = Slotmania$MsgServer$MyRank.getDefaultInstance();
        // Detaches any nested builder handed out earlier.
        myRankLevelBuilder_ = null;
        bitField0_ &= ~0x10;
        return this;
    }

    /**
     * Marks the field as set and returns a builder for it, whose state getMyRankLevel() and build() read.
     */
    public Slotmania$MsgServer$MyRank$Builder getMyRankLevelBuilder() {
        if (myRankLevelBuilder_ == null) {
            myRankLevelBuilder_ = myRankLevel_.toBuilder();
        }
        // Marks the field present even if the returned builder is never changed.
        bitField0_ |= 0x10;
        return myRankLevelBuilder_;
    }

    public boolean hasDailyBonus() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public int getDailyBonus() {
        return dailyBonus_;
    }

    public Slotmania$MsgServer$Builder setDailyBonus(int value) {
        bitField0_ |= 0x20;
        dailyBonus_ = value;
        return this;
    }

    public Slotmania$MsgServer$Builder clearDailyBonus() {
        bitField0_ &= ~0x20;
        dailyBonus_ = 0;
        return this;
    }

    public boolean hasSpecialBonus() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public Slotmania$MsgServer$SpecialBonus getSpecialBonus() {
        // A pending nested builder wins over specialBonus_ and is built afresh on each call.
        return specialBonusBuilder_ == null ? specialBonus_ : specialBonusBuilder_.buildPartial();
    }

    public Slotmania$MsgServer$Builder setSpecialBonus(Slotmania$MsgServer$SpecialBonus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        specialBonus_ = value;
        // Detaches the nested builder so value is what getSpecialBonus() returns.
        specialBonusBuilder_ = null;
        bitField0_ |= 0x40;
        return this;
    }

    public Slotmania$MsgServer$Builder setSpecialBonus(Slotmania$MsgServer$SpecialBonus$Builder builderForValue) {
        return setSpecialBonus(builderForValue.build());
    }

    /**
     * Merges value into the field when it is already set; otherwise sets it.
     */
    public Slotmania$MsgServer$Builder mergeSpecialBonus(Slotmania$MsgServer$SpecialBonus value) {
        if (hasSpecialBonus()) {
            // Current value is the base and the fields set in value override it; an unset field
            // just takes value.
            value = Slotmania$MsgServer$SpecialBonus.newBuilder(getSpecialBonus()).mergeFrom(value).buildPartial();
        }
        return setSpecialBonus(value);
    }

    public Slotmania$MsgServer$Builder clearSpecialBonus() {
        specialBonus_ = Slotmania$MsgServer$SpecialBonus.getDefaultInstance();
        // Any nested builder from getSpecialBonusBuilder() stops affecting this builder.
        specialBonusBuilder_ = null;
        bitField0_ &= ~0x40;
        return this;
    }

    /**
     * Marks the field as set and returns a builder for it, whose state getSpecialBonus() and build() read.
     */
    public Slotmania$MsgServer$SpecialBonus$Builder getSpecialBonusBuilder() {
        if (specialBonusBuilder_ == null) {
            specialBonusBuilder_ = specialBonus_.toBuilder();
        }
        // Set even if the returned builder is never changed, so the message will carry a default
        // SpecialBonus.
        bitField0_ |= 0x40;
        return specialBonusBuilder_;
    }

    public List<Integer> getEarnGoldList() {
        return Collections.unmodifiableList(earnGold_);
    }

    public int getEarnGoldCount() {
        return earnGold_.size();
    }

    public int getEarnGold(int index) {
        return earnGold_.get(index);
    }

    public Slotmania$MsgServer$Builder setEarnGold(int index, int value) {
        // The int is boxed into the list; index must lie within the current size.
        earnGold_.set(index, value);
        return this;
    }

    public Slotmania$MsgServer$Builder addEarnGold(int value) {
        // Boxed on add, so this path never puts a null into the list.
        earnGold_.add(value);
        return this;
    }

    public Slotmania$MsgServer$Builder addAllEarnGold(Iterable<? extends Integer> values) {
        addAll(values, earnGold_);
        return this;
    }

    public Slotmania$MsgServer$Builder clearEarnGold() {
        earnGold_.clear();
        return this;
    }

    public boolean hasLuckFreeCycle() {
        // Bit 0x80; e.g. bitField0_ 0x180 means both luck cycles are set.
        return (bitField0_ & 0x80) == 0x80;
    }

    public int getLuckFreeCycle() {
        return luckFreeCycle_;
    }

    public Slotmania$MsgServer$Builder setLuckFreeCycle(int value) {
        bitField0_ |= 0x80;
        luckFreeCycle_ = value;
        return this;
    }

    public Slotmania$MsgServer$Builder clearLuckFreeCycle() {
        bitField0_ &= ~0x80;
        luckFreeCycle_ = 0;
        return this;
    }

    public boolean hasLuckBonusCycle() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public int getLuckBonusCycle() {
        return luckBonusCycle_;
    }

    public Slotmania$MsgServer$Builder setLuckBonusCycle(int value) {
        bitField0_ |= 0x100;
        luckBonusCycle_ = value;
        return this;
    }

    public Slotmania$MsgServer$Builder clearLuckBonusCycle() {
        // Value and bit reset together, so getLuckBonusCycle() returns 0 afterwards.
        bitField0_ &= ~0x100;
        luckBonusCycle_ = 0;
        return this;
    }
}

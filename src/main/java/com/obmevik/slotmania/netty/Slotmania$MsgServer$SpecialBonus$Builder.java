/*
 * Holds an int count and a long time for SpecialBonus, each flagged in bitField0_ when set, and
 * builds the message by copying both values and the mask in buildPartial. build adds the
 * isInitialized check and throws on failure. mergeFrom copies only the fields the other message
 * marks present, plus its unknown fields, and clone rebuilds an independent builder through
 * buildPartial and mergeFrom.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for SpecialBonus: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$MsgServer$SpecialBonus$Builder extends GeneratedMessage.Builder<Slotmania$MsgServer$SpecialBonus$Builder> {
    /**
     * Presence bits, the same as the message's: count 0x1, time 0x2.
     */
    private int bitField0_;
    private int count_;
    private long time_;

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgServer$SpecialBonus$Builder(Object parent) {
    }

    static Slotmania$MsgServer$SpecialBonus$Builder create() {
        return new Slotmania$MsgServer$SpecialBonus$Builder(null);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Slotmania$MsgServer$SpecialBonus.class, Slotmania$MsgServer$SpecialBonus$Builder.class);
    }

    public Slotmania$MsgServer$SpecialBonus$Builder clear() {
        super.clear();
        count_ = 0;
        time_ = 0L;
        bitField0_ = 0;
        return this;
    }

    /**
     * Goes through buildPartial, so a builder that lacks required fields can still be cloned
     * without throwing.
     */
    public Slotmania$MsgServer$SpecialBonus$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgServer$SpecialBonus getDefaultInstanceForType() {
        return Slotmania$MsgServer$SpecialBonus.getDefaultInstance();
    }

    public Slotmania$MsgServer$SpecialBonus build() {
        Slotmania$MsgServer$SpecialBonus result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * No required-field check here; the returned message gets its own copy of the mask and values,
     * so later setter calls on this builder leave it unchanged.
     */
    public Slotmania$MsgServer$SpecialBonus buildPartial() {
        Slotmania$MsgServer$SpecialBonus result = new Slotmania$MsgServer$SpecialBonus(this);
        result.bitField0_ = bitField0_;
        result.count_ = count_;
        result.time_ = time_;
        return result;
    }

    /**
     * Present fields overwrite and absent ones are kept: count 2 and time 100 merged with a
     * SpecialBonus holding only count 5 gives count 5 and time 100.
     */
    public Slotmania$MsgServer$SpecialBonus$Builder mergeFrom(Slotmania$MsgServer$SpecialBonus other) {
        if (other == Slotmania$MsgServer$SpecialBonus.getDefaultInstance()) {
            return this;
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasTime()) {
            setTime(other.getTime());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * True after setCount(0) as well, since the bit, not the value, records presence.
     */
    public boolean hasCount() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public int getCount() {
        return count_;
    }

    public Slotmania$MsgServer$SpecialBonus$Builder setCount(int value) {
        bitField0_ |= 0x1;
        count_ = value;
        return this;
    }

    public Slotmania$MsgServer$SpecialBonus$Builder clearCount() {
        bitField0_ &= ~0x1;
        count_ = 0;
        return this;
    }

    public boolean hasTime() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getTime() {
        return time_;
    }

    public Slotmania$MsgServer$SpecialBonus$Builder setTime(long value) {
        bitField0_ |= 0x2;
        time_ = value;
        return this;
    }

    /**
     * Unsets bit 0x2 and resets time to 0, so getTime afterward matches a field that was never
     * set, while count's presence is left as it was.
     */
    public Slotmania$MsgServer$SpecialBonus$Builder clearTime() {
        bitField0_ &= ~0x2;
        time_ = 0L;
        return this;
    }
}

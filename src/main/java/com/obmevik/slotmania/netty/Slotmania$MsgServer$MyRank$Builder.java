/*
 * Holds the two long MyRank fields, today and yesterday, each with a presence bit in bitField0_,
 * and produces a MyRank by copying both values and the mask in buildPartial. build adds the
 * isInitialized check and throws on failure. mergeFrom takes only the fields the other message
 * marks present, plus its unknown fields, and clone builds a fresh builder from buildPartial.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for MyRank: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$MsgServer$MyRank$Builder extends GeneratedMessage.Builder<Slotmania$MsgServer$MyRank$Builder> {
    /**
     * Presence bits, the same as the message's: today 0x1, yesterday 0x2.
     */
    private int bitField0_;
    private long today_;
    private long yesterday_;

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgServer$MyRank$Builder(Object parent) {
    }

    static Slotmania$MsgServer$MyRank$Builder create() {
        return new Slotmania$MsgServer$MyRank$Builder(null);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Slotmania$MsgServer$MyRank.class, Slotmania$MsgServer$MyRank$Builder.class);
    }

    /**
     * Both longs and the mask go back to 0, so hasToday and hasYesterday report false afterward;
     * super.clear() resets the base builder's own state.
     */
    public Slotmania$MsgServer$MyRank$Builder clear() {
        super.clear();
        today_ = 0L;
        yesterday_ = 0L;
        bitField0_ = 0;
        return this;
    }

    public Slotmania$MsgServer$MyRank$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgServer$MyRank getDefaultInstanceForType() {
        return Slotmania$MsgServer$MyRank.getDefaultInstance();
    }

    /**
     * Throws the unchecked exception from newUninitializedMessageException instead of returning a
     * message that fails isInitialized.
     */
    public Slotmania$MsgServer$MyRank build() {
        Slotmania$MsgServer$MyRank result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Slotmania$MsgServer$MyRank buildPartial() {
        Slotmania$MsgServer$MyRank result = new Slotmania$MsgServer$MyRank(this);
        result.bitField0_ = bitField0_;
        result.today_ = today_;
        result.yesterday_ = yesterday_;
        return result;
    }

    /**
     * A builder with today 7 and yesterday 3, merged with a MyRank holding only yesterday 9, ends
     * with today 7 and yesterday 9; the shared default instance returns at once, without merging
     * unknown fields.
     */
    public Slotmania$MsgServer$MyRank$Builder mergeFrom(Slotmania$MsgServer$MyRank other) {
        if (other == Slotmania$MsgServer$MyRank.getDefaultInstance()) {
            return this;
        }
        if (other.hasToday()) {
            setToday(other.getToday());
        }
        if (other.hasYesterday()) {
            setYesterday(other.getYesterday());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Reads the bit, not the value, so setToday(0) still makes this true.
     */
    public boolean hasToday() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getToday() {
        return today_;
    }

    public Slotmania$MsgServer$MyRank$Builder setToday(long value) {
        bitField0_ |= 0x1;
        today_ = value;
        return this;
    }

    public Slotmania$MsgServer$MyRank$Builder clearToday() {
        bitField0_ &= ~0x1;
        today_ = 0L;
        return this;
    }

    public boolean hasYesterday() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getYesterday() {
        return yesterday_;
    }

    public Slotmania$MsgServer$MyRank$Builder setYesterday(long value) {
        bitField0_ |= 0x2;
        yesterday_ = value;
        return this;
    }

    /**
     * Clears only bit 0x2, leaving today's presence as it was, and restores the 0 default.
     */
    public Slotmania$MsgServer$MyRank$Builder clearYesterday() {
        bitField0_ &= ~0x2;
        yesterday_ = 0L;
        return this;
    }
}

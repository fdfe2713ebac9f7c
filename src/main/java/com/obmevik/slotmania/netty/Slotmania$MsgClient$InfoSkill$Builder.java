/*
 * Stores the InfoSkill values, a string code and two ints, with a presence bit for each, and
 * buildPartial() moves values and bits into a new message. Setters and clear methods always change
 * a bit together with its value, so a field whose bit is clear reads as its default.
 * mergeFrom(other) copies only what other has set, and clone() relies on it to reproduce this
 * builder.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for InfoSkill: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$MsgClient$InfoSkill$Builder extends GeneratedMessage.Builder<Slotmania$MsgClient$InfoSkill$Builder> {
    /**
     * Presence bits, the same as the message's: code 0x1, level 0x2, toggle 0x4.
     */
    private int bitField0_;
    /**
     * Kept non-null, because setCode throws on null and the clear paths assign the empty string.
     */
    private String code_ = "";
    private int level_;
    private int toggle_;

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgClient$InfoSkill$Builder(Object parent) {
    }

    static Slotmania$MsgClient$InfoSkill$Builder create() {
        // The constructor does not use its argument, so null is passed.
        return new Slotmania$MsgClient$InfoSkill$Builder(null);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Feeds the reflective field access of GeneratedMessage.Builder; the shared table is bound
        // to this builder and the message class on first use.
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoSkill.class, Slotmania$MsgClient$InfoSkill$Builder.class);
    }

    public Slotmania$MsgClient$InfoSkill$Builder clear() {
        // After the base reset, each value and then all bits are cleared, so every has-method
        // returns false.
        super.clear();
        code_ = "";
        level_ = 0;
        toggle_ = 0;
        bitField0_ = 0;
        return this;
    }

    public Slotmania$MsgClient$InfoSkill$Builder clone() {
        // Because buildPartial() always creates a new object, mergeFrom never short-circuits here
        // and copies each field whose bit is set.
        return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgClient$InfoSkill getDefaultInstanceForType() {
        return Slotmania$MsgClient$InfoSkill.getDefaultInstance();
    }

    public Slotmania$MsgClient$InfoSkill build() {
        Slotmania$MsgClient$InfoSkill result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Slotmania$MsgClient$InfoSkill buildPartial() {
        Slotmania$MsgClient$InfoSkill result = new Slotmania$MsgClient$InfoSkill(this);
        result.bitField0_ = bitField0_;
        result.code_ = code_;
        result.level_ = level_;
        result.toggle_ = toggle_;
        return result;
    }

    public Slotmania$MsgClient$InfoSkill$Builder mergeFrom(Slotmania$MsgClient$InfoSkill other) {
        // Compares by identity with the shared default instance, which carries no fields to merge.
        if (other == Slotmania$MsgClient$InfoSkill.getDefaultInstance()) {
            return this;
        }
        // A field is copied only when other has it, e.g. level 4 here merged with other holding
        // only code "x" gives code "x" and level 4.
        if (other.hasCode()) {
            setCode(other.getCode());
        }
        if (other.hasLevel()) {
            setLevel(other.getLevel());
        }
        if (other.hasToggle()) {
            setToggle(other.getToggle());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public boolean hasCode() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public String getCode() {
        return code_;
    }

    public Slotmania$MsgClient$InfoSkill$Builder setCode(String value) {
        // The null check comes first, so a failed call changes neither code_ nor its bit.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        code_ = value;
        return this;
    }

    public Slotmania$MsgClient$InfoSkill$Builder clearCode() {
        // The value is reset with the bit so getCode() does not keep returning old text.
        bitField0_ &= ~0x1;
        code_ = "";
        return this;
    }

    public boolean hasLevel() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getLevel() {
        return level_;
    }

    public Slotmania$MsgClient$InfoSkill$Builder setLevel(int value) {
        bitField0_ |= 0x2;
        level_ = value;
        return this;
    }

    public Slotmania$MsgClient$InfoSkill$Builder clearLevel() {
        bitField0_ &= ~0x2;
        level_ = 0;
        return this;
    }

    public boolean hasToggle() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public int getToggle() {
        return toggle_;
    }

    public Slotmania$MsgClient$InfoSkill$Builder setToggle(int value) {
        bitField0_ |= 0x4;
        toggle_ = value;
        return this;
    }

    public Slotmania$MsgClient$InfoSkill$Builder clearToggle() {
        bitField0_ &= ~0x4;
        toggle_ = 0;
        return this;
    }
}

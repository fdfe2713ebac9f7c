/*
 * Collects the five Gift fields, records in bitField0_ which ones were explicitly set, and turns
 * them into a message through buildPartial, which copies every value and the presence mask into a
 * new Gift. build wraps buildPartial and throws when the result fails isInitialized. mergeFrom
 * copies only the fields the other message reports as present, plus its unknown fields, and clone
 * chains buildPartial and mergeFrom.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for Gift: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$MsgServer$Gift$Builder extends GeneratedMessage.Builder<Slotmania$MsgServer$Gift$Builder> {
    /**
     * Presence bits, the same as the message's: seq 0x1, type 0x2, code 0x4, value 0x8, date
     * 0x10.
     */
    private int bitField0_;
    private long seq_;
    /**
     * String fields start as the empty string and the setters reject null, so getType, getCode and
     * getDate never return null, whether or not the field was set.
     */
    private String type_ = "";
    private String code_ = "";
    private long value_;
    private String date_ = "";

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgServer$Gift$Builder(Object parent) {
    }

    static Slotmania$MsgServer$Gift$Builder create() {
        return new Slotmania$MsgServer$Gift$Builder(null);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Slotmania$MsgServer$Gift.class, Slotmania$MsgServer$Gift$Builder.class);
    }

    /**
     * super.clear() resets the base builder's own state, such as unknown fields; the fields and
     * mask are then reset so every hasX reports false.
     */
    public Slotmania$MsgServer$Gift$Builder clear() {
        super.clear();
        seq_ = 0L;
        type_ = "";
        code_ = "";
        value_ = 0L;
        date_ = "";
        bitField0_ = 0;
        return this;
    }

    /**
     * Goes through buildPartial rather than build, so a builder that lacks required fields can
     * still be cloned; since mergeFrom copies only present fields, the clone has the same fields
     * unset.
     */
    public Slotmania$MsgServer$Gift$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgServer$Gift getDefaultInstanceForType() {
        return Slotmania$MsgServer$Gift.getDefaultInstance();
    }

    public Slotmania$MsgServer$Gift build() {
        Slotmania$MsgServer$Gift result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the mask and each value as they are, with no required-field check; later setter calls
     * on this builder do not change the returned message, since longs are copied by value and
     * strings are immutable.
     */
    public Slotmania$MsgServer$Gift buildPartial() {
        Slotmania$MsgServer$Gift result = new Slotmania$MsgServer$Gift(this);
        result.bitField0_ = bitField0_;
        result.seq_ = seq_;
        result.type_ = type_;
        result.code_ = code_;
        result.value_ = value_;
        result.date_ = date_;
        return result;
    }

    /**
     * Present fields in other overwrite this builder's values and absent ones leave them alone: a
     * builder with seq 5 merged with a Gift holding only type "x" ends with seq 5 and type "x".
     * Unknown fields are merged too, except when other is the shared default instance, which
     * returns at once.
     */
    public Slotmania$MsgServer$Gift$Builder mergeFrom(Slotmania$MsgServer$Gift other) {
        if (other == Slotmania$MsgServer$Gift.getDefaultInstance()) {
            return this;
        }
        if (other.hasSeq()) {
            setSeq(other.getSeq());
        }
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasCode()) {
            setCode(other.getCode());
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasDate()) {
            setDate(other.getDate());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public boolean hasSeq() {
        // Tests the seq bit rather than the value, so after setSeq(0) this is true even though
        // getSeq returns the same 0 as an unset field.
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getSeq() {
        return seq_;
    }

    public Slotmania$MsgServer$Gift$Builder setSeq(long value) {
        bitField0_ |= 0x1;
        seq_ = value;
        return this;
    }

    public Slotmania$MsgServer$Gift$Builder clearSeq() {
        bitField0_ &= ~0x1;
        seq_ = 0L;
        return this;
    }

    public boolean hasType() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getType() {
        return type_;
    }

    public Slotmania$MsgServer$Gift$Builder setType(String value) {
        // Null is refused before the bit is set, so a failed call leaves both the mask and type_
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        type_ = value;
        return this;
    }

    public Slotmania$MsgServer$Gift$Builder clearType() {
        bitField0_ &= ~0x2;
        type_ = "";
        return this;
    }

    public boolean hasCode() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getCode() {
        return code_;
    }

    public Slotmania$MsgServer$Gift$Builder setCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x4;
        code_ = value;
        return this;
    }

    public Slotmania$MsgServer$Gift$Builder clearCode() {
        bitField0_ &= ~0x4;
        code_ = "";
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getValue() {
        return value_;
    }

    public Slotmania$MsgServer$Gift$Builder setValue(long value) {
        bitField0_ |= 0x8;
        value_ = value;
        return this;
    }

    public Slotmania$MsgServer$Gift$Builder clearValue() {
        bitField0_ &= ~0x8;
        value_ = 0L;
        return this;
    }

    public boolean hasDate() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public String getDate() {
        return date_;
    }

    public Slotmania$MsgServer$Gift$Builder setDate(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        date_ = value;
        return this;
    }

    /**
     * Restores the empty-string default along with clearing the bit, so getDate after clearDate
     * matches a builder where date was never set.
     */
    public Slotmania$MsgServer$Gift$Builder clearDate() {
        bitField0_ &= ~0x10;
        date_ = "";
        return this;
    }
}

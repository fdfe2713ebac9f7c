/*
 * Keeps the two InfoPurchase values, a string and an int, each with a presence bit, and
 * buildPartial() copies them with the bits into a new message. Every setter and clear method
 * updates a bit and its value in one step, so an unset field always holds its default.
 * mergeFrom(other) takes only the fields other has set, and clone() builds on it to duplicate this
 * builder.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for InfoPurchase: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$MsgClient$InfoPurchase$Builder extends GeneratedMessage.Builder<Slotmania$MsgClient$InfoPurchase$Builder> {
    /**
     * Presence bits, the same as the message's: product 0x1, price 0x2.
     */
    private int bitField0_;
    /**
     * Never null: setProduct rejects null, and clear() and clearProduct() assign the empty string.
     */
    private String product_ = "";
    private int price_;

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgClient$InfoPurchase$Builder(Object parent) {
    }

    static Slotmania$MsgClient$InfoPurchase$Builder create() {
        // The ignored constructor argument is passed as null.
        return new Slotmania$MsgClient$InfoPurchase$Builder(null);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Serves the reflective accessors of GeneratedMessage.Builder; the table binds itself to
        // this builder and the message class the first time.
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoPurchase.class, Slotmania$MsgClient$InfoPurchase$Builder.class);
    }

    public Slotmania$MsgClient$InfoPurchase$Builder clear() {
        // Base builder first, then both values, then the bits, so hasProduct() and hasPrice() both
        // return false.
        super.clear();
        product_ = "";
        price_ = 0;
        bitField0_ = 0;
        return this;
    }

    public Slotmania$MsgClient$InfoPurchase$Builder clone() {
        // buildPartial() always makes a new object, so the default-instance shortcut in mergeFrom
        // never applies and every field with its bit set is copied.
        return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgClient$InfoPurchase getDefaultInstanceForType() {
        return Slotmania$MsgClient$InfoPurchase.getDefaultInstance();
    }

    public Slotmania$MsgClient$InfoPurchase build() {
        Slotmania$MsgClient$InfoPurchase result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Slotmania$MsgClient$InfoPurchase buildPartial() {
        Slotmania$MsgClient$InfoPurchase result = new Slotmania$MsgClient$InfoPurchase(this);
        result.bitField0_ = bitField0_;
        result.product_ = product_;
        result.price_ = price_;
        return result;
    }

    public Slotmania$MsgClient$InfoPurchase$Builder mergeFrom(Slotmania$MsgClient$InfoPurchase other) {
        // Identity test against the shared default instance; a distinct message is always merged
        // field by field.
        if (other == Slotmania$MsgClient$InfoPurchase.getDefaultInstance()) {
            return this;
        }
        // Only present fields overwrite ours; e.g. product set here and other holding only price
        // 30 leaves product as it was and sets price to 30.
        if (other.hasProduct()) {
            setProduct(other.getProduct());
        }
        if (other.hasPrice()) {
            setPrice(other.getPrice());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public boolean hasProduct() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public String getProduct() {
        return product_;
    }

    public Slotmania$MsgClient$InfoPurchase$Builder setProduct(String value) {
        // Comes before the bit is set, so the builder is untouched when it throws.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        product_ = value;
        return this;
    }

    public Slotmania$MsgClient$InfoPurchase$Builder clearProduct() {
        // Resetting the value along with the bit keeps getProduct() from returning stale text.
        bitField0_ &= ~0x1;
        product_ = "";
        return this;
    }

    public boolean hasPrice() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public int getPrice() {
        return price_;
    }

    public Slotmania$MsgClient$InfoPurchase$Builder setPrice(int value) {
        bitField0_ |= 0x2;
        price_ = value;
        return this;
    }

    public Slotmania$MsgClient$InfoPurchase$Builder clearPrice() {
        bitField0_ &= ~0x2;
        price_ = 0;
        return this;
    }
}

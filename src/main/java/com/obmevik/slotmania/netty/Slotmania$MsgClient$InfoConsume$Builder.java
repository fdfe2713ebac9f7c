/*
 * Holds the InfoConsume values (one string and two longs) with a presence bit for each, and copies
 * them into a new message in buildPartial(). Each setter sets a bit and its value together, and
 * each clear method resets both, so a clear bit always comes with the field's default value.
 * mergeFrom(other) overwrites only the fields that other has set, and clone() relies on that to
 * copy this builder into a fresh one.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

  /**
   * Builder for InfoConsume: set the fields, then build(), which checks the required ones, or
   * buildPartial().
   */
  public final class Slotmania$MsgClient$InfoConsume$Builder extends GeneratedMessage.Builder<Slotmania$MsgClient$InfoConsume$Builder> {
    /**
     * Presence bits, the same as the message's: product 0x1, gold 0x2, gem 0x4.
     */
    private int bitField0_;
    /**
     * Never null, because setProduct rejects null and both clear() and clearProduct() put back the
     * empty string.
     */
    private String product_ = "";
    private long gold_;
    private long gem_;

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgClient$InfoConsume$Builder(Object parent) {
    }

    /**
     * The constructor ignores its argument, so null is enough here.
     */
    static Slotmania$MsgClient$InfoConsume$Builder create() {
      return new Slotmania$MsgClient$InfoConsume$Builder(null);
    }

    /**
     * Lets the reflective accessors of GeneratedMessage.Builder reach these fields; the shared
     * table binds itself to this builder and the message class on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoConsume.class, Slotmania$MsgClient$InfoConsume$Builder.class);
    }

    public Slotmania$MsgClient$InfoConsume$Builder clear() {
      // Resets the base builder first, then every value and all presence bits, so all three
      // has-methods return false afterwards.
      super.clear();
      product_ = "";
      gold_ = 0L;
      gem_ = 0L;
      bitField0_ = 0;
      return this;
    }

    public Slotmania$MsgClient$InfoConsume$Builder clone() {
      // buildPartial() always returns a new object, so mergeFrom never takes its default-instance
      // shortcut here and copies each field whose bit is set.
      return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgClient$InfoConsume getDefaultInstanceForType() {
      return Slotmania$MsgClient$InfoConsume.getDefaultInstance();
    }

    public Slotmania$MsgClient$InfoConsume build() {
      Slotmania$MsgClient$InfoConsume result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Slotmania$MsgClient$InfoConsume buildPartial() {
      Slotmania$MsgClient$InfoConsume result = new Slotmania$MsgClient$InfoConsume(this);
      result.bitField0_ = bitField0_;
      result.product_ = product_;
      result.gold_ = gold_;
      result.gem_ = gem_;
      return result;
    }

    public Slotmania$MsgClient$InfoConsume$Builder mergeFrom(Slotmania$MsgClient$InfoConsume other) {
      // Tests identity only, so a distinct message that merely looks empty still goes through the
      // checks below.
      if (other == Slotmania$MsgClient$InfoConsume.getDefaultInstance()) {
        return this;
      }
      // Fields that other lacks are kept; e.g. with gold 5 here and only gem 3 in other, the
      // builder ends with gold 5 and gem 3.
      if (other.hasProduct()) {
        setProduct(other.getProduct());
      }
      if (other.hasGold()) {
        setGold(other.getGold());
      }
      if (other.hasGem()) {
        setGem(other.getGem());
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

    public Slotmania$MsgClient$InfoConsume$Builder setProduct(String value) {
      // Runs before the bit is set, so a rejected call leaves the builder unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x1;
      product_ = value;
      return this;
    }

    public Slotmania$MsgClient$InfoConsume$Builder clearProduct() {
      // Clearing only the bit would leave the old text readable through getProduct(), so the value
      // is reset as well.
      bitField0_ &= ~0x1;
      product_ = "";
      return this;
    }

    public boolean hasGold() {
      return (bitField0_ & 0x2) == 0x2;
    }

    public long getGold() {
      return gold_;
    }

    public Slotmania$MsgClient$InfoConsume$Builder setGold(long value) {
      bitField0_ |= 0x2;
      gold_ = value;
      return this;
    }

    public Slotmania$MsgClient$InfoConsume$Builder clearGold() {
      bitField0_ &= ~0x2;
      gold_ = 0L;
      return this;
    }

    public boolean hasGem() {
      return (bitField0_ & 0x4) == 0x4;
    }

    public long getGem() {
      return gem_;
    }

    public Slotmania$MsgClient$InfoConsume$Builder setGem(long value) {
      bitField0_ |= 0x4;
      gem_ = value;
      return this;
    }

    public Slotmania$MsgClient$InfoConsume$Builder clearGem() {
      bitField0_ &= ~0x4;
      gem_ = 0L;
      return this;
    }
  }

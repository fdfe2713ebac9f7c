/*
 * Collects the InfoItem values (a string code and two ints) with one presence bit each, and
 * buildPartial() copies values and bits into a new message. Setters and clear methods always
 * change a bit and its value together, so an unset field always reads as its default.
 * mergeFrom(other) copies only fields present in other, and clone() uses it to copy this builder.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

  /**
   * Builder for InfoItem: set the fields, then build(), which checks the required ones, or
   * buildPartial().
   */
  public final class Slotmania$MsgClient$InfoItem$Builder extends GeneratedMessage.Builder<Slotmania$MsgClient$InfoItem$Builder> {
    /**
     * Presence bits, the same as the message's: code 0x1, count 0x2, toggle 0x4.
     */
    private int bitField0_;
    /**
     * Stays non-null because setCode throws on null and both clear paths assign the empty string.
     */
    private String code_ = "";
    private int count_;
    private int toggle_;

    /**
     * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
     * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
     * notifying it.
     */
    Slotmania$MsgClient$InfoItem$Builder(Object parent) {
    }

    static Slotmania$MsgClient$InfoItem$Builder create() {
      // The argument is discarded by the constructor.
      return new Slotmania$MsgClient$InfoItem$Builder(null);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Backs the reflective field access of GeneratedMessage.Builder; the table is bound to this
      // builder and the message class lazily on first call.
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoItem.class, Slotmania$MsgClient$InfoItem$Builder.class);
    }

    public Slotmania$MsgClient$InfoItem$Builder clear() {
      // Base state first, then each value and finally all bits, leaving every has-method false.
      super.clear();
      code_ = "";
      count_ = 0;
      toggle_ = 0;
      bitField0_ = 0;
      return this;
    }

    public Slotmania$MsgClient$InfoItem$Builder clone() {
      // The object from buildPartial() is always new, never the default instance, so each field
      // with its bit set is copied across.
      return create().mergeFrom(buildPartial());
    }

    public Slotmania$MsgClient$InfoItem getDefaultInstanceForType() {
      return Slotmania$MsgClient$InfoItem.getDefaultInstance();
    }

    public Slotmania$MsgClient$InfoItem build() {
      Slotmania$MsgClient$InfoItem result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Slotmania$MsgClient$InfoItem buildPartial() {
      Slotmania$MsgClient$InfoItem result = new Slotmania$MsgClient$InfoItem(this);
      result.bitField0_ = bitField0_;
      result.code_ = code_;
      result.count_ = count_;
      result.toggle_ = toggle_;
      return result;
    }

    public Slotmania$MsgClient$InfoItem$Builder mergeFrom(Slotmania$MsgClient$InfoItem other) {
      // Identity shortcut: merging the shared default instance changes nothing.
      if (other == Slotmania$MsgClient$InfoItem.getDefaultInstance()) {
        return this;
      }
      // Present fields in other overwrite ours; absent ones leave ours alone, e.g. count 2 here
      // merged with other holding only toggle 1 gives count 2 and toggle 1.
      if (other.hasCode()) {
        setCode(other.getCode());
      }
      if (other.hasCount()) {
        setCount(other.getCount());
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

    public Slotmania$MsgClient$InfoItem$Builder setCode(String value) {
      // Checked before any state changes, so a failed call leaves code and its bit as they were.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x1;
      code_ = value;
      return this;
    }

    public Slotmania$MsgClient$InfoItem$Builder clearCode() {
      // Bit and value are reset together so getCode() cannot return stale text after the field is
      // cleared.
      bitField0_ &= ~0x1;
      code_ = "";
      return this;
    }

    public boolean hasCount() {
      return (bitField0_ & 0x2) == 0x2;
    }

    public int getCount() {
      return count_;
    }

    public Slotmania$MsgClient$InfoItem$Builder setCount(int value) {
      bitField0_ |= 0x2;
      count_ = value;
      return this;
    }

    public Slotmania$MsgClient$InfoItem$Builder clearCount() {
      bitField0_ &= ~0x2;
      count_ = 0;
      return this;
    }

    public boolean hasToggle() {
      return (bitField0_ & 0x4) == 0x4;
    }

    public int getToggle() {
      return toggle_;
    }

    public Slotmania$MsgClient$InfoItem$Builder setToggle(int value) {
      bitField0_ |= 0x4;
      toggle_ = value;
      return this;
    }

    public Slotmania$MsgClient$InfoItem$Builder clearToggle() {
      bitField0_ &= ~0x4;
      toggle_ = 0;
      return this;
    }
  }

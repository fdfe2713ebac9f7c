/*
 * Builds one top-rank message from a string and three long fields, each with its own presence bit.
 * Setters store a value and set its bit, clearers reset the value and drop the bit, and
 * `mergeFrom` copies only the fields whose bits are set in the other message. `buildPartial`
 * copies every field and the bit word as they are into a new message, and `build` does the same
 * but refuses a result that `isInitialized` rejects. `clone` takes a partial snapshot and merges
 * it into a fresh builder, so no required-field check can stop it.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for TopRank: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$MsgServer$TopRank$Builder extends GeneratedMessage.Builder<Slotmania$MsgServer$TopRank$Builder> {
   /**
    * Presence bits, the same as the message's: gmail 0x1, today 0x2, yesterday 0x4, value 0x8.
    */
   private int bitField0_;
   /**
    * Starts as "" and is reset to "" by `clear` and `clearGmail`; `setGmail` refuses null, so this
    * field is never null.
    */
   private String gmail_ = "";
   private long today_;
   private long yesterday_;
   private long value_;

   /**
    * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
    * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
    * notifying it.
    */
   Slotmania$MsgServer$TopRank$Builder(Object parent) {
   }

   /**
    * The null parent is ignored by the constructor, so a builder made here notifies nobody.
    */
   static Slotmania$MsgServer$TopRank$Builder create() {
      return new Slotmania$MsgServer$TopRank$Builder(null);
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Slotmania$MsgServer$TopRank.class, Slotmania$MsgServer$TopRank$Builder.class);
   }

   /**
    * Zeroing `bitField0_` last makes every has-method false, even for fields whose value already
    * equals the default.
    */
   public Slotmania$MsgServer$TopRank$Builder clear() {
      super.clear();
      gmail_ = "";
      today_ = 0L;
      yesterday_ = 0L;
      value_ = 0L;
      bitField0_ = 0;
      return this;
   }

   public Slotmania$MsgServer$TopRank$Builder clone() {
      return create().mergeFrom(buildPartial());
   }

   public Slotmania$MsgServer$TopRank getDefaultInstanceForType() {
      return Slotmania$MsgServer$TopRank.getDefaultInstance();
   }

   public Slotmania$MsgServer$TopRank build() {
      Slotmania$MsgServer$TopRank result = buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   public Slotmania$MsgServer$TopRank buildPartial() {
      Slotmania$MsgServer$TopRank result = new Slotmania$MsgServer$TopRank(this);
      // The bit word is copied unchanged because the message uses the same layout, so `hasX()` on
      // the result agrees with the builder.
      result.bitField0_ = bitField0_;
      result.gmail_ = gmail_;
      result.today_ = today_;
      result.yesterday_ = yesterday_;
      result.value_ = value_;
      return result;
   }

   public Slotmania$MsgServer$TopRank$Builder mergeFrom(Slotmania$MsgServer$TopRank other) {
      // Identity check only: an equal but separate empty message still goes through the field
      // checks below, which then copy nothing.
      if (other == Slotmania$MsgServer$TopRank.getDefaultInstance()) {
         return this;
      }
      // Only fields set in `other` overwrite. If `other` has just today = 5, this builder keeps
      // its gmail, yesterday and value and gains bit 0x2.
      if (other.hasGmail()) {
         setGmail(other.getGmail());
      }
      if (other.hasToday()) {
         setToday(other.getToday());
      }
      if (other.hasYesterday()) {
         setYesterday(other.getYesterday());
      }
      if (other.hasValue()) {
         setValue(other.getValue());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   public boolean hasGmail() {
      return (bitField0_ & 0x1) == 0x1;
   }

   public String getGmail() {
      return gmail_;
   }

   /**
    * The null check comes before the bit is set, so a refused call leaves the builder unchanged.
    */
   public Slotmania$MsgServer$TopRank$Builder setGmail(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      bitField0_ |= 0x1;
      gmail_ = value;
      return this;
   }

   public Slotmania$MsgServer$TopRank$Builder clearGmail() {
      // Drops only bit 0x1. For example, 0xB (gmail, yesterday, value) becomes 0xA.
      bitField0_ &= ~0x1;
      gmail_ = "";
      return this;
   }

   public boolean hasToday() {
      return (bitField0_ & 0x2) == 0x2;
   }

   public long getToday() {
      return today_;
   }

   public Slotmania$MsgServer$TopRank$Builder setToday(long value) {
      // Setting 0 still sets the bit, so `hasToday()` is true even though the value equals the
      // default.
      bitField0_ |= 0x2;
      today_ = value;
      return this;
   }

   public Slotmania$MsgServer$TopRank$Builder clearToday() {
      bitField0_ &= ~0x2;
      today_ = 0L;
      return this;
   }

   public boolean hasYesterday() {
      return (bitField0_ & 0x4) == 0x4;
   }

   public long getYesterday() {
      return yesterday_;
   }

   public Slotmania$MsgServer$TopRank$Builder setYesterday(long value) {
      bitField0_ |= 0x4;
      yesterday_ = value;
      return this;
   }

   public Slotmania$MsgServer$TopRank$Builder clearYesterday() {
      bitField0_ &= ~0x4;
      yesterday_ = 0L;
      return this;
   }

   public boolean hasValue() {
      return (bitField0_ & 0x8) == 0x8;
   }

   public long getValue() {
      return value_;
   }

   public Slotmania$MsgServer$TopRank$Builder setValue(long value) {
      bitField0_ |= 0x8;
      value_ = value;
      return this;
   }

   public Slotmania$MsgServer$TopRank$Builder clearValue() {
      bitField0_ &= ~0x8;
      value_ = 0L;
      return this;
   }
}

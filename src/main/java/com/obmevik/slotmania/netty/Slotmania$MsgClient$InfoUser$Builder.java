/*
 * Gathers the ten InfoUser values (four strings, one int and five longs) together with a presence
 * bit for each, and buildPartial() copies all of them plus the bits into a new message. Each
 * setter sets its bit along with its value and each clear method resets both, so a field whose bit
 * is clear always holds its default. mergeFrom(other) copies only the fields other has set, and
 * clone() uses it to duplicate this builder.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for InfoUser: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$MsgClient$InfoUser$Builder extends GeneratedMessage.Builder<Slotmania$MsgClient$InfoUser$Builder> {
  /**
   * Presence bits, the same as the message's: package 0x1, version 0x2, gmail 0x4, phone 0x8,
   * country 0x10, levelExp 0x20, classLevel 0x40, gold 0x80, gem 0x100, spin 0x200.
   */
  private int bitField0_;
  /**
   * This and the other three string fields are never null: their setters reject null and the clear
   * paths assign the empty string.
   */
  private String package_ = "";
  private int version_;
  private String gmail_ = "";
  private String phone_ = "";
  private String country_ = "";
  /**
   * levelExp_ through spin_ are 64-bit and default to 0L.
   */
  private long levelExp_;
  private long classLevel_;
  private long gold_;
  private long gem_;
  private long spin_;

  /**
   * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
   * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
   * notifying it.
   */
  Slotmania$MsgClient$InfoUser$Builder(Object parent) {
  }

  static Slotmania$MsgClient$InfoUser$Builder create() {
    // The parent argument is ignored, so null suffices.
    return new Slotmania$MsgClient$InfoUser$Builder(null);
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Lets the reflective accessors of GeneratedMessage.Builder reach all ten fields; the table is
    // bound to this builder and the message class on first use.
    return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_fieldAccessorTable
        .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoUser.class, Slotmania$MsgClient$InfoUser$Builder.class);
  }

  public Slotmania$MsgClient$InfoUser$Builder clear() {
    // Resets the base builder before the fields.
    super.clear();
package_ = "";
    version_ = 0;
    gmail_ = "";
    phone_ = "";
    country_ = "";
    levelExp_ = 0L;
    classLevel_ = 0L;
    gold_ = 0L;
    gem_ = 0L;
    spin_ = 0L;
    // Clears all ten presence bits at once after the values are reset.
    bitField0_ = 0;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clone() {
    // The new object from buildPartial() is never the default instance, so mergeFrom copies every
    // field whose bit is set.
    return create().mergeFrom(buildPartial());
  }

  public Slotmania$MsgClient$InfoUser getDefaultInstanceForType() {
    return Slotmania$MsgClient$InfoUser.getDefaultInstance();
  }

  public Slotmania$MsgClient$InfoUser build() {
    Slotmania$MsgClient$InfoUser result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Slotmania$MsgClient$InfoUser buildPartial() {
    // Values are copied one by one and the bit word as a whole, so the message reports exactly the
    // fields set here.
    Slotmania$MsgClient$InfoUser result = new Slotmania$MsgClient$InfoUser(this);
    result.bitField0_ = bitField0_;
    result.package_ = package_;
    result.version_ = version_;
    result.gmail_ = gmail_;
    result.phone_ = phone_;
    result.country_ = country_;
    result.levelExp_ = levelExp_;
    result.classLevel_ = classLevel_;
    result.gold_ = gold_;
    result.gem_ = gem_;
    result.spin_ = spin_;
    return result;
  }

  public Slotmania$MsgClient$InfoUser$Builder mergeFrom(Slotmania$MsgClient$InfoUser other) {
    // Identity shortcut for the shared default instance only.
    if (other == Slotmania$MsgClient$InfoUser.getDefaultInstance()) {
      return this;
    }
    // Each present field in other overwrites ours and absent ones are left alone; e.g. gold 100
    // here merged with other holding only gem 7 ends with gold 100 and gem 7.
    if (other.hasPackage()) {
      setPackage(other.getPackage());
    }
    if (other.hasVersion()) {
      setVersion(other.getVersion());
    }
    if (other.hasGmail()) {
      setGmail(other.getGmail());
    }
    if (other.hasPhone()) {
      setPhone(other.getPhone());
    }
    if (other.hasCountry()) {
      setCountry(other.getCountry());
    }
    if (other.hasLevelExp()) {
      setLevelExp(other.getLevelExp());
    }
    if (other.hasClassLevel()) {
      setClassLevel(other.getClassLevel());
    }
    if (other.hasGold()) {
      setGold(other.getGold());
    }
    if (other.hasGem()) {
      setGem(other.getGem());
    }
    if (other.hasSpin()) {
      setSpin(other.getSpin());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public boolean hasPackage() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public String getPackage() {
    return package_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setPackage(String value) {
    // Runs before the bit changes, so a null leaves package and its bit untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x1;
// The value is stored right after its bit is set, so the two never disagree once the call returns.
package_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearPackage() {
    bitField0_ &= ~0x1;
// Clearing the value with the bit keeps getPackage() from returning stale text.
package_ = "";
    return this;
  }

  public boolean hasVersion() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getVersion() {
    return version_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setVersion(int value) {
    bitField0_ |= 0x2;
    version_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearVersion() {
    bitField0_ &= ~0x2;
    version_ = 0;
    return this;
  }

  public boolean hasGmail() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public String getGmail() {
    return gmail_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setGmail(String value) {
    // Same pre-check as setPackage: a null value throws before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x4;
    gmail_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearGmail() {
    bitField0_ &= ~0x4;
    gmail_ = "";
    return this;
  }

  public boolean hasPhone() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public String getPhone() {
    return phone_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setPhone(String value) {
    // Rejects null before the bit is set, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x8;
    phone_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearPhone() {
    bitField0_ &= ~0x8;
    phone_ = "";
    return this;
  }

  public boolean hasCountry() {
    // Bit 4; e.g. bitField0_ 0x11 means package and country are set and the rest are not.
    return (bitField0_ & 0x10) == 0x10;
  }

  public String getCountry() {
    return country_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setCountry(String value) {
    // Checked first, so the builder is unchanged when this throws.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x10;
    country_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearCountry() {
    bitField0_ &= ~0x10;
    country_ = "";
    return this;
  }

  public boolean hasLevelExp() {
    // The long fields occupy bits 0x20 through 0x200.
    return (bitField0_ & 0x20) == 0x20;
  }

  public long getLevelExp() {
    return levelExp_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setLevelExp(long value) {
    bitField0_ |= 0x20;
    levelExp_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearLevelExp() {
    bitField0_ &= ~0x20;
    levelExp_ = 0L;
    return this;
  }

  public boolean hasClassLevel() {
    return (bitField0_ & 0x40) == 0x40;
  }

  public long getClassLevel() {
    return classLevel_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setClassLevel(long value) {
    bitField0_ |= 0x40;
    classLevel_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearClassLevel() {
    bitField0_ &= ~0x40;
    classLevel_ = 0L;
    return this;
  }

  public boolean hasGold() {
    return (bitField0_ & 0x80) == 0x80;
  }

  public long getGold() {
    return gold_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setGold(long value) {
    bitField0_ |= 0x80;
    gold_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearGold() {
    bitField0_ &= ~0x80;
    gold_ = 0L;
    return this;
  }

  public boolean hasGem() {
    return (bitField0_ & 0x100) == 0x100;
  }

  public long getGem() {
    return gem_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setGem(long value) {
    bitField0_ |= 0x100;
    gem_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearGem() {
    bitField0_ &= ~0x100;
    gem_ = 0L;
    return this;
  }

  public boolean hasSpin() {
    // Highest bit in use; e.g. bitField0_ 0x380 means gold, gem and spin are set.
    return (bitField0_ & 0x200) == 0x200;
  }

  public long getSpin() {
    return spin_;
  }

  public Slotmania$MsgClient$InfoUser$Builder setSpin(long value) {
    bitField0_ |= 0x200;
    spin_ = value;
    return this;
  }

  public Slotmania$MsgClient$InfoUser$Builder clearSpin() {
    // Resetting spin_ with its bit keeps getSpin() at 0 after clearing.
    bitField0_ &= ~0x200;
    spin_ = 0L;
    return this;
  }
}

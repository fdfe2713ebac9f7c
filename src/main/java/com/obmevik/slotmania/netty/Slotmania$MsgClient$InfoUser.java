/*
 * Holds one immutable-at-rest protobuf message of ten optional fields (four strings, one int32,
 * five int64) and converts it to and from the wire format. Bytes reach the stream constructor
 * through PARSER, which reads tags until the end of input, sets one presence bit in bitField0_ for
 * each known field it sees and keeps every other field in unknownFields. getSerializedSize
 * memoizes the encoded length, and writeTo calls it before emitting only the fields whose bit is
 * set, in field-number order. isInitialized requires gmail, and each string field is held as
 * either a String or a ByteString, switching form when read.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Slotmania$MsgClient$InfoUser extends GeneratedMessage
    implements Slotmania$MsgClient$InfoUserOrBuilder {
  // Use newBuilder() to construct.
  Slotmania$MsgClient$InfoUser(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Unknown fields collected by the builder carry over, so they are written back out by writeTo.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Private, and used only by the static block to build defaultInstance; the flag is ignored, and
   * the fields stay null or zero until initFields runs there.
   */
  private Slotmania$MsgClient$InfoUser(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * Shared message with every field at its initFields default and no presence bit set; both
   * default-instance getters return this same object.
   */
  private static final Slotmania$MsgClient$InfoUser defaultInstance;
  public static Slotmania$MsgClient$InfoUser getDefaultInstance() {
    return defaultInstance;
  }

  public Slotmania$MsgClient$InfoUser getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Each tag is (fieldNumber << 3) | wireType, so 26 = 3 << 3 | 2 is field 3 as length-delimited
   * bytes and 48 = 6 << 3 | 0 is field 6 as a varint; readTag returns 0 at the end of input.
   */
  Slotmania$MsgClient$InfoUser(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs first so fields missing from the input keep "" or 0 instead of null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags not listed below go to the unknown-field builder; a false result from
          // parseUnknownField also ends the loop.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // String fields keep the raw bytes here, and UTF-8 decoding waits until getPackage and
          // its siblings are called; a field seen twice keeps the later value.
          case 10: {
            bitField0_ |= 0x00000001;
            package_ = input.readBytes();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            version_ = input.readInt32();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            gmail_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000008;
            phone_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 0x00000010;
            country_ = input.readBytes();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            levelExp_ = input.readInt64();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            classLevel_ = input.readInt64();
            break;
          }
          case 64: {
            bitField0_ |= 0x00000080;
            gold_ = input.readInt64();
            break;
          }
          case 72: {
            bitField0_ |= 0x00000100;
            gem_ = input.readInt64();
            break;
          }
          case 80: {
            bitField0_ |= 0x00000200;
            spin_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so a caller can see the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is reported as InvalidProtocolBufferException with the same
      // unfinished message.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // In finally, so the unknown fields gathered so far are kept on success and on failure
      // alike.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder before the table is
    // handed out.
    return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoUser_fieldAccessorTable
        .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoUser.class, Slotmania$MsgClient$InfoUser$Builder.class);
  }

  /**
   * All static parseFrom and parseDelimitedFrom overloads and getParserForType go through this one
   * instance.
   */
  public static Parser<Slotmania$MsgClient$InfoUser> PARSER = new Slotmania$MsgClient$InfoUser$1();

  @java.lang.Override
  public Parser<Slotmania$MsgClient$InfoUser> getParserForType() {
    return PARSER;
  }

  /**
   * One presence bit per field, with bit n-1 for field number n, from 0x1 for package to 0x200 for
   * spin; a message that has read only version and gold holds 0x2 | 0x80 = 0x82. Every writeTo and
   * getSerializedSize branch tests these bits, not the field values.
   */
  int bitField0_;
  public static final int PACKAGE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; the two accessors below switch between these forms and store
   * the one they produce.
   */
  Object package_;
  public boolean hasPackage() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getPackage() {
    Object ref = package_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String replaces the ByteString only when bs.isValidUtf8() holds; otherwise every call decodes
      // again.
      if (bs.isValidUtf8()) {
        package_ = s;
      }
      return s;
    }
  }
  public ByteString
      getPackageBytes() {
    Object ref = package_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // Stores the encoded form in place of the String, so a later getPackage takes the ByteString branch.
      package_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  /**
   * Reads 0 when absent, so only hasVersion tells an explicit 0 from a missing field.
   */
  int version_;
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getVersion() {
    return version_;
  }

  public static final int GMAIL_FIELD_NUMBER = 3;
  /**
   * Switches between String and ByteString in the same way as package_, through getGmail and
   * getGmailBytes.
   */
  Object gmail_;
  public boolean hasGmail() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getGmail() {
    Object ref = gmail_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        gmail_ = s;
      }
      return s;
    }
  }
  public ByteString
      getGmailBytes() {
    Object ref = gmail_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      gmail_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PHONE_FIELD_NUMBER = 4;
  Object phone_;
  public boolean hasPhone() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public String getPhone() {
    Object ref = phone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        phone_ = s;
      }
      return s;
    }
  }
  public ByteString
      getPhoneBytes() {
    Object ref = phone_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      phone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COUNTRY_FIELD_NUMBER = 5;
  Object country_;
  public boolean hasCountry() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public String getCountry() {
    Object ref = country_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        country_ = s;
      }
      return s;
    }
  }
  public ByteString
      getCountryBytes() {
    Object ref = country_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      country_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LEVEL_EXP_FIELD_NUMBER = 6;
  long levelExp_;
  public boolean hasLevelExp() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public long getLevelExp() {
    return levelExp_;
  }

  public static final int CLASS_LEVEL_FIELD_NUMBER = 7;
  long classLevel_;
  public boolean hasClassLevel() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public long getClassLevel() {
    return classLevel_;
  }

  public static final int GOLD_FIELD_NUMBER = 8;
  long gold_;
  public boolean hasGold() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public long getGold() {
    return gold_;
  }

  public static final int GEM_FIELD_NUMBER = 9;
  long gem_;
  public boolean hasGem() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public long getGem() {
    return gem_;
  }

  public static final int SPIN_FIELD_NUMBER = 10;
  long spin_;
  public boolean hasSpin() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public long getSpin() {
    return spin_;
  }

  /**
   * Sets the values only; bitField0_ is left alone, so the has-methods still report false for
   * these defaults.
   */
  private void initFields() {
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
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true; the answer is worked out once and
   * then returned from this byte.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // gmail is the only field checked, so a message lacking it fails isInitialized even when all
    // other fields are present.
    if (!hasGmail()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The return value is not used, but filling the size memo also puts each present string field
    // in its ByteString form, so the writes below reuse it.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getPackageBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, version_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getGmailBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getPhoneBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getCountryBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt64(6, levelExp_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt64(7, classLevel_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeInt64(8, gold_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeInt64(9, gem_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeInt64(10, spin_);
    }
    // Unknown fields go after the known ones, so fields this class does not recognize are passed
    // on unchanged.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means the size has not been computed; after the first call the stored value is returned
   * without recounting.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // A bytes field costs its tag, a varint length and the data: a package of "ab" takes 1 + 1 + 2
    // = 4 bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getPackageBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, version_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getGmailBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getPhoneBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getCountryBytes());
    }
    // int64 values are varints, so a gold of 300 takes 1 tag byte plus 2 value bytes, and any
    // negative value takes 10 value bytes.
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeInt64Size(6, levelExp_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeInt64Size(7, classLevel_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeInt64Size(8, gold_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeInt64Size(9, gem_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeInt64Size(10, spin_);
    }
    size += getUnknownFields().getSerializedSize();
    // The stored total also counts the unknown fields added just above.
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    // Delegates Java serialization to GeneratedMessage, which supplies the object written in place
    // of this one.
    return super.writeReplace();
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload hands off to PARSER and reports failures as
   * InvalidProtocolBufferException.
   */
  public static Slotmania$MsgClient$InfoUser parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Slotmania$MsgClient$InfoUser parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Slotmania$MsgClient$InfoUser parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Slotmania$MsgClient$InfoUser parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Slotmania$MsgClient$InfoUser parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Slotmania$MsgClient$InfoUser parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Slotmania$MsgClient$InfoUser parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Slotmania$MsgClient$InfoUser parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Slotmania$MsgClient$InfoUser parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Slotmania$MsgClient$InfoUser parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * toBuilder and newBuilder(prototype) both start from this empty builder and copy values in
   * through mergeFrom.
   */
  public static Slotmania$MsgClient$InfoUser$Builder newBuilder() { return Slotmania$MsgClient$InfoUser$Builder.create(); }
  public Slotmania$MsgClient$InfoUser$Builder newBuilderForType() { return newBuilder(); }
  public static Slotmania$MsgClient$InfoUser$Builder newBuilder(Slotmania$MsgClient$InfoUser prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Slotmania$MsgClient$InfoUser$Builder toBuilder() { return newBuilder(this); }

  @java.lang.Override
  protected Slotmania$MsgClient$InfoUser$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // Makes a builder tied to the given parent, for use by the GeneratedMessage machinery when
    // this message sits inside another builder.
    return new Slotmania$MsgClient$InfoUser$Builder(parent);
  }

  static {
    // initFields runs after construction so the default instance holds "" rather than null in its
    // string fields.
    defaultInstance = new Slotmania$MsgClient$InfoUser(true);
    defaultInstance.initFields();
  }
}

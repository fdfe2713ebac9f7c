/*
 * Holds one message with a code string (field 1) and count and toggle 32-bit integers (fields 2
 * and 3), and converts it to and from the protobuf wire format. Parsing fills the fields in
 * whatever order their tags arrive, marks each one present in bitField0_, and keeps unrecognised
 * fields, which writeTo appends after the known ones. A message counts as initialized only when
 * all three presence bits are set. That result and the serialized size are cached on first use,
 * which holds only while the fields stay unchanged after construction.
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

  /**
   * Protobuf type {@code com.obmevik.slotmania.netty.MsgClient.InfoItem}
   */
  public final class Slotmania$MsgClient$InfoItem extends
      GeneratedMessage
      implements Slotmania$MsgClient$InfoItemOrBuilder {
    // Use Slotmania$MsgClient$InfoItem.newBuilder() to construct.
    Slotmania$MsgClient$InfoItem(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Copies the builder's unknown fields into the new message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block calls this. It bypasses the builder and takes UnknownFieldSet.getDefaultInstance() as its unknown
     * fields.
     */
    private Slotmania$MsgClient$InfoItem(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Empty instance built in the static block, with code "", count 0, toggle 0 and no presence
     * bits, so each hasX returns false.
     */
    private static final Slotmania$MsgClient$InfoItem defaultInstance;
    public static Slotmania$MsgClient$InfoItem getDefaultInstance() {
      return defaultInstance;
    }

    @java.lang.Override
    public Slotmania$MsgClient$InfoItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from input; any failure leaves the fields parsed so far attached to the
     * thrown exception.
     */
    Slotmania$MsgClient$InfoItem(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults before reading, so fields missing from the input come back as "" or 0 rather
      // than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag combines the field number, shifted left three bits, with the wire type; 0
          // signals the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Its position before the numbered cases does not matter, since a switch matches by
            // value; unrecognised tags are saved in unknownFields, and a false return from
            // parseUnknownField (an end-group tag) ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = 1 << 3 | 2, field 1 length-delimited; the bytes are stored undecoded until
            // getCode is first called.
            case 10: {
              bitField0_ |= 0x00000001;
              code_ = input.readBytes();
              break;
            }
            // 16 = 2 << 3 | 0, field 2 as a varint; a second occurrence replaces the first value.
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.readInt32();
              break;
            }
            // 24 = 3 << 3 | 0, field 3 as a varint, stored like count.
            case 24: {
              bitField0_ |= 0x00000004;
              toggle_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Covers malformed data such as a length running past the end of input.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures become InvalidProtocolBufferException with the same message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Executes even when parsing fails, so the unfinished message attached to the exception
        // includes the unknown fields gathered so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor;
    }

    @java.lang.Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoItem.class, Slotmania$MsgClient$InfoItem$Builder.class);
    }

    /**
     * Shared parser that all the static parse methods below delegate to.
     */
    public static Parser<Slotmania$MsgClient$InfoItem> PARSER = new Slotmania$MsgClient$InfoItem$1();

    @java.lang.Override
    public Parser<Slotmania$MsgClient$InfoItem> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks code, 0x2 count and 0x4 toggle as present; inside this class only the parsing
     * constructor sets them.
     */
    int bitField0_;
    // required string code = 1;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, depending on which getter ran last. Code reading it directly must
     * handle both.
     */
    Object code_;
    @java.lang.Override
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the code, caching the decoded string when the bytes are valid UTF-8.
     */
    @java.lang.Override
    public String getCode() {
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Bytes that are not valid UTF-8 still yield a string with replacement characters, but
        // code_ keeps the raw bytes so they are written out unchanged.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          code_ = s;
        }
        return s;
      }
    }
    @java.lang.Override
    public ByteString
        getCodeBytes() {
      Object ref = code_;
      if (ref instanceof String) {
        // Stores the encoded bytes back into code_, so repeated size and write calls encode the
        // string only once.
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        code_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required count = 2;
    public static final int COUNT_FIELD_NUMBER = 2;
    int count_;
    @java.lang.Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public int getCount() {
      return count_;
    }

    // required toggle = 3;
    public static final int TOGGLE_FIELD_NUMBER = 3;
    int toggle_;
    @java.lang.Override
    public boolean hasToggle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public int getToggle() {
      return toggle_;
    }

    /**
     * Runs before parsing and for the default instance; presence bits are left as they are.
     */
    private void initFields() {
      code_ = "";
      count_ = 0;
      toggle_ = 0;
    }
    /**
     * -1 means unchecked, 0 false and 1 true; both outcomes are cached after the first call.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Fails at the first absent field in field order; for example, a message carrying only count
      // and toggle returns false here.
      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasToggle()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size up front; the result itself is discarded.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, toggle_);
      }
      // Re-emits unknown fields after field 3, preserving data this message does not recognise.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: code "ab", count 5 and toggle 1 with all bits set give (1 tag + 1 length + 2) +
      // (1 + 1) + (1 + 1) = 8 bytes, plus unknown fields.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Negative int32 values are sign-extended to ten varint bytes, so a count of -1 costs 11
        // bytes including the tag.
        size += CodedOutputStream
          .computeInt32Size(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, toggle_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Slotmania$MsgClient$InfoItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, allowing consecutive messages on one
     * stream; it returns null when the stream is already exhausted.
     */
    public static Slotmania$MsgClient$InfoItem parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Slotmania$MsgClient$InfoItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoItem$Builder newBuilder() { return Slotmania$MsgClient$InfoItem$Builder.create(); }
    @java.lang.Override
    public Slotmania$MsgClient$InfoItem$Builder newBuilderForType() { return newBuilder(); }
    public static Slotmania$MsgClient$InfoItem$Builder newBuilder(Slotmania$MsgClient$InfoItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Slotmania$MsgClient$InfoItem$Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Slotmania$MsgClient$InfoItem$Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      return new Slotmania$MsgClient$InfoItem$Builder(parent);
    }

    static {
      // The noInit constructor followed by initFields gives the default instance its empty code
      // and zero count and toggle without parsing anything.
      defaultInstance = new Slotmania$MsgClient$InfoItem(true);
      defaultInstance.initFields();
    }
  }

/*
 * Holds one message with a product string (field 1) and gold and gem 64-bit integers (fields 2 and
 * 3), and converts it to and from the protobuf wire format. The stream constructor reads tags
 * until the input ends, records each field it finds in bitField0_, and keeps unrecognised fields
 * so writeTo can emit them again. All three fields are required, so isInitialized reports false
 * until every presence bit is set. The initialization check and the serialized size are each
 * computed once and cached, which relies on the fields not changing after construction.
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
   * Protobuf type {@code com.obmevik.slotmania.netty.MsgClient.InfoConsume}
   */
  public final class Slotmania$MsgClient$InfoConsume extends
      GeneratedMessage
      implements Slotmania$MsgClient$InfoConsumeOrBuilder {
    // Use Slotmania$MsgClient$InfoConsume.newBuilder() to construct.
    Slotmania$MsgClient$InfoConsume(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Takes the builder's unknown fields so they carry over into the built message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block calls this. It skips the builder and takes UnknownFieldSet.getDefaultInstance() as its unknown
     * fields.
     */
    private Slotmania$MsgClient$InfoConsume(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, created once in the static block with every field at its default and
     * no presence bit set, so every has-method returns false on it.
     */
    private static final Slotmania$MsgClient$InfoConsume defaultInstance;
    public static Slotmania$MsgClient$InfoConsume getDefaultInstance() {
      return defaultInstance;
    }

    @java.lang.Override
    public Slotmania$MsgClient$InfoConsume getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from input; on a parse or I/O failure it still attaches the fields read so
     * far to the exception through setUnfinishedMessage.
     */
    Slotmania$MsgClient$InfoConsume(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so that any field absent from the input reads as an empty string or
      // zero, not null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits, combined with the wire type; a
          // tag of 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Although it is listed first, default only runs for tags not matched below;
            // parseUnknownField stores the field in unknownFields and returns false on an
            // end-group tag, which stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), that is 1 << 3 | 2; the raw
            // bytes are kept and only decoded to a String on the first getProduct call.
            case 10: {
              bitField0_ |= 0x00000001;
              product_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0); if the field appears again, the later
            // value overwrites gold_.
            case 16: {
              bitField0_ |= 0x00000002;
              gold_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3 as a varint (3 << 3 | 0), handled the same way as gold.
            case 24: {
              bitField0_ |= 0x00000004;
              gem_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Malformed input, such as a truncated varint, ends up here, and the fields read before
        // the failure are attached for the caller.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rethrown as InvalidProtocolBufferException with the same message, so callers handle a single
        // exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so the partial message handed to the exception also
        // carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_descriptor;
    }

    @java.lang.Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoConsume_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoConsume.class, Slotmania$MsgClient$InfoConsume$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this one parser
     * instance.
     */
    public static Parser<Slotmania$MsgClient$InfoConsume> PARSER = new Slotmania$MsgClient$InfoConsume$1();

    @java.lang.Override
    public Parser<Slotmania$MsgClient$InfoConsume> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits are 0x1 for product, 0x2 for gold and 0x4 for gem; within this class only the
     * parsing constructor sets them, and the has-methods, isInitialized, writeTo and
     * getSerializedSize read them.
     */
    int bitField0_;
    // required string product = 1;
    public static final int PRODUCT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. getProduct and getProductBytes swap the stored form, so
     * anything reading this field directly must handle both.
     */
    Object product_;
    @java.lang.Override
    public boolean hasProduct() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the product, caching the decoded string when the bytes are valid UTF-8.
     */
    @java.lang.Override
    public String getProduct() {
      Object ref = product_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Invalid UTF-8 is still decoded, with replacement characters, but it is not cached, so
        // the original bytes stay in product_ and are what writeTo sends.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          product_ = s;
        }
        return s;
      }
    }
    @java.lang.Override
    public ByteString
        getProductBytes() {
      Object ref = product_;
      if (ref instanceof String) {
        // Caches the encoding by replacing the String with its bytes, so writeTo and
        // getSerializedSize reuse one ByteString; a later getProduct decodes it again.
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        product_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required gold = 2;
    public static final int GOLD_FIELD_NUMBER = 2;
    long gold_;
    @java.lang.Override
    public boolean hasGold() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public long getGold() {
      return gold_;
    }

    // required gem = 3;
    public static final int GEM_FIELD_NUMBER = 3;
    long gem_;
    @java.lang.Override
    public boolean hasGem() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public long getGem() {
      return gem_;
    }

    /**
     * Called by the parsing constructor and by the static block before any field data is read; it
     * does not touch bitField0_.
     */
    private void initFields() {
      product_ = "";
      gold_ = 0L;
      gem_ = 0L;
    }
    /**
     * A value of -1 means not yet checked, 0 means false and 1 means true; a false result is
     * cached too.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Checks run in field order and stop at the first missing field; a message with gold and gem
      // but no product fails here.
      if (!hasProduct()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasGold()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasGem()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the returned value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getProductBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, gold_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, gem_);
      }
      // Unknown fields go last, so a message parsed with extra fields is written back with them
      // after fields 1 to 3.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: product "abc", gold 300 and gem 0 with all bits set give (1 tag + 1 length + 3) +
      // (1 + 2) + (1 + 1) = 10 bytes, plus any unknown fields.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getProductBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A negative int64 always takes ten varint bytes, so a gold of -1 adds 11 bytes including
        // its tag.
        size += CodedOutputStream
          .computeInt64Size(2, gold_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, gem_);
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

    public static Slotmania$MsgClient$InfoConsume parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Slotmania$MsgClient$InfoConsume parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoConsume parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Slotmania$MsgClient$InfoConsume parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoConsume parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static Slotmania$MsgClient$InfoConsume parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream; it returns null if the stream is already at its end.
     */
    public static Slotmania$MsgClient$InfoConsume parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Slotmania$MsgClient$InfoConsume parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoConsume parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static Slotmania$MsgClient$InfoConsume parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoConsume$Builder newBuilder() { return Slotmania$MsgClient$InfoConsume$Builder.create(); }
    @java.lang.Override
    public Slotmania$MsgClient$InfoConsume$Builder newBuilderForType() { return newBuilder(); }
    public static Slotmania$MsgClient$InfoConsume$Builder newBuilder(Slotmania$MsgClient$InfoConsume prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Slotmania$MsgClient$InfoConsume$Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Slotmania$MsgClient$InfoConsume$Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      return new Slotmania$MsgClient$InfoConsume$Builder(parent);
    }

    static {
      // Uses the noInit constructor and then initFields, so the default instance gets an empty
      // product and zero gold and gem without running the parser.
      defaultInstance = new Slotmania$MsgClient$InfoConsume(true);
      defaultInstance.initFields();
    }
  }

/*
 * Carries a protobuf message with two int64 fields (seq, value) and three string fields (type,
 * code, date). The stream constructor reads tagged fields into the backing fields and sets one bit
 * in bitField0_ for each field it sees. The has* methods read those bits, and writeTo and
 * getSerializedSize emit only fields whose bit is set. Each string field is stored as either a
 * String or a ByteString, and its getters switch between the two forms lazily. All static parse
 * overloads delegate to PARSER, new instances come from newBuilder, and isInitialized always
 * passes because no field is required.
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

public final class Slotmania$MsgServer$Gift extends
        GeneratedMessage implements Slotmania$MsgServer$GiftOrBuilder {
    // Use newBuilder() to construct.
    Slotmania$MsgServer$Gift(GeneratedMessage.Builder<?> builder) {
        // The superclass takes the builder, and the builder's unknown fields are kept here so
        // writeTo can emit them again.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only by the static initializer to create defaultInstance. It leaves the object fields
     * null until initFields runs there.
     */
    private Slotmania$MsgServer$Gift(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * A shared instance with no presence bit set, so every getter on it returns 0 or the empty
     * string.
     */
    private static final Slotmania$MsgServer$Gift defaultInstance;

    public static Slotmania$MsgServer$Gift getDefaultInstance() {
        return defaultInstance;
    }

    public Slotmania$MsgServer$Gift getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    Slotmania$MsgServer$Gift(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading, so fields absent from the input still read as 0 or the
        // empty string. Reading stops when readTag returns 0 at end of input, or when
        // parseUnknownField returns false.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. So 8 is
                // field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3, 32 is field
                // 4 as a varint and 42 is field 5 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not listed below goes to unknownFields, including a known field
                        // number sent with another wire type, such as 10 for field 1
                        // length-delimited. writeTo then passes those tags through.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated field overwrites the earlier value: seq sent as 3 and then 7
                        // leaves seq_ at 7. The bit is set even when the value read is 0.
                        bitField0_ |= 0x00000001;
                        seq_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // The bytes are kept raw and decoded as UTF-8 only in getType, so
                        // malformed text does not fail the parse.
                        type_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        code_ = input.readBytes();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        value_ = input.readInt64();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        date_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the caller can see what was parsed before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Slotmania$MsgServer$Gift.class, Slotmania$MsgServer$Gift$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this instance.
     */
    public static Parser<Slotmania$MsgServer$Gift> PARSER =
            new Slotmania$MsgServer$Gift$1();

    @Override
    public Parser<Slotmania$MsgServer$Gift> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x01 seq, 0x02 type, 0x04 code, 0x08 value and 0x10 date. A field whose
     * bit is clear is skipped on output, whatever its backing field holds.
     */
    int bitField0_;
    // optional seq = 1;
    public static final int SEQ_FIELD_NUMBER = 1;
    long seq_;

    public boolean hasSeq() {
        // Tells an explicit 0 from an absent seq; getSeq returns 0 in both cases.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getSeq() {
        return seq_;
    }

    // optional string type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters below swap the stored form, so code reading type_
     * directly must handle both.
     */
    java.lang.Object type_;

    public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getType() {
        java.lang.Object ref = type_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Malformed UTF-8 is decoded with replacement characters rather than raising an
            // exception.
            String s = bs.toStringUtf8();
            // The decoded String is cached only when isValidUtf8() is true. Otherwise every call decodes
            // again.
            if (bs.isValidUtf8()) {
                type_ = s;
            }
            return s;
        }
    }

    public ByteString
    getTypeBytes() {
        java.lang.Object ref = type_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Replaces the String with its ByteString form so later writes and size checks reuse it.
            type_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string code = 3;
    public static final int CODE_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage scheme as type_.
     */
    java.lang.Object code_;

    public boolean hasCode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Decodes lazily like getType, caching the String only when the bytes are valid UTF-8.
     */
    public String getCode() {
        java.lang.Object ref = code_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                code_ = s;
            }
            return s;
        }
    }

    public ByteString
    getCodeBytes() {
        // Swaps code_ to its ByteString form the same way getTypeBytes does for type_.
        java.lang.Object ref = code_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            code_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional value = 4;
    public static final int VALUE_FIELD_NUMBER = 4;
    long value_;

    public boolean hasValue() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public long getValue() {
        return value_;
    }

    // optional string date = 5;
    public static final int DATE_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString storage scheme as type_.
     */
    java.lang.Object date_;

    public boolean hasDate() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getDate() {
        java.lang.Object ref = date_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                date_ = s;
            }
            return s;
        }
    }

    public ByteString
    getDateBytes() {
        java.lang.Object ref = date_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            date_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets default values without touching bitField0_, so each has* method still reports false
     * until a field is read.
     */
    private void initFields() {
        seq_ = 0L;
        type_ = "";
        code_ = "";
        value_ = 0L;
        date_ = "";
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // No field is required, so the check always passes and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache first; through the *Bytes getters this also swaps each set string
        // field to a ByteString, which the writes below then reuse.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, seq_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getTypeBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getCodeBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, value_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getDateBytes());
        }
        // Unknown fields are appended after the known ones, so unrecognised tags survive a
        // parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; once set, later calls return the cached value without
     * recomputing.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // An int64 costs one tag byte plus a 1 to 10 byte varint. seq 5 adds 2 bytes, while a
            // negative seq such as -1 adds 11, because negatives are encoded as 10-byte varints.
            size += CodedOutputStream
                    .computeInt64Size(1, seq_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // A string costs a tag byte, a length prefix and the UTF-8 bytes, so type "abc" adds 1
            // + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeBytesSize(2, getTypeBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getCodeBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt64Size(4, value_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getDateBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than this
        // class's fields.
        return super.writeReplace();
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read from one stream in turn.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Slotmania$MsgServer$Gift parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift$Builder newBuilder() {
        return Slotmania$MsgServer$Gift$Builder.create();
    }

    public Slotmania$MsgServer$Gift$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Slotmania$MsgServer$Gift$Builder newBuilder(Slotmania$MsgServer$Gift prototype) {
        // Starts from an empty builder and merges the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public Slotmania$MsgServer$Gift$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Slotmania$MsgServer$Gift$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to the given parent builder.
        return new Slotmania$MsgServer$Gift$Builder(parent);
    }

    static {
        // The private constructor leaves type_, code_ and date_ null, so initFields must run
        // before the instance is used.
        defaultInstance = new Slotmania$MsgServer$Gift(true);
        defaultInstance.initFields();
    }
}

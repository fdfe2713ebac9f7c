/*
 * Carries a protobuf message with two required int64 values, today and yesterday. The stream
 * constructor fills the backing fields and sets bit 0x01 or 0x02 in bitField0_ for each value it
 * sees. The has* methods read those bits, writeTo and getSerializedSize emit only fields that are
 * set, and isInitialized reports false until both bits are set. The stream constructor does not
 * itself check that both values arrived. All static parse overloads delegate to PARSER, and new
 * messages are made through newBuilder.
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

public final class Slotmania$MsgServer$MyRank extends
        GeneratedMessage implements Slotmania$MsgServer$MyRankOrBuilder {
    // Use newBuilder() to construct.
    Slotmania$MsgServer$MyRank(GeneratedMessage.Builder<?> builder) {
        // The superclass takes the builder, and the builder's unknown fields are kept so writeTo
        // can emit them again.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only by the static initializer to create defaultInstance, which has neither presence
     * bit set.
     */
    private Slotmania$MsgServer$MyRank(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Slotmania$MsgServer$MyRank defaultInstance;

    public static Slotmania$MsgServer$MyRank getDefaultInstance() {
        return defaultInstance;
    }

    public Slotmania$MsgServer$MyRank getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    Slotmania$MsgServer$MyRank(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Reads until readTag returns 0 at end of input, or until parseUnknownField returns false.
        // Missing required values are not rejected here; isInitialized reports them.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tag 8 is field 1 and tag 16 is field 2, both as varints ((number << 3) | 0). Any
                // other tag goes to unknownFields, such as 18 for field 2 sent length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated field overwrites the earlier value: today sent as 4 and then
                        // 9 leaves today_ at 9.
                        bitField0_ |= 0x00000001;
                        today_ = input.readInt64();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        yesterday_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the caller can see which values were read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Wraps plain I/O failures so callers only deal with InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message keeps the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_MyRank_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Slotmania$MsgServer$MyRank.class, Slotmania$MsgServer$MyRank$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this instance.
     */
    public static Parser<Slotmania$MsgServer$MyRank> PARSER =
            new Slotmania$MsgServer$MyRank$1();

    @Override
    public Parser<Slotmania$MsgServer$MyRank> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x01 marks today and 0x02 marks yesterday; a clear bit means the value is skipped on
     * output.
     */
    int bitField0_;
    // required today = 1;
    public static final int TODAY_FIELD_NUMBER = 1;
    long today_;

    public boolean hasToday() {
        // Tells a received 0 from an absent value; getToday returns 0 in both cases.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getToday() {
        return today_;
    }

    // required yesterday = 2;
    public static final int YESTERDAY_FIELD_NUMBER = 2;
    long yesterday_;

    public boolean hasYesterday() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getYesterday() {
        return yesterday_;
    }

    /**
     * Both values are set to 0 and bitField0_ is left alone, so neither required field counts as
     * present.
     */
    private void initFields() {
        today_ = 0L;
        yesterday_ = 0L;
    }

    /**
     * -1 means not yet checked, 0 means a required field is missing and 1 means both are present.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // A message whose input held only tag 8, for example, is cached as 0 here and reports
        // false on every later call.
        if (!hasToday()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasYesterday()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, today_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, yesterday_);
        }
        // Unknown fields are appended after today and yesterday, so unrecognised tags survive a
        // round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; once set, later calls return the cached value.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Each value costs one tag byte plus its varint. today 100 adds 2 bytes, 300 adds 3
            // because it needs two varint bytes, and a negative value adds 11.
            size += CodedOutputStream
                    .computeInt64Size(1, today_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt64Size(2, yesterday_);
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

    public static Slotmania$MsgServer$MyRank parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgServer$MyRank parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgServer$MyRank parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgServer$MyRank parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgServer$MyRank parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgServer$MyRank parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$MyRank parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes, so consecutive messages
        // can share one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Slotmania$MsgServer$MyRank parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$MyRank parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgServer$MyRank parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$MyRank$Builder newBuilder() {
        return Slotmania$MsgServer$MyRank$Builder.create();
    }

    public Slotmania$MsgServer$MyRank$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Slotmania$MsgServer$MyRank$Builder newBuilder(Slotmania$MsgServer$MyRank prototype) {
        // Starts from an empty builder and merges the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public Slotmania$MsgServer$MyRank$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Slotmania$MsgServer$MyRank$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to the given parent builder.
        return new Slotmania$MsgServer$MyRank$Builder(parent);
    }

    static {
        // The shared default has both values at 0 with no bits set, so isInitialized on it returns
        // false.
        defaultInstance = new Slotmania$MsgServer$MyRank(true);
        defaultInstance.initFields();
    }
}

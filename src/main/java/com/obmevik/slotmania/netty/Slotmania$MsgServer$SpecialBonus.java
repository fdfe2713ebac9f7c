/*
 * Holds an immutable protobuf message with two required scalar fields, count (int32, field 1) and
 * time (int64, field 2), and reads and writes it in the protobuf wire format. The stream
 * constructor fills the fields and a presence bitmask from tagged input. It keeps unrecognized
 * fields so writeTo can emit them again, while builders produce instances through the builder
 * constructor. isInitialized and getSerializedSize each cache their result after the first call,
 * which relies on the fields not changing after construction. The static parse helpers delegate to
 * PARSER, and a shared default instance with both fields zero and unset backs getDefaultInstance.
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

/**
 * Protobuf type {@code com.obmevik.slotmania.netty.MsgServer.SpecialBonus}
 */
public  final class Slotmania$MsgServer$SpecialBonus extends
        GeneratedMessage
        implements Slotmania$MsgServer$SpecialBonusOrBuilder {
    // Use SpecialBonus.newBuilder() to construct.
    Slotmania$MsgServer$SpecialBonus(GeneratedMessage.Builder<?> builder) {
        // The unknown fields come from the builder, so fields the builder carried unrecognized are
        // kept in the built message.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the static block then runs initFields on it, so its
     * fields stay zero and its presence bits stay clear.
     */
    private Slotmania$MsgServer$SpecialBonus(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    public static Parser<Slotmania$MsgServer$SpecialBonus> PARSER = new Slotmania$MsgServer$SpecialBonus$1();

    /**
     * Static initializers run in textual order, so this is assigned after PARSER, and the static
     * block below must follow this line so that initFields is called on a non-null instance.
     */
    private static final Slotmania$MsgServer$SpecialBonus defaultInstance = new Slotmania$MsgServer$SpecialBonus(true);

    static {
        defaultInstance.initFields();
    }

    public static Slotmania$MsgServer$SpecialBonus getDefaultInstance() { return defaultInstance; }

    public Slotmania$MsgServer$SpecialBonus getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    Slotmania$MsgServer$SpecialBonus(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets the defaults before reading, so a field missing from the input keeps 0 and its
        // presence bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three with the wire type in the low
                // three bits; readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // The default label sits before the field cases, but Java matches cases by
                    // value, so the order does not matter. parseUnknownField stores the field in
                    // the builder and returns false on an end-group tag, which also stops the
                    // loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); if field 1 appears
                    // twice, the later value overwrites the earlier one, so the last occurrence
                    // wins.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        count_ = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2, varint (2 << 3 | 0); presence is recorded by the bit and
                    // not by the value, so an explicit time of 0 still makes hasTime true.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        time_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message goes along with the exception, so a caller can inspect what
            // was parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are rewrapped so callers only need to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the final field unknownFields is assigned on
            // every path, including the one that throws.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_SpecialBonus_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Slotmania$MsgServer$SpecialBonus.class, Slotmania$MsgServer$SpecialBonus$Builder.class);
    }

    @Override
    public Parser<Slotmania$MsgServer$SpecialBonus> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x1 for count and 0x2 for time, set here only while parsing; the getters
     * return the stored value whether or not its bit is set.
     */
    int bitField0_;
    public static final int COUNT_FIELD_NUMBER = 1;
    int count_;
    /**
     * <code>required int32 count = 1;</code>
     */
    public boolean hasCount() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 count = 1;</code>
     */
    public int getCount() {
        return count_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    long time_;
    /**
     * <code>required int64 time = 2;</code>
     */
    public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int64 time = 2;</code>
     */
    public long getTime() {
        return time_;
    }

    private void initFields() {
        count_ = 0;
        time_ = 0L;
    }
    /**
     * Tri-state cache: -1 means not yet computed, 0 means a required field is missing, and 1 means
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasTime()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before writing; the scalar writes below do not read it.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, count_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, time_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Worked example: count 5 and time 300 give 1 tag byte plus 1 varint byte for count, and 1 tag
     * byte plus 2 varint bytes for time, so 5 bytes plus any unknown fields. A negative count
     * takes 10 varint bytes because int32 is sign-extended to 64 bits.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, count_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt64Size(2, time_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization is handed to the superclass's replacement object rather than writing
        // these fields directly.
        return super.writeReplace();
    }

    public static Slotmania$MsgServer$SpecialBonus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Slotmania$MsgServer$SpecialBonus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgServer$SpecialBonus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Slotmania$MsgServer$SpecialBonus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgServer$SpecialBonus parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Slotmania$MsgServer$SpecialBonus parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static Slotmania$MsgServer$SpecialBonus parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Slotmania$MsgServer$SpecialBonus parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Slotmania$MsgServer$SpecialBonus parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Slotmania$MsgServer$SpecialBonus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$SpecialBonus$Builder newBuilder() { return Slotmania$MsgServer$SpecialBonus$Builder.create(); }
    public Slotmania$MsgServer$SpecialBonus$Builder newBuilderForType() { return newBuilder(); }
    public static Slotmania$MsgServer$SpecialBonus$Builder newBuilder(Slotmania$MsgServer$SpecialBonus prototype) {
        // Starts from an empty builder and merges the prototype into it, giving an editable copy
        // of its values.
        return newBuilder().mergeFrom(prototype);
    }
    public Slotmania$MsgServer$SpecialBonus$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Slotmania$MsgServer$SpecialBonus$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Creates a builder linked to a parent builder, for when this message is edited as part of
        // an enclosing builder.
        return new Slotmania$MsgServer$SpecialBonus$Builder(parent);
    }

}

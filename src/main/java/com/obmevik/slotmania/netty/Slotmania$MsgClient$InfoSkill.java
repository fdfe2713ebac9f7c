/*
 * Represents a skill entry with a text code (field 1) and two int32 values, level (field 2) and
 * toggle (field 3), and converts it to and from the protocol buffers wire format. Incoming bytes
 * go through PARSER. The stream constructor decodes tags into code_, level_ and toggle_, and
 * records each field it finds as a bit in bitField0_. Serialization reads the same bits, so absent
 * fields are skipped, and unknown fields captured during parsing are written after the known ones.
 * Once built, the values stay fixed; only the representation of code_ and the memoized size and
 * validity are filled in on demand.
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

public final class Slotmania$MsgClient$InfoSkill extends GeneratedMessage implements Slotmania$MsgClient$InfoSkillOrBuilder {
    /**
     * Each constant combines with a wire type to form a parse tag: field 3 with varint type gives
     * (3 << 3) | 0 = 24.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static final int TOGGLE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    public static Parser<Slotmania$MsgClient$InfoSkill> PARSER = new Slotmania$MsgClient$InfoSkill$1();
    private static final Slotmania$MsgClient$InfoSkill defaultInstance = new Slotmania$MsgClient$InfoSkill(true);
    /**
     * Cached result of isInitialized: -1 means unknown, 0 means a required field is missing, 1
     * means all three are present.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    /**
     * Bits 1, 2 and 4 flag code, level and toggle as present; the stored values alone cannot show
     * absence.
     */
    int bitField0_;
    /**
     * Holds a ByteString straight after parsing and may later hold the decoded String.
     */
    Object code_;
    int level_;
    int toggle_;

    static {
        // The private constructor skips initFields, so this step gives the default instance code
        // "" and zero level and toggle.
        defaultInstance.initFields();
    }

    /**
     * Fields start from their defaults, so any field the input lacks reads as "" or 0 with its bit
     * unset. A repeated tag replaces the earlier value.
     */
    Slotmania$MsgClient$InfoSkill(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                // A tag of 0 signals end of input and stops the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, length-delimited: (1 << 3) | 2 = 10. The bytes are kept undecoded
                    // until getCode.
                    case 10:
                        this.bitField0_ |= 1;
                        this.code_ = input.readBytes();
                        break;
                    // Field 2 as a varint: (2 << 3) | 0 = 16.
                    case 16:
                        this.bitField0_ |= 2;
                        this.level_ = input.readInt32();
                        break;
                    // Field 3 as a varint gives tag 24, and bit 4 records it.
                    case 24:
                        this.bitField0_ |= 4;
                        this.toggle_ = input.readInt32();
                        break;
                    default:
                        // Anything else is kept in unknownFields for re-serialization. A false
                        // result, such as for an end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels with the exception, so fields read before the
            // error stay available.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Only InvalidProtocolBufferException may leave the constructor, so an IOException is rewrapped.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Assigned on both normal and exceptional exit, so the final field is set even when
            // parsing fails part way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Unknown fields come from the builder, and size and validity are computed afresh for this
     * instance.
     */
    Slotmania$MsgClient$InfoSkill(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private Slotmania$MsgClient$InfoSkill(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The shared empty instance has no presence bits set, so isInitialized returns false for it.
     */
    public static Slotmania$MsgClient$InfoSkill getDefaultInstance() {
        return defaultInstance;
    }

    public Slotmania$MsgClient$InfoSkill getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoSkill_fieldAccessorTable.ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoSkill.class, Slotmania$MsgClient$InfoSkill$Builder.class);
    }

    public Parser<Slotmania$MsgClient$InfoSkill> getParserForType() {
        return PARSER;
    }

    /**
     * True only when tag 10 was parsed or the builder set the field; an empty code that was sent
     * still counts as present.
     */
    public boolean hasCode() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * code_ may hold a String or a ByteString. The String is cached back only when bytes.isValidUtf8() is true.
     */
    public String getCode() {
        Object ref = this.code_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        // Bytes that are not valid UTF-8 stay as a ByteString so writeTo reproduces them exactly
        // rather than the replacement characters.
        if (bytes.isValidUtf8()) {
            this.code_ = s;
        }
        return s;
    }

    /**
     * Stores the converted ByteString in code_ in place of the String.
     */
    public ByteString getCodeBytes() {
        Object ref = this.code_;
        if (ref instanceof String) {
            // Keeping the encoded form means getSerializedSize and writeTo share one encoding.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.code_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getLevel() {
        return this.level_;
    }

    /**
     * Distinguishes a toggle of 0 that was sent from one that is absent.
     */
    public boolean hasToggle() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getToggle() {
        return this.toggle_;
    }

    private void initFields() {
        this.code_ = "";
        this.level_ = 0;
        this.toggle_ = 0;
    }

    /**
     * All three required fields must be present. For example, code and level without toggle stores
     * 0 and returns false. The bits are fixed after construction, so the memo never needs
     * clearing.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        if (!hasCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasLevel()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasToggle()) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    /**
     * getSerializedSize runs first to fill the size memo. The fields are written in number order
     * (code, level, toggle), then the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getCodeBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.level_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.toggle_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: code "ab" takes 1 tag + 1 length + 2 data = 4 bytes, level 5 takes 2 and toggle 1
     * takes 2, giving 8 before unknown fields. A negative level or toggle takes a 10-byte varint.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getCodeBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.level_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.toggle_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint byte count before the message body and reads only that many bytes.
     */
    public static Slotmania$MsgClient$InfoSkill parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Slotmania$MsgClient$InfoSkill parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgClient$InfoSkill parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoSkill$Builder newBuilder() {
        return Slotmania$MsgClient$InfoSkill$Builder.create();
    }

    public Slotmania$MsgClient$InfoSkill$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype in; toBuilder relies on this.
     */
    public static Slotmania$MsgClient$InfoSkill$Builder newBuilder(Slotmania$MsgClient$InfoSkill prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Slotmania$MsgClient$InfoSkill$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Supplies a builder bound to an enclosing builder's parent handle.
     */
    protected Slotmania$MsgClient$InfoSkill$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Slotmania$MsgClient$InfoSkill$Builder(parent);
    }
}

package com.obmevik.slotmania.netty;

import com.b.a.cy;
import com.b.a.du;
import com.b.a.ea;
import com.b.a.ec;
import com.b.a.ei;
import com.b.a.ew;
import com.b.a.fm;
import com.b.a.gm;
import com.b.a.go;
import com.b.a.h;
import com.b.a.l;
import com.b.a.m;

/**
 * Immutable message with five optional fields, numbered 1 to 5. Each field has a presence bit in
 * bitField0_, so a field can be distinguished from one that was never set even when it holds 0 or
 * "".
 */
public final class Slotmania$MsgServer$Gift extends
        com.b.a.dy implements Slotmania$MsgServer$GiftOrBuilder {
    // Use newBuilder() to construct.
    private Slotmania$MsgServer$Gift(ea builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Fields stay unset until the static block calls
     * initFields.
     */
    private Slotmania$MsgServer$Gift(boolean noInit) {
        this.unknownFields = gm.b();
    }

    private static final Slotmania$MsgServer$Gift defaultInstance;

    public static Slotmania$MsgServer$Gift getDefaultInstance() {
        return defaultInstance;
    }

    public Slotmania$MsgServer$Gift getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final gm unknownFields;

    @Override
    public final gm getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until input ends at tag 0 or parseUnknownField returns false. A field that
     * appears twice keeps its last value.
     */
    private Slotmania$MsgServer$Gift(l input,
                                     du extensionRegistry)
            throws ew {
        // Runs first so that fields absent from the input read as 0 or "" rather than null.
        initFields();
        go unknownFields =
                gm.a();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by 3, OR'd with the wire type. For
                // example, 8 = (1<<3)|0 is a varint for field 1, and 18 = (2<<3)|2 is
                // length-delimited field 2.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // The default branch is listed first, but Java matches case labels by value,
                    // so tags 8 to 42 still reach their own branches.
                    default: {
                        // Unrecognised tags go into unknownFields, and writeTo writes them back,
                        // so re-serialising keeps them.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        seq_ = input.f();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        type_ = input.l();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        code_ = input.l();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        value_ = input.f();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        date_ = input.l();
                        break;
                    }
                }
            }
        } catch (ew e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new ew(
                    e.getMessage()).a(this);
        } finally {
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }

    public static final cy
    getDescriptor() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_descriptor;
    }

    protected ei
    internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_Gift_fieldAccessorTable
                .a(
                        Slotmania$MsgServer$Gift.class, Slotmania$MsgServer$Gift$Builder.class);
    }

    public static fm PARSER =
            new Slotmania$MsgServer$Gift$1();

    @Override
    public fm getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: seq 0x01, type 0x02, code 0x04, value 0x08, date 0x10.
     */
    int bitField0_;
    // optional seq = 1;
    public static final int SEQ_FIELD_NUMBER = 1;
    long seq_;

    public boolean hasSeq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getSeq() {
        return seq_;
    }

    // optional string type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or an h. The getters below swap the stored form, so code reading type_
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
            h bs =
                    (h) ref;
            String s = bs.e();
            // The decoded String is cached only when f() is true. Otherwise every call decodes
            // again.
            if (bs.f()) {
                type_ = s;
            }
            return s;
        }
    }

    public h
    getTypeBytes() {
        java.lang.Object ref = type_;
        if (ref instanceof String) {
            h b =
                    h.a((String) ref);
            // Replaces the String with its h form so later writes and size checks reuse it.
            type_ = b;
            return b;
        } else {
            return (h) ref;
        }
    }

    // optional string code = 3;
    public static final int CODE_FIELD_NUMBER = 3;
    /**
     * Same String-or-h storage scheme as type_.
     */
    java.lang.Object code_;

    public boolean hasCode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getCode() {
        java.lang.Object ref = code_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            h bs =
                    (h) ref;
            String s = bs.e();
            if (bs.f()) {
                code_ = s;
            }
            return s;
        }
    }

    public h
    getCodeBytes() {
        java.lang.Object ref = code_;
        if (ref instanceof String) {
            h b =
                    h.a((String) ref);
            code_ = b;
            return b;
        } else {
            return (h) ref;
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
     * Same String-or-h storage scheme as type_.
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
            h bs =
                    (h) ref;
            String s = bs.e();
            if (bs.f()) {
                date_ = s;
            }
            return s;
        }
    }

    public h
    getDateBytes() {
        java.lang.Object ref = date_;
        if (ref instanceof String) {
            h b =
                    h.a((String) ref);
            date_ = b;
            return b;
        } else {
            return (h) ref;
        }
    }

    private void initFields() {
        seq_ = 0L;
        type_ = "";
        code_ = "";
        value_ = 0L;
        date_ = "";
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Gift has no required fields, so this always ends up true. A value of -1 means not yet
     * computed.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(m output)
            throws java.io.IOException {
        // Fills the size cache before writing. The cache assumes fields never change after
        // construction.
        getSerializedSize();
        // Only fields whose bit is set are written, in field-number order. A field set to 0 or ""
        // is still written when its bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b(1, seq_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getTypeBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getCodeBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.b(4, value_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, getDateBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += m
                    .e(1, seq_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += m
                    .c(2, getTypeBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += m
                    .c(3, getCodeBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += m
                    .e(4, value_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += m
                    .c(5, getDateBytes());
        }
        // Unknown fields are counted so that the size matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected java.lang.Object writeReplace() {
        return super.writeReplace();
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            h data)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(data);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            h data,
            du extensionRegistry)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseFrom(byte[] data)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(data);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            byte[] data,
            du extensionRegistry)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseFrom(java.io.InputStream input)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(input);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            java.io.InputStream input,
            du extensionRegistry)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseDelimitedFrom(java.io.InputStream input)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseDelimitedFrom(input);
    }

    public static Slotmania$MsgServer$Gift parseDelimitedFrom(
            java.io.InputStream input,
            du extensionRegistry)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            l input)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(input);
    }

    public static Slotmania$MsgServer$Gift parseFrom(
            l input,
            du extensionRegistry)
            throws ew {
        return (Slotmania$MsgServer$Gift) PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgServer$Gift$Builder newBuilder() {
        return Slotmania$MsgServer$Gift$Builder.create();
    }

    public Slotmania$MsgServer$Gift$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Slotmania$MsgServer$Gift$Builder newBuilder(Slotmania$MsgServer$Gift prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Slotmania$MsgServer$Gift$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Slotmania$MsgServer$Gift$Builder newBuilderForType(
            ec parent) {
        Slotmania$MsgServer$Gift$Builder builder = new Slotmania$MsgServer$Gift$Builder(parent);
        return builder;
    }

    static {
        // The default instance has every field at 0 or "" and no bits set, so every has* method
        // returns false.
        defaultInstance = new Slotmania$MsgServer$Gift(true);
        defaultInstance.initFields();
    }
}

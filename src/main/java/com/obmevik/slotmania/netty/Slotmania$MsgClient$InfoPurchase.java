/*
 * Holds a purchase record made of a text product (field 1) and an int32 price (field 2), and moves
 * it to and from the protocol buffers wire format. The static parse methods hand bytes to PARSER.
 * The stream constructor reads tags one at a time, fills product_ and price_, and sets a bit in
 * bitField0_ for each field it sees. writeTo and getSerializedSize check the same bits, so only
 * fields that were present are written back, followed by any unrecognised fields kept from
 * parsing. Field values do not change after construction; only the cached form of product_ and the
 * two memo fields are filled in lazily.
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

public final class Slotmania$MsgClient$InfoPurchase extends GeneratedMessage implements Slotmania$MsgClient$InfoPurchaseOrBuilder {
    /**
     * These numbers match the tags below: each tag is the field number shifted left three bits,
     * plus the wire type.
     */
    public static final int PRICE_FIELD_NUMBER = 2;
    public static final int PRODUCT_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<Slotmania$MsgClient$InfoPurchase> PARSER = new Slotmania$MsgClient$InfoPurchase$1();
    private static final Slotmania$MsgClient$InfoPurchase defaultInstance = new Slotmania$MsgClient$InfoPurchase(true);
    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means both fields are
     * present.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    /**
     * Bit 1 marks product as present and bit 2 marks price, independent of the stored values.
     */
    int bitField0_;
    /**
     * Either a String or a ByteString; the two accessors below switch between the forms.
     */
    Object product_;
    int price_;

    static {
        // Runs after defaultInstance is assigned, giving the shared empty instance product "" and
        // price 0 while its presence bits stay clear.
        defaultInstance.initFields();
    }

    /**
     * Starting from initFields means a field missing from the input reads back as "" or 0 with its
     * presence bit clear. If a tag appears twice, the later value overwrites the earlier one.
     */
    Slotmania$MsgClient$InfoPurchase(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                // readTag returns 0 once the input is used up, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                    case 10:
                        this.bitField0_ |= 1;
                        // Raw bytes are stored without a UTF-8 check; decoding waits until
                        // getProduct is called.
                        this.product_ = input.readBytes();
                        break;
                    // 16 is field 2 with wire type 0 (varint): (2 << 3) | 0.
                    case 16:
                        this.bitField0_ |= 2;
                        this.price_ = input.readInt32();
                        break;
                    default:
                        // Unrecognised fields go into the unknownFields builder so writeTo can
                        // emit them again. A false return, as for an end-group tag, stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets the caller see the fields that were read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // The constructor declares only InvalidProtocolBufferException, so any IOException is rethrown wrapped in one.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so the final unknownFields is
            // assigned on every path, including partial parses.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Unknown fields come from the builder, and both memo fields start unset so they are computed
     * for this instance.
     */
    Slotmania$MsgClient$InfoPurchase(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private Slotmania$MsgClient$InfoPurchase(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * In the shared empty message, hasProduct and hasPrice return false, so isInitialized reports
     * false for it.
     */
    public static Slotmania$MsgClient$InfoPurchase getDefaultInstance() {
        return defaultInstance;
    }

    public Slotmania$MsgClient$InfoPurchase getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoPurchase_fieldAccessorTable.ensureFieldAccessorsInitialized(Slotmania$MsgClient$InfoPurchase.class, Slotmania$MsgClient$InfoPurchase$Builder.class);
    }

    public Parser<Slotmania$MsgClient$InfoPurchase> getParserForType() {
        return PARSER;
    }

    /**
     * Presence is tracked apart from the value, so a product that was sent as empty differs from
     * one that is absent.
     */
    public boolean hasProduct() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * product_ holds either a String or a ByteString. The decoded String replaces the ByteString only when
     * bytes.isValidUtf8() is true; otherwise every call decodes again.
     */
    public String getProduct() {
        Object ref = this.product_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        // Invalid UTF-8 decodes with replacement characters, so keeping the ByteString preserves
        // the original bytes for writeTo.
        if (bytes.isValidUtf8()) {
            this.product_ = s;
        }
        return s;
    }

    /**
     * The reverse conversion: the ByteString replaces the String in product_, so a later getProduct decodes
     * once more.
     */
    public ByteString getProductBytes() {
        Object ref = this.product_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.product_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getPrice() {
        return this.price_;
    }

    private void initFields() {
        this.product_ = "";
        this.price_ = 0;
    }

    /**
     * Both fields must be present. For example, a message parsed from only tag 10 gets memo 0 and
     * returns false. The presence bits do not change after construction, so the memoized answer
     * stays valid.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        if (!hasProduct()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasPrice()) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    /**
     * getSerializedSize is called first so that memoizedSerializedSize is filled before any bytes
     * are written. Fields are written in field-number order, and the unknown fields go last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getProductBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.price_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: product "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all. Price 100
     * costs a tag byte plus a 1-byte varint, 2 in all, so the total is 7 plus any unknown fields.
     * A negative price takes a 10-byte varint.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getProductBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.price_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses that many bytes as one message.
     */
    public static Slotmania$MsgClient$InfoPurchase parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Slotmania$MsgClient$InfoPurchase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Slotmania$MsgClient$InfoPurchase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoPurchase$Builder newBuilder() {
        return Slotmania$MsgClient$InfoPurchase$Builder.create();
    }

    public Slotmania$MsgClient$InfoPurchase$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder uses this to get an editable copy of the current message.
     */
    public static Slotmania$MsgClient$InfoPurchase$Builder newBuilder(Slotmania$MsgClient$InfoPurchase prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Slotmania$MsgClient$InfoPurchase$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Slotmania$MsgClient$InfoPurchase$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Slotmania$MsgClient$InfoPurchase$Builder(parent);
    }
}

/*
 * Holds one server-to-client protobuf message and converts it to and from the protobuf wire
 * format. Parsing enters through the static parseFrom and parseDelimitedFrom methods, which hand
 * the input to PARSER. The stream constructor reads tags in a loop, fills the fields, and records
 * in bitField0_ which singular fields were seen. Getters, has-methods, getSerializedSize and
 * writeTo all read that same bit set, so a singular field is written only when its bit is on.
 * Lists are wrapped unmodifiable after parsing, changes go through builders, and size and
 * initialization results are memoized per instance.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the OrBuilder interface directly, so a built message can be passed wherever a
 * read-only view is expected; sub-messages and list elements are used the same way by the
 * OrBuilder getters below.
 */
public final class Slotmania$MsgServer extends GeneratedMessage implements Slotmania$MsgServerOrBuilder
{
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; its
     * bitField0_ is zero, so every has-method on it returns false.
     */
    private static final Slotmania$MsgServer defaultInstance;
    /**
     * Field numbers are the keys used on the wire: a tag is the field number shifted left three
     * bits plus a wire type, so field 2 sent as a varint appears as tag 16 in the parse loop.
     */
    public static final int COMMAND_FIELD_NUMBER = 2;
    public static final int DAILYBONUS_FIELD_NUMBER = 9;
    public static final int EARNGOLD_FIELD_NUMBER = 11;
    public static final int GIFT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LUCKBONUSCYCLE_FIELD_NUMBER = 13;
    public static final int LUCKFREECYCLE_FIELD_NUMBER = 12;
    /**
     * Parser behind every static parse method and getParserForType; assigned in the static
     * initializer before the default instance is built.
     */
    public static Parser<Slotmania$MsgServer> PARSER;
    public static final int MYRANKGOLD_FIELD_NUMBER = 7;
    public static final int MYRANKLEVEL_FIELD_NUMBER = 8;
    public static final int RESULT_FIELD_NUMBER = 3;
    public static final int SPECIALBONUS_FIELD_NUMBER = 10;
    public static final int TOPRANKGOLD_FIELD_NUMBER = 5;
    public static final int TOPRANKLEVEL_FIELD_NUMBER = 6;
    private static final long serialVersionUID;
    /**
     * Presence bits for singular fields: 0x1 id, 0x2 command, 0x4 result, 0x8 myRankGold, 0x10
     * myRankLevel, 0x20 dailyBonus, 0x40 specialBonus, 0x80 luckFreeCycle, 0x100 luckBonusCycle.
     * Repeated fields have no bit here; their presence is their list size.
     */
    int bitField0_;
    Slotmania.Command command_;
    int dailyBonus_;
    /**
     * Boxed Integer values of field 11; the parser accepts them in packed and unpacked encodings,
     * and writeTo emits them unpacked.
     */
    List earnGold_;
    List gift_;
    long id_;
    int luckBonusCycle_;
    int luckFreeCycle_;
    /**
     * -1 means not yet computed, 0 means isInitialized found a missing required field or a failing
     * nested message, 1 means every check passed.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; afterwards the cached byte count.
     */
    private int memoizedSerializedSize;
    Slotmania$MsgServer$MyRank myRankGold_;
    Slotmania$MsgServer$MyRank myRankLevel_;
    Slotmania$Result result_;
    Slotmania$MsgServer$SpecialBonus specialBonus_;
    List topRankGold_;
    List topRankLevel_;
    /**
     * Input fields whose numbers this class does not handle, plus enum numbers with no matching
     * constant; writeTo appends them unchanged after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    
    static {
        // The parser is assigned first, because the default instance is built right after it in
        // this same block.
        Slotmania$MsgServer.PARSER = new Slotmania$MsgServer$1();
        serialVersionUID = 0L;
        (defaultInstance = new Slotmania$MsgServer(true)).initFields();
    }
    
    /**
     * Builder path: unknown fields come from the builder, and both memo fields start at -1 so each
     * new message computes its own size and initialization state.
     */
    Slotmania$MsgServer(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Reads fields until tag 0 (end of input) or a tag that parseUnknownField refuses. Each case
     * label is the field number shifted left three plus the wire type, e.g. field 4 as a
     * length-delimited message is (4 << 3) | 2 = 34. A field seen twice overwrites a scalar,
     * appends to a list, or merges into an earlier sub-message.
     */
    Slotmania$MsgServer(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set first so fields absent from the input keep their default values rather
        // than null.
        this.initFields();
        // Records which repeated lists were replaced by a fresh ArrayList during this parse. Its
        // masks are separate from bitField0_, and the finally block reads them to wrap only those
        // lists.
        int mutableBits = 0;
        final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        int done = 0;
        try {
            while (done == 0) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = 1;
                        continue;
                    }
                    case 8: {
                        this.bitField0_ |= 0x1;
                        this.id_ = input.readInt64();
                        continue;
                    }
                    case 16: {
                        final int rawCommand = input.readEnum();
                        // valueOf returns null for a number with no matching constant; that number
                        // is kept as an unknown varint under field 2, and hasCommand stays false.
                        final Slotmania.Command command = Slotmania.Command.valueOf(rawCommand);
                        if (command == null) {
                            unknownFieldsBuilder.mergeVarintField(2, rawCommand);
                            continue;
                        }
                        this.bitField0_ |= 0x2;
                        this.command_ = command;
                        continue;
                    }
                    case 24: {
                        final int rawResult = input.readEnum();
                        final Slotmania$Result result = Slotmania$Result.valueOf(rawResult);
                        // Same handling as command: an unrecognized number goes to unknown field 3
                        // and leaves hasResult false.
                        if (result == null) {
                            unknownFieldsBuilder.mergeVarintField(3, rawResult);
                            continue;
                        }
                        this.bitField0_ |= 0x4;
                        this.result_ = result;
                        continue;
                    }
                    case 34: {
                        // The list starts as the shared empty list from initFields, which cannot
                        // be added to, so the first gift occurrence swaps in an ArrayList.
                        if ((mutableBits & 0x8) != 0x8) {
                            this.gift_ = new ArrayList();
                            mutableBits |= 0x8;
                        }
                        this.gift_.add(input.readMessage(Slotmania$MsgServer$Gift.PARSER, extensionRegistry));
                        continue;
                    }
                    case 42: {
                        if ((mutableBits & 0x10) != 0x10) {
                            this.topRankGold_ = new ArrayList();
                            mutableBits |= 0x10;
                        }
                        this.topRankGold_.add(input.readMessage(Slotmania$MsgServer$TopRank.PARSER, extensionRegistry));
                        continue;
                    }
                    case 50: {
                        if ((mutableBits & 0x20) != 0x20) {
                            this.topRankLevel_ = new ArrayList();
                            mutableBits |= 0x20;
                        }
                        this.topRankLevel_.add(input.readMessage(Slotmania$MsgServer$TopRank.PARSER, extensionRegistry));
                        continue;
                    }
                    case 58: {
                        Slotmania$MsgServer$MyRank$Builder subBuilder = null;
                        // If myRankGold already appeared earlier in the input, the new occurrence
                        // is merged into the earlier value, so fields set only in the first copy
                        // survive.
                        if ((this.bitField0_ & 0x8) == 0x8) {
                            subBuilder = this.myRankGold_.toBuilder();
                        }
                        this.myRankGold_ = input.readMessage(Slotmania$MsgServer$MyRank.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.myRankGold_);
                            this.myRankGold_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x8;
                        continue;
                    }
                    case 66: {
                        Slotmania$MsgServer$MyRank$Builder subBuilder = null;
                        // Same merge rule as myRankGold, using presence bit 0x10.
                        if ((this.bitField0_ & 0x10) == 0x10) {
                            subBuilder = this.myRankLevel_.toBuilder();
                        }
                        this.myRankLevel_ = input.readMessage(Slotmania$MsgServer$MyRank.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.myRankLevel_);
                            this.myRankLevel_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x10;
                        continue;
                    }
                    case 72: {
                        this.bitField0_ |= 0x20;
                        this.dailyBonus_ = input.readInt32();
                        continue;
                    }
                    case 82: {
                        Slotmania$MsgServer$SpecialBonus$Builder subBuilder = null;
                        // Same merge rule for specialBonus, using presence bit 0x40.
                        if ((this.bitField0_ & 0x40) == 0x40) {
                            subBuilder = this.specialBonus_.toBuilder();
                        }
                        this.specialBonus_ = input.readMessage(Slotmania$MsgServer$SpecialBonus.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.specialBonus_);
                            this.specialBonus_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x40;
                        continue;
                    }
                    case 88: {
                        if ((mutableBits & 0x400) != 0x400) {
                            this.earnGold_ = new ArrayList();
                            mutableBits |= 0x400;
                        }
                        // Unpacked form: tag 88 is field 11 with wire type 0, carrying one value
                        // per tag.
                        this.earnGold_.add(Integer.valueOf(input.readInt32()));
                        continue;
                    }
                    case 90: {
                        // packed encoding of earnGold
                        final int limit = input.pushLimit(input.readRawVarint32());
                        // The length prefix bounds the loop through pushLimit, and an empty packed
                        // block creates no list. popLimit then restores the outer bound so the
                        // next tag is read from the enclosing message. Example: a length of 3
                        // holding values 3 and 300 reads two ints, one byte then two.
                        if ((mutableBits & 0x400) != 0x400 && input.getBytesUntilLimit() > 0) {
                            this.earnGold_ = new ArrayList();
                            mutableBits |= 0x400;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.earnGold_.add(Integer.valueOf(input.readInt32()));
                        }
                        input.popLimit(limit);
                        continue;
                    }
                    case 96: {
                        this.bitField0_ |= 0x80;
                        this.luckFreeCycle_ = input.readInt32();
                        continue;
                    }
                    case 104: {
                        this.bitField0_ |= 0x100;
                        this.luckBonusCycle_ = input.readInt32();
                        continue;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFieldsBuilder and returns
                        // true; a false return, as for an end-group tag, ends the loop.
                        if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = 1;
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the error.
            throw sneakyThrow(e.setUnfinishedMessage(this));
        }
        catch (IOException ex) {
            // Any other IOException is turned into an InvalidProtocolBufferException carrying the same message.
            throw sneakyThrow(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
        }
        finally {
            // Runs on success and failure alike, so lists exposed through the getters end up as
            // unmodifiable views; lists never touched stay the shared empty list.
            if ((mutableBits & 0x8) == 0x8) {
                this.gift_ = Collections.unmodifiableList((List<?>)this.gift_);
            }
            if ((mutableBits & 0x10) == 0x10) {
                this.topRankGold_ = Collections.unmodifiableList((List<?>)this.topRankGold_);
            }
            if ((mutableBits & 0x20) == 0x20) {
                this.topRankLevel_ = Collections.unmodifiableList((List<?>)this.topRankLevel_);
            }
            if ((mutableBits & 0x400) == 0x400) {
                this.earnGold_ = Collections.unmodifiableList((List<?>)this.earnGold_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    /**
     * Used for the default instance; fields stay unset here, and the static initializer calls
     * initFields right after.
     */
    private Slotmania$MsgServer(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    public static Slotmania$MsgServer getDefaultInstance() {
        return Slotmania$MsgServer.defaultInstance;
    }
    
    /**
     * Descriptor held by the outer Slotmania class; the reflection accessors below are bound to
     * it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_descriptor;
    }
    
    /**
     * Values the getters return when a field is absent: zero numbers, the LOGIN and FAIL enum
     * constants, default sub-messages and empty lists.
     */
    private void initFields() {
        this.id_ = 0L;
        this.command_ = Slotmania.Command.LOGIN;
        this.result_ = Slotmania$Result.FAIL;
        this.gift_ = Collections.emptyList();
        this.topRankGold_ = Collections.emptyList();
        this.topRankLevel_ = Collections.emptyList();
        this.myRankGold_ = Slotmania$MsgServer$MyRank.getDefaultInstance();
        this.myRankLevel_ = Slotmania$MsgServer$MyRank.getDefaultInstance();
        this.dailyBonus_ = 0;
        this.specialBonus_ = Slotmania$MsgServer$SpecialBonus.getDefaultInstance();
        this.earnGold_ = Collections.emptyList();
        this.luckFreeCycle_ = 0;
        this.luckBonusCycle_ = 0;
    }
    
    public static Slotmania$MsgServer$Builder newBuilder() {
        return Slotmania$MsgServer$Builder.create();
    }
    
    /**
     * Copies every set field of prototype into a fresh builder; toBuilder relies on this.
     */
    public static Slotmania$MsgServer$Builder newBuilder(final Slotmania$MsgServer prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    /**
     * Reads a length-prefixed message, so several messages can follow one another on one stream.
     */
    public static Slotmania$MsgServer parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseDelimitedFrom(inputStream);
    }
    
    public static Slotmania$MsgServer parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }
    
    /**
     * Each parseFrom overload delegates to PARSER; the ExtensionRegistryLite variants pass the
     * registry through to nested reads.
     */
    public static Slotmania$MsgServer parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(data);
    }
    
    public static Slotmania$MsgServer parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Slotmania$MsgServer parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(input);
    }
    
    public static Slotmania$MsgServer parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Slotmania$MsgServer parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(inputStream);
    }
    
    public static Slotmania$MsgServer parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(inputStream, extensionRegistry);
    }
    
    public static Slotmania$MsgServer parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(array);
    }
    
    public static Slotmania$MsgServer parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return Slotmania$MsgServer.PARSER.parseFrom(array, extensionRegistry);
    }
    
    @Override
    public Slotmania.Command getCommand() {
        return this.command_;
    }
    
    @Override
    public int getDailyBonus() {
        return this.dailyBonus_;
    }
    
    @Override
    public Slotmania$MsgServer getDefaultInstanceForType() {
        return Slotmania$MsgServer.defaultInstance;
    }
    
    @Override
    public int getEarnGold(final int n) {
        // Unboxes the stored Integer; an index outside 0 to getEarnGoldCount() - 1 throws from
        // List.get.
        return (Integer)this.earnGold_.get(n);
    }
    
    @Override
    public int getEarnGoldCount() {
        return this.earnGold_.size();
    }
    
    @Override
    public List getEarnGoldList() {
        // Returns the internal list itself, which after parsing is an unmodifiable view.
        return this.earnGold_;
    }
    
    @Override
    public Slotmania$MsgServer$Gift getGift(final int n) {
        return (Slotmania$MsgServer$Gift)this.gift_.get(n);
    }
    
    @Override
    public int getGiftCount() {
        return this.gift_.size();
    }
    
    @Override
    public List getGiftList() {
        return this.gift_;
    }
    
    @Override
    public Slotmania$MsgServer$GiftOrBuilder getGiftOrBuilder(final int n) {
        // The stored Gift serves as its own read-only view, so this returns the same element as
        // getGift.
        return (Slotmania$MsgServer$GiftOrBuilder)this.gift_.get(n);
    }
    
    @Override
    public List getGiftOrBuilderList() {
        return (List)this.gift_;
    }
    
    @Override
    public long getId() {
        return this.id_;
    }
    
    @Override
    public int getLuckBonusCycle() {
        return this.luckBonusCycle_;
    }
    
    @Override
    public int getLuckFreeCycle() {
        return this.luckFreeCycle_;
    }
    
    @Override
    public Slotmania$MsgServer$MyRank getMyRankGold() {
        return this.myRankGold_;
    }
    
    @Override
    public Slotmania$MsgServer$MyRankOrBuilder getMyRankGoldOrBuilder() {
        // The sub-message is returned as its own read-only view, the same object getMyRankGold
        // returns.
        return this.myRankGold_;
    }
    
    @Override
    public Slotmania$MsgServer$MyRank getMyRankLevel() {
        return this.myRankLevel_;
    }
    
    @Override
    public Slotmania$MsgServer$MyRankOrBuilder getMyRankLevelOrBuilder() {
        return this.myRankLevel_;
    }
    
    @Override
    public Parser<Slotmania$MsgServer> getParserForType() {
        return Slotmania$MsgServer.PARSER;
    }
    
    @Override
    public Slotmania$Result getResult() {
        return this.result_;
    }
    
    @Override
    public int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // After the first call the cached count is returned without walking the fields again.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        // Each singular field counts only when its presence bit is set, as tag bytes plus value
        // bytes; e.g. id 5 takes one tag byte and one varint byte, 2 in all.
        if ((this.bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeEnumSize(2, this.command_.getNumber());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeEnumSize(3, this.result_.getNumber());
        }
        for (int i = 0; i < this.gift_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(4, (MessageLite)this.gift_.get(i));
        }
        for (int j = 0; j < this.topRankGold_.size(); ++j) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite)this.topRankGold_.get(j));
        }
        for (int k = 0; k < this.topRankLevel_.size(); ++k) {
            size += CodedOutputStream.computeMessageSize(6, (MessageLite)this.topRankLevel_.get(k));
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(7, this.myRankGold_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(8, this.myRankLevel_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(9, this.dailyBonus_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeMessageSize(10, this.specialBonus_);
        }
        // earnGold values are sized without tags, then one tag byte per element is added, because
        // tag 88 fits in one byte and writeTo emits each value with its own tag. Example: [3, 300]
        // gives dataSize 1 + 2 = 3, plus 2 tag bytes, 5 bytes.
        int dataSize = 0;
        for (int l = 0; l < this.earnGold_.size(); ++l) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(((Integer)this.earnGold_.get(l)).intValue());
        }
        int totalSize = size + dataSize + 1 * this.getEarnGoldList().size();
        if ((this.bitField0_ & 0x80) == 0x80) {
            totalSize += CodedOutputStream.computeInt32Size(12, this.luckFreeCycle_);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            totalSize += CodedOutputStream.computeInt32Size(13, this.luckBonusCycle_);
        }
        // Unknown fields, including unrecognized enum numbers, are written back, so their size is
        // part of the total.
        final int serializedSize = totalSize + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }
    
    @Override
    public Slotmania$MsgServer$SpecialBonus getSpecialBonus() {
        return this.specialBonus_;
    }
    
    @Override
    public Slotmania$MsgServer$SpecialBonusOrBuilder getSpecialBonusOrBuilder() {
        return this.specialBonus_;
    }
    
    @Override
    public Slotmania$MsgServer$TopRank getTopRankGold(final int n) {
        return (Slotmania$MsgServer$TopRank)this.topRankGold_.get(n);
    }
    
    @Override
    public int getTopRankGoldCount() {
        return this.topRankGold_.size();
    }
    
    @Override
    public List getTopRankGoldList() {
        return this.topRankGold_;
    }
    
    @Override
    public Slotmania$MsgServer$TopRankOrBuilder getTopRankGoldOrBuilder(final int n) {
        return (Slotmania$MsgServer$TopRankOrBuilder)this.topRankGold_.get(n);
    }
    
    @Override
    public List getTopRankGoldOrBuilderList() {
        return (List)this.topRankGold_;
    }
    
    @Override
    public Slotmania$MsgServer$TopRank getTopRankLevel(final int n) {
        return (Slotmania$MsgServer$TopRank)this.topRankLevel_.get(n);
    }
    
    @Override
    public int getTopRankLevelCount() {
        return this.topRankLevel_.size();
    }
    
    @Override
    public List getTopRankLevelList() {
        return this.topRankLevel_;
    }
    
    @Override
    public Slotmania$MsgServer$TopRankOrBuilder getTopRankLevelOrBuilder(final int n) {
        return (Slotmania$MsgServer$TopRankOrBuilder)this.topRankLevel_.get(n);
    }
    
    @Override
    public List getTopRankLevelOrBuilderList() {
        return (List)this.topRankLevel_;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    @Override
    public boolean hasCommand() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    public boolean hasDailyBonus() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    @Override
    public boolean hasId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    @Override
    public boolean hasLuckBonusCycle() {
        return (this.bitField0_ & 0x100) == 0x100;
    }
    
    @Override
    public boolean hasLuckFreeCycle() {
        return (this.bitField0_ & 0x80) == 0x80;
    }
    
    @Override
    public boolean hasMyRankGold() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    @Override
    public boolean hasMyRankLevel() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    @Override
    public boolean hasResult() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public boolean hasSpecialBonus() {
        return (this.bitField0_ & 0x40) == 0x40;
    }
    
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its builder to the descriptor on first
        // use.
        return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_fieldAccessorTable.ensureFieldAccessorsInitialized(Slotmania$MsgServer.class, Slotmania$MsgServer$Builder.class);
    }
    
    @Override
    public final boolean isInitialized() {
        // Memoized: once a 0 or 1 is stored, it answers every later call directly.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // id, command and result are required; a missing one fails the check and caches 0.
        if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasCommand()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasResult()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Nested messages must pass their own checks; singular sub-messages are checked only when
        // present, since an absent one holds its default instance.
        for (int i = 0; i < this.getTopRankGoldCount(); ++i) {
            if (!this.getTopRankGold(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int j = 0; j < this.getTopRankLevelCount(); ++j) {
            if (!this.getTopRankLevel(j).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (this.hasMyRankGold() && !this.getMyRankGold().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasMyRankLevel() && !this.getMyRankLevel().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasSpecialBonus() && !this.getSpecialBonus().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public Slotmania$MsgServer$Builder newBuilderForType() {
        return newBuilder();
    }
    
    @Override
    protected Slotmania$MsgServer$Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent, for editing this message inside an enclosing builder.
        return new Slotmania$MsgServer$Builder(parent);
    }
    
    @Override
    public Slotmania$MsgServer$Builder toBuilder() {
        return newBuilder(this);
    }
    
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Delegates Java serialization to the base class's replacement object.
        return super.writeReplace();
    }
    
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Computed first so sizes are cached, including those of nested messages whose length
        // prefixes writeMessage writes.
        this.getSerializedSize();
        // Fields go out in ascending field number under the same presence rules getSerializedSize
        // counts, so the bytes written match its result.
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, this.id_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeEnum(2, this.command_.getNumber());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.writeEnum(3, this.result_.getNumber());
        }
        for (int i = 0; i < this.gift_.size(); ++i) {
            output.writeMessage(4, (MessageLite)this.gift_.get(i));
        }
        for (int j = 0; j < this.topRankGold_.size(); ++j) {
            output.writeMessage(5, (MessageLite)this.topRankGold_.get(j));
        }
        for (int k = 0; k < this.topRankLevel_.size(); ++k) {
            output.writeMessage(6, (MessageLite)this.topRankLevel_.get(k));
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            output.writeMessage(7, this.myRankGold_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            output.writeMessage(8, this.myRankLevel_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            output.writeInt32(9, this.dailyBonus_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            output.writeMessage(10, this.specialBonus_);
        }
        // Each earnGold value is written with its own tag in unpacked form; the parse loop accepts
        // this form and the packed one.
        for (int l = 0; l < this.earnGold_.size(); ++l) {
            output.writeInt32(11, ((Integer)this.earnGold_.get(l)).intValue());
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            output.writeInt32(12, this.luckFreeCycle_);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            output.writeInt32(13, this.luckBonusCycle_);
        }
        // Unknown fields go last, preserving data this class could not interpret.
        this.getUnknownFields().writeTo(output);
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

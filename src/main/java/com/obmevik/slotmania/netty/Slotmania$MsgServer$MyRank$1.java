package com.obmevik.slotmania.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * PARSER of MyRank. parseFrom then checks the required fields and throws
 * InvalidProtocolBufferException if one is missing.
 */
class Slotmania$MsgServer$MyRank$1 extends AbstractParser<Slotmania$MsgServer$MyRank> {
    public Slotmania$MsgServer$MyRank parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Slotmania$MsgServer$MyRank(input, extensionRegistry);
    }
}

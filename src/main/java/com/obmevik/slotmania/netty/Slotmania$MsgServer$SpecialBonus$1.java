package com.obmevik.slotmania.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * PARSER of SpecialBonus. parseFrom then checks the required fields and throws
 * InvalidProtocolBufferException if one is missing.
 */
class Slotmania$MsgServer$SpecialBonus$1 extends AbstractParser<Slotmania$MsgServer$SpecialBonus> {
    public Slotmania$MsgServer$SpecialBonus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Slotmania$MsgServer$SpecialBonus(input, extensionRegistry);
    }
}

package com.obmevik.slotmania.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * PARSER of InfoSkill. parseFrom then checks the required fields and throws
 * InvalidProtocolBufferException if one is missing.
 */
class Slotmania$MsgClient$InfoSkill$1 extends AbstractParser<Slotmania$MsgClient$InfoSkill> {
    public Slotmania$MsgClient$InfoSkill parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Slotmania$MsgClient$InfoSkill(input, extensionRegistry);
    }
}

package com.obmevik.slotmania.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * PARSER of Gift. parseFrom then checks the required fields and throws
 * InvalidProtocolBufferException if one is missing.
 */
class Slotmania$MsgServer$Gift$1 extends AbstractParser<Slotmania$MsgServer$Gift> {
    public Slotmania$MsgServer$Gift parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Slotmania$MsgServer$Gift(input, extensionRegistry);
    }
}

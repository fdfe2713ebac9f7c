package com.obmevik.slotmania.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * PARSER of InfoPurchase. parseFrom then checks the required fields and throws
 * InvalidProtocolBufferException if one is missing.
 */
class Slotmania$MsgClient$InfoPurchase$1 extends AbstractParser<Slotmania$MsgClient$InfoPurchase> {
    public Slotmania$MsgClient$InfoPurchase parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Slotmania$MsgClient$InfoPurchase(input, extensionRegistry);
    }
}

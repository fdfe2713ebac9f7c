package com.obmevik.slotmania.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * PARSER of InfoUser. parseFrom then checks the required fields and throws
 * InvalidProtocolBufferException if one is missing.
 */
class Slotmania$MsgClient$InfoUser$1 extends AbstractParser<Slotmania$MsgClient$InfoUser> {
  public Slotmania$MsgClient$InfoUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new Slotmania$MsgClient$InfoUser(input, extensionRegistry);
  }
}

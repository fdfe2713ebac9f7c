package com.obmevik.slotmania.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

  /**
   * PARSER of InfoConsume. parseFrom then checks the required fields and throws
   * InvalidProtocolBufferException if one is missing.
   */
  class Slotmania$MsgClient$InfoConsume$1 extends AbstractParser<Slotmania$MsgClient$InfoConsume> {
    public Slotmania$MsgClient$InfoConsume parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Slotmania$MsgClient$InfoConsume(input, extensionRegistry);
    }
  }

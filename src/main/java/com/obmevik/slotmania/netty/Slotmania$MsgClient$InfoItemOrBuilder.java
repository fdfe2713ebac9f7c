/*
 * Read-only view of the InfoItem fields, in which each has-method reports whether the field was
 * set and each getter returns its value or default.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

  public interface Slotmania$MsgClient$InfoItemOrBuilder
      extends MessageOrBuilder {

    // required string code = 1;
    boolean hasCode();
    String getCode();
    ByteString
        getCodeBytes();

    // required count = 2;
    boolean hasCount();
    int getCount();

    // required toggle = 3;
    boolean hasToggle();
    int getToggle();
  }

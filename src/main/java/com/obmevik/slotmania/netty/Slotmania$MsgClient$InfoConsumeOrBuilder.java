/*
 * Read-only view of the InfoConsume fields, in which each has-method reports whether the field was
 * set and each getter returns its value or default.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

  public interface Slotmania$MsgClient$InfoConsumeOrBuilder
      extends MessageOrBuilder {

    // required string product = 1;
    boolean hasProduct();
    String getProduct();
    ByteString
        getProductBytes();

    // required gold = 2;
    boolean hasGold();
    long getGold();

    // required gem = 3;
    boolean hasGem();
    long getGem();
  }

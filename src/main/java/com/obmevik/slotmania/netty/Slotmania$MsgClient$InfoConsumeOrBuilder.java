package com.obmevik.slotmania.netty;

import com.b.a.fl;
import com.b.a.h;

  public interface Slotmania$MsgClient$InfoConsumeOrBuilder
      extends fl {

    // required string product = 1;
    boolean hasProduct();
    /**
     * On a message, a missing product reads as the empty string, so use hasProduct to tell missing
     * from empty.
     */
    String getProduct();
    h
        getProductBytes();

    // required gold = 2;
    boolean hasGold();
    /**
     * Zero is returned when gold is absent, so check hasGold first.
     */
    long getGold();

    // required gem = 3;
    boolean hasGem();
    long getGem();
  }

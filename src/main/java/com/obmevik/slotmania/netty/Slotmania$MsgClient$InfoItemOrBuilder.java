package com.obmevik.slotmania.netty;

import com.b.a.fl;
import com.b.a.h;

  public interface Slotmania$MsgClient$InfoItemOrBuilder
      extends fl {

    // required string code = 1;
    boolean hasCode();
    /**
     * On a message, a missing code reads as the empty string, so use hasCode to tell missing from
     * empty.
     */
    String getCode();
    h
        getCodeBytes();

    // required count = 2;
    boolean hasCount();
    /**
     * Zero is returned when count is absent, so check hasCount first.
     */
    int getCount();

    // required toggle = 3;
    boolean hasToggle();
    int getToggle();
  }

package com.obmevik.slotmania.netty;

import com.b.a.fl;

/**
 * Read view shared by the message and its builder. The has-methods tell an unset field from a 0
 * value.
 */
public interface Slotmania$MsgServer$SpecialBonusOrBuilder extends fl {
   boolean hasCount();

   int getCount();

   boolean hasTime();

   long getTime();
}

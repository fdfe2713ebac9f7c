/*
 * Read accessors for count and time and their presence checks, implemented by the SpecialBonus
 * message.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.MessageOrBuilder;

public interface Slotmania$MsgServer$SpecialBonusOrBuilder extends MessageOrBuilder {
   boolean hasCount();

   int getCount();

   boolean hasTime();

   long getTime();
}

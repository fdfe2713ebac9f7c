package com.obmevik.slotmania.netty;

import com.b.a.fl;
import com.b.a.h;

/**
 * Read view shared by the message and its builder. getGmail and getGmailBytes return the same
 * field in two forms.
 */
public interface Slotmania$MsgServer$TopRankOrBuilder extends fl {
   boolean hasGmail();

   String getGmail();

   h getGmailBytes();

   boolean hasToday();

   long getToday();

   boolean hasYesterday();

   long getYesterday();

   boolean hasValue();

   long getValue();
}

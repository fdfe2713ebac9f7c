/*
 * Read accessors for gmail, as text or as raw bytes, and for today, yesterday and value, each with
 * a presence check; the TopRank message implements them.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Slotmania$MsgServer$TopRankOrBuilder extends MessageOrBuilder {
   boolean hasGmail();

   String getGmail();

   ByteString getGmailBytes();

   boolean hasToday();

   long getToday();

   boolean hasYesterday();

   long getYesterday();

   boolean hasValue();

   long getValue();
}

/*
 * Read-only view of today and yesterday, each getter paired with a presence check.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.MessageOrBuilder;

public interface Slotmania$MsgServer$MyRankOrBuilder extends MessageOrBuilder {

    // required today = 1;
    boolean hasToday();

    long getToday();

    // required yesterday = 2;
    boolean hasYesterday();

    long getYesterday();
}

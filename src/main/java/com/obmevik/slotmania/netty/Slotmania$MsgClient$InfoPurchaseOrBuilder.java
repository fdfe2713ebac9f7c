/*
 * Read accessors for a purchase record's product, as text or UTF-8 bytes, and its price, with a
 * presence check for each.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Slotmania$MsgClient$InfoPurchaseOrBuilder extends MessageOrBuilder {
    int getPrice();

    String getProduct();

    ByteString getProductBytes();

    boolean hasPrice();

    boolean hasProduct();
}

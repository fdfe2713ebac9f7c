package com.obmevik.slotmania.netty;

import com.b.a.fl;
import com.b.a.h;

/**
 * Getters for InfoPurchase fields. The has methods report whether a field was set.
 */
public interface Slotmania$MsgClient$InfoPurchaseOrBuilder extends fl {
    int getPrice();

    String getProduct();

    h getProductBytes();

    boolean hasPrice();

    boolean hasProduct();
}

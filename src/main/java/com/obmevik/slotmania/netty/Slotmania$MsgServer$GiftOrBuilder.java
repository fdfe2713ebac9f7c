package com.obmevik.slotmania.netty;

import com.b.a.fl;
import com.b.a.h;

/**
 * Implemented by Gift. Each has* method reports whether a field was set, not whether its value
 * differs from the default.
 */
public interface Slotmania$MsgServer$GiftOrBuilder extends fl {

    // optional seq = 1;
    boolean hasSeq();

    long getSeq();

    // optional string type = 2;
    boolean hasType();

    String getType();

    h
    getTypeBytes();

    // optional string code = 3;
    boolean hasCode();

    String getCode();

    h
    getCodeBytes();

    // optional value = 4;
    boolean hasValue();

    long getValue();

    // optional string date = 5;
    boolean hasDate();

    String getDate();

    h
    getDateBytes();
}

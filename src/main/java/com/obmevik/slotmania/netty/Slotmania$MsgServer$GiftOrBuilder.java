package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by Gift. Each has* method reports whether a field was set, not whether its value
 * differs from the default.
 */
public interface Slotmania$MsgServer$GiftOrBuilder extends MessageOrBuilder {

    // optional seq = 1;
    boolean hasSeq();

    long getSeq();

    // optional string type = 2;
    boolean hasType();

    String getType();

    ByteString
    getTypeBytes();

    // optional string code = 3;
    boolean hasCode();

    String getCode();

    ByteString
    getCodeBytes();

    // optional value = 4;
    boolean hasValue();

    long getValue();

    // optional string date = 5;
    boolean hasDate();

    String getDate();

    ByteString
    getDateBytes();
}

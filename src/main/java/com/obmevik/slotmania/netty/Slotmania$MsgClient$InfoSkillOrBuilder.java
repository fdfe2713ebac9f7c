/*
 * Read accessors for a skill record's code, as text or UTF-8 bytes, its level and toggle, with
 * presence checks for each.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Slotmania$MsgClient$InfoSkillOrBuilder extends MessageOrBuilder {
    String getCode();

    ByteString getCodeBytes();

    int getLevel();

    int getToggle();

    boolean hasCode();

    boolean hasLevel();

    boolean hasToggle();
}

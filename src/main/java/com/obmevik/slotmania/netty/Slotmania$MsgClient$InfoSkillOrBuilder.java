package com.obmevik.slotmania.netty;

import com.b.a.fl;
import com.b.a.h;

/**
 * Getters for InfoSkill fields. The has methods tell whether each field was set.
 */
public interface Slotmania$MsgClient$InfoSkillOrBuilder extends fl {
    String getCode();

    h getCodeBytes();

    int getLevel();

    int getToggle();

    boolean hasCode();

    boolean hasLevel();

    boolean hasToggle();
}

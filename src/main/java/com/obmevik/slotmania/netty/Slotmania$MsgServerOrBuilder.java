/*
 * Read-only access shared by the server message and its builder, so a caller can inspect either
 * one without knowing which it holds. Optional fields come as a has-check plus a getter, where the
 * has-check tells an absent field apart from one set to its default. Repeated fields come as a
 * list, a count and an index getter, and nested messages also offer an OrBuilder view.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Slotmania$MsgServerOrBuilder extends MessageOrBuilder {
   boolean hasId();

   long getId();

   boolean hasResult();

   Slotmania$Result getResult();

   boolean hasCommand();

   Slotmania.Command getCommand();

   /**
    * Repeated int field, read as a whole list, as a count, or one element at a time by index.
    */
   List getEarnGoldList();

   int getEarnGoldCount();

   int getEarnGold(int index);

   boolean hasMyRankGold();

   Slotmania$MsgServer$MyRank getMyRankGold();

   Slotmania$MsgServer$MyRankOrBuilder getMyRankGoldOrBuilder();

   boolean hasMyRankLevel();

   Slotmania$MsgServer$MyRank getMyRankLevel();

   Slotmania$MsgServer$MyRankOrBuilder getMyRankLevelOrBuilder();

   /**
    * Each repeated nested field offers both built elements and OrBuilder views; the views let a
    * caller read a builder's children without building them.
    */
   List getTopRankGoldList();

   Slotmania$MsgServer$TopRank getTopRankGold(int index);

   int getTopRankGoldCount();

   List getTopRankGoldOrBuilderList();

   Slotmania$MsgServer$TopRankOrBuilder getTopRankGoldOrBuilder(int index);

   List getTopRankLevelList();

   Slotmania$MsgServer$TopRank getTopRankLevel(int index);

   int getTopRankLevelCount();

   List getTopRankLevelOrBuilderList();

   Slotmania$MsgServer$TopRankOrBuilder getTopRankLevelOrBuilder(int index);

   boolean hasDailyBonus();

   int getDailyBonus();

   List getGiftList();

   Slotmania$MsgServer$Gift getGift(int index);

   int getGiftCount();

   List getGiftOrBuilderList();

   Slotmania$MsgServer$GiftOrBuilder getGiftOrBuilder(int index);

   boolean hasLuckFreeCycle();

   int getLuckFreeCycle();

   boolean hasLuckBonusCycle();

   int getLuckBonusCycle();

   boolean hasSpecialBonus();

   Slotmania$MsgServer$SpecialBonus getSpecialBonus();

   Slotmania$MsgServer$SpecialBonusOrBuilder getSpecialBonusOrBuilder();
}

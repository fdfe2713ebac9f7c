/*
 * Read-only view shared by the envelope message and its builder: a presence check, a getter and an
 * OrBuilder getter for each sub-message.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.MessageOrBuilder;

public interface Slotmania$ProtocolOrBuilder extends MessageOrBuilder {
   boolean hasMsgClient();

   Slotmania$MsgClient getMsgClient();

   Slotmania$MsgClientOrBuilder getMsgClientOrBuilder();

   boolean hasMsgServer();

   Slotmania$MsgServer getMsgServer();

   Slotmania$MsgServerOrBuilder getMsgServerOrBuilder();
}
